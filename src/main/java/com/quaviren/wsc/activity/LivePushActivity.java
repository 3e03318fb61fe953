package com.quaviren.wsc.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.ChatHisAdapter;
import com.quaviren.wsc.adapter.LiveAssistantLotteryRvAdap;
import com.quaviren.wsc.adapter.LiveCommentAdap;
import com.quaviren.wsc.adapter.LiveCouponRvAdap;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveCoupon;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.entity.live.LiveLotteryListBean;
import com.quaviren.wsc.newhomepage.adapter.FSBAdapter;
import com.quaviren.wsc.newhomepage.adapter.GuestItemAdapter;
import com.quaviren.wsc.newhomepage.bean.FSBBean;
import com.quaviren.wsc.newhomepage.bean.LiveGuestsBean;
import com.quaviren.wsc.utils.circular.CircularImage;
import com.quaviren.wsc.utils.live.LiveComment;
import com.quaviren.wsc.utils.live.LiveLog;
import com.quaviren.wsc.utils.service.HeartBeatService;
import com.quaviren.wsc.views.LivePushProAddWindow;
import com.quaviren.wsc.views.LivePushProPopupWindow;
import com.quaviren.wsc.views.LivePushSettingWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Push-side live room screen for the anchor, and for the assistant when Constant.user_type is "3".
 * The assistant gets the same layout with the streaming controls hidden and chat, lottery and
 * coupon panels added.
 */
public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {
    private static final String TAG = "LivePushActivity";

    /**
     * Tab values for the lottery list. current_status holds one of these and starts on the
     * not-started tab.
     */
    public final static int current_notyet = 0;//抽奖列表tab：未开始
    public final static int current_sending = 1;//抽奖列表tab：进行中
    public final static int current_finish = 2;//抽奖列表tab：已结束
    private int current_status = current_notyet;

    @BindView(R.id.btn_live_pro)
    TextView btn_live_pro;
    @BindView(R.id.btn_live_start)
    TextView btnLiveStart;
    @BindView(R.id.btn_change_camera)
    ImageView btnChangeCamera;
    @BindView(R.id.btn_live_show_setting)
    TextView btn_live_show_setting;
    @BindView(R.id.btn_live_set_beauty)
    TextView btnLiveSetBeauty;
    @BindView(R.id.img_finish)
    ImageView img_finish;
    @BindView(R.id.ll_live_bottom_button)
    LinearLayout ll_live_bottom_button;

    @BindView(R.id.btn_live_view_normal)
    TextView btnLiveViewNormal;
    @BindView(R.id.btn_live_view_beauty)
    TextView btnLiveViewBeauty;

    @BindView(R.id.bar_beauty_progress)
    SeekBar barBeautyProgress;
    @BindView(R.id.tv_beauty_level_number)
    TextView tvBeautyLevelNumber;
    @BindView(R.id.tv_beauty_level_name)
    TextView tvBeautyLevelName;
    @BindView(R.id.rl_beauty_level)
    RelativeLayout rlBeautyLevel;
    @BindView(R.id.ll_beauty_kind)
    LinearLayout llBeautyKind;

    @BindView(R.id.btn_kind_menglong)
    LinearLayout btnKindMenglong;
    @BindView(R.id.tv_kind_menglong)
    TextView tvKindMenglong;

    @BindView(R.id.btn_kind_ziran)
    LinearLayout btnKindZiran;
    @BindView(R.id.tv_kind_ziran)
    TextView tvKindZiran;

    @BindView(R.id.btn_kind_guanghua)
    LinearLayout btnKindGuanghua;
    @BindView(R.id.tv_kind_guanghua)
    TextView tvKindGuanghua;

    @BindView(R.id.btn_choose_meiyan)
    LinearLayout btnChooseMeiyan;
    @BindView(R.id.iv_choose_meiyan)
    ImageView ivChooseMeiyan;
    @BindView(R.id.tv_choose_meiyan)
    TextView tvChooseMeiyan;

    @BindView(R.id.btne_choose_meibai)
    LinearLayout btneChooseMeibai;
    @BindView(R.id.iv_choose_meibai)
    ImageView ivChooseMeibai;
    @BindView(R.id.tv_choose_meibai)
    TextView tvChooseMeibai;

    @BindView(R.id.btn_choose_hongrun)
    LinearLayout btnChooseHongrun;
    @BindView(R.id.iv_choose_hongrun)
    ImageView ivChooseHongrun;
    @BindView(R.id.tv_choose_hongrun)
    TextView tvChooseHongrun;

    @BindView(R.id.btn_choose_meiyan_style)
    LinearLayout btnChooseMeiyanStyle;
    @BindView(R.id.iv_choose_meiyan_style)
    ImageView ivChooseMeiyanStyle;
    @BindView(R.id.tv_choose_meiyan_style)
    TextView tvChooseMeiyanStyle;

    //美颜设置弹窗
    @BindView(R.id.dialog_live_beauty)
    LinearLayout dialog_live_beauty;

    //粉丝列表
    @BindView(R.id.view_fensi_out)
    View view_fensi_out;
    @BindView(R.id.iv_on_line)
    ImageView iv_on_line;
    @BindView(R.id.btn_switch)
    TextView btn_switch;
    @BindView(R.id.fensi_list)
    ConstraintLayout mFensiView;
    @BindView(R.id.ll_fensi)
    LinearLayout mFensiList;
    @BindView(R.id.rcv_fensi)
    RecyclerView mRcvFensi;

    //直播提示弹窗
    @BindView(R.id.rl_live_dialog)
    RelativeLayout dialogLive;
    @BindView(R.id.tv_live_dialog_text)
    TextView tvLiveDialogText;
    @BindView(R.id.btn_live_dialog_confirm)
    Button btnLiveDialogConfirm;
    @BindView(R.id.btn_live_dialog_cancle)
    Button btnLiveDialogCancle;

    @BindView(R.id.view_live_push)
    RelativeLayout view_live_push;
    //美颜UI
    @BindView(R.id.rl_beauty)
    RelativeLayout rl_beauty;
    //主播信息
    @BindView(R.id.iv_live_icon)
    CircularImage ivLiveIcon;
    @BindView(R.id.tv_live_nickname)
    TextView tvLiveNickname;
    @BindView(R.id.img_icon)
    CircleImageView img_icon;
    /*设置弹窗*/
    private LivePushSettingWindow pushSettingWindow;
    /*添加产品*/
    private LivePushProAddWindow livePushProAddWindow;
    private LivePushProPopupWindow livePushProPopupWindow;
    //主播画面
    @BindView(R.id.pusher_view)
    TXCloudVideoView pusher_view;
    //多主播画面
    @BindView(R.id.pusher_view_mix)
    TXCloudVideoView pusher_view_mix;
    @BindView(R.id.view_push_bg)
    View view_push_bg;

    @BindView(R.id.dialog_setting_stopchat)
    View dialog_setting_stopchat;

    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    private LiveCommentAdap commentAdap;
    private List<LiveComment> comment_list;
    private ChatHisAdapter chatHisAdapter;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_live_audience_num)
    TextView tvLiveAudienceNum;
    @BindView(R.id.tv_live_time)
    TextView mTvLiveTime;
    @BindView(R.id.tv_live_videovitrate)
    TextView tvLiveVideovitrate;
    @BindView(R.id.ll_live_zan)
    LinearLayout llLiveZan;
    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;
    @BindView(R.id.tv_im_tip1)
    TextView tvImTip1;
    @BindView(R.id.tv_im_tip2)
    TextView tvImTip2;
    @BindView(R.id.tv_im_tip3)
    TextView tvImTip3;
    @BindView(R.id.tv_im_tip4)
    TextView tvImTip4;

    @BindView(R.id.iv_fensi_comming)
    ImageView iv_fensi_comming;
    @BindView(R.id.tv_fensi_total_coin)
    TextView tv_fensi_total_coin;
    @BindView(R.id.tv_fensi_comming)
    TextView tv_fensi_comming;
    @BindView(R.id.ll_some_comming)
    LinearLayout ll_some_comming;
    @BindView(R.id.rl_fensi_comming)
    View rl_fensi_comming;
    @BindView(R.id.llgiftcontent)
    RewardLayout mRewardLayout;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_pusher_net_error_warning)
    TextView tv_pusher_net_error_warning;
    @BindView(R.id.tv_forbidden_warning)
    TextView tv_forbidden_warning;
    //粉丝排行列表
    private RecyclerView rv;
    private FSBAdapter mFsbAdapter;

    //直播结束页面
    @BindView(R.id.cl_view_finishlive)
    View mLiveFinishView;

    private View view_mc;
    private TextView tv_name_message;
    private ImageView iv_icon_status;
    private ImageView icon_inlive;
    private String groupId;
    //连麦
    @BindView(R.id.lm_outside)
    View lm_outside;
    private CircleImageView iv_icon_lm;
    private TextView tv_name_lm;
    @BindView(R.id.rl_live_dialog_lm)
    RelativeLayout rl_live_dialog_lm;
    @BindView(R.id.rl_live_dialog_lm_fail)
    View rl_live_dialog_lm_fail;
    @BindView(R.id.cl_xz_guest)
    ConstraintLayout cl_xz_guest;
    @BindView(R.id.cl_lm_dialog)
    ConstraintLayout cl_lm_dialog;
    private boolean isReLM;
    private View llEmptyView;
    private String mRmtp_url;
    private String anchor_id;
    private String mFlv_url;
    private int currentBeautyStatus = 0;
    //美颜的类型
    private int beautyStyle = 0;
    //初始默认的美颜值
    private int meiyan_level = 0;
    //初始默认的美白值
    private int meibai_level = 0;
    //初始默认的红润值
    private int hongrun_level = 0;

    //当前用户的ID
    private String userID = "";
    //当前用户的签名
    private String userSig = "";
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    private TXLivePlayer mLivePlayer;
    //电话状态监听类
    private PhoneStateListener mPhoneListener = null;

    //美颜设置类
    private TXBeautyManager beautyManager;
    private PowerManager.WakeLock mWakeLock;
    private HeartBeatService beatService;
    private LiveLog liveLog = null;
    private String push_url = "";
    private int live_status = 0;
    private boolean isMirror = true;
    private boolean haveKbps = false;

    private int page = 1;
    private List<FSBBean.ErrMsgBean.ListBean> mFensiListData = new ArrayList<>();
    private boolean isJY = false;
    private boolean isTR = false;
    /**
     * Both handlers bind to the main looper, because the activity instance is created on the main
     * thread.
     */
    private Handler handler = new Handler();
    private int picture_type = 0;
    private String liveId;
    private boolean isLming = false;
    private boolean tagBt = false;

    private List<LiveGuestsBean.ErrMsgBean.DataBean> guest_lists = new ArrayList<>();
    private int guest_page = 1;
    private String keyWords = "";
    private GuestItemAdapter mGuestItemAdapter;

    private int preIndex = 0;
    private LiveController controller;
    private String guest_id;
    private LiveDetailBean.GuestInfoBean guest_info;
    private LiveDetailBean liveDetailBean;
    private String live_room_announcement;
    private String live_type_msg;
    private boolean live_type;
    private boolean type;
    private int mType = 0;
    private Handler timeHan = new Handler();
    private int onlone_live_id;
    private String mSpkenSpurnid;
    private CountDownTimer countDownTimer;

    //抽奖
    private RefreshLayout refreshLayout;
    private SmartRefreshLayout smartrefreshlayout;
    private LiveAssistantLotteryRvAdap lotteryAdap;
    private RelativeLayout dialogCreateLottery;
    EditText etCreateLotteryCount;
    EditText etCreateLotteryDuration;
    EditText etCreateLotteryName;
    EditText etCreateLotteryPrize;
    LinearLayout btnLotterySending;
    TextView tvLotteryFinish;
    TextView tvLotteryNotYet;
    TextView tvLotterySending;
    View vLotteryTab1;
    View vLotteryTab2;
    View vLotteryTab3;
    /**
     * Each lottery tab pages on its own, with its own page number starting at 1, its own has-more
     * flag and its own list. Switching tabs therefore never resets another tab's paging.
     */
    private int page_notyet = 1;
    private int page_sending = 1;
    private int page_finish = 1;
    private boolean has_next_notyet = true;
    private boolean has_next_sending = true;
    private boolean has_next_finish = true;
    private List<LiveLotteryListBean.ListBean> notyetList = new ArrayList<>();
    private List<LiveLotteryListBean.ListBean> sendingList = new ArrayList<>();
    private List<LiveLotteryListBean.ListBean> finishList = new ArrayList<>();

    //优惠券
    RecyclerView rv_yhq;
    RefreshLayout refreshLayout_yhq;
    View llEmptyView_yhq;
    private LiveCouponRvAdap liveCouponRvAdap;
    View vLiveCouponLive;
    View vLiveCouponSubscribe;
    private List<LiveCoupon> couponSubscribeList = new ArrayList<>();
    private List<LiveCoupon> couponTimeLimiteList = new ArrayList<>();
    private int ctype = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentLayout() {
        // The extras are read here, not in initGui, because the layout choice depends on them.
        // This also fills live_type and live_type_msg for later use.
        live_type = getIntent().getBooleanExtra("live_type", false);
        live_type_msg = getIntent().getStringExtra("live_type_msg");
        // live_type_msg "2" forces landscape for every user. Otherwise landscape needs live_type
        // true and a user type other than "3". A missing live_type_msg falls through to that
        // second test.
        if (live_type_msg != null && live_type_msg.equals("2")) {//横向界面
            //1.先切换横竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return R.layout.activity_live_push_heng;
        } else {
            if (live_type && !Constant.user_type.equals("3")) {//横向界面
                //1.先切换横竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return R.layout.activity_live_push_heng;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return R.layout.activity_live_push;
            }
        }
    }

    @Override
    protected void initGui() {
        // Binding must come first: the init calls below and initAssUi read @BindView fields, which
        // stay null until bound.
        ButterKnife.bind(this);
        //全屏，隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //结合状态栏和导航栏的适配方案
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .fullScreen(true)
                .reset()
                .init();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // FULL_WAKE_LOCK keeps the screen and CPU on while streaming. If the power service is
            // unavailable, mWakeLock stays null, hence the separate check before acquiring.
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        if (mWakeLock != null) {
            // acquire() without a timeout holds the lock until it is released explicitly.
            mWakeLock.acquire();
        }
        liveId = getIntent().getStringExtra("liveId");
        anchor_id = getIntent().getStringExtra("anchor_id");
        // Without a liveId extra no heartbeat service is created, and beatService stays null.
        if (liveId != null) {
            beatService = new HeartBeatService(liveId);
        }
        controller = new LiveController();
        initSrl();
        initReward();
        initLM();
        initGuest();
        //助理身份
        if (Constant.user_type.equals("3")) {
            initAssUi();
        }
    }

    private View dialog_draw_ass;
    private Button bt_yes;
    private Button bt_no;
    private Button bt_ok;
    private Button bt_cancel;

    /**
     * Turns the push screen into the assistant console. It hides the camera, beauty and start
     * controls, shows the message box and the settings entry, and wires up the lottery, coupon,
     * user and notice overlays.
     */
    private void initAssUi() {
        EditText tv_send_msg = findViewById(R.id.tv_send_msg);
        TextView view = findViewById(R.id.btn_live_show_ass);
        View rl_yhx_ass = findViewById(R.id.rl_yhx_ass);
        TextView view2 = findViewById(R.id.tv_ticket_ass);
        TextView view3 = findViewById(R.id.tv_draw_ass);
        TextView view4 = findViewById(R.id.tv_user_notice);
        TextView view5 = findViewById(R.id.tv_user_ass);
        dialog_draw_ass = findViewById(R.id.dialog_draw_ass);
        ConstraintLayout cl_setting_ass = findViewById(R.id.cl_setting_ass);

        if (Constant.user_type.equals("3")) {
            //隐藏按钮
            btnLiveStart.setVisibility(View.INVISIBLE);
            rl_beauty.setVisibility(View.GONE);
            btnChangeCamera.setVisibility(View.GONE);
            btn_live_show_setting.setVisibility(View.GONE);
            btnLiveSetBeauty.setVisibility(View.GONE);
            iv_on_line.setVisibility(View.GONE);
            tv_send_msg.setVisibility(View.VISIBLE);
        }
        view.setVisibility(View.VISIBLE);
        llLiveZan.setVisibility(View.VISIBLE);
        //显示设置
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_setting_ass.setVisibility(View.VISIBLE);
            }
        });
        //点击关闭设置
        cl_setting_ass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_setting_ass.setVisibility(View.GONE);
            }
        });
        //显示抽奖
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the lottery list every time the dialog opens. refreshLayout must already
                // be assigned when this is tapped.
                refreshLayout.autoRefresh();
                dialog_draw_ass.setVisibility(View.VISIBLE);
                cl_setting_ass.setVisibility(View.GONE);
            }
        });
        dialog_draw_ass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_draw_ass.setVisibility(View.GONE);
            }
        });
        //点击键盘发送
        tv_send_msg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts. The text goes out as typed, with no empty
                // check here, and the box is then cleared. Returning false leaves the event to the
                // default IME handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment(v.getText().toString());
                    tv_send_msg.setText("");
                }
                return false;
            }
        });
        //显示优惠券
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the lottery dialog: the coupon list is refreshed on every open.
                refreshLayout_yhq.autoRefresh();
                rl_yhx_ass.setVisibility(View.VISIBLE);
                cl_setting_ass.setVisibility(View.GONE);
            }
        });
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // liveId is passed as is, and is null when the activity was started without that
                // extra.
                ARouter.getInstance().build("/app/jyandtractivity")
                        .withString("live_id", liveId)
                        .navigation();
            }
        });
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/TheAnnouncementActivity")
                        .withString("live_id", liveId)
                        .navigation();
            }
        });
        initDrawAss();
        initTikect(rl_yhx_ass);
    }
}
