/*
 * Connects LiveCouponActivity to its layout. The constructor finds each view by id under a source
 * view and stores it in the matching activity field, and unbind clears those fields again. The
 * search icon and the follow, share and live tab buttons also get click listeners that forward to
 * the activity's onClick. Those four views are kept in fields here so unbind can remove their
 * listeners. The one-argument constructor uses the activity window's decor view as the source, and
 * unbind may be called only once.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a second call.
   */
  private LiveCouponActivity target;

  /**
   * The four clickable views are held only so unbind can detach their listeners.
   */
  private View viewCouponSearch;
  private View viewLiveCouponSubscribe;
  private View viewLiveCouponShare;
  private View viewLiveCouponLive;

  public LiveCouponActivity_ViewBinding(LiveCouponActivity target) {
    // The decor view holds the window's whole view tree, so every id in the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCouponActivity_ViewBinding(final LiveCouponActivity target, View source) {
    this.target = target;

    // The description string names the field, so an error for a missing or mistyped view says
    // which binding failed.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
    target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
    target.etSearchLiveCoupon = Utils.findRequiredViewAsType(source, R.id.et_search_live_coupon, "field 'etSearchLiveCoupon'", EditText.class);
    View view;
    // The view is found once and then cast, so the same instance fills the field and gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_coupon_search, "field 'btnCouponSearch' and method 'onClick'");
    target.btnCouponSearch = Utils.castView(view, R.id.btn_coupon_search, "field 'btnCouponSearch'", ImageView.class);
    viewCouponSearch = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled,
    // then passes the view to the activity's onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Indicator views are bound as plain View with no cast, matching their field types.
    target.vLiveCouponSubscribe = Utils.findRequiredView(source, R.id.v_live_coupon_subscribe, "field 'vLiveCouponSubscribe'");
    target.v_live_coupon_live_share = Utils.findRequiredView(source, R.id.v_live_coupon_live_share, "field 'v_live_coupon_live_share'");
    view = Utils.findRequiredView(source, R.id.btn_live_coupon_subscribe, "field 'btnLiveCouponSubscribe' and method 'onClick'");
    target.btnLiveCouponSubscribe = Utils.castView(view, R.id.btn_live_coupon_subscribe, "field 'btnLiveCouponSubscribe'", LinearLayout.class);
    viewLiveCouponSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_coupon_share, "field 'btn_live_coupon_share' and method 'onClick'");
    target.btn_live_coupon_share = Utils.castView(view, R.id.btn_live_coupon_share, "field 'btn_live_coupon_share'", LinearLayout.class);
    viewLiveCouponShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLiveCouponLive = Utils.findRequiredView(source, R.id.v_live_coupon_live, "field 'vLiveCouponLive'");
    view = Utils.findRequiredView(source, R.id.btn_live_coupon_live, "field 'btnLiveCouponLive' and method 'onClick'");
    target.btnLiveCouponLive = Utils.castView(view, R.id.btn_live_coupon_live, "field 'btnLiveCouponLive'", LinearLayout.class);
    viewLiveCouponLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, empty-state views, refresh layout and tab labels are bound last. They have no
    // listeners here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_subscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tv_subscribe'", TextView.class);
    target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCouponActivity target = this.target;
    // A second unbind fails at once, before it would touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is cleared, so views are no longer reachable through it
    // after unbind.
    target.webviewTitleText = null;
    target.webviewTitleRightText = null;
    target.webviewTitleRightLin = null;
    target.etSearchLiveCoupon = null;
    target.btnCouponSearch = null;
    target.vLiveCouponSubscribe = null;
    target.v_live_coupon_live_share = null;
    target.btnLiveCouponSubscribe = null;
    target.btn_live_coupon_share = null;
    target.vLiveCouponLive = null;
    target.btnLiveCouponLive = null;
    target.rv = null;
    target.tvEmptyTip = null;
    target.llEmptyView = null;
    target.refreshLayout = null;
    target.tv_subscribe = null;
    target.tv_live = null;
    target.tv_share = null;

    // The listeners are removed because each one holds the activity, and the views could otherwise
    // keep it alive.
    viewCouponSearch.setOnClickListener(null);
    viewCouponSearch = null;
    viewLiveCouponSubscribe.setOnClickListener(null);
    viewLiveCouponSubscribe = null;
    viewLiveCouponShare.setOnClickListener(null);
    viewLiveCouponShare = null;
    viewLiveCouponLive.setOnClickListener(null);
    viewLiveCouponLive = null;
  }
}
