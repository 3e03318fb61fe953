/*
 * Drives a screen that creates or edits a coupon for one live session: a follow coupon (couponType
 * 1), a live coupon (3) or a share coupon (4). initGui reads live_id, couponType and coupon_id
 * from the Intent and shows the matching sections. When coupon_id is present, getDetail loads the
 * stored coupon into the form. The click handlers toggle paired checked/unchecked images and
 * update the shared fields value_type, time_type, islimit and limit_money. createCoupon reads
 * those fields with the form text, checks them, and sends them through LiveController; on success
 * it posts a "refreshList" event and closes the screen.
 */
package com.quaviren.wsc.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.DateType;
import com.quaviren.wsc.entity.live.LiveCoupon;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.MoneyTextWatcher;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.date.DatePickDialog;
import com.quaviren.wsc.utils.date.OnSureLisener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveCouponCreatActivity extends BABaseActivity {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tv_create_coupon_title)
    TextView tvCreateCouponTitle;
    @BindView(R.id.et_live_create_coupon_name)
    EditText etLiveCreateCouponName;
    @BindView(R.id.et_create_coupon_face_money)
    EditText etCreateCouponFaceMoney;
    @BindView(R.id.check_iv_no_limit_money)
    ImageView checkIvNoLimitMoney;
    @BindView(R.id.check_iv_limit_money)
    ImageView checkIvLimitMoney;
    @BindView(R.id.et_coupon_create_limit_money)
    EditText etCouponCreateLimitMoney;
    @BindView(R.id.check_iv_limit_pro)
    ImageView checkIvLimitPro;
    @BindView(R.id.check_iv_regular_time)
    ImageView checkIvRegularTime;//固定时间段领取（直播）
    @BindView(R.id.check_iv_time_hour_livecoupon)
    ImageView checkIvTimeHourLivecoupon;
    @BindView(R.id.check_iv_time_day_livecoupon)
    ImageView checkIvTimeDayLivecoupon;
    @BindView(R.id.check_iv_limit_time_livefinish)
    ImageView checkIvLimitTimeLivefinish;
    @BindView(R.id.check_iv_regular_time_subscribe)
    ImageView checkIvRegularTimeSubscribe;//固定时间段领取（关注）
    @BindView(R.id.check_iv_time_hour_subcoupon)
    ImageView checkIvTimeHourSubcoupon;
    @BindView(R.id.check_iv_time_day_subcoupon)
    ImageView checkIvTimeDaySubcoupon;
    @BindView(R.id.check_iv_limit_time_between)
    ImageView checkIvLimitTimeBetween;//限定时间段
    @BindView(R.id.btn_limit_time_start)
    TextView btnLimitTimeStart;
    @BindView(R.id.btn_limit_time_end)
    TextView btnLimitTimeEnd;
    @BindView(R.id.et_coupon_create_limit_time)//固定领取天数
                    EditText etCouponCreateLimitTime;  //创建直播优惠卷：优惠卷的有效时间
    @BindView(R.id.et_coupon_create_limite_time_subscribe)//关注优惠卷 创建优惠卷 优惠卷的有效时间
                    EditText etCouponCreateLimiteTimeSubscribe;
    @BindView(R.id.et_create_coupon_count)
    EditText etCreateCouponCount;
    @BindView(R.id.btn_create_coupon)
    TextView btnCreateCoupon;
    @BindView(R.id.rl_effective_time_live_coupon)
    RelativeLayout rlEffectiveTimeLiveCoupon;
    @BindView(R.id.rl_effective_time_subscribe_coupon)
    RelativeLayout rlEffectiveTimeSubscribeCoupon;
    @BindView(R.id.ll_fx_num)
    LinearLayout ll_fx_num;

    @BindView(R.id.et_create_coupon_count_num)
    EditText et_create_coupon_count_num;

    /**
     * coupon_id is overwritten in initGui by the Intent extra, which is null when absent. initGui
     * and the face-value watcher treat null as create mode. getDetail also skips an empty string.
     */
    private String live_id, coupon_id = "";
    /**
     * Sent to the server as typed. It stays "0" (no minimum order) unless the limit option was
     * chosen and createCoupon read the limit field.
     */
    private String limit_money = "0";
    /**
     * createCoupon maps this to the request type: 1 becomes 1, 3 becomes 2, and any other value
     * becomes 3.
     */
    private int couponType = 1;//1关注优惠券 3直播优惠券 4分享
    /**
     * "0" means days and "1" means hours, both in getDetail and the click handlers.
     * clickRegularTimeBetween sets it to "".
     */
    private String time_type = "1";//时间小时或天
    /**
     * getDetail fills it with Integer.parseInt on the server string, so a non-numeric value there
     * throws NumberFormatException.
     */
    private int value_type = 0;//0 固定时间段领取 1限定时间段可用  2至直播结束
    private int is_all_product = 0;//是否全品类
    private LiveController controller;
    private DatePickDialog dialogDatePick;
    /**
     * While true, createCoupon reads and checks the minimum-order field. While false, limit_money
     * is sent unchanged.
     */
    private boolean islimit = false;//是否是限制金额
    /**
     * Read from its field only for couponType 4. Other types send "" in its place.
     */
    private String count_num; // 分享人数

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_coupon_creat;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("优惠券");
        live_id = getIntent().getStringExtra("live_id");
        // Defaults to 1, a follow coupon, when the caller passes no type.
        couponType = getIntent().getIntExtra("couponType", 1);
        // Types 1 and 4 share the follow effective-time block, and only type 3 shows the live
        // block. Any other type shows neither.
        if (couponType == 1 || couponType == 4) {
            rlEffectiveTimeSubscribeCoupon.setVisibility(View.VISIBLE);
        } else {
            rlEffectiveTimeSubscribeCoupon.setVisibility(View.GONE);
        }
        rlEffectiveTimeLiveCoupon.setVisibility(couponType == 3 ? View.VISIBLE : View.GONE);

        // Only made visible here, so for other types the share-count row keeps the visibility the
        // layout gives it.
        if(couponType == 4){
            ll_fx_num.setVisibility(View.VISIBLE);
        }

        coupon_id = getIntent().getStringExtra("coupon_id");
        if (coupon_id != null) {
            tvCreateCouponTitle.setText("修改优惠券");
        } else {
            // Any type other than 1 or 3 gets the share-coupon title.
            tvCreateCouponTitle.setText(couponType == 1 ? "创建关注优惠券" : couponType == 3 ? "创建直播优惠券" : "创建分享优惠券");
            if (couponType == 1 || couponType == 4) {
                // In create mode, follow and share names are capped at 9 characters. Live coupon
                // names are locked because the face-value watcher in initAction generates them.
                etLiveCreateCouponName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            } else {
                etLiveCreateCouponName.setEnabled(false);
            }

        }
        etCouponCreateLimitMoney.addTextChangedListener(new MoneyTextWatcher(etCouponCreateLimitMoney));

        // getDetail and createCoupon both call through this controller, so they depend on initGui
        // having run first.
        controller = new LiveController();
        dialogDatePick = new DatePickDialog(this);
    }

    @Override
    protected void initAction() {

        // Only in create mode for live coupons, each edit of the face value rewrites the name;
        // typing 50 gives "50元限时优惠券". Clearing the field leaves the last generated name in place.
        etCreateCouponFaceMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (coupon_id == null && couponType == 3) {
                    if (str.length() > 0) {
                        etLiveCreateCouponName.setText(str + "元限时优惠券");
                        etLiveCreateCouponName.setTextColor(activity.getResources().getColor(R.color.deep));
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        getDetail();
    }

    /**
     * Runs only in edit mode with a non-empty coupon_id, and returns without a request when
     * live_id is missing. Null fields in the response leave the matching inputs untouched.
     */
    private void getDetail() {
        if (coupon_id != null && !coupon_id.equals("")) {
            if (live_id == null || live_id.equals(""))
                return;
            showProgressDialog();
            // Both callbacks hide the progress dialog, so it closes whether the load succeeds or
            // fails.
            controller.getCouponDetail(live_id, coupon_id, new IService.ILiveCouponDetail() {
                @Override
                public void onSuccess(LiveCoupon data) {
                    hideProgressDialog();
                    if (data != null) {
                        if (data.getTotal_amount() != null)
                            etCreateCouponCount.setText(data.getTotal_amount());
                        if (data.getName() != null)
                            etLiveCreateCouponName.setText(data.getName());
                        if (data.getFace_money() != null)
                            etCreateCouponFaceMoney.setText(data.getFace_money());
                        // A positive limit selects the limit option and fills its field. Setting
                        // islimit makes createCoupon re-read that field, so limit_money does not
                        // need to be set here.
                        if (data.getLimit_money() > 0) {
                            islimit = true;
                            checkIvNoLimitMoney.setImageResource(R.drawable.coupon_uncheck);
                            checkIvLimitMoney.setImageResource(R.drawable.coupon_checked);
                            etCouponCreateLimitMoney.setText(data.getLimit_money() + "");
                        } else {
                            checkIvNoLimitMoney.setImageResource(R.drawable.coupon_checked);
                            checkIvLimitMoney.setImageResource(R.drawable.coupon_uncheck);
                        }
                        // For value_type 0 this restores the fixed-period option, its day/hour
                        // choice and the period length. For any other value it marks the
                        // till-live-end image and fills the start and end buttons.
                        if (data.getValue_type() != null) {
                            value_type = Integer.parseInt(data.getValue_type());
                            if (value_type == 0) {
                                checkIvRegularTime.setImageResource(R.drawable.coupon_checked);
                                checkIvLimitTimeLivefinish.setImageResource(R.drawable.coupon_uncheck);
                                if (data.getLate_time_type() != null) {
                                    time_type = data.getLate_time_type();
                                    // "0" marks the day image; any other stored value marks the
                                    // hour image.
                                    if (time_type.equals("0")) {
                                        checkIvTimeDayLivecoupon.setImageResource(R.drawable.coupon_checked);
                                        checkIvTimeHourLivecoupon.setImageResource(R.drawable.coupon_uncheck);
                                    } else {
                                        checkIvTimeDayLivecoupon.setImageResource(R.drawable.coupon_uncheck);
                                        checkIvTimeHourLivecoupon.setImageResource(R.drawable.coupon_checked);
                                    }
                                }

                                // The stored period length goes to the live field for type 3 and
                                // to the follow field for every other type, matching what
                                // createCoupon reads.
                                if (data.getLate_value() != null)
                                    (couponType == 3 ? etCouponCreateLimitTime : etCouponCreateLimiteTimeSubscribe).setText(data.getLate_value());
                            } else {
                                checkIvRegularTime.setImageResource(R.drawable.coupon_uncheck);
                                checkIvLimitTimeLivefinish.setImageResource(R.drawable.coupon_checked);
                                if (data.getStart_time() != null)
                                    btnLimitTimeStart.setText(data.getStart_time());
                                if (data.getEnd_time() != null)
                                    btnLimitTimeEnd.setText(data.getEnd_time());
                            }
                        }

                    }
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                }
            });
        }
    }

    @OnClick({R.id.check_iv_no_limit_money, R.id.check_iv_limit_money,
            R.id.check_iv_regular_time, R.id.check_iv_time_hour_livecoupon, R.id.check_iv_time_day_livecoupon, R.id.check_iv_limit_time_livefinish,
            R.id.check_iv_regular_time_subscribe, R.id.check_iv_time_hour_subcoupon, R.id.check_iv_time_day_subcoupon, R.id.check_iv_limit_time_between,
            R.id.btn_limit_time_start, R.id.btn_limit_time_end, R.id.check_iv_limit_pro, R.id.btn_create_coupon})
    public void onClick(View view) {
        // Each case hands off to one handler. No handler changes couponType, so the type fixed in
        // initGui holds for the life of the screen.
        switch (view.getId()) {
            case R.id.btn_limit_time_start://选择有效时间段开始时间
                showDatePickDialog(true);
                break;
            case R.id.btn_limit_time_end://选择有效时间段结束时间
                showDatePickDialog(false);
                break;
            case R.id.btn_create_coupon://创建优惠卷
                createCoupon();
                break;
            case R.id.check_iv_no_limit_money://点击不限制金额
                clickNoLimitMoney();
                break;
            case R.id.check_iv_limit_money://点击限制金额
                clickLimitMoney();
                break;

            case R.id.check_iv_regular_time://点击按固定时间段领取：直播
                clickRegularTime();
                break;
            case R.id.check_iv_time_hour_livecoupon://点击按固定时间段领取：直播：按小时
                clickRegularTimeHour();
                break;
            case R.id.check_iv_time_day_livecoupon://点击 按固定时间段领取：直播：按天
                clickRegularTimeDay();
                break;
            case R.id.check_iv_limit_time_livefinish://点击限定时间段可用：直播：至直播结束
                clickTillLiveFinish();
                break;
            case R.id.check_iv_regular_time_subscribe://点击按固定时间段领取：关注
                clickRegularTimeSub();
                break;
            case R.id.check_iv_time_hour_subcoupon://点击 按固定时间段领取：关注：按小时
                clickRegularTimeHourSub();
                break;
            case R.id.check_iv_time_day_subcoupon://点击 按固定时间段领取：关注：按天
                clickRegularTimeDaySub();
                break;
            case R.id.check_iv_limit_time_between://点击限定时间段可用：关注：选择时间段
                clickRegularTimeBetween();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns, so only one
     * message appears per tap. A missing live_id returns silently, without a toast.
     */
    private void createCoupon() {
        if (live_id == null) {
            return;
        }
        String face_money = etCreateCouponFaceMoney.getText().toString().trim();
        if (face_money.length() == 0) {
            ToastTools.showShort(activity, "请输入券面金额");
            return;
        }
        String name = etLiveCreateCouponName.getText().toString().trim();
        if (name.length() == 0) {
            ToastTools.showShort(activity, "请输入券名称");
            return;
        }
        String total_amount = etCreateCouponCount.getText().toString().trim();
        if (total_amount.length() == 0) {
            ToastTools.showShort(activity, "请输入券发放数量");
            return;
        }


        if(couponType == 4){
                count_num =  et_create_coupon_count_num.getText().toString().trim();
                if(count_num.isEmpty()){
                    ToastTools.showShort(activity, "请输入分享人数");
                    return;
                }
        }

        // Only clickLimitMoney and a loaded limit turn islimit on. Otherwise limit_money keeps its
        // last value, which starts as "0" and is reset to "0" by clickNoLimitMoney.
        if (islimit) {
            Log.e("满减金额", "createCoupon: 限定金额");
            limit_money = etCouponCreateLimitMoney.getText().toString().trim();
            if (limit_money.length() == 0) {
                ToastTools.showShort(activity, "请输入满减金额");
                return;
            }
            // Both strings are parsed as doubles, so text that is not a number throws
            // NumberFormatException. The minimum must be strictly greater than the face value:
            // with face 10, a minimum of 10 is rejected and 10.5 passes.
            if (Double.parseDouble(limit_money) <= Double.parseDouble(face_money)) {
                ToastTools.showShort(activity, "订单金额需大于卷面金额");
                return;
            }
        }
        Log.e("满减金额", "createCoupon: 无限定金额");

        // Both period fields are read, but only the one matching couponType is checked and sent as
        // late_value.
        String late_value = etCouponCreateLimitTime.getText().toString().trim();//固定领取天数
        String late_value_sub = etCouponCreateLimiteTimeSubscribe.getText().toString().trim();//关注优惠卷 固定领取天数
        String start_time = "";
        String end_time = "";
        // Live coupons need a period length only when value_type is 0. Other types need it at 0,
        // and at 1 they need both dates picked. The button placeholder texts "开始时间" and "结束时间"
        // count as not picked.
        if (couponType == 3) {//直播
            if (value_type == 0 && late_value.length() == 0) {
                ToastTools.showShort(activity, "请输入券有效时间");
                return;
            }
        } else {
            if (value_type == 0 && late_value_sub.length() == 0) {
                ToastTools.showShort(activity, "请输入券有效时间");
                return;
            }
            if (value_type == 1) {//限定时间段
                start_time = btnLimitTimeStart.getText().toString().trim();
                end_time = btnLimitTimeEnd.getText().toString().trim();
                if (start_time.length() == 0 || start_time.equals("开始时间")) {
                    ToastTools.showShort(activity, "请选择开始时间");
                    return;
                }
                if (end_time.length() == 0 || end_time.equals("结束时间")) {
                    ToastTools.showShort(activity, "请选择结束时间");
                    return;
                }
            }
        }
        // The button stays disabled while the request is in flight, which blocks repeat
        // submissions. Only onFailure re-enables it, because success closes the screen.
        btnCreateCoupon.setEnabled(false);
        // For example, a share coupon (couponType 4) is sent with type 3, the follow-period field
        // and its share count. A live coupon is sent with type 2, the live-period field and "" as
        // the count.
        controller.createCoupon(live_id, coupon_id, name,
                couponType == 1 ? 1 : couponType == 3 ? 2 : 3,//接口类型：关注1 直播2 分享3
                value_type, face_money, limit_money,
                total_amount, start_time, end_time,
                couponType == 3 ? late_value : late_value_sub,//直播固定领取 优惠卷使用
                time_type, 0,  couponType == 4 ?  count_num : "", new IService.ILiveTip() {
                    @Override
                    public void onSuccess(String tip) {
                        // The "refreshList" event goes out before the toast, and the screen closes
                        // one second later.
                        EventBusUtil.sendEvent("refreshList");
                        Log.e("创建优惠券", "onSuccess: 发送消息刷新");
                        ToastTools.showShort(activity, tip);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Shows the server message and re-enables the button, so the user can
                        // correct the form and submit again.
                        ToastTools.showShort(activity, msg);
                        btnCreateCoupon.setEnabled(true);
                    }
                });
    }

    /**
     * The one dialog from initGui is reused. Each call resets its options and replaces the
     * sure-listener, so the picked time reaches the start or end button that isStart captured.
     */
    private void showDatePickDialog(final boolean isStart) {
        dialogDatePick.setShowPast(false);//不显示之前日期
        dialogDatePick.setTitle("选择时间");
        dialogDatePick.setType(DateType.TYPE_YMDHM);
        dialogDatePick.setMessageFormat("yyyy-MM-dd HH:mm");
        dialogDatePick.setOnChangeLisener(null);
        dialogDatePick.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The pattern matches setMessageFormat. createCoupon later sends this button text
                // unchanged as start_time or end_time.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String mDate = sf.format(date);
                if (isStart) {
                    btnLimitTimeStart.setText(mDate);
                } else {
                    btnLimitTimeEnd.setText(mDate);
                }
            }
        });
        dialogDatePick.show();
    }

    /**
     * Resetting limit_money to "0" keeps a minimum read in an earlier attempt from being sent
     * after the user switches back to no limit.
     */
    private void clickNoLimitMoney() {
        islimit = false;
        checkIvNoLimitMoney.setImageResource(R.drawable.coupon_checked);
        checkIvLimitMoney.setImageResource(R.drawable.coupon_uncheck);
        limit_money = "0";
    }

    /**
     * Only flips the flag and images. createCoupon reads and checks the minimum amount when the
     * coupon is submitted.
     */
    private void clickLimitMoney() {
        islimit = true;
        checkIvNoLimitMoney.setImageResource(R.drawable.coupon_uncheck);
        checkIvLimitMoney.setImageResource(R.drawable.coupon_checked);
    }

    /**
     * Picks the fixed-period mode for live coupons and sets the unit to days ("0"). The day and
     * hour images are left as they were.
     */
    private void clickRegularTime() {
        checkIvRegularTime.setImageResource(R.drawable.coupon_checked);
        checkIvLimitTimeLivefinish.setImageResource(R.drawable.coupon_uncheck);
        value_type = 0;
        time_type = "0";
    }

    /**
     * Selecting days also selects the fixed-period mode, so value_type and both image pairs change
     * together.
     */
    private void clickRegularTimeDay() {
        checkIvRegularTime.setImageResource(R.drawable.coupon_checked);
        checkIvLimitTimeLivefinish.setImageResource(R.drawable.coupon_uncheck);
        checkIvTimeDayLivecoupon.setImageResource(R.drawable.coupon_checked);
        checkIvTimeHourLivecoupon.setImageResource(R.drawable.coupon_uncheck);
        value_type = 0;
        time_type = "0";

    }

    /**
     * Same as the day handler, but with the unit "1" and the hour image checked.
     */
    private void clickRegularTimeHour() {
        checkIvRegularTime.setImageResource(R.drawable.coupon_checked);
        checkIvLimitTimeLivefinish.setImageResource(R.drawable.coupon_uncheck);
        checkIvTimeDayLivecoupon.setImageResource(R.drawable.coupon_uncheck);
        checkIvTimeHourLivecoupon.setImageResource(R.drawable.coupon_checked);
        value_type = 0;
        time_type = "1";

    }

    /**
     * value_type 2 makes createCoupon skip the period-length check for live coupons. time_type
     * keeps its previous value and is still sent.
     */
    private void clickTillLiveFinish() {
        checkIvRegularTime.setImageResource(R.drawable.coupon_uncheck);
        checkIvLimitTimeLivefinish.setImageResource(R.drawable.coupon_checked);
        value_type = 2;

    }

    /**
     * The follow-coupon counterpart of clickRegularTime, working on the follow image pair.
     */
    private void clickRegularTimeSub() {
        checkIvRegularTimeSubscribe.setImageResource(R.drawable.coupon_checked);
        checkIvLimitTimeBetween.setImageResource(R.drawable.coupon_uncheck);
        value_type = 0;
        time_type = "0";
    }

    /**
     * Selects days for follow coupons and sets the fixed-period mode in the same step.
     */
    private void clickRegularTimeDaySub() {
        checkIvRegularTimeSubscribe.setImageResource(R.drawable.coupon_checked);
        checkIvLimitTimeBetween.setImageResource(R.drawable.coupon_uncheck);
        checkIvTimeDaySubcoupon.setImageResource(R.drawable.coupon_checked);
        checkIvTimeHourSubcoupon.setImageResource(R.drawable.coupon_uncheck);
        value_type = 0;
        time_type = "0";

    }

    /**
     * Selects hours for follow coupons, mirroring clickRegularTimeHour with the follow images.
     */
    private void clickRegularTimeHourSub() {
        checkIvRegularTimeSubscribe.setImageResource(R.drawable.coupon_checked);
        checkIvLimitTimeBetween.setImageResource(R.drawable.coupon_uncheck);
        checkIvTimeDaySubcoupon.setImageResource(R.drawable.coupon_uncheck);
        checkIvTimeHourSubcoupon.setImageResource(R.drawable.coupon_checked);
        value_type = 0;
        time_type = "1";

    }

    /**
     * value_type 1 makes createCoupon require both picked dates. The empty time_type is sent
     * because no period unit applies.
     */
    private void clickRegularTimeBetween() {
        checkIvRegularTimeSubscribe.setImageResource(R.drawable.coupon_uncheck);
        checkIvLimitTimeBetween.setImageResource(R.drawable.coupon_checked);
        value_type = 1;
        time_type = "";

    }

}
