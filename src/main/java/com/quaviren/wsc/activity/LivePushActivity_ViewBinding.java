/*
 * Binds the views of a LivePushActivity layout to fields of that activity and sends clicks on 22
 * of them to its one onViewClicked method. The constructor looks up each resource id under a root
 * view and, when the activity has a field for it, casts the result to that field's type. For each
 * clickable view it keeps a private reference and attaches a debouncing listener that passes the
 * clicked view on. unbind undoes all of this: it nulls the activity fields, detaches every
 * listener and drops the kept references. It may run only once per binding, after the constructor
 * has finished.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only the activity and the 22 clickable views. unbind needs these to reverse the
 * constructor's work.
 */
public class LivePushActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value means the bindings are
   * already gone, and a second unbind then throws.
   */
  private LivePushActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields for two reasons. unbind
   * nulls the activity fields before it removes listeners, and four clickable views (rl_push_ui,
   * btn_live_beauty_close, tv_bt_zhibo_detail, tv_back) have no activity field at all.
   */
  private View btnLiveProView;

  private View btnChangeCameraView;

  private View btnLiveStartView;

  private View btnLiveDialogCancleView;

  private View btnLiveDialogConfirmView;

  private View btnLiveViewNormalView;

  private View btnLiveViewBeautyView;

  private View btnLiveSetBeautyView;

  private View btnLiveShowSettingView;

  private View btnKindGuanghuaView;

  private View btnKindZiranView;

  private View btnKindMenglongView;

  private View btnChooseMeiyanStyleView;

  private View btnChooseMeiyanView;

  private View btneChooseMeibaiView;

  private View btnChooseHongrunView;

  private View ivOnLineView;

  private View lmOutsideView;

  private View rlPushUiView;

  private View btnLiveBeautyCloseView;

  private View tvBtZhiboDetailView;

  private View tvBackView;

  /**
   * Searches from the window's decor view. The activity's content view must therefore be set
   * before this runs, or every required lookup fails.
   */
  public LivePushActivity_ViewBinding(LivePushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed sequence. The first id missing from source, or the first view of
   * the wrong type, throws at once. Earlier fields stay assigned and earlier listeners stay
   * attached, while later ones are never set, so a failed construction leaves a partly bound
   * activity.
   */
  public LivePushActivity_ViewBinding(final LivePushActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each value is copied into its own private
    // field before the variable is overwritten.
    View view;
    // The description string only appears in the exception message when the id is absent. It has
    // no effect on a successful lookup.
    view = Utils.findRequiredView(source, R.id.btn_live_pro, "field 'btn_live_pro' and method 'onViewClicked'");
    // castView checks the same view against the field's declared type, so a layout change that
    // swaps a TextView for another widget fails here rather than later in the activity.
    target.btn_live_pro = Utils.castView(view, R.id.btn_live_pro, "field 'btn_live_pro'", TextView.class);
    btnLiveProView = view;
    // The library's debouncing listener drops a click that comes in too soon after the previous
    // one, so a quick double tap calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view goes to this same handler with itself as the argument.
        // onViewClicked must tell views apart, for example by getId(), and a new clickable view
        // needs a matching case there.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call. Only the activity field holds
    // them, which is why unbind has no listener to remove for them.
    target.tv_forbidden_warning = Utils.findRequiredViewAsType(source, R.id.tv_forbidden_warning, "field 'tv_forbidden_warning'", TextView.class);
    target.tv_pusher_net_error_warning = Utils.findRequiredViewAsType(source, R.id.tv_pusher_net_error_warning, "field 'tv_pusher_net_error_warning'", TextView.class);
    target.pusher_view = Utils.findRequiredViewAsType(source, R.id.pusher_view, "field 'pusher_view'", TXCloudVideoView.class);
    // No cast is applied, so the activity field receives whatever view type the layout declares
    // for view_push_bg.
    target.view_push_bg = Utils.findRequiredView(source, R.id.view_push_bg, "field 'view_push_bg'");
    target.view_live_push = Utils.findRequiredViewAsType(source, R.id.view_live_push, "field 'view_live_push'", RelativeLayout.class);
    target.ivLiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_icon, "field 'ivLiveIcon'", CircularImage.class);
    target.tvLiveNickname = Utils.findRequiredViewAsType(source, R.id.tv_live_nickname, "field 'tvLiveNickname'", TextView.class);
    target.tvLiveAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_num, "field 'tvLiveAudienceNum'", TextView.class);
    // The same find, cast, store and listen pattern as btn_live_pro. The private field is assigned
    // before the listener so unbind can always reach this view.
    view = Utils.findRequiredView(source, R.id.btn_change_camera, "field 'btnChangeCamera' and method 'onViewClicked'");
    target.btnChangeCamera = Utils.castView(view, R.id.btn_change_camera, "field 'btnChangeCamera'", ImageView.class);
    btnChangeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment list's RecyclerView is bound here. Setting its adapter and layout manager is
    // left to the activity.
    target.rvLiveComment = Utils.findRequiredViewAsType(source, R.id.rv_live_comment, "field 'rvLiveComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_start, "field 'btnLiveStart' and method 'onViewClicked'");
    target.btnLiveStart = Utils.castView(view, R.id.btn_live_start, "field 'btnLiveStart'", TextView.class);
    btnLiveStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLiveZan = Utils.findRequiredViewAsType(source, R.id.ll_live_zan, "field 'llLiveZan'", LinearLayout.class);
    target.tvLiveZanCount = Utils.findRequiredViewAsType(source, R.id.tv_live_zan_count, "field 'tvLiveZanCount'", TextView.class);
    target.ll_live_bottom_button = Utils.findRequiredViewAsType(source, R.id.ll_live_bottom_button, "field 'll_live_bottom_button'", LinearLayout.class);
    target.tvLiveDialogText = Utils.findRequiredViewAsType(source, R.id.tv_live_dialog_text, "field 'tvLiveDialogText'", TextView.class);
    // The id is spelled btn_live_dialog_cancle, and the layout must use exactly that spelling.
    view = Utils.findRequiredView(source, R.id.btn_live_dialog_cancle, "field 'btnLiveDialogCancle' and method 'onViewClicked'");
    target.btnLiveDialogCancle = Utils.castView(view, R.id.btn_live_dialog_cancle, "field 'btnLiveDialogCancle'", Button.class);
    btnLiveDialogCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_dialog_confirm, "field 'btnLiveDialogConfirm' and method 'onViewClicked'");
    target.btnLiveDialogConfirm = Utils.castView(view, R.id.btn_live_dialog_confirm, "field 'btnLiveDialogConfirm'", Button.class);
    btnLiveDialogConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the id. The lookup uses rl_live_dialog, so renaming the field
    // does not change which view is bound.
    target.dialogLive = Utils.findRequiredViewAsType(source, R.id.rl_live_dialog, "field 'dialogLive'", RelativeLayout.class);
    target.tvImTip1 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip1, "field 'tvImTip1'", TextView.class);
    target.tvImTip2 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip2, "field 'tvImTip2'", TextView.class);
    target.tvImTip3 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip3, "field 'tvImTip3'", TextView.class);
    target.tvImTip4 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip4, "field 'tvImTip4'", TextView.class);
    // btn_live_view_normal and btn_live_view_beauty share the same handler. onViewClicked is what
    // chooses between the two modes.
    view = Utils.findRequiredView(source, R.id.btn_live_view_normal, "field 'btnLiveViewNormal' and method 'onViewClicked'");
    target.btnLiveViewNormal = Utils.castView(view, R.id.btn_live_view_normal, "field 'btnLiveViewNormal'", TextView.class);
    btnLiveViewNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_view_beauty, "field 'btnLiveViewBeauty' and method 'onViewClicked'");
    target.btnLiveViewBeauty = Utils.castView(view, R.id.btn_live_view_beauty, "field 'btnLiveViewBeauty'", TextView.class);
    btnLiveViewBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveVideovitrate = Utils.findRequiredViewAsType(source, R.id.tv_live_videovitrate, "field 'tvLiveVideovitrate'", TextView.class);
    // btn_live_set_beauty and btn_live_show_setting are bound as TextViews even though their ids
    // read as buttons. Their listeners are attached to that TextView.
    view = Utils.findRequiredView(source, R.id.btn_live_set_beauty, "field 'btnLiveSetBeauty' and method 'onViewClicked'");
    target.btnLiveSetBeauty = Utils.castView(view, R.id.btn_live_set_beauty, "field 'btnLiveSetBeauty'", TextView.class);
    btnLiveSetBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_show_setting, "field 'btn_live_show_setting' and method 'onViewClicked'");
    target.btn_live_show_setting = Utils.castView(view, R.id.btn_live_show_setting, "field 'btn_live_show_setting'", TextView.class);
    btnLiveShowSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of the three kind entries binds a label TextView and a clickable LinearLayout. The
    // click goes to the layout, not the label, so the whole row responds to taps.
    target.tvKindGuanghua = Utils.findRequiredViewAsType(source, R.id.tv_kind_guanghua, "field 'tvKindGuanghua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_kind_guanghua, "field 'btnKindGuanghua' and method 'onViewClicked'");
    target.btnKindGuanghua = Utils.castView(view, R.id.btn_kind_guanghua, "field 'btnKindGuanghua'", LinearLayout.class);
    btnKindGuanghuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKindZiran = Utils.findRequiredViewAsType(source, R.id.tv_kind_ziran, "field 'tvKindZiran'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_kind_ziran, "field 'btnKindZiran' and method 'onViewClicked'");
    target.btnKindZiran = Utils.castView(view, R.id.btn_kind_ziran, "field 'btnKindZiran'", LinearLayout.class);
    btnKindZiranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKindMenglong = Utils.findRequiredViewAsType(source, R.id.tv_kind_menglong, "field 'tvKindMenglong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_kind_menglong, "field 'btnKindMenglong' and method 'onViewClicked'");
    target.btnKindMenglong = Utils.castView(view, R.id.btn_kind_menglong, "field 'btnKindMenglong'", LinearLayout.class);
    btnKindMenglongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no listener here. Any SeekBar change listener on barBeautyProgress must be
    // set by the activity after binding.
    target.llBeautyKind = Utils.findRequiredViewAsType(source, R.id.ll_beauty_kind, "field 'llBeautyKind'", LinearLayout.class);
    target.tvBeautyLevelNumber = Utils.findRequiredViewAsType(source, R.id.tv_beauty_level_number, "field 'tvBeautyLevelNumber'", TextView.class);
    target.tvBeautyLevelName = Utils.findRequiredViewAsType(source, R.id.tv_beauty_level_name, "field 'tvBeautyLevelName'", TextView.class);
    target.barBeautyProgress = Utils.findRequiredViewAsType(source, R.id.bar_beauty_progress, "field 'barBeautyProgress'", SeekBar.class);
    target.rlBeautyLevel = Utils.findRequiredViewAsType(source, R.id.rl_beauty_level, "field 'rlBeautyLevel'", RelativeLayout.class);
    target.ivChooseMeiyanStyle = Utils.findRequiredViewAsType(source, R.id.iv_choose_meiyan_style, "field 'ivChooseMeiyanStyle'", ImageView.class);
    target.tvChooseMeiyanStyle = Utils.findRequiredViewAsType(source, R.id.tv_choose_meiyan_style, "field 'tvChooseMeiyanStyle'", TextView.class);
    // The four choose rows follow one scheme each: an ImageView, a TextView and a clickable
    // LinearLayout container.
    view = Utils.findRequiredView(source, R.id.btn_choose_meiyan_style, "field 'btnChooseMeiyanStyle' and method 'onViewClicked'");
    target.btnChooseMeiyanStyle = Utils.castView(view, R.id.btn_choose_meiyan_style, "field 'btnChooseMeiyanStyle'", LinearLayout.class);
    btnChooseMeiyanStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChooseMeiyan = Utils.findRequiredViewAsType(source, R.id.iv_choose_meiyan, "field 'ivChooseMeiyan'", ImageView.class);
    target.tvChooseMeiyan = Utils.findRequiredViewAsType(source, R.id.tv_choose_meiyan, "field 'tvChooseMeiyan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_meiyan, "field 'btnChooseMeiyan' and method 'onViewClicked'");
    target.btnChooseMeiyan = Utils.castView(view, R.id.btn_choose_meiyan, "field 'btnChooseMeiyan'", LinearLayout.class);
    btnChooseMeiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChooseMeibai = Utils.findRequiredViewAsType(source, R.id.iv_choose_meibai, "field 'ivChooseMeibai'", ImageView.class);
    target.tvChooseMeibai = Utils.findRequiredViewAsType(source, R.id.tv_choose_meibai, "field 'tvChooseMeibai'", TextView.class);
    // This id begins with btne, unlike its siblings. The lookup, the cast and the stored field all
    // use that exact spelling.
    view = Utils.findRequiredView(source, R.id.btne_choose_meibai, "field 'btneChooseMeibai' and method 'onViewClicked'");
    target.btneChooseMeibai = Utils.castView(view, R.id.btne_choose_meibai, "field 'btneChooseMeibai'", LinearLayout.class);
    btneChooseMeibaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChooseHongrun = Utils.findRequiredViewAsType(source, R.id.iv_choose_hongrun, "field 'ivChooseHongrun'", ImageView.class);
    target.tvChooseHongrun = Utils.findRequiredViewAsType(source, R.id.tv_choose_hongrun, "field 'tvChooseHongrun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_hongrun, "field 'btnChooseHongrun' and method 'onViewClicked'");
    target.btnChooseHongrun = Utils.castView(view, R.id.btn_choose_hongrun, "field 'btnChooseHongrun'", LinearLayout.class);
    btnChooseHongrunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialog_live_beauty = Utils.findRequiredViewAsType(source, R.id.dialog_live_beauty, "field 'dialog_live_beauty'", LinearLayout.class);
    // mFensiList is bound to ll_fensi and mFensiView to fensi_list, so the field names and ids do
    // not line up one to one.
    target.mFensiList = Utils.findRequiredViewAsType(source, R.id.ll_fensi, "field 'mFensiList'", LinearLayout.class);
    target.tv_fensi_total_coin = Utils.findRequiredViewAsType(source, R.id.tv_fensi_total_coin, "field 'tv_fensi_total_coin'", TextView.class);
    target.mFensiView = Utils.findRequiredViewAsType(source, R.id.fensi_list, "field 'mFensiView'", ConstraintLayout.class);
    target.mRcvFensi = Utils.findRequiredViewAsType(source, R.id.rcv_fensi, "field 'mRcvFensi'", RecyclerView.class);
    target.view_fensi_out = Utils.findRequiredView(source, R.id.view_fensi_out, "field 'view_fensi_out'");
    // The RewardLayout type comes from an imported library, and the cast requires the layout to
    // declare that exact class for llgiftcontent.
    target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'mRewardLayout'", RewardLayout.class);
    target.mLiveFinishView = Utils.findRequiredView(source, R.id.cl_view_finishlive, "field 'mLiveFinishView'");
    target.ll_some_comming = Utils.findRequiredViewAsType(source, R.id.ll_some_comming, "field 'll_some_comming'", LinearLayout.class);
    target.iv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.iv_fensi_comming, "field 'iv_fensi_comming'", ImageView.class);
    // iv_on_line is an ImageView that is also clickable. Its activity field and the private
    // ivOnLineView refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_on_line, "field 'iv_on_line' and method 'onViewClicked'");
    target.iv_on_line = Utils.castView(view, R.id.iv_on_line, "field 'iv_on_line'", ImageView.class);
    ivOnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cl_lm_dialog = Utils.findRequiredViewAsType(source, R.id.cl_lm_dialog, "field 'cl_lm_dialog'", ConstraintLayout.class);
    // A second TXCloudVideoView alongside pusher_view, bound as a separate required view. The
    // layout must contain both.
    target.pusher_view_mix = Utils.findRequiredViewAsType(source, R.id.pusher_view_mix, "field 'pusher_view_mix'", TXCloudVideoView.class);
    target.cl_xz_guest = Utils.findRequiredViewAsType(source, R.id.cl_xz_guest, "field 'cl_xz_guest'", ConstraintLayout.class);
    target.rl_live_dialog_lm = Utils.findRequiredViewAsType(source, R.id.rl_live_dialog_lm, "field 'rl_live_dialog_lm'", RelativeLayout.class);
    // lm_outside gets no castView call, so the activity field takes the view exactly as found. Its
    // listener still goes to the shared handler.
    view = Utils.findRequiredView(source, R.id.lm_outside, "field 'lm_outside' and method 'onViewClicked'");
    target.lm_outside = view;
    lmOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_beauty = Utils.findRequiredViewAsType(source, R.id.rl_beauty, "field 'rl_beauty'", RelativeLayout.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    // rl_live_dialog_lm_fail, dialog_setting_stopchat and rl_fensi_comming are bound as plain
    // Views with no type check.
    target.rl_live_dialog_lm_fail = Utils.findRequiredView(source, R.id.rl_live_dialog_lm_fail, "field 'rl_live_dialog_lm_fail'");
    target.btn_switch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btn_switch'", TextView.class);
    target.dialog_setting_stopchat = Utils.findRequiredView(source, R.id.dialog_setting_stopchat, "field 'dialog_setting_stopchat'");
    target.tv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.tv_fensi_comming, "field 'tv_fensi_comming'", TextView.class);
    target.rl_fensi_comming = Utils.findRequiredView(source, R.id.rl_fensi_comming, "field 'rl_fensi_comming'");
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvLiveTime'", TextView.class);
    target.img_finish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'img_finish'", ImageView.class);
    // This view and the next three have only a listener. The description names just the method,
    // and the private field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.rl_push_ui, "method 'onViewClicked'");
    rlPushUiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_beauty_close, "method 'onViewClicked'");
    btnLiveBeautyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on tv_bt_zhibo_detail and tv_back also reach onViewClicked. The handler tells them
    // apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_bt_zhibo_detail, "method 'onViewClicked'");
    tvBtZhiboDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run after a successful constructor, at most once. A constructor that threw leaves some
   * private fields null, and the listener loop below would then fail on the first null one.
   */
  @Override
  public void unbind() {
    LivePushActivity target = this.target;
    // Protects against a second call. Without this check, the listener removal below would throw a
    // NullPointerException on the already-null private fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the teardown means a call that throws part way still counts as
    // unbound, and a retry reports the cleared state.
    this.target = null;

    // Nulls each activity field the constructor assigned. Activity code that reads these fields
    // after unbind gets null and has to check for it.
    target.btn_live_pro = null;
    target.tv_forbidden_warning = null;
    target.tv_pusher_net_error_warning = null;
    target.pusher_view = null;
    target.view_push_bg = null;
    target.view_live_push = null;
    target.ivLiveIcon = null;
    target.tvLiveNickname = null;
    target.tvLiveAudienceNum = null;
    target.btnChangeCamera = null;
    target.rvLiveComment = null;
    target.btnLiveStart = null;
    target.llLiveZan = null;
    target.tvLiveZanCount = null;
    target.ll_live_bottom_button = null;
    target.tvLiveDialogText = null;
    target.btnLiveDialogCancle = null;
    target.btnLiveDialogConfirm = null;
    target.dialogLive = null;
    target.tvImTip1 = null;
    target.tvImTip2 = null;
    target.tvImTip3 = null;
    target.tvImTip4 = null;
    target.btnLiveViewNormal = null;
    target.btnLiveViewBeauty = null;
    target.tvLiveVideovitrate = null;
    target.btnLiveSetBeauty = null;
    target.btn_live_show_setting = null;
    target.tvKindGuanghua = null;
    target.btnKindGuanghua = null;
    target.tvKindZiran = null;
    target.btnKindZiran = null;
    target.tvKindMenglong = null;
    target.btnKindMenglong = null;
    target.llBeautyKind = null;
    target.tvBeautyLevelNumber = null;
    target.tvBeautyLevelName = null;
    target.barBeautyProgress = null;
    target.rlBeautyLevel = null;
    target.ivChooseMeiyanStyle = null;
    target.tvChooseMeiyanStyle = null;
    target.btnChooseMeiyanStyle = null;
    target.ivChooseMeiyan = null;
    target.tvChooseMeiyan = null;
    target.btnChooseMeiyan = null;
    target.ivChooseMeibai = null;
    target.tvChooseMeibai = null;
    target.btneChooseMeibai = null;
    target.ivChooseHongrun = null;
    target.tvChooseHongrun = null;
    target.btnChooseHongrun = null;
    target.dialog_live_beauty = null;
    target.mFensiList = null;
    target.tv_fensi_total_coin = null;
    target.mFensiView = null;
    target.mRcvFensi = null;
    target.view_fensi_out = null;
    target.mRewardLayout = null;
    target.mLiveFinishView = null;
    target.ll_some_comming = null;
    target.iv_fensi_comming = null;
    target.iv_on_line = null;
    target.cl_lm_dialog = null;
    target.pusher_view_mix = null;
    target.cl_xz_guest = null;
    target.rl_live_dialog_lm = null;
    target.lm_outside = null;
    target.rl_beauty = null;
    target.iv_default = null;
    target.rl_live_dialog_lm_fail = null;
    target.btn_switch = null;
    target.dialog_setting_stopchat = null;
    target.tv_fensi_comming = null;
    target.rl_fensi_comming = null;
    target.img_icon = null;
    target.mUserName = null;
    target.mTvLiveTime = null;
    target.img_finish = null;

    // Listeners are removed through the private references, because the activity fields were
    // nulled above and four of these views never had one. Each listener captures the activity, so
    // removing it breaks the link from the view back to the activity.
    btnLiveProView.setOnClickListener(null);
    btnLiveProView = null;
    btnChangeCameraView.setOnClickListener(null);
    btnChangeCameraView = null;
    btnLiveStartView.setOnClickListener(null);
    btnLiveStartView = null;
    btnLiveDialogCancleView.setOnClickListener(null);
    btnLiveDialogCancleView = null;
    btnLiveDialogConfirmView.setOnClickListener(null);
    btnLiveDialogConfirmView = null;
    btnLiveViewNormalView.setOnClickListener(null);
    btnLiveViewNormalView = null;
    btnLiveViewBeautyView.setOnClickListener(null);
    btnLiveViewBeautyView = null;
    btnLiveSetBeautyView.setOnClickListener(null);
    btnLiveSetBeautyView = null;
    btnLiveShowSettingView.setOnClickListener(null);
    btnLiveShowSettingView = null;
    btnKindGuanghuaView.setOnClickListener(null);
    btnKindGuanghuaView = null;
    btnKindZiranView.setOnClickListener(null);
    btnKindZiranView = null;
    btnKindMenglongView.setOnClickListener(null);
    btnKindMenglongView = null;
    btnChooseMeiyanStyleView.setOnClickListener(null);
    btnChooseMeiyanStyleView = null;
    btnChooseMeiyanView.setOnClickListener(null);
    btnChooseMeiyanView = null;
    btneChooseMeibaiView.setOnClickListener(null);
    btneChooseMeibaiView = null;
    btnChooseHongrunView.setOnClickListener(null);
    btnChooseHongrunView = null;
    ivOnLineView.setOnClickListener(null);
    ivOnLineView = null;
    lmOutsideView.setOnClickListener(null);
    lmOutsideView = null;
    rlPushUiView.setOnClickListener(null);
    rlPushUiView = null;
    btnLiveBeautyCloseView.setOnClickListener(null);
    btnLiveBeautyCloseView = null;
    tvBtZhiboDetailView.setOnClickListener(null);
    tvBtZhiboDetailView = null;
    // Last step. After this the binding holds no views and no activity, and any further unbind
    // throws IllegalStateException.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
