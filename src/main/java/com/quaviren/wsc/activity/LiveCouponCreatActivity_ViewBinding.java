/*
 * Binds the coupon-creation activity's views for ButterKnife. The two-argument constructor looks
 * up each id in source, casts it to the field's type and stores it on target. For clickable ids it
 * also sets a debouncing listener that calls target.onClick and keeps the view in a private field.
 * unbind reverses both steps, nulling the activity's fields and detaching each kept listener, and
 * it may run only once.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

/**
 * Fills the activity's annotated fields and wires its onClick handler to the form's check icons,
 * date buttons and the create button. unbind releases both.
 */
public class LiveCouponCreatActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind finds it null and throws.
   */
  private LiveCouponCreatActivity target;
  /**
   * Each clickable view is kept here so unbind can detach its listener after the activity's own
   * fields are cleared.
   */
  private View viewCheckIvNoLimitMoney;
  private View viewCheckIvLimitMoney;
  private View viewCheckIvLimitPro;
  private View viewCheckIvRegularTime;
  private View viewCheckIvTimeHourLivecoupon;
  private View viewCheckIvTimeDayLivecoupon;
  private View viewCheckIvLimitTimeLivefinish;
  private View viewCheckIvRegularTimeSubscribe;
  private View viewCheckIvTimeHourSubcoupon;
  private View viewCheckIvTimeDaySubcoupon;
  private View viewCheckIvLimitTimeBetween;
  private View viewBtnLimitTimeStart;
  private View viewBtnLimitTimeEnd;
  private View viewBtnCreateCoupon;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole window and the
   * content view must already be set.
   */
  public LiveCouponCreatActivity_ViewBinding(LiveCouponCreatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id that is missing from source, or of the wrong type, throws IllegalStateException at once,
   * naming the field from the description string. A layout change that drops one of these ids
   * therefore fails here rather than later.
   */
  public LiveCouponCreatActivity_ViewBinding(final LiveCouponCreatActivity target, View source) {
    this.target = target;

    View view;
    // The title, name and face-value views only need a field, so they get no listener.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.tvCreateCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_coupon_title, "field 'tvCreateCouponTitle'", TextView.class);
    target.etLiveCreateCouponName = Utils.findRequiredViewAsType(source, R.id.et_live_create_coupon_name, "field 'etLiveCreateCouponName'", EditText.class);
    target.etCreateCouponFaceMoney = Utils.findRequiredViewAsType(source, R.id.et_create_coupon_face_money, "field 'etCreateCouponFaceMoney'", EditText.class);
    // Looked up untyped first, so the same view can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.check_iv_no_limit_money, "field 'checkIvNoLimitMoney' and method 'onClick'");
    target.checkIvNoLimitMoney = Utils.castView(view, R.id.check_iv_no_limit_money, "field 'checkIvNoLimitMoney'", ImageView.class);
    viewCheckIvNoLimitMoney = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // previous one. The flag is shared by all such listeners, so near-simultaneous taps on two
    // icons yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen clickable views call this same onClick, so the activity has to tell them
        // apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv_limit_money, "field 'checkIvLimitMoney' and method 'onClick'");
    target.checkIvLimitMoney = Utils.castView(view, R.id.check_iv_limit_money, "field 'checkIvLimitMoney'", ImageView.class);
    // Kept apart from the activity's field so unbind can still reach the view after that field is
    // nulled.
    viewCheckIvLimitMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The limit-amount input sits between its check icon and the product icon, but it is a field
    // only.
    target.etCouponCreateLimitMoney = Utils.findRequiredViewAsType(source, R.id.et_coupon_create_limit_money, "field 'etCouponCreateLimitMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_iv_limit_pro, "field 'checkIvLimitPro' and method 'onClick'");
    target.checkIvLimitPro = Utils.castView(view, R.id.check_iv_limit_pro, "field 'checkIvLimitPro'", ImageView.class);
    viewCheckIvLimitPro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the time-rule icons for the live coupon, then for the subscription coupon, are
    // bound exactly like the amount icons.
    view = Utils.findRequiredView(source, R.id.check_iv_regular_time, "field 'checkIvRegularTime' and method 'onClick'");
    target.checkIvRegularTime = Utils.castView(view, R.id.check_iv_regular_time, "field 'checkIvRegularTime'", ImageView.class);
    viewCheckIvRegularTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hour and day icons are separate ids, and each gets its own listener instance.
    view = Utils.findRequiredView(source, R.id.check_iv_time_hour_livecoupon, "field 'checkIvTimeHourLivecoupon' and method 'onClick'");
    target.checkIvTimeHourLivecoupon = Utils.castView(view, R.id.check_iv_time_hour_livecoupon, "field 'checkIvTimeHourLivecoupon'", ImageView.class);
    viewCheckIvTimeHourLivecoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv_time_day_livecoupon, "field 'checkIvTimeDayLivecoupon' and method 'onClick'");
    target.checkIvTimeDayLivecoupon = Utils.castView(view, R.id.check_iv_time_day_livecoupon, "field 'checkIvTimeDayLivecoupon'", ImageView.class);
    viewCheckIvTimeDayLivecoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv_limit_time_livefinish, "field 'checkIvLimitTimeLivefinish' and method 'onClick'");
    target.checkIvLimitTimeLivefinish = Utils.castView(view, R.id.check_iv_limit_time_livefinish, "field 'checkIvLimitTimeLivefinish'", ImageView.class);
    viewCheckIvLimitTimeLivefinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv_regular_time_subscribe, "field 'checkIvRegularTimeSubscribe' and method 'onClick'");
    target.checkIvRegularTimeSubscribe = Utils.castView(view, R.id.check_iv_regular_time_subscribe, "field 'checkIvRegularTimeSubscribe'", ImageView.class);
    viewCheckIvRegularTimeSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv_time_hour_subcoupon, "field 'checkIvTimeHourSubcoupon' and method 'onClick'");
    target.checkIvTimeHourSubcoupon = Utils.castView(view, R.id.check_iv_time_hour_subcoupon, "field 'checkIvTimeHourSubcoupon'", ImageView.class);
    viewCheckIvTimeHourSubcoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv_time_day_subcoupon, "field 'checkIvTimeDaySubcoupon' and method 'onClick'");
    target.checkIvTimeDaySubcoupon = Utils.castView(view, R.id.check_iv_time_day_subcoupon, "field 'checkIvTimeDaySubcoupon'", ImageView.class);
    viewCheckIvTimeDaySubcoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv_limit_time_between, "field 'checkIvLimitTimeBetween' and method 'onClick'");
    target.checkIvLimitTimeBetween = Utils.castView(view, R.id.check_iv_limit_time_between, "field 'checkIvLimitTimeBetween'", ImageView.class);
    viewCheckIvLimitTimeBetween = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end date buttons are TextViews but use the same find, cast, save and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.btn_limit_time_start, "field 'btnLimitTimeStart' and method 'onClick'");
    target.btnLimitTimeStart = Utils.castView(view, R.id.btn_limit_time_start, "field 'btnLimitTimeStart'", TextView.class);
    viewBtnLimitTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_limit_time_end, "field 'btnLimitTimeEnd' and method 'onClick'");
    target.btnLimitTimeEnd = Utils.castView(view, R.id.btn_limit_time_end, "field 'btnLimitTimeEnd'", TextView.class);
    viewBtnLimitTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two time inputs and the count input are plain fields with no listener.
    target.etCouponCreateLimitTime = Utils.findRequiredViewAsType(source, R.id.et_coupon_create_limit_time, "field 'etCouponCreateLimitTime'", EditText.class);
    target.etCouponCreateLimiteTimeSubscribe = Utils.findRequiredViewAsType(source, R.id.et_coupon_create_limite_time_subscribe, "field 'etCouponCreateLimiteTimeSubscribe'", EditText.class);
    target.etCreateCouponCount = Utils.findRequiredViewAsType(source, R.id.et_create_coupon_count, "field 'etCreateCouponCount'", EditText.class);
    // The create button goes through the same onClick, so it is also subject to the shared
    // debounce.
    view = Utils.findRequiredView(source, R.id.btn_create_coupon, "field 'btnCreateCoupon' and method 'onClick'");
    target.btnCreateCoupon = Utils.castView(view, R.id.btn_create_coupon, "field 'btnCreateCoupon'", TextView.class);
    viewBtnCreateCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two effective-time rows, the ll_fx_num row and its count input are bound as fields only.
    target.rlEffectiveTimeLiveCoupon = Utils.findRequiredViewAsType(source, R.id.rl_effective_time_live_coupon, "field 'rlEffectiveTimeLiveCoupon'", RelativeLayout.class);
    target.rlEffectiveTimeSubscribeCoupon = Utils.findRequiredViewAsType(source, R.id.rl_effective_time_subscribe_coupon, "field 'rlEffectiveTimeSubscribeCoupon'", RelativeLayout.class);
    target.ll_fx_num = Utils.findRequiredViewAsType(source, R.id.ll_fx_num, "field 'll_fx_num'", LinearLayout.class);
    // If any lookup throws partway through the constructor, the later fields stay unset and the
    // listeners set before it stay attached.
    target.et_create_coupon_count_num = Utils.findRequiredViewAsType(source, R.id.et_create_coupon_count_num, "field 'et_create_coupon_count_num'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first means a second unbind fails at the check instead of
    // touching cleared fields.
    LiveCouponCreatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds these views after
    // unbind.
    target.webviewTitleText = null;
    target.tvCreateCouponTitle = null;
    target.etLiveCreateCouponName = null;
    target.etCreateCouponFaceMoney = null;
    target.checkIvNoLimitMoney = null;
    target.checkIvLimitMoney = null;
    target.etCouponCreateLimitMoney = null;
    target.checkIvLimitPro = null;
    target.checkIvRegularTime = null;
    target.checkIvTimeHourLivecoupon = null;
    target.checkIvTimeDayLivecoupon = null;
    target.checkIvLimitTimeLivefinish = null;
    target.checkIvRegularTimeSubscribe = null;
    target.checkIvTimeHourSubcoupon = null;
    target.checkIvTimeDaySubcoupon = null;
    target.checkIvLimitTimeBetween = null;
    target.btnLimitTimeStart = null;
    target.btnLimitTimeEnd = null;
    target.etCouponCreateLimitTime = null;
    target.etCouponCreateLimiteTimeSubscribe = null;
    target.etCreateCouponCount = null;
    target.btnCreateCoupon = null;
    target.rlEffectiveTimeLiveCoupon = null;
    target.rlEffectiveTimeSubscribeCoupon = null;
    target.ll_fx_num = null;
    target.et_create_coupon_count_num = null;

    // Each listener is an anonymous class holding target, so clearing it breaks the link from the
    // view back to the activity; the saved view is then dropped as well.
    viewCheckIvNoLimitMoney.setOnClickListener(null);
    viewCheckIvNoLimitMoney = null;
    viewCheckIvLimitMoney.setOnClickListener(null);
    viewCheckIvLimitMoney = null;
    viewCheckIvLimitPro.setOnClickListener(null);
    viewCheckIvLimitPro = null;
    viewCheckIvRegularTime.setOnClickListener(null);
    viewCheckIvRegularTime = null;
    viewCheckIvTimeHourLivecoupon.setOnClickListener(null);
    viewCheckIvTimeHourLivecoupon = null;
    viewCheckIvTimeDayLivecoupon.setOnClickListener(null);
    viewCheckIvTimeDayLivecoupon = null;
    viewCheckIvLimitTimeLivefinish.setOnClickListener(null);
    viewCheckIvLimitTimeLivefinish = null;
    viewCheckIvRegularTimeSubscribe.setOnClickListener(null);
    viewCheckIvRegularTimeSubscribe = null;
    viewCheckIvTimeHourSubcoupon.setOnClickListener(null);
    viewCheckIvTimeHourSubcoupon = null;
    viewCheckIvTimeDaySubcoupon.setOnClickListener(null);
    viewCheckIvTimeDaySubcoupon = null;
    viewCheckIvLimitTimeBetween.setOnClickListener(null);
    viewCheckIvLimitTimeBetween = null;
    viewBtnLimitTimeStart.setOnClickListener(null);
    viewBtnLimitTimeStart = null;
    viewBtnLimitTimeEnd.setOnClickListener(null);
    viewBtnLimitTimeEnd = null;
    // Each detach-and-drop pair is independent, so their order does not matter.
    viewBtnCreateCoupon.setOnClickListener(null);
    viewBtnCreateCoupon = null;
  }
}
