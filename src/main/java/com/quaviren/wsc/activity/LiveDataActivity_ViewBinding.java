/*
 * Binds the live data activity's views for ButterKnife. The two-argument constructor looks up and
 * casts each field view from source. It then attaches a debouncing listener that calls
 * target.onViewClicked to the back area and to four row containers; those five views have no field
 * and are kept only here. unbind nulls the fields, detaches the five listeners and can run only
 * once.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

/**
 * Fills the activity's annotated fields and wires its onViewClicked handler to the title's back
 * button and the four product/order rows. unbind releases both.
 */
public class LiveDataActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second call throws.
   */
  private LiveDataActivity target;

  /**
   * The five click targets. Unlike the coupon binding, these are not stored on the activity, so
   * these fields are the only references used to detach them.
   */
  private View viewTitleLeftLin;
  private View viewLiveXiadanNum;
  private View viewLiveShangjia;
  private View viewPayCount;
  private View viewAmount;

  /**
   * Searches the whole window's decor view, so the content view must already be set.
   */
  public LiveDataActivity_ViewBinding(LiveDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveDataActivity_ViewBinding(final LiveDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // is not of the declared type.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    // CircularImage is the app's own view type, so the cast fails if the layout uses another view
    // class for this id.
    target.ivLivedIcon = Utils.findRequiredViewAsType(source, R.id.iv_lived_icon, "field 'ivLivedIcon'", CircularImage.class);
    target.tvLivedTitle = Utils.findRequiredViewAsType(source, R.id.tv_lived_title, "field 'tvLivedTitle'", TextView.class);
    target.tvLivedNickname = Utils.findRequiredViewAsType(source, R.id.tv_lived_nickname, "field 'tvLivedNickname'", TextView.class);
    target.tv_lived_zhushou = Utils.findRequiredViewAsType(source, R.id.tv_lived_zhushou, "field 'tv_lived_zhushou'", TextView.class);
    target.tvLivedTime = Utils.findRequiredViewAsType(source, R.id.tv_lived_time, "field 'tvLivedTime'", TextView.class);
    target.tv_live_long = Utils.findRequiredViewAsType(source, R.id.tv_live_long, "field 'tv_live_long'", TextView.class);
    target.tv_live_audience_num = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_num, "field 'tv_live_audience_num'", TextView.class);
    target.tv_live_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_live_comment_num, "field 'tv_live_comment_num'", TextView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    target.tv_fensi_num = Utils.findRequiredViewAsType(source, R.id.tv_fensi_num, "field 'tv_fensi_num'", TextView.class);
    target.tv_get_coin = Utils.findRequiredViewAsType(source, R.id.tv_get_coin, "field 'tv_get_coin'", TextView.class);
    target.ll_tv_get_coin = Utils.findRequiredViewAsType(source, R.id.ll_tv_get_coin, "field 'll_tv_get_coin'", LinearLayout.class);
    // The row's value text is a field, while its container, ll_tv_live_shangjia, is the part that
    // receives clicks.
    target.tv_live_shangjia = Utils.findRequiredViewAsType(source, R.id.tv_live_shangjia, "field 'tv_live_shangjia'", TextView.class);
    target.tv_live_xiadan_num = Utils.findRequiredViewAsType(source, R.id.tv_live_xiadan_num, "field 'tv_live_xiadan_num'", TextView.class);
    target.tv_pay_count = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tv_pay_count'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_title_sjsp = Utils.findRequiredViewAsType(source, R.id.tv_title_sjsp, "field 'tv_title_sjsp'", TextView.class);
    target.tv_title_xdsl = Utils.findRequiredViewAsType(source, R.id.tv_title_xdsl, "field 'tv_title_xdsl'", TextView.class);
    target.tv_title_zfdd = Utils.findRequiredViewAsType(source, R.id.tv_title_zfdd, "field 'tv_title_zfdd'", TextView.class);
    target.tv_title_zfje = Utils.findRequiredViewAsType(source, R.id.tv_title_zfje, "field 'tv_title_zfje'", TextView.class);
    target.tv_coin_name = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tv_coin_name'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ll_draw = Utils.findRequiredViewAsType(source, R.id.ll_draw, "field 'll_draw'", LinearLayout.class);
    target.cl_draw = Utils.findRequiredViewAsType(source, R.id.cl_draw, "field 'cl_draw'", ConstraintLayout.class);
    // The description names only the method because no field receives this view; the text appears
    // in the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.webview_title_leftLin, "method 'onViewClicked'");
    viewTitleLeftLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share onViewClicked, which tells them apart by p0's id. The debounce
        // drops a tap that arrives before the main thread has run the previous one.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_live_xiadan_num, "method 'onViewClicked'");
    viewLiveXiadanNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_live_shangjia, "method 'onViewClicked'");
    viewLiveShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_pay_count, "method 'onViewClicked'");
    viewPayCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click target; it follows the same find, save and listen order as the others.
    view = Utils.findRequiredView(source, R.id.ll_tv_amount, "method 'onViewClicked'");
    viewAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveDataActivity target = this.target;
    // Because target is cleared before the fields are, a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 fields the constructor set, so the activity stops holding these views.
    target.webviewTitleText = null;
    target.ivLivedIcon = null;
    target.tvLivedTitle = null;
    target.tvLivedNickname = null;
    target.tv_lived_zhushou = null;
    target.tvLivedTime = null;
    target.tv_live_long = null;
    target.tv_live_audience_num = null;
    target.tv_live_comment_num = null;
    target.tv_dianzan = null;
    target.tv_fensi_num = null;
    target.tv_get_coin = null;
    target.ll_tv_get_coin = null;
    target.tv_live_shangjia = null;
    target.tv_live_xiadan_num = null;
    target.tv_pay_count = null;
    target.tv_amount = null;
    target.tv_title_sjsp = null;
    target.tv_title_xdsl = null;
    target.tv_title_zfdd = null;
    target.tv_title_zfje = null;
    target.tv_coin_name = null;
    target.tv_tip = null;
    target.ll_draw = null;
    target.cl_draw = null;

    // Detaching the listeners breaks the link from each view back to the activity, which the
    // anonymous classes hold.
    viewTitleLeftLin.setOnClickListener(null);
    viewTitleLeftLin = null;
    viewLiveXiadanNum.setOnClickListener(null);
    viewLiveXiadanNum = null;
    viewLiveShangjia.setOnClickListener(null);
    viewLiveShangjia = null;
    viewPayCount.setOnClickListener(null);
    viewPayCount = null;
    viewAmount.setOnClickListener(null);
    viewAmount = null;
  }
}
