/*
 * Ties a LiveCreateActivity to its inflated layout with ButterKnife's helpers. The constructor
 * looks up each required view by id under one root and stores it in the matching activity field.
 * Thirteen views also get a debounced listener that forwards the tap to the activity's single
 * onViewClicked(View), which has to tell the views apart by id. Each view that gets a listener is
 * also kept in a field of this object so that unbind can detach it. Binding happens once, in the
 * constructor, and unbind undoes it and may be called only once per instance.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

public class LiveCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is what makes a second unbind
   * throw instead of running again.
   */
  private LiveCreateActivity target;

  /**
   * These view fields exist only for unbind: they keep each view that got a click listener so the
   * listener can be removed later. That includes the two views that have no field in the activity.
   */
  private View viewEtClLiveStartTime;

  private View viewTvClLiveAssistantName;

  private View viewBtnClGoAddedPro;

  private View viewBtnClConfirm;

  private View viewBtnClChooseTag;

  private View viewTvLiveScreenType;

  private View viewBtnDialogClAssistantSure;

  private View viewDialogLiveAssistant;

  private View viewDialogLiveTag;

  private View viewIvAddimg;

  private View viewIvRemove;

  private View viewTvClLiveSp;

  private View viewBtnDialogClTagSure;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * on the window; otherwise the first required lookup fails with an exception.
   */
  public LiveCreateActivity_ViewBinding(LiveCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id or a view of another class stops binding with an
   * exception. Fields assigned before the failing lookup stay assigned on the activity.
   */
  public LiveCreateActivity_ViewBinding(final LiveCreateActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception message when the lookup or cast fails;
    // it does not affect which view is found.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.ivClAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_cl_anchor_icon, "field 'ivClAnchorIcon'", CircularImage.class);
    target.tvClAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_cl_anchor_name, "field 'tvClAnchorName'", TextView.class);
    target.tvClAnchorFans = Utils.findRequiredViewAsType(source, R.id.tv_cl_anchor_fans, "field 'tvClAnchorFans'", TextView.class);
    target.tvClAnchorIntro = Utils.findRequiredViewAsType(source, R.id.tv_cl_anchor_intro, "field 'tvClAnchorIntro'", TextView.class);
    // Views that are both fields and click targets take three steps: a plain lookup, a cast for
    // the activity field, and keeping the uncast view here for unbind before the listener is set.
    view = Utils.findRequiredView(source, R.id.et_cl_live_start_time, "field 'etClLiveStartTime' and method 'onViewClicked'");
    target.etClLiveStartTime = Utils.castView(view, R.id.et_cl_live_start_time, "field 'etClLiveStartTime'", EditText.class);
    viewEtClLiveStartTime = view;
    // ButterKnife's debouncing listener shares one enabled flag among all such listeners and turns
    // it back on by posting to the view. So a second tap on any bound view before that post runs
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same handler with the tapped view, so the
        // handler can only tell the views apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.etClLiveTitle = Utils.findRequiredViewAsType(source, R.id.et_cl_live_title, "field 'etClLiveTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cl_live_assistant_name, "field 'tvClLiveAssistantName' and method 'onViewClicked'");
    // This id is cast to EditText, so the activity's tvClLiveAssistantName field must be declared
    // with a type that accepts an EditText.
    target.tvClLiveAssistantName = Utils.castView(view, R.id.tv_cl_live_assistant_name, "field 'tvClLiveAssistantName'", EditText.class);
    viewTvClLiveAssistantName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etClLiveIntro = Utils.findRequiredViewAsType(source, R.id.et_cl_live_intro, "field 'etClLiveIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cl_go_added_pro, "field 'btnClGoAddedPro' and method 'onViewClicked'");
    target.btnClGoAddedPro = Utils.castView(view, R.id.btn_cl_go_added_pro, "field 'btnClGoAddedPro'", RelativeLayout.class);
    viewBtnClGoAddedPro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvClAddedPro = Utils.findRequiredViewAsType(source, R.id.rv_cl_added_pro, "field 'rvClAddedPro'", RecyclerView.class);
    target.llClAddedPro = Utils.findRequiredViewAsType(source, R.id.ll_cl_added_pro, "field 'llClAddedPro'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cl_confirm, "field 'btnClConfirm' and method 'onViewClicked'");
    target.btnClConfirm = Utils.castView(view, R.id.btn_cl_confirm, "field 'btnClConfirm'", TextView.class);
    viewBtnClConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cl_choose_tag, "field 'btn_cl_choose_tag' and method 'onViewClicked'");
    target.btn_cl_choose_tag = Utils.castView(view, R.id.btn_cl_choose_tag, "field 'btn_cl_choose_tag'", EditText.class);
    viewBtnClChooseTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_screen_type, "field 'tv_live_screen_type' and method 'onViewClicked'");
    target.tv_live_screen_type = Utils.castView(view, R.id.tv_live_screen_type, "field 'tv_live_screen_type'", TextView.class);
    viewTvLiveScreenType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvDialogClAssistant = Utils.findRequiredViewAsType(source, R.id.rv_dialog_cl_assistant, "field 'rvDialogClAssistant'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_cl_assistant_sure, "field 'btn_dialog_cl_assistant_sure' and method 'onViewClicked'");
    target.btn_dialog_cl_assistant_sure = Utils.castView(view, R.id.btn_dialog_cl_assistant_sure, "field 'btn_dialog_cl_assistant_sure'", TextView.class);
    viewBtnDialogClAssistantSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two dialog containers are click targets themselves, so a tap on a container's own area
    // reaches onViewClicked with the container's id.
    view = Utils.findRequiredView(source, R.id.dialog_live_assistant, "field 'dialogLiveAssistant' and method 'onViewClicked'");
    target.dialogLiveAssistant = Utils.castView(view, R.id.dialog_live_assistant, "field 'dialogLiveAssistant'", RelativeLayout.class);
    viewDialogLiveAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_live_tag, "field 'dialogLiveTag' and method 'onViewClicked'");
    target.dialogLiveTag = Utils.castView(view, R.id.dialog_live_tag, "field 'dialogLiveTag'", RelativeLayout.class);
    viewDialogLiveTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addimg, "field 'mIvAddimg' and method 'onViewClicked'");
    target.mIvAddimg = Utils.castView(view, R.id.iv_addimg, "field 'mIvAddimg'", ImageView.class);
    viewIvAddimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'mIvRemove' and method 'onViewClicked'");
    target.mIvRemove = Utils.castView(view, R.id.iv_remove, "field 'mIvRemove'", ImageView.class);
    viewIvRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switch_line = Utils.findRequiredViewAsType(source, R.id.switch_line, "field 'switch_line'", Switch.class);
    target.switch_code = Utils.findRequiredViewAsType(source, R.id.switch_code, "field 'switch_code'", Switch.class);
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rv_dialog_cl_tag = Utils.findRequiredViewAsType(source, R.id.rv_dialog_cl_tag, "field 'rv_dialog_cl_tag'", RecyclerView.class);
    target.ll_lm = Utils.findRequiredViewAsType(source, R.id.ll_lm, "field 'll_lm'", LinearLayout.class);
    // No cast here, so view_lm_line can be any View subclass in the layout.
    target.view_lm_line = Utils.findRequiredView(source, R.id.view_lm_line, "field 'view_lm_line'");
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    // This id and btn_dialog_cl_tag_sure only get a listener. The activity has no field for them,
    // so the description names just the method and unbind has no activity field to null for them.
    view = Utils.findRequiredView(source, R.id.tv_cl_live_sp, "method 'onViewClicked'");
    viewTvClLiveSp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_cl_tag_sure, "method 'onViewClicked'");
    viewBtnDialogClTagSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: mark this binding cleared, null every activity field,
   * then remove each listener. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LiveCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated unbind fails fast at the check above.
    this.target = null;

    // Nulling the fields lets the views be collected with the layout; activity code that reads
    // these fields after unbind gets null.
    target.webviewTitleText = null;
    target.ivClAnchorIcon = null;
    target.tvClAnchorName = null;
    target.tvClAnchorFans = null;
    target.tvClAnchorIntro = null;
    target.etClLiveStartTime = null;
    target.etClLiveTitle = null;
    target.tvClLiveAssistantName = null;
    target.etClLiveIntro = null;
    target.btnClGoAddedPro = null;
    target.rvClAddedPro = null;
    target.llClAddedPro = null;
    target.btnClConfirm = null;
    target.btn_cl_choose_tag = null;
    target.tv_live_screen_type = null;
    target.rvDialogClAssistant = null;
    target.btn_dialog_cl_assistant_sure = null;
    target.dialogLiveAssistant = null;
    target.dialogLiveTag = null;
    target.mIvAddimg = null;
    target.mIvRemove = null;
    target.switch_line = null;
    target.switch_code = null;
    target.et_invite_code = null;
    target.radiogroup = null;
    target.rv_dialog_cl_tag = null;
    target.ll_lm = null;
    target.view_lm_line = null;
    target.rb1 = null;
    target.rb2 = null;

    // Each anonymous listener captured target, so removing it keeps a view that outlives the
    // activity from holding the activity in memory.
    viewEtClLiveStartTime.setOnClickListener(null);
    viewEtClLiveStartTime = null;
    viewTvClLiveAssistantName.setOnClickListener(null);
    viewTvClLiveAssistantName = null;
    viewBtnClGoAddedPro.setOnClickListener(null);
    viewBtnClGoAddedPro = null;
    viewBtnClConfirm.setOnClickListener(null);
    viewBtnClConfirm = null;
    viewBtnClChooseTag.setOnClickListener(null);
    viewBtnClChooseTag = null;
    viewTvLiveScreenType.setOnClickListener(null);
    viewTvLiveScreenType = null;
    viewBtnDialogClAssistantSure.setOnClickListener(null);
    viewBtnDialogClAssistantSure = null;
    viewDialogLiveAssistant.setOnClickListener(null);
    viewDialogLiveAssistant = null;
    viewDialogLiveTag.setOnClickListener(null);
    viewDialogLiveTag = null;
    viewIvAddimg.setOnClickListener(null);
    viewIvAddimg = null;
    viewIvRemove.setOnClickListener(null);
    viewIvRemove = null;
    viewTvClLiveSp.setOnClickListener(null);
    viewTvClLiveSp = null;
    viewBtnDialogClTagSure.setOnClickListener(null);
    viewBtnDialogClTagSure = null;
  }
}
