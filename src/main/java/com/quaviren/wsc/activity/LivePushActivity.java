package com.quaviren.wsc.activity;

import Decoder.BASE64Decoder;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.wsc.NetUtils;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.ChatHisAdapter;
import com.quaviren.wsc.adapter.LiveAssistantLotteryRvAdap;
import com.quaviren.wsc.adapter.LiveCommentAdap;
import com.quaviren.wsc.adapter.LiveCouponRvAdap;
import com.quaviren.wsc.bean.BulletChatBean;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.BeautyManager;
import com.quaviren.wsc.entity.live.LiveConfigBean;
import com.quaviren.wsc.entity.live.LiveCoupon;
import com.quaviren.wsc.entity.live.LiveCouponListBean;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.entity.live.LiveLotteryListBean;
import com.quaviren.wsc.newhomepage.adapter.FSBAdapter;
import com.quaviren.wsc.newhomepage.adapter.GuestItemAdapter;
import com.quaviren.wsc.newhomepage.anim.NumAnim;
import com.quaviren.wsc.newhomepage.bean.DrpLiveBean;
import com.quaviren.wsc.newhomepage.bean.FSBBean;
import com.quaviren.wsc.newhomepage.bean.FensiComBean;
import com.quaviren.wsc.newhomepage.bean.InviteLiveBean;
import com.quaviren.wsc.newhomepage.bean.LiveGuestsBean;
import com.quaviren.wsc.newhomepage.bean.SendGiftBean;
import com.quaviren.wsc.newhomepage.bean.SendInviteBean;
import com.quaviren.wsc.newhomepage.bean.UserUpdateBean;
import com.quaviren.wsc.utils.AnimUtils;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.IOSDialog;
import com.quaviren.wsc.utils.ImageTools;
import com.quaviren.wsc.utils.TencentCustomMsg;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.circular.CircularImage;
import com.quaviren.wsc.utils.live.LiveComment;
import com.quaviren.wsc.utils.live.LiveLog;
import com.quaviren.wsc.utils.live.TXPhoneStateListener;
import com.quaviren.wsc.utils.service.HeartBeatService;
import com.quaviren.wsc.views.LivePushProAddWindow;
import com.quaviren.wsc.views.LivePushProPopupWindow;
import com.quaviren.wsc.views.LivePushSettingWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import q.rorbin.badgeview.DisplayUtil;

/**
 * Push-side live room screen for the anchor, and for the assistant when Constant.user_type is "3".
 * The assistant gets the same layout with the streaming controls hidden and chat, lottery and
 * coupon panels added.
 *
 * Anchor-side live screen with three paths: the intent extra "type" true means joining another
 * anchor's stream by invitation, Constant.user_type "3" only plays the stream, and everything else
 * pushes its own stream.
 *
 * 主播直播页面
 *
 * Anchor-side live push screen. It holds the guest picker panel (cl_xz_guest) and the beauty
 * panel, and keeps three beauty levels that survive switching between the original and beauty
 * views.
 *
 * This activity is the anchor's push screen. It loads the live config and licence, plays the mixed
 * stream view, joins and leaves the IM group, switches beauty styles, drives the co-host dialog,
 * and runs the lottery assistant with three paged tabs.
 *
 * Push screen that also hosts a lottery panel with three status tabs and a coupon panel with two
 * coupon types. The lottery tab is held in current_status and the coupon type in ctype.
 */
public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {
    private static final String TAG = "LivePushActivity";

    /**
     * These tab ids are also the status value sent to controller.getLotteryList and the value kept
     * in current_status; the switches in this class treat current_notyet as their default branch,
     * so any unexpected value behaves like the not-started tab.
     */
    public final static int current_notyet = 0;//抽奖列表tab：未开始
    public final static int current_sending = 1;//抽奖列表tab：进行中
    public final static int current_finish = 2;//抽奖列表tab：已结束
    /**
     * Starts on the not-started tab, which matches lotteryAdap being built over notyetList in
     * initDrawAss; the tab click handlers only refetch when the chosen tab differs from this
     * value.
     */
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

    /**
     * 按钮点击
     */
    @BindView(R.id.btn_live_view_normal)
    TextView btnLiveViewNormal;
    @BindView(R.id.btn_live_view_beauty)
    TextView btnLiveViewBeauty;

    // 滑动条
    @BindView(R.id.bar_beauty_progress)
    SeekBar barBeautyProgress;
    @BindView(R.id.tv_beauty_level_number)
    TextView tvBeautyLevelNumber;
    @BindView(R.id.tv_beauty_level_name)
    TextView tvBeautyLevelName;
    // 美颜等级
    @BindView(R.id.rl_beauty_level)
    RelativeLayout rlBeautyLevel;
    // 美颜种类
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
    // 美颜对话框
    @BindView(R.id.dialog_live_beauty)
    LinearLayout dialog_live_beauty;

    //粉丝列表
    @BindView(R.id.view_fensi_out)
    View view_fensi_out;
    @BindView(R.id.iv_on_line)
    ImageView iv_on_line; // 在线邀约状态
    @BindView(R.id.btn_switch)
    TextView btn_switch;
    @BindView(R.id.fensi_list)
    ConstraintLayout mFensiView;
    @BindView(R.id.ll_fensi)
    LinearLayout mFensiList;
    @BindView(R.id.rcv_fensi)
    RecyclerView mRcvFensi;

    //直播提示弹窗
    // 直播对话框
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

    /**
     * 直播评论
     */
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
    private ImageView iv_icon_status;  //请求连麦状态图标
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
    /**
     * Set by getLiveMsg when the room detail still names a guest. After the push starts,
     * getPushMsg resumes that co-host through zbStartLM, and the online icon opens the pending
     * co-host sheet instead of the guest picker. Cleared by co-host status 3 and by the sheet's
     * cancel button.
     */
    private boolean isReLM;
    private View llEmptyView;
    /**
     * RTMP address of the stream played in pusher_view_mix. It comes from the invite info on the
     * joiner path, from guest_pull_url when the anchor starts, or from an update_invite_status
     * message. zbStartLM and start_mix_stream only play it when it is non-empty.
     */
    private String mRmtp_url;
    private String anchor_id; // 主播ID
    private String mFlv_url;
    // 美颜样式 磨皮 美白 红润
    private int currentBeautyStatus = 0;
    //美颜的类型
    private int beautyStyle = 0;  //当前磨皮, 0: 光滑, 1：自然, 2: 朦胧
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
    /**
     * Created in initPusher and changed in place by openCamere and startRTMPPush; each change is
     * followed by mLivePusher.setConfig so the pusher receives the edited config.
     */
    private TXLivePushConfig mLivePushConfig;
    /**
     * Stays null until permissionSuccess runs. user_type "3" never requests permission, so for
     * that role it is never created, which is why stopRTMPPush and the quality callbacks check for
     * null.
     */
    private TXLivePusher mLivePusher;
    /**
     * The one player of this screen, created in initLM over the co-host view. For user_type "3",
     * initAss rebinds it to pusher_view to play the room stream, and onPause, onResume and
     * onDestroy manage it for every role.
     */
    private TXLivePlayer mLivePlayer;
    //电话状态监听类
    private PhoneStateListener mPhoneListener = null;

    //美颜设置类
    private TXBeautyManager beautyManager;
    /**
     * Full wake lock acquired in initGui and released in onDestroy, so it is held for the whole
     * life of the screen.
     */
    private PowerManager.WakeLock mWakeLock;
    private HeartBeatService beatService;// 推流心跳
    /**
     * Created in initData; startRTMPPush and onPushEvent use it to format log text, so the push
     * must not start before initData has run.
     */
    private LiveLog liveLog = null;
    private String push_url = "";//推流地址
    /**
     * Values used here are 0 (not started), 1 (live, so the dialog offers to end it) and 2 (server
     * reports the room already live, so the dialog offers recovery).
     *
     * 1 means pushing. 2 is set on errors and on stop. setPushBtn treats every value other than 1
     * as idle.
     *
     * 1 makes back press and the cancel button ask for confirmation before closing.
     */
    private int live_status = 0;
    private boolean isMirror = true;
    /**
     * Until the pusher reports a positive bitrate, a joiner's start button keeps its greyed
     * background and opens the co-host hint dialog instead of the live dialog.
     */
    private boolean haveKbps = false;//是否有实时码率

    private int page = 1;
    /**
     * Backing list of mFsbAdapter, which holds this same instance; showFensiList clears and
     * refills it on each open, so the field must not be reassigned.
     */
    private List<FSBBean.ErrMsgBean.ListBean> mFensiListData = new ArrayList<>();
    /**
     * Mute and kick state of the user whose moderation sheet is open; each of the two buttons
     * reads its flag to choose between applying the action and undoing it through
     * recovery_user_live_status.
     */
    private boolean isJY = false;
    private boolean isTR = false;
    private Handler handler = new Handler();
    private int picture_type = 0; //0 主播优先 1 嘉宾优先
    private String liveId;
    /**
     * True while a co-host stream is shown. stopLive then ends only the co-host and leaves the
     * room live, and the end dialog asks about ending the connection instead of the live.
     */
    private boolean isLming = false;
    /**
     * Makes the restyle and the 5 second confirm countdown in onNetStatus run only on the first
     * positive bitrate report.
     */
    private boolean tagBt = false;

    //在线观众
    //嘉宾列表
    private List<LiveGuestsBean.ErrMsgBean.DataBean> guest_lists = new ArrayList<>();
    private int guest_page = 1;    //当前页数
    private String keyWords = "";   //搜索的关键字
    private GuestItemAdapter mGuestItemAdapter;

    /**
     * Index into guest_lists of the selected guest; -1 after a search means nothing is selected,
     * and a refresh sets it to 0.
     */
    private int preIndex = 0;       //记录当前选择的
    private LiveController controller;
    /**
     * Stays null on the invited side, because getLiveMsg never runs there. closeMixStream and
     * changeLMStatus use null to decide that this screen must stop its own push and close.
     */
    private String guest_id; //嘉宾id
    private LiveDetailBean.GuestInfoBean guest_info;
    /**
     * Room detail from getLiveMsg, read later by setPushBtn, dealIMComin and finishLive; it is
     * null on the joiner path, where getLiveMsg is never called.
     */
    private LiveDetailBean liveDetailBean;
    /**
     * Filled from the invite info on the joiner path and shown by the delayed push in
     * getLiveConfig once startRTMPPush succeeds.
     */
    private String live_room_announcement;
    private String live_type_msg;
    /**
     * Chooses landscape together with live_type_msg. live_type_msg "2" selects landscape for any
     * role, while live_type selects it for every role except user_type "3".
     */
    private boolean live_type;
    /**
     * Intent extra "type". True means this screen joins another room by invitation; it is read in
     * initData and again in permissionSuccess, and co-host status 3 clears it so later confirms
     * take the normal push path.
     */
    private boolean type;
    private int mType = 0;          //当前选中的标签 0 或 1
    /**
     * Posts the 2 second delayed push start after the licence is set in getLiveConfig.
     */
    private Handler timeHan = new Handler();
    /**
     * Room id of the inviting room, from the invite info. start_mix_stream sends it, and on the
     * invited side closeMixStream sends it in place of liveId.
     */
    private int onlone_live_id;
    /**
     * Id of the mute or kick record returned with a user's chat history, passed as content to
     * recovery_user_live_status. A reply without a record leaves the previous value in place.
     */
    private String mSpkenSpurnid;
    /**
     * Invite wait countdown. Each new invite cancels the earlier timer before starting one, and
     * every handled co-host status and hideLMDialog cancel it.
     */
    private CountDownTimer countDownTimer;

    //抽奖
    private RefreshLayout refreshLayout;
    /**
     * Pull-to-refresh of the guest picker, bound in initGuest; separate from refreshLayout, which
     * belongs to the lottery dialog.
     */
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
     *
     * Each lottery tab has its own page number, has-next flag and list, so switching tabs never
     * mixes pages.
     *
     * Each tab keeps its own page number, has-more flag and list, so switching tabs does not mix
     * their results.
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
    /**
     * getCouponList replaces this list with the one from each reply instead of filling it, so the
     * adapter must be handed the new list through setList every time.
     */
    private List<LiveCoupon> couponSubscribeList = new ArrayList<>();
    private List<LiveCoupon> couponTimeLimiteList = new ArrayList<>();
    /**
     * Starts at 1, so clickSubscribe does nothing until the limited-time tab has been chosen
     * first.
     */
    private int ctype = 1;// 1 关注优惠券  3 限时优惠券

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads the intent extras and fixes orientation before returning the matching layout. For
     * example, live_type true with user_type "3" gets the portrait layout, while live_type_msg "2"
     * gives landscape for any role.
     */
    @Override
    protected int getContentLayout() {
        live_type = getIntent().getBooleanExtra("live_type", false);
        live_type_msg = getIntent().getStringExtra("live_type_msg");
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

    /**
     * Binds views with ButterKnife first, because every later step uses bound fields. It acquires
     * the wake lock, creates the heartbeat only when liveId is present and registers with EventBus
     * to match the unregister in onDestroy. It then builds the fans sheet, gift banner, co-host
     * player and guest picker, and adds the assistant panels last and only for user_type "3".
     */
    @Override
    protected void initGui() {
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
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        liveId = getIntent().getStringExtra("liveId");
        anchor_id = getIntent().getStringExtra("anchor_id");
        if (liveId != null) {
            beatService = new HeartBeatService(liveId);
        }
        controller = new LiveController();
        // The registration lets refreshList receive the "refreshList" event that reloads the
        // coupon list.
        EventBusUtil.register(this);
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
     * Wires the assistant panels: the settings sheet, the lottery dialog, the coupon sheet, the
     * message box and links to the user and announcement screens. It runs from initGui for
     * user_type "3", and for other roles at the end of a successful getLiveMsg. The push controls
     * are hidden only under the role check inside, and each run finds the views again and installs
     * fresh listeners and adapters.
     */
    private void initAssUi() {
        EditText tv_send_msg = findViewById(R.id.tv_send_msg);
        TextView btn_live_show_ass = findViewById(R.id.btn_live_show_ass);
        View rl_yhx_ass = findViewById(R.id.rl_yhx_ass);
        TextView tv_ticket_ass = findViewById(R.id.tv_ticket_ass);
        TextView tv_draw_ass = findViewById(R.id.tv_draw_ass);
        TextView tv_user_notice = findViewById(R.id.tv_user_notice);
        TextView tv_user_ass = findViewById(R.id.tv_user_ass);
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
        btn_live_show_ass.setVisibility(View.VISIBLE);
        llLiveZan.setVisibility(View.VISIBLE);
        //显示设置
        btn_live_show_ass.setOnClickListener(new View.OnClickListener() {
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
        tv_draw_ass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh fires the listener set in initDrawAss, which reloads page 1 of the
                // current lottery tab unless the create form is open.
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
                // Only the keyboard send action posts the text and clears the box; the listener
                // returns false for every action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment(v.getText().toString());
                    tv_send_msg.setText("");
                }
                return false;
            }
        });
        //显示优惠券
        tv_ticket_ass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh fires the coupon refresh listener, which reloads the list for the
                // current ctype.
                refreshLayout_yhq.autoRefresh();
                rl_yhx_ass.setVisibility(View.VISIBLE);
                cl_setting_ass.setVisibility(View.GONE);
            }
        });
        tv_user_ass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/jyandtractivity")
                        .withString("live_id", liveId)
                        .navigation();
            }
        });
        tv_user_notice.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Sends a chat line from the assistant as a custom element whose JSON MessageBean has type
     * admin_chat, the type the listener renders as an admin line. The line is added to the local
     * list once addElement succeeds, before the send result is known, and a failed send is only
     * logged. groupId must already have been set by joinGroup.
     */
    private void sendComment(String comment) {
        Log.e("LivePushActivity", "groupId: " + groupId);

        TIMMessage Tmsg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        TencentCustomMsg.MessageBean messageBean = new TencentCustomMsg.MessageBean();
        messageBean.setContent(comment);
        // -1 is the level this screen uses for lines without a fan level, as the announcement and
        // follow lines also do.
        messageBean.setLevel(-1);//个人等级
        messageBean.setLevel_name("");//个人等级名称
        messageBean.setType("admin_chat");
        try {
            messageBean.setName(Constant.userName + "");
            messageBean.setFaceUrl(Constant.userIcon + "");
        } catch (Exception e) {
        }
        // The bean is serialised to JSON and its bytes become the element payload, which the
        // receiving listener reads back with new String(getData()).
        elem.setData(new Gson().toJson(messageBean).getBytes());
        //将elem添加到消息
        if (Tmsg.addElement(elem) != 0) {
            return;
        }
        //管理员
        LiveComment liveComment = new LiveComment(Constant.userIcon, "管理员", comment, -1, "", "");
        // The zhuli flag marks the line as an admin line for LiveCommentAdap, as dealIMTextMsg
        // also does for incoming admin_chat.
        liveComment.setZhuli(true);
        comment_list.add(liveComment);
        commentAdap.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);

        // The conversation is looked up by groupId each time; a null groupId reaches the IM SDK as
        // is.
        TIMConversation conversation = TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, groupId);
        conversation.sendMessage(Tmsg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc 可用于定位消息发送失败原因
                Log.e("LivePushActivity", "send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                Log.e("LivePushActivity", "消息发送成功: " + msg.toString());
            }
        });
    }

    /**
     * Creates the single player and binds it to the co-host view. setLiveConfig and initAss
     * configure it later, and initAss moves it to pusher_view for the assistant.
     */
    private void initLM() {
        // 播放器
        mLivePlayer = new TXLivePlayer(activity);
        mLivePlayer.setPlayerView(pusher_view_mix);
    }

    /**
     * Configures the gift banner layout: one banner at a time when live_type is set and two
     * otherwise. checkUnique decides when an incoming gift merges into a banner already showing,
     * and onUpdate then adds to that banner's running count.
     */
    private void initReward() {
        if (live_type)
            mRewardLayout.setMaxGift(1);
        else mRewardLayout.setMaxGift(2);
        mRewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean giftInfo) {
                ImageView gift_img = view.findViewById(R.id.iv_gift_img);
                ImageView riv_gift_my_avatar = view.findViewById(R.id.riv_gift_my_avatar);
                TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                TextView tv_user_name = view.findViewById(R.id.tv_user_name);
                TextView tv_gift_name = view.findViewById(R.id.tv_gift_name);
                // onInit seeds the running count with the first gift's per-send size, so a new
                // banner starts at that size.
                tv_gift_amount.setText("x" + giftInfo.getTheSendGiftSize());
                giftInfo.setTheGiftCount(giftInfo.getTheSendGiftSize());
                Glide.with(LivePushActivity.this).load(giftInfo.getGiftImg()).dontAnimate().into(gift_img);
                Glide.with(LivePushActivity.this).load(giftInfo.getUserNameImg()).dontAnimate().into(riv_gift_my_avatar);
                tv_user_name.setText(giftInfo.getUserName());
                tv_gift_name.setText("送出 " + giftInfo.getGiftName());
                return view;
            }

            @Override
            public View onUpdate(final View view, SendGiftBean pre, SendGiftBean next) {
                ImageView gift_img = view.findViewById(R.id.iv_gift_img);
                TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                // Example: a banner showing x3 (count 3) that receives a matching gift of size 3
                // shows 3 + 3 = 6. pre's size can stand in for next's because checkUnique requires
                // equal sizes, and pre keeps the total for the next merge.
                int current_gift_num = pre.getTheGiftCount() + pre.getTheSendGiftSize();//当前打赏礼物数量
                tv_gift_amount.setText("x" + current_gift_num);
                Glide.with(LivePushActivity.this).load(pre.getGiftImg()).dontAnimate().into(gift_img);
                new NumAnim().start(tv_gift_amount);
                pre.setTheGiftCount(current_gift_num);
                return view;
            }

            @Override
            public void onKickEnd(SendGiftBean pre) {
            }

            @Override
            public void onComboEnd(SendGiftBean pre) {
            }

            @Override
            public void addAnim(View view) {
                // The count text is hidden while the icon animation runs and shown with the
                // NumAnim pop when it ends, while the whole banner plays its own in-animation.
                TextView gift_num_tv = view.findViewById(R.id.tv_gift_amount);
                ImageView giftIcon = view.findViewById(R.id.iv_gift_img);
                Animation animation = AnimUtils.getInAnimation(LivePushActivity.this);
                Animation iconAnimation = AnimUtils.getInAnimation(LivePushActivity.this);
                final NumAnim numAnim = new NumAnim();
                iconAnimation.setStartTime(500);
                iconAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        gift_num_tv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        gift_num_tv.setVisibility(View.VISIBLE);
                        numAnim.start(gift_num_tv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);
                giftIcon.startAnimation(iconAnimation);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(LivePushActivity.this);
            }

            @Override
            public boolean checkUnique(SendGiftBean giftInfo, SendGiftBean giftInfo2) {
                // Two gifts share a banner only when gift name, sender name and per-send size all
                // match, so the same gift sent in a different size opens a separate banner.
                return giftInfo.getGiftName().equals(giftInfo2.getGiftName())
                        && giftInfo.getUserName().equals(giftInfo2.getUserName())
                        && giftInfo.getTheSendGiftSize() == giftInfo2.getTheSendGiftSize();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean giftInfo) {
                return giftInfo;
            }
        });
    }

    /**
     * Undoes onPause by resuming the gift banner and the player; the pusher is not touched in
     * either method.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mRewardLayout != null) {
            mRewardLayout.onResume();
        }
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    /**
     * Rebuilds the top fans row from scratch: at most five avatars in list order, then a trailing
     * more item that opens the full ranking. Rank 0 gets the crown background and no border, ranks
     * 1 and 2 get coloured borders, and later ranks get no border. Long.parseLong requires
     * coin_total to be digits.
     */
    private void initFensiList(List<TencentCustomMsg.TopListBean> data) {
        mFensiList.setVisibility(View.VISIBLE);
        tv_fensi_total_coin.setVisibility(View.VISIBLE);
        mFensiList.removeAllViews();
        int index = -1;
        for (TencentCustomMsg.TopListBean datum : data) {
            index++;
            // index starts at 0, so breaking once it passes 4 keeps five entries.
            if (index > 4) {
                break;
            } else {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_fensi, mFensiList, false);
                mFensiList.addView(inflate);

                CircleImageView icon = inflate.findViewById(R.id.cimg_icon);
                CircleImageView bg = inflate.findViewById(R.id.cimg_bg);
                TextView tv_num = inflate.findViewById(R.id.tv_num);
                String coin = datum.getCoin_total();
                // Totals of 10000 or more are shown in W by integer division, so "25600" shows as
                // "2W" and "9999" stays "9999".
                if (Long.parseLong(coin) >= 10000) {
                    coin = Long.parseLong(coin) / 10000 + "W";
                }
                tv_num.setText(coin + "");
                tv_num.setVisibility(View.VISIBLE);
                bg.setVisibility(View.INVISIBLE);
                // A 1 dp border is the default, then the rank switch below overrides it.
                icon.setBorderWidth(DisplayUtil.dp2px(this, 1));
                switch (index) {
                    case 0:
                        bg.setVisibility(View.VISIBLE);
                        icon.setBorderWidth(DisplayUtil.dp2px(this, 0));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_one);
                        break;
                    case 1:
                        icon.setBorderColor(getColor(R.color.color_ttwo));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_two);
                        break;
                    case 2:
                        icon.setBorderColor(getColor(R.color.color_tthree));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_three);
                        break;
                    default:
                        icon.setBorderWidth(DisplayUtil.dp2px(this, 0));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_other);
                        break;
                }
                Glide.with(this).load(datum.getAvatar() + "").dontAnimate().placeholder(R.mipmap.icon).into(icon);
            }
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_fensi, mFensiList, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFensiList();
            }
        });
        CircleImageView icon = inflate.findViewById(R.id.cimg_icon);
        Glide.with(this)
                .load(R.drawable.icon_fs_more)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(icon);
        mFensiList.addView(inflate);
    }

    /**
     * Opens the full ranking sheet and reloads it each time; the list is cleared before the
     * request, and the finally block closes the spinner even when a malformed reply throws.
     */
    private void showFensiList() {
        mFensiView.setVisibility(View.VISIBLE);
        view_fensi_out.setVisibility(View.VISIBLE);
        mFensiListData.clear();
        showProgress();
        controller.get_reward_list(liveId, new IService.RewardList() {
            @Override
            public void onSuccess(FSBBean data) {
                try {
                    mFensiListData.addAll(data.getErr_msg().getList());
                    mFsbAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgress();
            }
        });
    }

    /**
     * Makes the backdrop close the ranking sheet and attaches mFsbAdapter over mFensiListData
     * once; a later call only notifies the adapter.
     */
    private void initSrl() {
        view_fensi_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFensiView.setVisibility(View.GONE);
                view_fensi_out.setVisibility(View.GONE);
            }
        });
        if (mFsbAdapter == null) {
            mRcvFensi.setLayoutManager(new LinearLayoutManager(this));
            mFsbAdapter = new FSBAdapter(R.layout.item_fensibang, mFensiListData);
            mRcvFensi.setAdapter(mFsbAdapter);
        } else {
            mFsbAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the comment list and adapter first, since announcements, chat and every IM handler
     * append to comment_list. The anchor and assistant paths load room detail and config here,
     * while the joiner path waits for permissionSuccess and loads the invite info there.
     * setLiveConfig installs the co-host play listener for every role except user_type "3", whose
     * player initAss configures instead.
     */
    @Override
    protected void initData() {
        liveLog = new LiveLog();
        comment_list = new ArrayList<>();
        // The adapter is built over comment_list itself, and every later append passes the same
        // list back through setList.
        commentAdap = new LiveCommentAdap((ArrayList<LiveComment>) comment_list, activity);
        rvLiveComment.setLayoutManager(new LinearLayoutManager(activity));
        rvLiveComment.setAdapter(commentAdap);
        initCommentAdapListener();
        // type is also read in permissionSuccess; here it only decides whether room detail and
        // config are fetched now.
        type = getIntent().getBooleanExtra("type", false);
        if (!type) {
            getLiveMsg();
            getLiveConfig();
        }
        if (Constant.user_type.equals("3")) {
            return;
        }
        setLiveConfig();
    }

    /**
     * Tapping a comment opens the moderation sheet for its sender. Lines without a uid, such as
     * the announcement and plain text IM, stop at getBulletChat's null check.
     */
    private void initCommentAdapListener() {
        commentAdap.setItemClick(new IService.ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (comment_list != null) {
                    getBulletChat(comment_list.get(position).getUid());
                }
            }

            @Override
            public void itemClick(View view, int position, int type) {
            }
        });
    }

    /**
     * Loads a user's chat history and mute or kick state into the moderation sheet. The flags and
     * button labels are reset to not muted and not kicked before the record is read, so a user
     * without a record shows 禁言 and 踢人. Any exception inside is swallowed, and the progress dialog
     * closes either way.
     */
    private void getBulletChat(String uid) {
        if (uid == null) return;
        showProgressDialog();
        controller.get_bullet_chat(liveId, uid, new IService.GetBulletChat() {
            @Override
            public void onSuccess(BulletChatBean data) {
                try {
                    CircleImageView cimg_usericon = dialog_setting_stopchat.findViewById(R.id.cimg_usericon);
                    TextView tv_username = dialog_setting_stopchat.findViewById(R.id.tv_username);
                    TextView tv_usertag = dialog_setting_stopchat.findViewById(R.id.tv_usertag);
                    RecyclerView rcv_chatlist = dialog_setting_stopchat.findViewById(R.id.rcv_chatlist);
                    TextView tv_jinyan = dialog_setting_stopchat.findViewById(R.id.tv_jinyan);
                    TextView tv_tiren = dialog_setting_stopchat.findViewById(R.id.tv_tiren);

                    // The header shows the first history entry's avatar and name; the whole list
                    // goes to a new ChatHisAdapter.
                    if (data.getList().size() > 0) {
                        BulletChatBean.ListBean.ContentBean contentBean = data.getList().get(0).getContent();
                        Glide.with(LivePushActivity.this)
                                .load(contentBean.getFaceUrl())
                                .error(R.drawable.icon_defultt)
                                .into(cimg_usericon);
                        tv_username.setText(contentBean.getName() + "");
                        // The fan tag is the level name, the level number and 级, so name X at
                        // level 3 shows X3级; level 0 or less shows nothing. parseInt needs a
                        // numeric level.
                        if (Integer.parseInt(data.getU_fans_level()) > 0) {
                            tv_usertag.setText(data.getU_fans_level_name() + data.getU_fans_level() + "级");
                        } else {
                            tv_usertag.setText("");
                        }
                        chatHisAdapter = new ChatHisAdapter(R.layout.item_chat_his, data.getList());
                    } else {
                        // No history: the header and list of the user opened before are cleared.
                        Glide.with(LivePushActivity.this).load(R.drawable.icon_defultt).into(cimg_usericon);
                        tv_username.setText("");
                        tv_usertag.setText("");
                        chatHisAdapter = new ChatHisAdapter(R.layout.item_chat_his, data.getList());
                    }
                    dialog_setting_stopchat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_setting_stopchat.setVisibility(View.GONE);
                        }
                    });
                    rcv_chatlist.setLayoutManager(new LinearLayoutManager(LivePushActivity.this));
                    rcv_chatlist.setAdapter(chatHisAdapter);

                    BulletChatBean.UserSpeakSpurnBean user_speak_spurn = data.getUser_speak_spurn();
                    // Reset first so a user without a record does not inherit the previous user's
                    // state.
                    isJY = false;
                    isTR = false;
                    tv_jinyan.setText("禁言");
                    tv_tiren.setText("踢人");
                    if (user_speak_spurn != null) {
                        isJY = user_speak_spurn.getSpeak_status().equals("1");
                        isTR = user_speak_spurn.getSpurn_status().equals("1");
                        if (user_speak_spurn.getSpeak_status().equals("1")) {
                            tv_jinyan.setText("解除禁言");
                        } else {
                            tv_jinyan.setText("禁言");
                        }
                        if (user_speak_spurn.getSpurn_status().equals("1")) {
                            tv_tiren.setText("允许进入");
                        } else {
                            tv_tiren.setText("踢人");
                        }
                        mSpkenSpurnid = user_speak_spurn.getId();
                    }

                    tv_jinyan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each button applies or undoes its action from the flags of this
                            // load. recovery_user_live_status gets true for undoing a mute and
                            // false for undoing a kick.
                            if (!isJY)
                                jinyan(uid);
                            else
                                recovery_user_live_status(uid, mSpkenSpurnid, true);
                        }
                    });
                    tv_tiren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isTR)
                                spurnofflive(uid);
                            else
                                recovery_user_live_status(uid, mSpkenSpurnid, false);
                        }
                    });
                    dialog_setting_stopchat.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Mutes the user in this room. On success the sheet reloads, so the button flips to its undo
     * label from the new record.
     */
    private void jinyan(String uid) {
        showProgressDialog();
        controller.nospeakinlive(liveId, uid, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String data) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, data);
                getBulletChat(uid);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, msg);
            }
        });
    }

    /**
     * Kicks the user from this room and, on success, reloads the sheet the same way as after a
     * mute.
     */
    private void spurnofflive(String uid) {
        showProgressDialog();
        controller.spurnofflive(liveId, uid, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String data) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, data);
                getBulletChat(uid);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, msg);
            }
        });
    }

    /**
     * 恢复用户连线状态，成功后拉取该用户的飘屏消息
     */
    private void recovery_user_live_status(String uid, String content, boolean flag) {
        // flag true undoes a mute and false undoes a kick, and content is the record id captured
        // by getBulletChat; success reloads the sheet.
        showProgressDialog();
        controller.recovery_user_live_status(liveId, uid, content, flag, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, msg);
                getBulletChat(uid);
            }

            @Override
            public void onFailure(String code, String err_msg) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, err_msg);
            }
        });
    }

    /**
     * 连线直播混流，获取视频流地址
     */
    private void start_mix_stream() {

        // Does anything only on the joiner path. On success it logs into IM, hides the start
        // dialog, marks the room live and plays the inviting room's stream in the mix view when
        // its address is known. A failure with code "1000" closes the screen.
        if (type) {
            showProgressDialog();
            controller.start_mix_stream(onlone_live_id + "", new IService.InviteLiveStart() {
                @Override
                public void onSuccess(String msg) {
                    hideProgressDialog();
                    loginIM();
                    dialogLive.setVisibility(View.GONE);
                    // Set before setPushBtn so the button switches to the live layout with the end
                    // label.
                    live_status = 1;
                    setPushBtn();
                    if (mRmtp_url != null && !mRmtp_url.isEmpty()) {
                        Log.v("", "开始连麦混流 + " + mRmtp_url);

                        mLivePlayer.startPlay(mRmtp_url, 5);
                        pusher_view_mix.setVisibility(View.VISIBLE);
                        //直播状态更改为连麦中
                        isLming = true;
                    }
                }

                @Override
                public void onFailure(String code, String err_msg) {
                    hideProgressDialog();
                    ToastTools.showShort(LivePushActivity.this, err_msg);
                    if (code.equals("1000")) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Logs in only when userID is non-empty. userID is set only by getPushMsg, so on the joiner
     * and assistant paths only the message listener is installed.
     */
    private void loginIM() {
        if (!TextUtils.isEmpty(userID)) TIMManager.getInstance().login(userID, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "IM login: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
        // msgListener non-null means a listener is already registered, so repeated calls add no
        // second one; onDestroy removes it.
        if (msgListener == null) getIMGroupMsg();
    }

    /**
     * The assistant never pushes, so it skips the camera and microphone request and
     * permissionSuccess never runs for it.
     */
    @Override
    protected void initAction() {
        if (Constant.user_type.equals("3")) {
            return;
        }
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
    }

    /**
     * Runs once camera and microphone are granted. The pusher must exist before initListener hands
     * it to the phone state listener and before openCamere starts the preview. On the joiner path
     * the start button stays greyed until a bitrate arrives, product management is hidden and the
     * invite info request starts, which in turn fetches config and schedules the push.
     */
    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();

        initPusher();

        initListener();

        openCamere();

        Intent intent = getIntent();
        type = intent.getBooleanExtra("type", false);

        if (type) {
            if (!haveKbps) {
                btnLiveStart.setBackground(getDrawable(R.drawable.circle_bg_live_tag_start_no));
            }
            btn_live_pro.setVisibility(View.GONE);
            tvLiveVideovitrate.setVisibility(View.VISIBLE);
            getInviteLiveMsg();

        }
    }


    /**
     * Loads the invitation. It joins the inviting room's IM group, shows that anchor, and stores
     * the guest push address, the pull addresses and the inviting room id. Without an RTMP pull
     * address it requests the info again at once; with one it fetches config, whose success
     * schedules the push. Code "1000" on failure closes the screen.
     */
    private void getInviteLiveMsg() {

        controller.get_invite_live_info(liveId, new IService.InviteLiveInfo() {
            @Override
            public void onSuccess(InviteLiveBean msg) {
                try {
                    InviteLiveBean.ErrMsgBean err_msg = msg.getErr_msg();
                    live_room_announcement = err_msg.getLive_room_announcement();

                    if (err_msg.getGroup_id() != null) {
                        joinGroup(err_msg.getGroup_id());
                    }

                    if (err_msg.getAvatar() != null) {
                        Glide.with(activity).load(err_msg.getAvatar()).placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default).into(ivLiveIcon);
                    }
                    tvLiveNickname.setText(err_msg.getNickname() != null ? err_msg.getNickname() : "");
                    push_url = err_msg.getGuest_push_url().getPush_url();
                    onlone_live_id = err_msg.getLive_id();

                    try {
                        InviteLiveBean.ErrMsgBean.PullUrlBean pull_url = err_msg.getPull_url();

                        if (pull_url != null) {
                            mFlv_url = pull_url.getFlv_url();
                            mRmtp_url = pull_url.getRtmp_url();
                        }

                    } catch (Exception e) {
                    }
                    // getLiveConfig runs only once a pull address is known, so the delayed push
                    // there has the co-host stream address ready for start_mix_stream.
                    if (mRmtp_url == null || mRmtp_url.isEmpty()) { //没有拉流地址就重新获取
                        getInviteLiveMsg();
                    } else {
                        getLiveConfig();
                    }
                    // clickBeautyView skips zero levels, so the initial zero values leave the
                    // beauty manager unchanged.
                    clickBeautyView(meiyan_level, meibai_level, hongrun_level);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String code, String err_msg) {
                ToastTools.showShort(activity, err_msg);
                if (code.equals("1000")) {
                    finish();
                }
            }
        });
    }

    /**
     * 获取打赏排行榜
     */
    private void getTopDatas() {

        // Seeds the top fans row from the ranking API and converts each entry to the TopListBean
        // that reward_top_list messages carry, so initFensiList serves both sources. An empty list
        // leaves the row as it is.
        controller.get_reward_list(liveId, new IService.RewardList() {
            @Override
            public void onSuccess(FSBBean msg) {
                try {
                    FSBBean.ErrMsgBean err_msg = msg.getErr_msg();
                    List<FSBBean.ErrMsgBean.ListBean> list = err_msg.getList();
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    // Only coin total and avatar are copied, which is all initFensiList reads.
                    List<TencentCustomMsg.TopListBean> top_list = new ArrayList<>();
                    for (FSBBean.ErrMsgBean.ListBean listBean : list) {
                        TencentCustomMsg.TopListBean topListBean = new TencentCustomMsg.TopListBean();
                        topListBean.setCoin_total(listBean.getCoin_total());
                        topListBean.setAvatar(listBean.getAvatar());
                        top_list.add(topListBean);
                    }
                    String total_reward_coin = err_msg.getTotal_reward_coin();
                    if (total_reward_coin != null) {
                        tv_fensi_total_coin.setText("总打赏金额: " + total_reward_coin);
                    }

                    initFensiList(top_list);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgress();
                }

            }

            @Override
            public void onFailure(String msg) {
                hideProgress();
            }
        });
    }


    /**
     * Loads the room detail for the anchor and assistant paths. The assistant branch hands off to
     * initAss and returns before the status, guest and beauty handling. For the anchor, a pending
     * guest is recorded, the saved beauty style and levels are applied, and initAssUi wires the
     * side panels.
     */
    private void getLiveMsg() {

        showProgressDialog();


        controller.getStartLive(liveId, new IService.IStartLive() {
            @Override
            public void onSuccess(LiveDetailBean bean, BeautyManager beautyManager) {
                hideProgressDialog();
                liveDetailBean = bean;
                if (bean != null) {
                    if (bean.getAvatar() != null) {
                        Glide.with(activity).load(bean.getAvatar()).placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default).into(ivLiveIcon);
                    }
                    tvLiveNickname.setText(bean.getNickname() != null ? bean.getNickname() : "");
                    if (Constant.user_type.equals("3")) {
                        initAss(bean);
                        return;
                    } else if (bean.getStatus() == 1) {
                        // Server status 1 means the room is already live, so the dialog opens in
                        // the recovery state, where confirm pushes again and cancel ends the room.
                        live_status = 2;
                        showLiveDialog(live_status, "");
                    }

                    setPushBtn();

                    try {
                        // A guest_info in the detail marks a co-host to resume once the push
                        // starts.
                        guest_info = bean.getGuest_info();
                        if (guest_info != null) {
                            guest_id = guest_info.getUid();
                            isReLM = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                // This parameter is the saved setting object from the server and hides the
                // TXBeautyManager field of the same name. The helpers called below use the field,
                // which stays null until initPusher runs, so before that only the stored values
                // and labels change.
                if (beautyManager != null) {
                    beautyStyle = beautyManager.getBeautyStyle();

                    // 控制风格
                    switch (beautyStyle) {
                        // Style 1 selects ziran and 2 selects menglong; any other value, including
                        // 0, falls to guanghua.
                        case 1:
                            clickZiran();
                            break;
                        case 2:
                            clickMenglong();
                            break;
                        default:
                            clickGuanghua();
                            break;
                    }

                    // 控制磨皮等级
                    clickBeautyView(beautyManager.getBeautyLevel(), beautyManager.getWhitenessLevel(), beautyManager.getRuddyLevel());
                }


                // Reached for every role except user_type "3", even when bean is null, so anchors
                // also get the side panels.
                initAssUi();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    /**
     * Sets up the assistant's view. The cover image shows in iv_default, and the player is rebound
     * to pusher_view and plays the room's FLV address. In the live_type layout the view is moved
     * and resized with fixed pixel values. It then shows the announcement, installs the IM
     * listener, joins the group and loads the top fans. Any exception, such as a missing pull_url,
     * skips the remaining steps after printing the stack trace.
     */
    private void initAss(LiveDetailBean bean) {
        try {


            iv_default.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(bean.getCover_img() + "")
                    .into(iv_default);

            TXLivePlayConfig config = new TXLivePlayConfig();
            config.setAutoAdjustCacheTime(true);
            config.setMinAutoAdjustCacheTime(1f);
            mLivePlayer.setConfig(config);

            String flv_url = bean.getPull_url().getFlv_url();
            mLivePlayer.setPlayerView(pusher_view);
            // The margin and height are raw pixel values.
            if (live_type) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pusher_view.getLayoutParams();
                layoutParams.setMargins(0, 580, 0, 0); // llp.setMargins(left, top, right, bottom);
                layoutParams.height = 700;
                pusher_view.setLayoutParams(layoutParams);
            }
            // The play listener is attached after startPlay; on the error codes it stops the
            // player.
            mLivePlayer.startPlay(flv_url, 1);
            mLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle bundle) {
                    Log.e("LivePushActivity", "onPlayEvent111: " + event);
                    // -2301 ~ -2305 为播放错误，停止播放
                    if (event == -2301
                            || event == -2302
                            || event == -2303
                            || event == -2304
                            || event == -2305) {
                        Log.e("LivePushActivity", "onPlayEvent222: " + event);
                        mLivePlayer.stopPlay(true);
                    } else if (event == 2004) {
                        Log.e("LivePushActivity", "开始播放PLAY_EVT_START_VIDEO_DECODER: ");
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });

            // The announcement replaces the comment list, so it has to run before any chat
            // arrives.
            initLiveAnnouncement(bean.getLive_room_announcement());

            loginIM();
            joinGroup(bean.getGroup_id());
            getTopDatas();


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 获取推流地址并开始推流
     */
    private void getPushMsg() {

        // Requests the push address for liveId, stores the IM identity and the pull addresses,
        // logs into IM and starts pushing. Only a push that starts does the rest: it hides the
        // dialog, shows the announcement, sets live_status to 1, loads the top fans, starts the
        // heartbeat and resumes a pending co-host. The confirm button is enabled again on every
        // reply path.
        showProgressDialog();

        // Stops repeated taps from sending a second start request. It is enabled again once the
        // reply has come, so a start that did not push can be tried again.
        btnLiveDialogConfirm.setEnabled(false);
        controller.startLive(liveId, new IService.IStartLive() {
            @Override
            public void onSuccess(LiveDetailBean bean, BeautyManager beautyManager) {
                if (bean != null) {

                    if (bean.getPush_url() != null && !TextUtils.isEmpty(bean.getPush_url())) {
                        push_url = bean.getPush_url();
                        userID = bean.getIdentifier();
                        userSig = bean.getSign();

                        try {
                            LiveDetailBean.PullUrlBean pull_url = bean.getPull_url();
                            LiveDetailBean.PullUrlBean guest_pull_url = bean.getGuest_pull_url();
                            if (pull_url != null) {
                                mFlv_url = pull_url.getFlv_url();
                            }

                            if (guest_pull_url != null) {
                                // The guest stream address is kept for zbStartLM, which plays it
                                // once a co-host starts.
                                mRmtp_url = guest_pull_url.getRtmp_url();
                            }

                        } catch (Exception e) {
                        }
                        Log.e("LivePushActivity", "userID:---- " + userID);
                        // Missing IM credentials only produce a toast; the push still starts.
                        if (userID != null && userSig != null) {
                            loginIM();
                        } else {
                            ToastTools.showToast(activity, "没有返回IM登录信息identifier，sign");
                        }

                        // If the push fails to start, the dialog stays open and live_status is
                        // unchanged.
                        if (startRTMPPush()) {

                            dialogLive.setVisibility(View.GONE);
                            initLiveAnnouncement(bean.getLive_room_announcement());
                            //设置为开播状态
                            live_status = 1;
                            setPushBtn();
                            getTopDatas();
                            // The heartbeat needs both the service, which exists only when liveId
                            // was given, and the anchor_id extra.
                            if (beatService != null && anchor_id != null) { //开启心跳
                                beatService.startBeat(anchor_id);
                            }

                            // isReLM comes from guest_info in getLiveMsg, so a co-host that was
                            // running when the room was left resumes now.
                            if (isReLM) {
                                zbStartLM();
                            }


                        }
                    } else {
                        ToastTools.showShort(activity, "没有获取到推流地址");
                    }
                } else {
                    ToastTools.showShort(activity, "没有获取到推流地址");
                }
                btnLiveDialogConfirm.setEnabled(true);
                hideProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                btnLiveDialogConfirm.setEnabled(true);
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });

    }

    /**
     * 设置直播最新公告
     *
     * @param live_room_announcement
     */
    private void initLiveAnnouncement(String live_room_announcement) {
        // A non-empty announcement replaces the whole comment list with a single 公告 line; null or
        // empty leaves the list unchanged.
        if (live_room_announcement != null && live_room_announcement.length() > 0) {
            this.comment_list.clear();
            comment_list.add(new LiveComment("", "公告", live_room_announcement, -1, "", ""));
            commentAdap.setList(this.comment_list);
        }
    }

    /**
     * 显示dialog
     */
    private void showLiveDialog(int status, String ass) {
        // One dialog serves start, end and recovery. status only picks the text, while the buttons
        // act on live_status through clickConfirm and clickCancel. A non-empty ass replaces the
        // recovery text, so "推流地址非法" becomes "推流地址非法,点击取消关闭直播间。".
        switch (status) {

            case 1:
                if (isLming) {
                    tvLiveDialogText.setText("确定结束连线吗？");
                } else {
                    tvLiveDialogText.setText("是否结束直播？");
                }
                break;
            case 2:
                if (!ass.equals("")) {
                    tvLiveDialogText.setText(ass + ",点击取消关闭直播间。");
                } else {
                    tvLiveDialogText.setText("当前直播间异常，是否尝试恢复？取消则会关闭直播间。");
                }

                break;
            default:
                // On the joiner path the text names the inviting anchor from the anchor_name extra
                // when present.
                String live_user_name = getIntent().getStringExtra("anchor_name");
                if (type && live_user_name != null) {
                    tvLiveDialogText.setText("确认要开始连线吗？\n" + "您将与【" + live_user_name + "】连线直播\n");
                } else {
                    tvLiveDialogText.setText("是否开播?");
                }
                break;
        }

        dialogLive.setVisibility(View.VISIBLE);


    }


    /**
     * @param status 弹框当前的状态
     */
    private void clickConfirm(int status) {
        // Needs a network connection. State 1 ends the live. Every other state, 0 for start and 2
        // for recovery, starts again: through the mix stream on the joiner path, or through a new
        // push request otherwise.
        if (NetUtils.isConnected(activity)) {
            switch (status) {
                case 1:
                    dialogLive.setVisibility(View.GONE);
                    stopLive();
                    break;
                default:
                    if (type) {
                        start_mix_stream();
                    } else {
                        getPushMsg();
                    }
                    break;
            }
        } else {
            ToastTools.showToast(activity, "当前网络异常");
        }

    }


    /**
     * Cancel in the recovery state runs stopLive, which ends the room unless a co-host is active;
     * in any other state it only hides the dialog.
     */
    private void clickCancel(int status) {

        switch (status) {
            case 2:
                stopLive();
                dialogLive.setVisibility(View.GONE);
                break;
            default:
                dialogLive.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 打开摄像头预览，横屏直播时设置推流方向
     */
    private void openCamere() {

        // The two branches together match the landscape choice in getContentLayout, because
        // user_type "3" never reaches here. Both set home orientation 0 and hand the config to the
        // pusher before the preview starts.
        if (mLivePusher != null) { //判断是横竖屏
            if (live_type != true && live_type_msg != null && live_type_msg.equals("2")) {

                mLivePushConfig.setHomeOrientation(0);
                mLivePusher.setConfig(mLivePushConfig);
            } else if (live_type == true) {
                mLivePushConfig.setHomeOrientation(0);
                mLivePusher.setConfig(mLivePushConfig);
            }

            // The preview is stopped before it is started on pusher_view.
            mLivePusher.stopCameraPreview(true);
            mLivePusher.startCameraPreview(pusher_view);
        }
    }

    /*
     * 切换前后摄像头
     * */
    private void switchCamera() {
        // Uses mLivePusher without a null check; the camera button is hidden for the assistant,
        // whose pusher is never created.
        mLivePusher.switchCamera();
    }

    /**
     * Turns a chat or admin_chat payload into a comment line. Admin lines always show 管理员 as the
     * name and carry the zhuli flag for the adapter, and a null level name becomes empty. A parse
     * failure is printed and the message is dropped.
     */
    private void dealIMTextMsg(TIMMessage message, String data, boolean isAdmin) {
        if (message == null) {
            return;
        }
        try {
            TencentCustomMsg.MessageBean coment = new Gson().fromJson(data, TencentCustomMsg.MessageBean.class);
            LiveComment liveComment = new LiveComment(coment.getFaceUrl() + "", isAdmin ? "管理员" : coment.getName() + "", coment.getContent() + "", coment.getLevel(),coment.getLevel_name() != null ? coment.getLevel_name() : "",coment.getUid());
            liveComment.setZhuli(isAdmin);
            comment_list.add(liveComment);
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Counts above 10000 are shown in W with one decimal, so 12345 becomes 1.2W while exactly
     * 10000 stays 10000. A non-numeric view_num throws out of this method.
     */
    private void dealIMViewNum(TencentCustomMsg msgBody) {
        String view_num = msgBody.getView_num();
        int numInt = Integer.parseInt(view_num);
        if (numInt > 10000){
            view_num = String.format("%.1f", numInt / 10000.0) + "W";
        }
        tvLiveAudienceNum.setText("观看" + view_num);
    }

    /**
     * The like count is shown as sent, without the W formatting used for viewers.
     */
    private void dealIMLikeNum(TencentCustomMsg msgBody) {
        tvLiveZanCount.setText(msgBody.getLike_num());
    }

    /**
     * The anchor has been banned. The tip is shown, and also toasted on the joiner path, and the
     * screen finishes whether or not a tip came.
     */
    private void dealIMForbidden(TencentCustomMsg msgBody) {
        if (msgBody.getTips() != null) {
            String tips = msgBody.getTips();
            tv_forbidden_warning.setText(tips);
            showNetBusyTips(tv_forbidden_warning);
            if (type){
                ToastTools.showShort(this,tips);
            }
        }
        finish();
    }

    /**
     * Reached by roles other than the assistant when the assistant is banned; it only shows the
     * tip and leaves the screen open.
     */
    private void dealIMForbiddenAss(TencentCustomMsg msgBody) {
        if (msgBody.getTips() != null) {
            String tips = msgBody.getTips();
            tv_forbidden_warning.setText(tips);
            showNetBusyTips(tv_forbidden_warning);
        }
    }

    /**
     * Handles live_tips messages. tipsType 0 is an entry; 1 is a purchase and shows the product
     * name or 刚刚剁手啦. When fan info is present, the badge comes from the drawable named degree_bg
     * plus the level, so level 5 uses degree_bg5. The banner animates for entries above the room's
     * level_tips_come or for purchases with isbuy "1". The first user's name and the content go to
     * the tip line and the comment list, and any exception is ignored.
     */
    private void dealIMComin(String data, int tipsType) {
        try {
            FensiComBean fensiComBean = new Gson().fromJson(data, FensiComBean.class);
            FensiComBean.CominBean comin = fensiComBean.getComin();

            FensiComBean.BuyBean buy = fensiComBean.getBuy();
            FensiComBean.FansInfoBean fans_info = fensiComBean.getFans_info();
            List<FensiComBean.UserBean> user = fensiComBean.getUser();
            String content = "";
            if (user != null && fensiComBean.getUser().size() > 0) {
                if (tipsType == 0) {
                    content = "来到直播间";
                } else if (tipsType == 1){
                    content = buy != null && buy.getProduct() != null ? "" + buy.getProduct() : "刚刚剁手啦";
                }
            }
            if (fans_info != null){
                rl_fensi_comming.setVisibility(View.VISIBLE);
                tv_fensi_comming.setText(""+fans_info.getLevel_name());
                // getIdentifier returns 0 when no drawable has that name.
                int resID = getResources().getIdentifier("degree_bg" + fans_info.getLevel(), "drawable", getApplicationInfo().packageName);
                iv_fensi_comming.setBackgroundResource(resID);
                // liveDetailBean is read here, so on the joiner path, where it stays null, this
                // check throws and the catch below ends the method.
                if(comin!=null && comin.getIscomin()!=null&&comin.getIscomin().equals("1") && fans_info.getLevel() > liveDetailBean.getLevel_tips_come()){
                    showTips(ll_some_comming);
                }
                if (buy!=null && (buy.getIsbuy().equals("1"))){
                    showTips(ll_some_comming);
                }
            } else {
                rl_fensi_comming.setVisibility(View.GONE);
            }
            String finalContent = content;
            tvImTip2.setText(fensiComBean.getUser().get(0).getNickname() + finalContent);
            comment_list.add(new LiveComment("", "" + fensiComBean.getUser().get(0).getNickname(), finalContent, fans_info == null ? -1 : fans_info.getLevel(),fans_info != null ? fans_info.getLevel_name() : "",fensiComBean.getUser().get(0).getUid()));
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception err) {
        }
    }

    /**
     * Shows the level-up banner with the new badge and text such as 恭喜X升级到5级!; no comment line is
     * added.
     */
    private void upgradeLevel(String data){
        try {
            UserUpdateBean userUpdateBean = new Gson().fromJson(data, UserUpdateBean.class);
            if (userUpdateBean != null){
                rl_fensi_comming.setVisibility(View.VISIBLE);
                tv_fensi_comming.setText(""+userUpdateBean.getLevel_name());
                int resID = getResources().getIdentifier("degree_bg" + userUpdateBean.getLevel(), "drawable", getApplicationInfo().packageName);
                iv_fensi_comming.setBackgroundResource(resID);
                tvImTip2.setText("恭喜"+userUpdateBean.getNickname()+"升级到"+userUpdateBean.getLevel()+"级!");
                showTips(ll_some_comming);
            }
        }catch (Exception err){
            err.printStackTrace();
        }

    }

    /**
     * Follow events carry nickname and uid in the top-level message, so no second parse is needed.
     */
    private void dealIMSubscribe(TencentCustomMsg body) {
        try {
            comment_list.add(new LiveComment("", "" + body.getNickname(), "关注主播啦", -1, "", body.getUid()));
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Share events are parsed again as FensiComBean for nickname and fan info. Without fan info
     * the line gets level -1 and no uid, so tapping it opens nothing.
     */
    private void dealIMShare(String data) {
        try {
            FensiComBean fensiComBeanShare = new Gson().fromJson(data, FensiComBean.class);
            FensiComBean.FansInfoBean fans_info = fensiComBeanShare.getFans_info();
            comment_list.add(new LiveComment("", fensiComBeanShare.getNickname() == null ? "" : fensiComBeanShare.getNickname(), "分享直播间啦", fans_info == null ? -1 : fans_info.getLevel(), fans_info == null ? "" : fans_info.getLevel_name(), fans_info == null ? null : fans_info.getUid()));
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-null once getIMGroupMsg has run; loginIM uses this to register only once, and onDestroy
     * removes it.
     */
    private TIMMessageListener msgListener;

    /**
     * Installs one listener for all incoming IM messages. Each element is handled by kind: text
     * becomes a plain comment, images are skipped, and custom elements are parsed into
     * TencentCustomMsg and routed by their type string. Any exception stops the rest of the batch.
     */
    private void getIMGroupMsg() {
        msgListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                try {
                    for (TIMMessage msg : msgs) {
                        Log.e("LivePushActivity", "getSender111: " + msg.getSender());
                        for (int j = 0; j < msg.getElementCount(); ++j) {
                            TIMElem timElem = msg.getElement(j);
                            final TIMElemType elemType = timElem.getType();
                            Log.e("LivePushActivity", "elem type: " + elemType.name());

                            if (elemType == TIMElemType.Text) {
                                dealIMTextMsg(msg, timElem);
                            } else {
                                if (elemType == TIMElemType.Image) {
                                } else {
                                    if (elemType.equals(TIMElemType.Custom)) {
                                        String chatcont = new String(((TIMCustomElem) timElem).getData());
                                        Log.e("LivePushActivity", "onNewMessages: 接收自定义消息 222" + chatcont);
                                        // contains("type") is a plain substring test on the raw
                                        // payload, run before the JSON parse.
                                        if (chatcont.contains("type")) {
                                            TencentCustomMsg customMsg = new Gson().fromJson(chatcont, TencentCustomMsg.class);

                                            String messageType = customMsg.getType();
                                            int patStatus = -1;
                                            // The type string is first mapped to a number and then
                                            // switched on, so a new type needs entries in both
                                            // switches. Unknown types map to -1 and match no case.
                                            switch (messageType) {
                                                case "live_status":
                                                    patStatus = 0;
                                                    break;
                                                case "view_num":
                                                    patStatus = 1;
                                                    break;
                                                case "like_num":
                                                    patStatus = 2;
                                                    break;
                                                case "product":
                                                    patStatus = 3;
                                                    break;
                                                case "live_tips":
                                                    patStatus = 4;
                                                    break;
                                                case "update_invite_status":
                                                    patStatus = 19;
                                                    break;
                                                case "live_subscribe":
                                                    patStatus = 5;
                                                    break;
                                                case "live_share":
                                                    patStatus = 6;
                                                    break;
                                                case "teach_product":
                                                    patStatus = 7;
                                                    break;
                                                case "sync_product_price":
                                                    patStatus = 8;
                                                    break;
                                                case "grant_limit_product":
                                                    patStatus = 9;
                                                    break;
                                                case "push_draw":
                                                    patStatus = 10;
                                                    break;
                                                case "draw_lottery":
                                                    patStatus = 11;
                                                    break;
                                                case "anchor_is_forbidden":
                                                    patStatus = 12;
                                                    break;
                                                case "assistant_is_forbidden":
                                                    patStatus = 13;
                                                    break;
                                                case "reward_top_list":
                                                    patStatus = 14;
                                                    break;
                                                case "reward_anchor":
                                                    patStatus = 15;
                                                    break;
                                                case "chat":
                                                    patStatus = 16;
                                                    break;
                                                case "admin_chat":
                                                    patStatus = 17;
                                                    break;
                                                case "upgrade_level":
                                                    patStatus = 18;
                                                    break;
                                                default:
                                                    patStatus = -1;
                                                    break;
                                            }
                                            switch (patStatus) {
                                                // A live_status message with status 1 closes the
                                                // screen only for the assistant; other roles ignore
                                                // it.
                                                case 0:
                                                    //直播状态改变
                                                    if (customMsg.getStatus() == 1 && Constant.user_type.equals("3")) {
                                                        ToastTools.showShort(LivePushActivity.this, "直播已结束~");
                                                        finish();
                                                    }
                                                    break;
                                                case 1:
                                                    //观看人数
                                                    dealIMViewNum(customMsg);
                                                    break;
                                                case 2:
                                                    //点赞数量
                                                    dealIMLikeNum(customMsg);
                                                    break;
                                                case 3:
                                                    //直播商品上架
                                                    break;
                                                case 4:
                                                    //直播间提示
                                                    if (customMsg.getTipstype() == 1) {
                                                        //购买
                                                        dealIMComin(chatcont, 1);
                                                    } else {
                                                        //进入直播间
                                                        dealIMComin(chatcont, 0);
                                                    }
                                                    break;
                                                case 5:
                                                    //关注主播
                                                    dealIMSubscribe(customMsg);
                                                    break;
                                                case 6:
                                                    //分享直播间
                                                    dealIMShare(chatcont);
                                                    break;
                                                case 7:
                                                    //讲解商品
                                                    break;
                                                case 8:
                                                    //同步商品价格
                                                    break;
                                                case 9:
                                                    break;
                                                case 10:
                                                    //推送抽奖
                                                    break;
                                                case 11:
                                                    //开奖
                                                    break;
                                                case 12:
                                                    //禁播
                                                    dealIMForbidden(customMsg);
                                                    break;
                                                // When the assistant is banned, the assistant's own
                                                // screen closes, while other roles only see the tip.
                                                case 13:
                                                    //禁播通知助理
                                                    if (Constant.user_type.equals("3")) {
                                                        finish();
                                                    } else {
                                                        dealIMForbiddenAss(customMsg);
                                                    }
                                                    break;
                                                case 14: {
                                                    //打赏榜单
                                                    List<TencentCustomMsg.TopListBean> top_list = customMsg.getTop_list();
                                                    // An empty or missing top list leaves the current
                                                    // row unchanged.
                                                    if (top_list != null && top_list.size() > 0) {
                                                        String total_coin = customMsg.getTotal_reward_coin();
                                                        if (total_coin != null) {
                                                            tv_fensi_total_coin.setText("总打赏金额: " + total_coin);
                                                        }
                                                        initFensiList(top_list);
                                                    }
                                                }
                                                break;
                                                case 15: {
                                                    //打赏主播 动画
                                                    try {
                                                        // The whole payload is parsed again as a RewardBean,
                                                        // whose reward count becomes the gift's per-send
                                                        // size, so checkUnique can merge it into a matching
                                                        // banner.
                                                        TencentCustomMsg.RewardBean rewardBean = new Gson().fromJson(chatcont, TencentCustomMsg.RewardBean.class);
                                                        SendGiftBean sendGiftBean = new SendGiftBean(0, 0, rewardBean.getNickname(), rewardBean.getGift_name(), rewardBean.getGift_image(), rewardBean.getAvatar(), 3000L);
                                                        sendGiftBean.setTheSendGiftSize(rewardBean.getReward_num());
                                                        mRewardLayout.put(sendGiftBean);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                break;
                                                case 16:
                                                    //普通聊天
                                                    dealIMTextMsg(msg, chatcont, false);
                                                    break;
                                                case 17:
                                                    //管理员聊天
                                                    dealIMTextMsg(msg, chatcont, true);
                                                    break;
                                                case 18:
                                                    //粉丝升级
                                                    upgradeLevel(chatcont);
                                                    break;
                                                case 19:
                                                    //修改连麦状态
                                                    try {
                                                        // Reads status as a string and, when the payload has
                                                        // guest_pull_url.rtmp_url, stores it before
                                                        // changeLMStatus, so status 1 plays the newest
                                                        // address.
                                                        if (!chatcont.isEmpty()) {
                                                            JsonParser jsonParser = new JsonParser();
                                                            JsonElement jsonElementStatus = jsonParser.parse(chatcont);
                                                            String status = jsonElementStatus.getAsJsonObject().get("status").getAsString();
                                                            if (jsonElementStatus.getAsJsonObject().has("guest_pull_url")) {
                                                                JsonObject rtmp_url_object = jsonElementStatus.getAsJsonObject().get("guest_pull_url").getAsJsonObject();
                                                                if (rtmp_url_object.has("rtmp_url")) {
                                                                    mRmtp_url = rtmp_url_object.getAsJsonObject().get("rtmp_url").getAsString();
                                                                }
                                                            }
                                                            Log.e("LivePushActivity", "update_invite_status: status = " + status);
                                                            changeLMStatus(status);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception err) {
                    return false;
                }
                return false;
            }

        };

        TIMManager.getInstance().addMessageListener(msgListener);
    }

    /**
     * Applies a co-host status. Status 0 waits with the backdrop tap disabled, 1 starts the
     * co-host view, 2 shows the refused state and 3 ends the co-host. Any other value only
     * re-enables the backdrop tap. Each of the four known states cancels the invite countdown.
     */
    private void changeLMStatus(String status) {
        lm_outside.setEnabled(true);
        lm_outside.setClickable(true);
        int changeInt = -1;
        switch (status) {
            case "0":
                changeInt = 0;
                break;
            case "1":
                changeInt = 1;
                break;
            case "2":
                changeInt = 2;
                break;
            case "3":
                changeInt = 3;
                break;
            default:
                changeInt = -1;
                break;
        }
        switch (changeInt) {
            // While waiting, the backdrop tap cannot close the sheet; the next status re-enables
            // it at the top of this method.
            case 0:
                lm_outside.setEnabled(false);
                lm_outside.setClickable(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                tv_name_message.setText(getString(R.string.m_msg1_waitlm));
                break;
            case 3:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // type is cleared, so a later confirm on this screen takes the normal push path
                // instead of start_mix_stream.
                type = false;
                isLming = false;
                mLivePlayer.stopPlay(true);
                pusher_view_mix.setVisibility(View.GONE);
                btn_switch.setVisibility(View.GONE);
                // A null guest_id marks the invited side, which stops its own push and closes the
                // screen.
                if (guest_id == null) {
                    guestQuit();
                }
                isReLM = false;
                break;
            case 2:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                pusher_view_mix.setVisibility(View.GONE);
                // setLmDialogStatus needs the views that showLMDialog finds; before the first
                // showLMDialog they are null and the exception is swallowed here.
                try {
                    setLmDialogStatus(2);
                } catch (Exception err) {

                }
                break;
            case 1:
                zbStartLM();
                break;
        }
    }

    /**
     * Enters the co-host state. It closes the invite sheet, sets isLming and plays the guest
     * stream when an address is known. It then shows the mix view and a layout switch button whose
     * confirm calls update_mix_stream. It is called for status 1 and after the push starts when a
     * co-host is pending.
     */
    private void zbStartLM() {
        hideLMDialog();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isLming = true;
        if (mRmtp_url != null && !mRmtp_url.isEmpty()) {
            mLivePlayer.startPlay(mRmtp_url, 5);
        }
        pusher_view_mix.setVisibility(View.VISIBLE);
        btn_switch.setVisibility(View.VISIBLE);
        btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IOSDialog iosDialog = new IOSDialog(LivePushActivity.this, R.style.customDialog, R.layout.layout_ios_dialog);
                iosDialog.show();
                TextView cancel = (TextView) iosDialog.findViewById(R.id.cancel);
                TextView ok = (TextView) iosDialog.findViewById(R.id.ok);
                TextView tv_msg = (TextView) iosDialog.findViewById(R.id.tv_msg);
                tv_msg.setText( getString(R.string.m_msg1_iosdialog));
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosDialog.dismiss();
                        update_mix_stream();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosDialog.dismiss();
                    }
                });
            }
        });
        dialogLive.setVisibility(View.GONE);
    }

    /**
     * Ends this screen's side of a co-host: stops the push and the heartbeat, leaves the IM group
     * and closes the screen.
     */
    private void guestQuit() {
        stopRTMPPush();
        quitGroup(groupId);
        finish();
    }

    // 切换画面
    private void update_mix_stream() {
        // Sends the opposite layout to the current one, so picture_type 0 (anchor first) sends
        // "1". Only success flips picture_type and the label, here to 嘉宾优先, so a failure leaves
        // both as they were.
        showProgressDialog();
        controller.update_mix_stream(liveId, guest_id, picture_type == 0 ? "1" : "0", new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                picture_type = picture_type == 0 ? 1 : 0;
                btn_switch.setText(picture_type == 0 ? "主播优先" : "嘉宾优先");
                hideProgressDialog();
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows the view and hides it again when the auto_disapear3000 animation ends.
     */
    private void showTips(final View v) {
        v.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.auto_disapear3000);
        v.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hands the pusher to TXPhoneStateListener for call state events, so it must run after
     * initPusher.
     */
    private void initListener() {
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Creates the pusher with its config and takes its beauty manager, which the beauty helpers
     * check for null before each use; initSetting then builds the settings window.
     */
    private void initPusher() {
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        //自定义配置
        mLivePushConfig.setVideoEncodeGop(2);
        mLivePushConfig.setTouchFocus(false);
        mLivePusher.setConfig(mLivePushConfig);

        beautyManager = mLivePusher.getBeautyManager();
        initSetting();
    }

    /**
     * Settings window callbacks. Each quality choice goes straight to setVideoQuality with
     * auto_fit, showVBA toggles the bitrate label, and mute mutes the pusher. Closing the window
     * brings back the bottom bar and the comments, and on the normal path the product button as
     * well.
     */
    private void initSetting() {
        pushSettingWindow = new LivePushSettingWindow(activity, live_type, new LivePushSettingWindow.IPushSetting() {
            @Override
            public void onDismiss() {
                ll_live_bottom_button.setVisibility(View.VISIBLE);
                rvLiveComment.setVisibility(View.VISIBLE);
                if (!type) {
                    btn_live_pro.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStandard(boolean auto_fit) { //标清
                if (mLivePusher != null) {
                    // Each quality callback passes its own level to the pusher. auto_fit is forwarded
                    // unchanged.
                    mLivePusher.setVideoQuality(1, auto_fit, false);
                }
            }

            @Override
            public void onHigh(boolean auto_fit) { //高清
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(2, auto_fit, false);
                }
            }

            @Override
            public void onSuper(boolean auto_fit) { //超清
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(3, auto_fit, false);
                }
            }

            @Override
            public void onUltra(boolean auto_fit) { //原画Ultra Definition
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(7, auto_fit, false);
                }
            }

            @Override
            public void showVBA(boolean showVBA) {
                tvLiveVideovitrate.setVisibility(showVBA ? View.VISIBLE : View.GONE);
            }

            @Override
            public void mute(boolean ifMute) {
                if (mLivePusher != null) {
                    mLivePusher.setMute(ifMute);
                }
            }
        });
    }

    private boolean startRTMPPush() {
        Log.e("开始 RTMP 推流-----", push_url);
        TXLiveBase.getInstance().setLicence(this, Constant.tencent_LicenceUrl, Constant.tencent_Key);
        Log.e("tencent_LicenceUrl", Constant.tencent_LicenceUrl);
        // The same trimmed address is what startPusher receives below.
        if (!TextUtils.isEmpty(push_url) && push_url.trim().toLowerCase().startsWith("rtmp://")) {
            Bundle liveBundle = new Bundle();
            liveBundle.putString("EVT_MSG", "检查地址合法性");
            Log.e("LivePushActivity", liveLog.setLogText(null, liveBundle, 999));
            mLivePusher.setPushListener(this);
            //暂停推流时画面转换


            Bitmap bitmap = ImageTools.decodeResource(getResources(), R.drawable.pause_publish);
            mLivePushConfig.setPauseImg(bitmap);
            mLivePushConfig.setPauseImg(300, 5);
            mLivePusher.setConfig(mLivePushConfig);

            int output = mLivePusher.startPusher(push_url.trim());
            if (output == -5) {
                final String licence_url = "https://cloud.tencent.com/document/product/454/34750";
                String license_info = "License 校验失败";
                // start and end bound the bracketed guide text: "License 校验失败" has 12 characters
                // and " 详情请点击[" has 7, so start is 19, and "License 使用指南" has 12, so end is 31.
                // The blue clickable span covers exactly that part.
                int start = license_info.length() + " 详情请点击[".length();
                int end = start + "License 使用指南".length();
                SpannableStringBuilder contentInfo = new SpannableStringBuilder(license_info + " 详情请点击[License 使用指南]");
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent action = new Intent();
                        action.setAction("android.intent.action.VIEW");
                        action.setData(Uri.parse(licence_url));
                        startActivity(action);
                    }
                };

                contentInfo.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentInfo.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView tvMessage = new TextView(this);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                tvMessage.setText(contentInfo);
                tvMessage.setPadding(20, 0, 20, 0);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("推流失败").setView(tvMessage)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // OK stops the push and the heartbeat before closing the progress
                                // dialog.
                                stopRTMPPush();
                                hideProgressDialog();
                            }
                        });
                builder.show();
                return false;
            } else if (output == 0) {
                return true;
            }
        } else {
            // An invalid address on the joiner path opens the co-host failure dialog, which offers
            // a retry through the invite info.
            if (type) {
                initFailDialog();
            }
            Bundle liveBundle = new Bundle();
            liveBundle.putString("EVT_MSG", "检查地址合法性");
            Log.e("LivePushActivity", liveLog.setLogText(null, liveBundle, 998));
        }
        return false;
    }

    // 发起连麦失败提醒
    private void initFailDialog() {
        // Stop closes the screen. Retry requests the invite info again, which leads to a new
        // config load and a new delayed push.
        rl_live_dialog_lm_fail.setVisibility(View.VISIBLE);
        rl_live_dialog_lm_fail.findViewById(R.id.bt_stop_lx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_live_dialog_lm_fail.setVisibility(View.GONE);
                finish();
            }
        });
        rl_live_dialog_lm_fail.findViewById(R.id.bt_ok_lx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_live_dialog_lm_fail.setVisibility(View.GONE);
                getInviteLiveMsg();
            }
        });
    }

    /**
     * 根据当前推流状态，设置UI的相关属性
     */
    private void setPushBtn() {
        if (live_status == 1) {
            btnLiveDialogConfirm.setEnabled(true);
            tvLiveVideovitrate.setVisibility(View.VISIBLE);
            btn_live_show_setting.setVisibility(View.VISIBLE);
            btnLiveStart.setText("结束");
            llLiveZan.setVisibility(View.VISIBLE);
            // The online invite icon also needs has_guest "1" in the room detail, so on the joiner
            // path, where no detail is loaded, it never shows.
            if (liveDetailBean != null && liveDetailBean.getHas_guest() != null && liveDetailBean.getHas_guest().equals("1")) {
                iv_on_line.setVisibility(View.VISIBLE);
            }
        } else {
            tvLiveVideovitrate.setVisibility(View.GONE);
            btn_live_show_setting.setVisibility(View.GONE);
            btnLiveStart.setText("开播");
            llLiveZan.setVisibility(View.GONE);
            iv_on_line.setVisibility(View.GONE);
        }
    }

    /**
     * 推流器状态回调
     */
    @Override
    public void onPushEvent(int event, Bundle bundle) {
        // Pusher event callback. -1307 shows the network warning and restarts the push while live.
        // -1313, -1301 and -1302 move to state 2, open the recovery dialog with their reason and
        // stop the push. 1002 hides the dialog, and in state 2 it also starts the push again,
        // returns to state 1 and restarts the heartbeat.
        bundle.getString("EVT_MSG");
        Log.e("推流器状态回调", liveLog.setLogText(null, bundle, event));
        //错误还是要明确的报一下
        if (event == -1307) {
            showNetBusyTips(tv_pusher_net_error_warning);
            if (live_status == 1) {
                startRTMPPush();
            }
        } else if (event == -1313) {
            live_status = 2;
            showLiveDialog(2, "推流地址非法");
            stopRTMPPush();
        } else if (event == -1301) {
            live_status = 2;
            showLiveDialog(2, "打开摄像头失败");
            stopRTMPPush();
        } else if (event == -1302) {
            live_status = 2;
            showLiveDialog(2, "打开麦克风失败");
            stopRTMPPush();
        } else if (event == 1002) { // PUSH_EVT_PUSH_BEGIN
            Log.e("LivePushActivity", "onPushEvent: PUSH_EVT_PUSH_BEGIN");
            // Only a begin event in state 2 takes the restart path; in other states it just hides
            // the dialog below.
            if (live_status == 2) {
                startRTMPPush();
                live_status = 1;
                setPushBtn();
                //再次开启推流心跳
                if (beatService != null && anchor_id != null) {
                    beatService.startBeat(anchor_id);
                }
            }
            dialogLive.setVisibility(View.GONE);

        }
    }

    /**
     * 推流器网络状态回调
     */
    @Override
    public void onNetStatus(Bundle status) {
        // Shows the video bitrate from each report. The first positive report sets haveKbps. If
        // guest_id is null, it also restyles the start button and locks the dialog confirm behind
        // a 5 second countdown.
        tvLiveVideovitrate.setText("实时码率：" + status.getInt("VIDEO_BITRATE") + "Kbps");
        if (status.getInt("VIDEO_BITRATE") > 0) {
            haveKbps = true;
            if (guest_id == null && !tagBt) {
                tagBt = true;
                btnLiveStart.setBackground(getDrawable(R.drawable.circle_bg_live_tag_start));
                btnLiveDialogConfirm.setBackground(getDrawable(R.drawable.circle20_live_bg));
                btnLiveDialogConfirm.setEnabled(false);
                new CountDownTimer(5000l, 1000l) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The label shows remaining seconds truncated plus one, so 4999 ms left
                        // shows 确认 (5) and the last tick shows 确认 (1).
                        btnLiveDialogConfirm.setText("确认 (" + (millisUntilFinished / 1000 + 1) + ")");
                    }

                    @Override
                    public void onFinish() {
                        btnLiveDialogConfirm.setText("确认");
                        btnLiveDialogConfirm.setBackground(getDrawable(R.drawable.circle_bg_live_tag));
                        btnLiveDialogConfirm.setEnabled(true);
                    }
                }.start();
            }
        }
    }

    /**
     * 停止推流
     */
    private void stopRTMPPush() {
        // Stops preview and push, detaches this activity as push listener, hides the camera view
        // and clears the pause image.
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
            pusher_view.setVisibility(View.GONE);
            mLivePushConfig.setPauseImg(null);
        }
        //关闭心跳
        if (beatService != null) {
            // The heartbeat is stopped even when no pusher was ever created.
            beatService.stopBeat();
        }
    }

    /**
     * During a co-host it ends only the co-host: it hides the mix view, closes the mix stream and
     * clears isLming, so the room stays live. Otherwise it stops the player and the push, sets
     * state 2 and asks the server to end the room. Success switches to portrait and shows the
     * summary, and failure is ignored.
     */
    private void stopLive() {
        if (isLming) {
            pusher_view_mix.setVisibility(View.GONE);
            btn_switch.setVisibility(View.GONE);
            closeMixStream();
            isLming = false;
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.stopPlay(true);
            }
            stopRTMPPush();
            live_status = 2;
            controller.finishLive(liveId, new IService.DryLive() {
                @Override
                public void onSuccess(DrpLiveBean info) {
                    try {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        finishLive(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    /**
     * The invited side, with a null guest_id, sends the inviting room id and an empty guest and
     * closes after success; the anchor sends its own liveId and the guest id.
     */
    private void closeMixStream() {
        controller.close_mix_stream(guest_id == null ? "" + onlone_live_id : liveId, guest_id != null ? guest_id : "", new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                if (guest_id == null) {
                    guestQuit();
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * 主播取消邀约
     */
    private void anchorCancelInvite() {
        // The result is not used; the caller hides the sheet either way.
        controller.anchor_cancel_invite(liveId, guest_id == null ? "" : guest_id, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Fills the summary with avatar, cover, name and duration from the room detail when there is
     * one; the summary view is shown even without it.
     */
    private void finishLive(DrpLiveBean info) {
        if (liveDetailBean != null) {
            //结束状态
            Glide.with(this).load(liveDetailBean.getAvatar()).dontAnimate().into(img_icon);
            Glide.with(this)
                    .asBitmap()
                    .load(liveDetailBean.getCover_img())
                    .centerCrop()
                    .dontAnimate()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            img_finish.setImageBitmap(resource);
                        }
                    });
            mUserName.setText("" + liveDetailBean.getNickname());
            mTvLiveTime.setText("直播时长 " + info.getErr_msg().getLive_time_str());
        }
        mLiveFinishView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // Pauses the gift banner and the player; the pusher keeps its state here.
        super.onPause();
        if (mRewardLayout != null) {
            mRewardLayout.onPause();
        }
        if (null != mLivePlayer) {
            mLivePlayer.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Releases what the screen acquired: the wake lock, heartbeat, EventBus registration, IM
        // listener, gift layout, mix view, player and invite timer, then stops the push last.
        // onFinish after cancel runs the timer's finish code once by hand.
        super.onDestroy();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        if (beatService != null) beatService.stopBeat();
        EventBusUtil.unregister(this);
        TIMManager.getInstance().removeMessageListener(msgListener);

        if (mRewardLayout != null) {
            mRewardLayout.onDestroy();
        }
        if (pusher_view_mix != null) {
            pusher_view_mix.onDestroy();
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }

        stopRTMPPush();
    }

    @Override
    public void onBackPressed() {
        // While live, back asks for confirmation instead of leaving; in any other state it leaves
        // at once.
        if (live_status == 1) {
            showLiveDialog(live_status, "");// 弹出确认关闭窗口
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a new product popup on each call, with this activity as its IAnchorProManager. Its
     * add action switches to the add window, and dismissing that window opens a fresh popup
     * through this method.
     */
    private void showProManager() {
        livePushProPopupWindow = new LivePushProPopupWindow(activity, controller, liveId, live_type, this);
        livePushProPopupWindow.showAtLocation(pusher_view, Gravity.CENTER, 0, 0);

        livePushProPopupWindow.setiAddPro(new LivePushProPopupWindow.IAddPro() {
            @Override
            public void showProWindow() {
                showAddProManager();
            }
        });
    }

    @SuppressLint("InflateParams")
    private void showAddProManager() {
        livePushProAddWindow = new LivePushProAddWindow(activity, controller, liveId, live_type, new IService.IAnchorProManager() {
            @Override
            public void showProgress() {
                showProgressDialog();
            }

            @Override
            public void hideProgress() {
                hideProgressDialog();
            }

            @Override
            public void onDismiss() {
                showProManager();
            }
        });
        livePushProAddWindow.showAtLocation(pusher_view, Gravity.CENTER, 0, 0);

        if (livePushProPopupWindow != null) livePushProPopupWindow.dismiss();

    }

    /**
     * While the settings window is up, the bottom bar, comments and product button are hidden; the
     * window's onDismiss brings them back.
     */
    private void showPushSetting() {
        pushSettingWindow.showAtLocation(pusher_view, Gravity.CENTER, 0, 0);

        ll_live_bottom_button.setVisibility(View.GONE);
        rvLiveComment.setVisibility(View.GONE);
        btn_live_pro.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_live_beauty_close, R.id.btn_live_dialog_cancle, R.id.btn_live_dialog_confirm, R.id.btn_live_view_beauty
            , R.id.btn_live_view_normal, R.id.btne_choose_meibai, R.id.btn_change_camera, R.id.btn_choose_meiyan
            , R.id.btn_choose_hongrun, R.id.btn_kind_guanghua, R.id.btn_kind_ziran, R.id.btn_kind_menglong
            , R.id.btn_choose_meiyan_style, R.id.btn_live_start, R.id.btn_live_show_setting, R.id.rl_push_ui, R.id.tv_back, R.id.btn_live_set_beauty, R.id.lm_outside, R.id.iv_on_line, R.id.btn_live_pro, R.id.tv_bt_zhibo_detail})
    public void onViewClicked(View view) {
        // One handler for all bound buttons. Confirm and cancel pass live_status, so their effect
        // follows the stored state, whatever the dialog text says.
        switch (view.getId()) {
            case R.id.tv_bt_zhibo_detail:
                router.goLiveData(liveId);
                finish();
                break;
            case R.id.iv_on_line:
                // A pending co-host from the room detail opens its sheet directly with no guest
                // bean, which shows the connected layout with an end button.
                if (isReLM) {
                    showLMDialog(null);
                    return;
                }
                // While co-hosting, the icon reopens the sheet with an end button. This branch
                // uses views that showLMDialog found earlier.
                if (isLming) { //在连麦中
                    bt_cancel.setText("结束连线");
                    tv_name_message.setText("连线中...");
                    setLmDialogStatus(0);      //设置连麦窗口状态
                    cl_lm_dialog.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter));
                    cl_lm_dialog.setVisibility(View.VISIBLE);
                } else {
                    showGuest();
                    // Without a co-host it opens the guest picker and loads page 1 through the
                    // refresh listener.
                    smartrefreshlayout.autoRefresh();
                }
                break;
            case R.id.lm_outside:
                cl_lm_dialog.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit));
                cl_lm_dialog.setVisibility(View.GONE);
                break;
            case R.id.rl_push_ui:
                if (ll_live_bottom_button.getVisibility() == View.GONE) {
                    ll_live_bottom_button.setVisibility(View.VISIBLE);
                    rvLiveComment.setVisibility(View.VISIBLE);
                    if (!type) btn_live_pro.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_live_show_setting:
                showPushSetting();
                break;
            case R.id.btn_live_start:
                // A joiner whose stream has no bitrate yet gets the co-host hint dialog instead of
                // the live dialog.
                if (type && !haveKbps) {
                    showLmDialog();
                } else {
                    showLiveDialog(live_status, "");
                }
                break;
            case R.id.btn_live_dialog_confirm:
                clickConfirm(live_status);
                break;
            case R.id.btn_live_dialog_cancle:
                clickCancel(live_status);
                break;
            case R.id.btn_change_camera:
                switchCamera();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_live_set_beauty:
                clickSetBeauty();
                break;
            case R.id.btn_live_view_normal:
                clickOriginalView();
                break;
            case R.id.btn_live_view_beauty:
                clickBeautyView(meiyan_level, meibai_level, hongrun_level);
                break;
            case R.id.btn_choose_meiyan:
                clickChooseMeiyan(0);
                break;
            case R.id.btn_live_beauty_close:
                dialog_live_beauty.setVisibility(View.GONE);
                ll_live_bottom_button.setVisibility(View.VISIBLE);
                rvLiveComment.setVisibility(View.VISIBLE);
                if (!type) btn_live_pro.setVisibility(View.VISIBLE);
                // Closing the beauty panel saves the style and the three levels through the
                // controller.
                controller.saveBeauty(beautyStyle, meiyan_level, meibai_level, hongrun_level);
                break;
            case R.id.btne_choose_meibai:
                clickChooseMeiyan(1);
                break;
            case R.id.btn_choose_hongrun:
                clickChooseMeiyan(2);
                break;
            case R.id.btn_choose_meiyan_style:
                clickChooseKind();
                break;
            case R.id.btn_kind_guanghua:
                clickGuanghua();
                break;
            case R.id.btn_kind_ziran:
                clickZiran();
                break;
            case R.id.btn_kind_menglong:
                clickMenglong();
                break;
            case R.id.btn_live_pro:
                showProManager();
                break;
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void showLmDialog() {
        // Hint dialog for a joiner whose stream is not up yet: stop closes the screen, and OK only
        // hides the dialog.
        rl_live_dialog_lm.setVisibility(View.VISIBLE);
        rl_live_dialog_lm.findViewById(R.id.bt_stop_lx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_live_dialog_lm.setVisibility(View.GONE);
                finish();
            }
        });
        rl_live_dialog_lm.findViewById(R.id.bt_ok_lx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_live_dialog_lm.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads one page of guests for tab mType and keyWords. Page 1 replaces guest_lists, and later
     * pages go through addData. Both the refresh and the load-more indicator are finished on every
     * reply.
     */
    private void initOnline() {
        controller.get_live_guests("" + guest_page, "" + mType, keyWords, new IService.LiveGuests() {
            @Override
            public void onSuccess(LiveGuestsBean bean) {
                try {
                    List<LiveGuestsBean.ErrMsgBean.DataBean> dataBeans = bean.getErr_msg().getData();

                    // Clearing happens before the emptiness check, so an empty first page leaves
                    // no stale rows.
                    if (guest_page == 1) guest_lists.clear();

                    if (dataBeans != null && dataBeans.size() > 0) {
                        if (guest_page == 1) {
                            guest_lists.addAll(dataBeans);
                        } else {
                            mGuestItemAdapter.addData(dataBeans);
                        }
                    } else {
                        // An empty later page sets the empty view but keeps the rows already
                        // loaded.
                        mGuestItemAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                    mGuestItemAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    // The keyword applies to one request only; it is cleared after every reply, so
                    // the next refresh lists without a filter.
                    if (!keyWords.isEmpty()) keyWords = "";
                    if (smartrefreshlayout != null) {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onFailure(String errMsg) {
                ToastTools.showShort(activity, errMsg);
                if (!keyWords.isEmpty()) keyWords = "";
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Finds the sheet's views on each call and stores them in the fields that setLmDialogStatus
     * and changeLMStatus use, so those must not run before the first call. With a bean it shows
     * the invite layout for that guest and sets guest_id; with null it shows the pending guest
     * from guest_info. It only animates in when the sheet was hidden.
     */
    @SuppressLint("SetTextI18n")
    private void showLMDialog(LiveGuestsBean.ErrMsgBean.DataBean dataBean) {
        iv_icon_lm = cl_lm_dialog.findViewById(R.id.iv_icon_lm);
        view_mc = cl_lm_dialog.findViewById(R.id.view_mc);
        ConstraintLayout cl_bg = cl_lm_dialog.findViewById(R.id.cl_bg);
        // Alpha 240 and 220 out of 255 leave both backgrounds nearly opaque.
        cl_bg.getBackground().setAlpha(240);
        view_mc.getBackground().setAlpha(220);
        tv_name_lm = cl_lm_dialog.findViewById(R.id.tv_name_lm);
        tv_name_message = cl_lm_dialog.findViewById(R.id.tv_name_message);
        bt_no = cl_lm_dialog.findViewById(R.id.bt_no);
        bt_yes = cl_lm_dialog.findViewById(R.id.bt_yes);
        bt_cancel = cl_lm_dialog.findViewById(R.id.bt_cancel);
        bt_ok = cl_lm_dialog.findViewById(R.id.bt_ok);
        icon_inlive = cl_lm_dialog.findViewById(R.id.iv_inlive);
        iv_icon_status = cl_lm_dialog.findViewById(R.id.iv_icon_status);
        // Starts in the invite layout; a null bean on a hidden sheet is switched to the connected
        // layout at the end.
        setLmDialogStatus(-1);
        bt_yes.setText(getString(R.string.m_qrlx)); //设置连麦按钮文字

        try {

            if (dataBean == null) {
                if (guest_info != null) {
                    Glide.with(this).load("" + guest_info.getAvatar()).into(iv_icon_lm);
                    tv_name_lm.setText("" + guest_info.getNickname());
                }
            } else {
                guest_id = dataBean.getUid();
                Glide.with(this).load("" + dataBean.getAvatar()).into(iv_icon_lm);
                tv_name_lm.setText("" + dataBean.getNickname());
            }
        } catch (Exception ignored) {

        }

        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideLMDialog();
            }
        });
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideLMDialog();
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReLM = false;  //取消连麦窗口
                // The cancel button's label decides its role: 结束连线 opens the end dialog, and any
                // other label withdraws the pending invite.
                if (bt_cancel.getText().toString().equals("结束连线")) {
                    showLiveDialog(live_status, "");//弹出确认关闭窗口
                } else {
                    anchorCancelInvite(); //取消邀请
                }
                hideLMDialog();    //关闭连麦窗口
            }
        });

        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                // Sends the invite for the guest of this call. On success the sheet shows the
                // waiting layout and a countdown of count_down seconds from the reply.
                controller.send_invite(liveId, dataBean.getUid(), new IService.SendInvite() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(SendInviteBean sendInviteBean) { //发送连麦
                        try {
                            tv_name_lm.setText("" + dataBean.getNickname());
                            setLmDialogStatus(0);
                            int count_down = sendInviteBean.getErr_msg().getCount_down();
                            // count_down is in seconds, so 30 gives a 30000 ms timer ticking each
                            // second; millisUntilFinished / 1000 truncates, so 29999 ms left shows as 29S.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = new CountDownTimer(count_down * 1000 ,1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tv_name_message.setText("连线中，请耐心等待" + (millisUntilFinished / 1000) + "S");
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown runs out the sheet shows the timeout
                                    // layout, whose button sends the same invite again through
                                    // this listener.
                                    setLmDialogStatus(1);
                                }

                            }.start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            hideProgressDialog();
                        }

                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastTools.showShort(LivePushActivity.this, errMsg);
                        hideProgressDialog();
                    }
                });
            }
        });

        // With a null bean on a hidden sheet, the connected layout replaces the invite layout set
        // above.
        if (cl_lm_dialog.getVisibility() == View.GONE) {
            if (dataBean == null) {
                bt_cancel.setText("结束连线");
                tv_name_message.setText("连线中...");
                setLmDialogStatus(0);      //设置连麦窗口状态
            }
            cl_lm_dialog.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter));
            cl_lm_dialog.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the sheet with the exit animation and stops the invite countdown. If the sheet is
     * already hidden, nothing changes, including the timer.
     */
    private void hideLMDialog() {
        if (cl_lm_dialog.getVisibility() == View.VISIBLE) {
            cl_lm_dialog.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit));
            cl_lm_dialog.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }


    private void showGuest() {
        if (cl_xz_guest.getVisibility() == View.GONE) {
            cl_xz_guest.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter));
            cl_xz_guest.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Wires the guest picker: two tabs that switch mType, keyword search, refresh from page 1,
     * load more by page, single selection by tap, and a confirm that opens the invite sheet for
     * the selected guest.
     */
    private void initGuest() {
        View iv_back_guest = cl_xz_guest.findViewById(R.id.iv_back_guest);
        iv_back_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuest();
            }
        });
        RecyclerView recyclerview = (RecyclerView) cl_xz_guest.findViewById(R.id.recyclerview);
        smartrefreshlayout = (SmartRefreshLayout) cl_xz_guest.findViewById(R.id.smartrefreshlayout);
        EditText et_search = (EditText) cl_xz_guest.findViewById(R.id.et_search);
        Button bt_yes = (Button) cl_xz_guest.findViewById(R.id.bt_yes);
        TextView tab1 = cl_xz_guest.findViewById(R.id.tv_tab1);
        TextView tab2 = cl_xz_guest.findViewById(R.id.tv_tab2);
        ImageView iv_tab1 = cl_xz_guest.findViewById(R.id.iv_tab1);
        ImageView iv_tab2 = cl_xz_guest.findViewById(R.id.iv_tab2);
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab1.setTextColor(getResources().getColor(R.color.black));
                tab2.setTextColor(getResources().getColor(R.color.main_textColor));
                tab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                iv_tab1.setVisibility(View.VISIBLE);
                iv_tab2.setVisibility(View.INVISIBLE);
                // Tapping the tab already shown changes only the styling and triggers no reload.
                if(mType!=0){
                    mType=0;
                    smartrefreshlayout.autoRefresh();
                }
            }
        });

        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tab1.setTextColor(getResources().getColor(R.color.main_textColor));
                tab2.setTextColor(getResources().getColor(R.color.black));
                tab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_tab1.setVisibility(View.INVISIBLE);
                iv_tab2.setVisibility(View.VISIBLE);
                if(mType!=1){
                    mType=1;
                    smartrefreshlayout.autoRefresh();
                }
            }
        });


        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // After a search preIndex is -1, so confirm does nothing until a row is
                    // tapped; an index past the list end throws and is printed.
                    if (preIndex != -1) {
                        LiveGuestsBean.ErrMsgBean.DataBean dataBean = guest_lists.get(preIndex);
                        hideGuest();
                        showLMDialog(dataBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索功能
                    try {
                        // Search drops the selection, stores the keyword, resets to page 1 and
                        // refreshes. The box is cleared at once because keyWords now holds the
                        // text.
                        if (preIndex != -1) {
                            guest_lists.get(preIndex).setSelect(false);
                            preIndex = -1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    keyWords = v.getText().toString();
                    guest_page = 1;
                    et_search.setText("");
                    smartrefreshlayout.autoRefresh();
                }
                return false;
            }
        });


        // 头部刷新与尾部刷新监听
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                guest_page = 1;
                // Refresh sets preIndex to 0, so confirm picks the first guest even when no row
                // was tapped.
                preIndex = 0;
                initOnline();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more moves to the next page, which initOnline appends through addData.
                guest_page += 1;
                initOnline();
            }
        });
        //设置适配器
        recyclerview.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        mGuestItemAdapter = new GuestItemAdapter(R.layout.item_guest, guest_lists);
        mGuestItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (preIndex != -1) {
                        // The old mark is cleared before the new one is set, so only one row stays
                        // selected.
                        guest_lists.get(preIndex).setSelect(false);
                    }
                    guest_lists.get(position).setSelect(true);
                    preIndex = position;
                    mGuestItemAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        recyclerview.setAdapter(mGuestItemAdapter);
    }

    /**
     * 关闭嘉宾选择
     */
    private void hideGuest() {

        if (cl_xz_guest.getVisibility() == View.VISIBLE) {
            cl_xz_guest.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit));
            cl_xz_guest.setVisibility(View.GONE);
        }
    }


    /**
     * 点击美颜原图按钮
     */
    private void clickOriginalView() {
        // Zeroes the three levels on the beauty manager only, and hides the settings button so the
        // sliders cannot change levels while the original view is on.
        btnLiveViewNormal.setBackgroundResource(R.drawable.circle30_red_bg);
        btnLiveViewBeauty.setBackgroundResource(R.drawable.circle_bg_live_tag6);
        btnLiveSetBeauty.setVisibility(View.GONE);
        if (beautyManager != null){
            beautyManager.setBeautyLevel(0f);
            beautyManager.setWhitenessLevel(0f);
            beautyManager.setRuddyLevel(0f);
        }
    }

    /**
     * 点击美颜按钮
     */
    private void clickBeautyView(int meiyan_level_temp, int meibai_level_temp, int hongrun_level_temp) {
        // Stores the given levels and applies each non-zero one. A zero leaves the manager's
        // current value, so (5, 0, 3) after the original view sets smoothing 5 and ruddiness 3 and
        // keeps whiteness at the 0 that clickOriginalView set.
        btnLiveViewNormal.setBackgroundResource(R.drawable.circle_bg_live_tag6);
        btnLiveViewBeauty.setBackgroundResource(R.drawable.circle30_red_bg);
        btnLiveSetBeauty.setVisibility(View.VISIBLE);
        meiyan_level = meiyan_level_temp;
        meibai_level = meibai_level_temp;
        hongrun_level = hongrun_level_temp;
        if (beautyManager != null){
            if(meiyan_level_temp != 0)
            beautyManager.setBeautyLevel(meiyan_level_temp);
            if(meibai_level_temp != 0)
            beautyManager.setWhitenessLevel(meibai_level_temp);
            if(hongrun_level_temp != 0)
            beautyManager.setRuddyLevel(hongrun_level_temp);
        }

    }

    /**
     * 点击美颜设置
     */
    private void clickSetBeauty() {
        // Opens the beauty panel only when neither the live dialog nor the panel is showing. The
        // slider listener is replaced on each open.
        if(dialogLive.getVisibility() == View.GONE && dialog_live_beauty.getVisibility() == View.GONE){
            dialog_live_beauty.setVisibility(View.VISIBLE);
            ll_live_bottom_button.setVisibility(View.GONE);
            rvLiveComment.setVisibility(View.GONE);
            btn_live_pro.setVisibility(View.GONE);
            //滑动条监听事件
            barBeautyProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                //滚动过程中
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags change a level; the setProgress calls in clickChooseMeiyan
                    // report fromUser false and are ignored.
                    if (fromUser) {
                        tvBeautyLevelNumber.setText(progress + "");
                        // currentBeautyStatus, set by clickChooseMeiyan, decides which of the
                        // three levels the slider writes, and the new value is applied at once.
                        switch (currentBeautyStatus) {
                            case 0:
                                Log.e("LivePushActivity", "onProgressChanged: meiyan_level111:" + meiyan_level);
                                Log.e("LivePushActivity", "onProgressChanged: meibai_level111:" + meibai_level);
                                Log.e("LivePushActivity", "onProgressChanged: hongrun_level111:" + hongrun_level);
                                meiyan_level = progress;
                                if (beautyManager != null) {
                                    beautyManager.setBeautyLevel(meiyan_level);   // 设置美颜磨皮效果
                                }
                                break;
                            case 1:
                                Log.e("LivePushActivity", "onProgressChanged: meiyan_level222:" + meiyan_level);
                                Log.e("LivePushActivity", "onProgressChanged: meibai_level222:" + meibai_level);
                                Log.e("LivePushActivity", "onProgressChanged: hongrun_level222:" + hongrun_level);
                                meibai_level = progress;
                                if (beautyManager != null) {
                                    beautyManager.setWhitenessLevel(meibai_level);    // 设置美白效果
                                }
                                break;
                            case 2:
                                Log.e("LivePushActivity", "onProgressChanged: meiyan_level333:" + meiyan_level);
                                Log.e("LivePushActivity", "onProgressChanged: meibai_level333:" + meibai_level);
                                Log.e("LivePushActivity", "onProgressChanged: hongrun_level33:" + hongrun_level);
                                hongrun_level = progress;
                                if (beautyManager != null) {
                                    beautyManager.setRuddyLevel(hongrun_level); // 设置红润效果
                                }
                                break;
                            default:
                                break;
                        }

                    }
                }

                //滚动开始
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                //滚动结束
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    /**
     * 点击美颜选择
     */
    private void clickChooseKind() {
        // Switches the panel from the level slider to the style list and marks the style tab as
        // selected.
        llBeautyKind.setVisibility(View.VISIBLE);
        rlBeautyLevel.setVisibility(View.GONE);
        // 颜色 ：这个颜色不是背景颜色 而是针对图标的着色
        ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.menu_red));
        tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.menu_red));
        ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.white));
        tvChooseMeiyan.setTextColor(getResources().getColor(R.color.white));
        ivChooseMeibai.setColorFilter(getResources().getColor(R.color.white));
        tvChooseMeibai.setTextColor(getResources().getColor(R.color.white));
        ivChooseHongrun.setColorFilter(getResources().getColor(R.color.white));
        tvChooseHongrun.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 选择美颜种类并显示其等级
     */
    private void clickChooseMeiyan(int clickCurrentBeautyStatus) {
        // Picks the level the slider edits: 0 smoothing, 1 whiteness, 2 ruddiness. The slider and
        // the number show the stored value, the value is applied to the manager, and the tab is
        // highlighted. Any other value only updates the status and the panel.
        switch (clickCurrentBeautyStatus) {
            case 0:
                tvBeautyLevelName.setText("磨皮");
                tvBeautyLevelNumber.setText(meiyan_level + "");
                barBeautyProgress.setProgress(meiyan_level);
                if (beautyManager != null) {
                    beautyManager.setBeautyLevel(meiyan_level);
                }

                Log.e("LivePushActivity", "onProgressChanged: meiyan_level444:" + meiyan_level);

                ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.menu_red));
                tvChooseMeiyan.setTextColor(getResources().getColor(R.color.menu_red));
                ivChooseMeibai.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeibai.setTextColor(getResources().getColor(R.color.white));
                ivChooseHongrun.setColorFilter(getResources().getColor(R.color.white));
                tvChooseHongrun.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tvBeautyLevelName.setText("美白");
                tvBeautyLevelNumber.setText(meibai_level + "");
                barBeautyProgress.setProgress(meibai_level);

                if (beautyManager != null) {
                    beautyManager.setWhitenessLevel(meibai_level);
                }
                Log.e("LivePushActivity", "onProgressChanged: meibai_level555:" + meibai_level);

                ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyan.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeibai.setColorFilter(getResources().getColor(R.color.menu_red));
                tvChooseMeibai.setTextColor(getResources().getColor(R.color.menu_red));
                ivChooseHongrun.setColorFilter(getResources().getColor(R.color.white));
                tvChooseHongrun.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvBeautyLevelName.setText("红润");
                tvBeautyLevelNumber.setText(hongrun_level + "");
                barBeautyProgress.setProgress(hongrun_level);
                if (beautyManager != null) {
                    beautyManager.setRuddyLevel(hongrun_level);
                }
                Log.e("LivePushActivity", "onProgressChanged: hongrun_level666:" + hongrun_level);

                ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyan.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeibai.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeibai.setTextColor(getResources().getColor(R.color.white));
                ivChooseHongrun.setColorFilter(getResources().getColor(R.color.menu_red));
                tvChooseHongrun.setTextColor(getResources().getColor(R.color.menu_red));
                ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }

        //赋值当前选择的哪一种美颜
        currentBeautyStatus = clickCurrentBeautyStatus;
        // After a level tab is chosen the style list closes and the slider is shown.
        llBeautyKind.setVisibility(View.GONE);
        rlBeautyLevel.setVisibility(View.VISIBLE);
    }

    /**
     * IAnchorProManager callbacks from the product popup map onto this screen's progress dialog.
     */
    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    //获取直播配置
    private void getLiveConfig() {


        // Skipped for user_type "3". For other roles it fetches the encoded config and copies a
        // non-empty key and licence URL into Constant before setting the licence, so startRTMPPush
        // uses the newest values. On the joiner path it then starts the push 2 seconds later and
        // shows the stored announcement if the push starts.
        if (Constant.user_type.equals("3")) {


        } else {
            new LiveController().getLiveConfig(new IService.ILiveConfig() {
                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onSuccess(LiveConfigBean liveConfigBean) {
                    // Data of 32 characters or fewer is ignored, and the licence stays as Constant
                    // already held it.
                    if (liveConfigBean.getData() != null && liveConfigBean.getData().length() > 32) {
                        try {
                            // 前 32 位之后为 Base64 编码的配置 JSON
                            String base64_string = liveConfigBean.getData().substring(32);
                            BASE64Decoder base64Decoder = new BASE64Decoder();
                            String s = new String(base64Decoder.decodeBuffer(base64_string),"UTF-8");
                            LiveConfigBean bean = new Gson().fromJson(s,LiveConfigBean.class);


                            // Empty or missing values keep the previous Constant values.
                            if (bean.getTx_app_key() != null && bean.getTx_app_key().length()>0){
                                Constant.tencent_Key = bean.getTx_app_key();
                            }

                            if (bean.getTx_app_license_url() != null && bean.getTx_app_license_url().length()>0){
                                Constant.tencent_LicenceUrl = bean.getTx_app_license_url();
                            }
                            Log.e("直播配置tencent_LicenceUrl",Constant.tencent_LicenceUrl);
                            TXLiveBase.getInstance().setLicence(LivePushActivity.this,Constant.tencent_LicenceUrl,Constant.tencent_Key);

                            // Only the joiner path schedules the push here; the anchor starts its
                            // push from the start dialog through getPushMsg.
                            if(type) {
                                timeHan.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        //开始RTMP推流
                                        boolean isPush = startRTMPPush();
                                        //初始化直播间主播状态
                                        if (isPush) {
                                            if (live_room_announcement != null) {
                                                initLiveAnnouncement(live_room_announcement);
                                            }
                                        }
                                    }


                                },2000);
                            }


                        } catch (Exception e) {
                            Log.e("getLiveConfig", e.getMessage());
                            e.printStackTrace();
                        }
                    }

                }
            });


        }

    }



    /**
     * 设置直播播放相关的配置
     */
    private void setLiveConfig() {

        //设置播放器视频流控制模式
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();

        // 自动调整 Cache
        mPlayConfig.setAutoAdjustCacheTime(true);  // 如果设置为 true，播放器将通过加速/减速播放视频的方法，调整 Cache 策略
        // 设置 Cache 大小范围，调整cache时间的下限值
        mPlayConfig.setMinAutoAdjustCacheTime(1);  // 如果视频的带宽不稳定（比如链接wifi，bgp网络），这里可以设置1，因为1的卡顿次数比5少，但是会导致延迟过高
        mLivePlayer.setConfig(mPlayConfig);


        // The listener serves the co-host view: event 2004 shows pusher_view_mix and 2006 hides
        // it, so the view follows the guest stream.
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {


            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                Log.e("LivePushActivity", "onPlayEvent111: " + event);
                switch (event) {
                    // 播放出错，停止播放
                    case -2301:
                    case -2302:
                    case -2303:
                    case -2304:
                    case -2305:
                        Log.e("LivePushActivity", "onPlayEvent222: " + event);
                        mLivePlayer.stopPlay(true);
                        pusher_view_mix.setVisibility(View.VISIBLE);
                        break;

                    case 2004:
                        Log.e("LivePushActivity", "开始播放PLAY_EVT_START_VIDEO_DECODER: ");
                        pusher_view_mix.setVisibility(View.VISIBLE);
                        break;

                    case 2006:  //视频播放结束，如果是直播，断流了会收到该通知。
                        pusher_view_mix.setVisibility(View.GONE);
                        break;

                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * 加入群组
     *
     * @param groupId
     */
    private void joinGroup(String groupId) {
        // groupId is stored before the empty check, so sendComment and guestQuit use the latest
        // value. A null or empty id skips the join, and the join result is only logged.
        this.groupId = groupId;
        if (groupId == null || groupId.equals(""))
            return;
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "观看直播", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("LivePushActivity", "加入群组失败>> " + code + ":" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("LivePushActivity", "加入群组成功>> ");
            }
        });
    }

    /**
     * 退出群组
     *
     * @param groupId
     */
    private void quitGroup(String groupId) {
        // Null or empty ids are skipped; the result is only logged.
        if (groupId == null || groupId.equals(""))
            return;

        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("LivePushActivity", "退出群组失败>> " + code + ":" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("LivePushActivity", "退出群组成功>> ");
            }
        });
    }

    /**
     * Each style helper stores beautyStyle for saveBeauty, applies it when the manager exists and
     * highlights its own label.
     */
    private void clickGuanghua() {
        beautyStyle = 0;
        if (beautyManager != null) {
            beautyManager.setBeautyStyle(0);
        }
        tvKindGuanghua.setTextColor(getResources().getColor(R.color.menu_red));
        tvKindZiran.setTextColor(getResources().getColor(R.color.white));
        tvKindMenglong.setTextColor(getResources().getColor(R.color.white));

    }

    private void clickZiran() {
        beautyStyle = 1;
        if (beautyManager != null) {
            beautyManager.setBeautyStyle(1);
        }
        tvKindGuanghua.setTextColor(getResources().getColor(R.color.white));
        tvKindZiran.setTextColor(getResources().getColor(R.color.menu_red));
        tvKindMenglong.setTextColor(getResources().getColor(R.color.white));
    }

    private void clickMenglong() {
        beautyStyle = 2;
        if (beautyManager != null) {
            beautyManager.setBeautyStyle(2);
        }
        tvKindGuanghua.setTextColor(getResources().getColor(R.color.white));
        tvKindZiran.setTextColor(getResources().getColor(R.color.white));
        tvKindMenglong.setTextColor(getResources().getColor(R.color.menu_red));
    }

    /**
     * 设置连麦弹窗状态，根据 status (-1, 0, 1, 2) 显示对应的控件
     */
    private void setLmDialogStatus(int status){

        // Hides every control and then shows the set for the state. -1 is the invite layout with
        // avatar, name, cancel and m_qrlx text. 0 is the connected layout with avatar, overlay,
        // message and end button. 1 is the timeout layout with re-invite, and 2 the refused layout
        // with OK. It requires the views found by showLMDialog.
        iv_icon_lm.setVisibility(View.INVISIBLE);
        view_mc.setVisibility(View.INVISIBLE);
        tv_name_lm.setVisibility(View.INVISIBLE);
        tv_name_message.setVisibility(View.INVISIBLE);
        bt_no.setVisibility(View.INVISIBLE);
        bt_yes.setVisibility(View.INVISIBLE);
        bt_cancel.setVisibility(View.INVISIBLE);
        bt_ok.setVisibility(View.INVISIBLE);
        icon_inlive.setVisibility(View.INVISIBLE);
        iv_icon_status.setVisibility(View.INVISIBLE);

        switch (status){
            case -1:
                iv_icon_lm.setVisibility(View.VISIBLE);
                tv_name_lm.setVisibility(View.VISIBLE);
                bt_no.setVisibility(View.VISIBLE);
                bt_yes.setVisibility(View.VISIBLE);
                bt_yes.setText(getString(R.string.m_qrlx));
                break;
            case 1:
                iv_icon_status.setVisibility(View.VISIBLE);
                bt_no.setVisibility(View.VISIBLE);
                bt_yes.setVisibility(View.VISIBLE);
                tv_name_lm.setVisibility(View.VISIBLE);
                iv_icon_status.setImageDrawable(getDrawable(R.drawable.icon_chaoshi));
                tv_name_lm.setText(R.string.m_msg2_lm);
                bt_yes.setText(getString(R.string.m_zclx));
                break;
            case 2:
                bt_ok.setVisibility(View.VISIBLE);
                tv_name_lm.setVisibility(View.VISIBLE);
                iv_icon_status.setVisibility(View.VISIBLE);
                iv_icon_status.setImageDrawable(getDrawable(R.drawable.icon_refuse_lm));
                tv_name_lm.setText(getString(R.string.m_msg3_lm));
                break;

                case 0:
                    iv_icon_lm.setVisibility(View.VISIBLE);
                    view_mc.setVisibility(View.VISIBLE);
                    tv_name_lm.setVisibility(View.VISIBLE);
                    tv_name_message.setVisibility(View.VISIBLE);
                    icon_inlive.setVisibility(View.VISIBLE);
                    bt_cancel.setVisibility(View.VISIBLE);
                    break;
        }

    }

    /**
     * 初始化抽奖助手 dialog
     */
    private void initDrawAss() {
        // Binds the lottery dialog: three tabs, a create form, a manage link and one shared list
        // whose adapter starts on notyetList. Refresh and load more work on the current tab's own
        // page and flag, and both are blocked while the create form is open.
        refreshLayout = dialog_draw_ass.findViewById(R.id.refresh_layout);
        rv = dialog_draw_ass.findViewById(R.id.rv);
        llEmptyView = dialog_draw_ass.findViewById(R.id.ll_empty_view);

        dialogCreateLottery = dialog_draw_ass.findViewById(R.id.dialog_create_lottery);
        etCreateLotteryName = dialog_draw_ass.findViewById(R.id.et_create_lottery_name);
        etCreateLotteryCount = dialog_draw_ass.findViewById(R.id.et_create_lottery_count);
        etCreateLotteryDuration = dialog_draw_ass.findViewById(R.id.et_create_lottery_duration);
        etCreateLotteryPrize = dialog_draw_ass.findViewById(R.id.et_create_lottery_prize);

        tvLotteryNotYet = dialog_draw_ass.findViewById(R.id.tv_lottery_not_yet);
        vLotteryTab1 = dialog_draw_ass.findViewById(R.id.v_lottery_tab1);
        vLotteryTab2 = dialog_draw_ass.findViewById(R.id.v_lottery_tab2);
        btnLotterySending = dialog_draw_ass.findViewById(R.id.btn_lottery_sending);
        vLotteryTab3 = dialog_draw_ass.findViewById(R.id.v_lottery_tab3);
        tvLotterySending = dialog_draw_ass.findViewById(R.id.tv_lottery_sending);
        tvLotteryFinish = dialog_draw_ass.findViewById(R.id.tv_lottery_finish);

        // 管理
        dialog_draw_ass.findViewById(R.id.tv_management).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/drawdetail_activity").navigation();
            }
        });

        // 未开始
        dialog_draw_ass.findViewById(R.id.btn_lottery_not_yet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickTabNotYet();
            }
        });

        // 进行中
        tvLotterySending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickTabSending();
            }
        });

        // 已结束
        tvLotteryFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickTabFinish();
            }
        });
        // 创建抽奖
        dialog_draw_ass.findViewById(R.id.btn_lottery_create_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createLottery();
            }
        });
        dialogCreateLottery.findViewById(R.id.btn_lottery_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCreateLottery.setVisibility(View.GONE);
            }
        });

        // 事件监听
        dialog_draw_ass.findViewById(R.id.bt_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCreateLottery.setVisibility(View.VISIBLE);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        lotteryAdap = new LiveAssistantLotteryRvAdap(notyetList, activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(lotteryAdap);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With the form open the indicator is finished at once, so the pull gesture does
                // not stay spinning.
                if (dialogCreateLottery.getVisibility() == View.VISIBLE) {
                    refreshLayout.finishRefresh();
                    return;
                }
                switch (current_status) {
                    default:
                        page_notyet = 1;
                        getLotteryList(page_notyet, false);
                        break;
                    case current_sending:
                        page_sending = 1;
                        getLotteryList(page_sending, false);
                        break;
                    case current_finish:
                        page_finish = 1;
                        getLotteryList(page_finish, false);
                        break;
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (dialogCreateLottery.getVisibility() == View.VISIBLE) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                switch (current_status) {
                    default:
                        // Without more pages, load more only toasts and finishes; the page number
                        // stays, so a later refresh restarts from 1.
                        if (has_next_notyet) {
                            page_notyet++;
                            getLotteryList(page_notyet, false);
                        } else {
                            ToastTools.showShort(activity, "没有更多了");
                            refreshLayout.finishLoadMore();
                        }
                        break;
                    case current_sending:
                        if (has_next_sending) {
                            page_sending++;
                            getLotteryList(page_sending, false);
                        } else {
                            ToastTools.showShort(activity, "没有更多了");
                            refreshLayout.finishLoadMore();
                        }
                        break;
                    case current_finish:
                        if (has_next_finish) {
                            page_finish++;
                            getLotteryList(page_finish, false);
                        } else {
                            ToastTools.showShort(activity, "没有更多了");
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
            }
        });

        lotteryAdap.setLiveProClick(new LiveAssistantLotteryRvAdap.LiveLotteryClick() {
            @Override
            public void startSend(int position) {
                // Starting is allowed only when the in-progress list is empty, so one lottery runs
                // at a time; position indexes notyetList.
                if (sendingList != null && sendingList.size() == 0) {
                    if (notyetList != null && notyetList.size() > 0) {
                        startLottery(position, notyetList.get(position).getId(), 1);
                    }
                } else {
                    ToastTools.showShort(activity, "请先结束上个抽奖活动");
                }
            }

            @Override
            public void finishSend(int position) {
                if (sendingList != null && sendingList.size() > 0) {
                    // lottery_status 1 starts a lottery and 2 ends one, both through startLottery.
                    startLottery(position, sendingList.get(position).getId(), 2);
                }
            }

            @Override
            public void goWinningDetail(int position) {
                // The winners screen opens for the finished lottery at that position.
                if (finishList != null && finishList.size() > 0) {
                    router.goLiveLotteryDetail(liveId, finishList.get(position).getId());
                }
            }
        });
    }

    /**
     * 获取抽奖列表
     * */
    private void getLotteryList (int page, boolean showDialog) {
        // Fetches one page for current_status. Page 1 ends a refresh and replaces that tab's list,
        // and later pages end a load more and append. The reply's has-more flag enables or
        // disables load more, and an empty list swaps the recycler for the empty view. For
        // example, page 2 of in-progress appends to sendingList and calls setList with
        // current_sending.
        if (showDialog)
            showProgressDialog();
        // The empty string is the keyword argument, so the list is not filtered.
        controller.getLotteryList(liveId, current_status, "", page, new IService.ILiveLottery() {
            @Override
            public void onSuccess(LiveLotteryListBean lotteryBean) {
                hideProgressDialog();
                if (page == 1)
                    refreshLayout.finishRefresh();
                else
                    refreshLayout.finishLoadMore();
                if (lotteryBean != null) {
                    switch (current_status) {
                        case current_sending:
                            if (page == 1)
                                sendingList.clear();
                            has_next_sending = lotteryBean.isNext_page();
                            refreshLayout.setEnableLoadMore(has_next_sending);
                            sendingList.addAll(lotteryBean.getList());
                            if (sendingList.size() == 0) {
                                rv.setVisibility(View.GONE);
                                llEmptyView.setVisibility(View.VISIBLE);
                            }else{
                                rv.setVisibility(View.VISIBLE);
                                llEmptyView.setVisibility(View.GONE);
                                lotteryAdap.setList(sendingList,current_status);
                            }
                            break;
                        case current_finish:
                            if (page == 1)
                                finishList.clear();
                            has_next_finish = lotteryBean.isNext_page();
                            refreshLayout.setEnableLoadMore(has_next_finish);
                            finishList.addAll(lotteryBean.getList());
                            if (finishList.size() == 0) {
                                rv.setVisibility(View.GONE);
                                llEmptyView.setVisibility(View.VISIBLE);
                            }else{
                                rv.setVisibility(View.VISIBLE);
                                llEmptyView.setVisibility(View.GONE);
                                lotteryAdap.setList(finishList,current_status);
                            }
                            break;
                        default:
                            if (page == 1)
                                notyetList.clear();
                            has_next_notyet = lotteryBean.isNext_page();
                            refreshLayout.setEnableLoadMore(has_next_notyet);
                            notyetList.addAll(lotteryBean.getList());
                            if (notyetList.size() == 0) {
                                rv.setVisibility(View.GONE);
                                llEmptyView.setVisibility(View.VISIBLE);
                            }else{
                                rv.setVisibility(View.VISIBLE);
                                llEmptyView.setVisibility(View.GONE);
                                lotteryAdap.setList(notyetList, current_notyet);
                            }
                            break;
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showToast(activity, msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Name, winner count and duration are required after trimming; the prize text is passed
     * untrimmed and may be empty.
     */
    private void createLottery() {
        if (etCreateLotteryName.getText().toString().trim().length() == 0) {
            ToastTools.showShort(activity, "请填写抽奖名称");
            return;
        }
        if (etCreateLotteryCount.getText().toString().trim().length() == 0) {
            ToastTools.showShort(activity, "请填写抽奖人数");
            return;
        }
        if (etCreateLotteryDuration.getText().toString().trim().length() == 0) {
            ToastTools.showShort(activity, "请填写活动时长");
            return;
        }
        String lottery_name = etCreateLotteryName.getText().toString().trim();
        String peo_num = etCreateLotteryCount.getText().toString().trim();
        String duration = etCreateLotteryDuration.getText().toString().trim();
        String rack = etCreateLotteryPrize.getText().toString();
        postLottery(lottery_name, rack, duration, peo_num);
    }

    private void postLottery(String lottery_name, String rack, String duration, String peo_num) {
        showProgressDialog();
        controller.createLottery(liveId, lottery_name, rack, duration, peo_num, new IService.ILiveTip() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(activity, msg);
                // After a create, page 1 of the current tab reloads, and its reply closes the
                // progress dialog opened in postLottery.
                switch (current_status) {
                    case current_sending:
                        page_sending = 1;
                        getLotteryList(page_sending, false);
                        break;
                    case current_finish:
                        page_finish = 1;
                        getLotteryList(page_finish, false);
                        break;
                    default:
                        page_notyet = 1;
                        getLotteryList(page_notyet, false);
                        break;
                }
                dialogCreateLottery.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    /**
     * Skipped while the create form is open. On success the row is removed locally from the
     * current tab's list instead of reloading, so a started lottery shows under in progress only
     * on that tab's next load.
     */
    private void startLottery (int position, String lottery_id, int lottery_status) {
        if (dialogCreateLottery.getVisibility() == View.GONE) {
            showProgressDialog();
            controller.startLottery(liveId, lottery_id, lottery_status, new IService.ILiveTip() {
                @Override
                public void onSuccess(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(activity, msg);
                    // position indexes the list of the tab shown when the action was tapped.
                    if (current_status == current_sending) {
                        sendingList.remove(position);
                        lotteryAdap.setList(sendingList,current_sending);
                    }else{
                        notyetList.remove(position);
                        lotteryAdap.setList(notyetList,current_notyet);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(activity, msg);
                }
            });
        }
    }

    /**
     * Ignored while the form is open or when already on this tab. The new tab always restarts at
     * page 1 with a progress dialog, and the other tabs keep their pages.
     */
    private void clickTabNotYet () {
        if (dialogCreateLottery.getVisibility() == View.VISIBLE)
            return;
        if (current_status != current_notyet) {
            current_status = current_notyet;
            tvLotteryNotYet.setTextSize(16);
            vLotteryTab1.setVisibility(View.VISIBLE);
            tvLotterySending.setTextSize(14);
            vLotteryTab2.setVisibility(View.GONE);
            tvLotteryFinish.setTextSize(14);
            vLotteryTab3.setVisibility(View.GONE);
            page_notyet = 1;
            getLotteryList(page_notyet, true);
        }
    }

    /**
     * Same rules as the not-started tab, for the in-progress list.
     */
    private void clickTabSending () {
        if (dialogCreateLottery.getVisibility() == View.VISIBLE)
            return;
        if (current_status != current_sending) {
            current_status = current_sending;
            tvLotteryNotYet.setTextSize(14);
            vLotteryTab1.setVisibility(View.GONE);
            tvLotterySending.setTextSize(16);
            vLotteryTab2.setVisibility(View.VISIBLE);
            tvLotteryFinish.setTextSize(14);
            vLotteryTab3.setVisibility(View.GONE);
            page_sending = 1;
            getLotteryList(page_sending, true);
        }
    }

    /**
     * Same rules as the not-started tab, for the finished list.
     */
    private void clickTabFinish () {
        if (dialogCreateLottery.getVisibility() == View.VISIBLE)
            return;
        if (current_status != current_finish) {
            current_status = current_finish;
            tvLotteryNotYet.setTextSize(14);
            vLotteryTab1.setVisibility(View.GONE);
            tvLotterySending.setTextSize(14);
            vLotteryTab2.setVisibility(View.GONE);
            tvLotteryFinish.setTextSize(16);
            vLotteryTab3.setVisibility(View.VISIBLE);
            page_finish = 1;
            getLotteryList(page_finish, true);
        }
    }

    /**
     * 优惠券
     * */

    private void initTikect (View rl_yhx_ass) {
        // Binds the coupon sheet: tapping the backdrop closes it, two tabs switch ctype, refresh
        // and load more both reload the whole list, and item actions list, issue, end or edit
        // coupons.
        rl_yhx_ass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_yhx_ass.setVisibility(View.GONE);
            }
        });
        refreshLayout_yhq = rl_yhx_ass.findViewById(R.id.refresh_layout);
        rv_yhq = rl_yhx_ass.findViewById(R.id.rv);
        llEmptyView_yhq = rl_yhx_ass.findViewById(R.id.ll_empty_view);
        vLiveCouponSubscribe = rl_yhx_ass.findViewById(R.id.v_live_coupon_subscribe);
        vLiveCouponLive = rl_yhx_ass.findViewById(R.id.v_live_coupon_live);
        rl_yhx_ass.findViewById(R.id.tv_management).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                router.goLiveCoupon(liveId);
            }
        });

        refreshLayout_yhq.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout_yhq.setRefreshFooter(new ClassicsFooter(activity));
        liveCouponRvAdap = new LiveCouponRvAdap(couponSubscribeList,activity);
        rv_yhq.setLayoutManager(new LinearLayoutManager(activity));
        rv_yhq.setAdapter(liveCouponRvAdap);
        refreshLayout_yhq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCouponList(ctype, "", false);
            }
        });
        refreshLayout_yhq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // getCouponList takes no page, so load more requests the same full list as a
                // refresh.
                getCouponList(ctype, "", false);
            }
        });

        rl_yhx_ass.findViewById(R.id.btn_live_coupon_subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSubscribe();
            }
        });
        rl_yhx_ass.findViewById(R.id.btn_live_coupon_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickLive();
            }
        });


        // useCoupon acts on couponSubscribeList, while modify, issue and finish act on
        // couponTimeLimiteList.
        liveCouponRvAdap.setLiveProClick(new LiveCouponRvAdap.LiveCouponClick() {
            @Override
            public void useCoupon(int position) {
                if (couponSubscribeList.get(position).getCtype().equals("4")){
                    // ctype 为 4 的优惠券启用前先弹窗确认
                    final IOSDialog dialog = new IOSDialog(LivePushActivity.this, R.style.customDialog, R.layout.layout_ios_dialog_coupon);
                    dialog.show();
                    dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            useSubCoupon(position);
                        }
                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else{
                    useSubCoupon(position);
                }
            }

            @Override
            public void modifyCoupon(int index) {
                modifyLiveCoupon(index);
            }

            @Override
            public void diliverCoupon(int index) {
                diliverLiveCoupon(index,1);
            }

            @Override
            public void finishCoupon(int index) {
                diliverLiveCoupon(index,2);
            }

        });
    }


    /**
     * 获取优惠券列表
     * */
    private void getCouponList (int ctype,String coupon_name,boolean showDialog) {
        // Needs liveId. The reply replaces the list for ctype and hands it to the adapter; ctype 1
        // is the following list and any other value is the limited-time list. Load more follows
        // next_page, and the empty view follows the list size even when the reply carried no list.
        if (showDialog)
            showProgressDialog();
        if (liveId != null ) {
            controller.getLiveCouponList(liveId, ctype, coupon_name, new IService.ILiveCoupon() {
                @Override
                public void onSuccess(LiveCouponListBean liveCouponBean) {
                    hideProgressDialog();
                    refreshLayout_yhq.finishLoadMore();
                    refreshLayout_yhq.finishRefresh();
                    if (liveCouponBean != null) {
                        refreshLayout_yhq.setEnableLoadMore(liveCouponBean.isNext_page());
                        if (liveCouponBean.getList() != null) {
                            if (ctype == 1) {
                                couponSubscribeList = liveCouponBean.getList();
                                liveCouponRvAdap.setList(couponSubscribeList,1);
                            }else{
                                couponTimeLimiteList = liveCouponBean.getList();
                                liveCouponRvAdap.setList(couponTimeLimiteList,3);
                            }

                        }
                    }
                    if (ctype == 1)
                        llEmptyView_yhq.setVisibility(couponSubscribeList.size() == 0 ? View.VISIBLE : View.GONE);
                    else
                        llEmptyView_yhq.setVisibility(couponTimeLimiteList.size() == 0 ? View.VISIBLE : View.GONE);
                }
                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(activity,msg);
                    refreshLayout_yhq.finishLoadMore();
                    refreshLayout_yhq.finishRefresh();
                }
            });
        }

    }

    /**
     * 启用 关注优惠券
     * */
    private void useSubCoupon(int i){
        // Toggles a coupon's listing: is_grounding 0 sends 1 and any other value sends 0. It then
        // reloads the list, whose reply closes the progress dialog.
        Log.e("启用关注优惠券", "点击下标: "+i);
        if (liveId != null ) {
            if (couponSubscribeList != null && couponSubscribeList.size() > 0) {
                String coupon_id = couponSubscribeList.get(i).getCoupon_id();
                int is_grounding = couponSubscribeList.get(i).getIs_grounding();
                showProgressDialog();
                controller.startSubCoupon(ctype, liveId, coupon_id, is_grounding == 0 ? 1 : 0, new IService.ILiveTip() {
                    @Override
                    public void onSuccess(String msg) {
                        ToastTools.showShort(activity, msg);
                        getCouponList(ctype, "", false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(activity, msg);
                    }
                });
            }
        }

    }

    /**
     * 限时优惠券编辑
     * */
    private void modifyLiveCoupon (int i) {
        // Opens the editor with type 3 for the coupon at index i.
        if (couponTimeLimiteList != null && couponTimeLimiteList.size() > 0) {
            router.goCreatCoupon(3,liveId,couponTimeLimiteList.get(i).getCoupon_id());
        }
    }

    /**
     * 下发/结束 限时优惠券
     * */
    private void diliverLiveCoupon (int i,int type) {
        // type 1 issues and 2 ends a limited-time coupon. On success grant_status is set locally
        // to type and the list is redrawn without a reload.
        if (liveId != null ) {
            if (couponTimeLimiteList != null && couponTimeLimiteList.size() > 0) {
                String couponId = couponTimeLimiteList.get(i).getCoupon_id();
                showProgressDialog();
                controller.operateLiveCoupon(liveId, couponId, type, new IService.ILiveTip() {
                    @Override
                    public void onSuccess(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(activity, msg);
                        if (couponTimeLimiteList != null && couponTimeLimiteList.size() > 0) {
                            couponTimeLimiteList.get(i).setGrant_status(type);
                            liveCouponRvAdap.setList(couponTimeLimiteList,ctype);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(activity, msg);
                    }
                });
            }
        }
    }

    /**
     * 点击关注优惠券
     * */
    private void clickSubscribe () {
        // Only a real change of tab moves the marker and reloads with a progress dialog.
        if (ctype != 1) {
            vLiveCouponSubscribe.setVisibility(View.VISIBLE);
            vLiveCouponLive.setVisibility(View.GONE);
            ctype = 1;
            getCouponList(ctype,"",true);
        }
    }

    /**
     * 点击限时优惠券
     * */
    private void clickLive () {
        if (ctype != 3) {
            vLiveCouponSubscribe.setVisibility(View.GONE);
            vLiveCouponLive.setVisibility(View.VISIBLE);
            ctype = 3;
            getCouponList(ctype,"",true);
        }
    }

    /**
     * 收到 refreshList 事件时刷新列表
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String msg) {
        // Main-thread EventBus subscriber that receives every posted String; only "refreshList"
        // reloads the coupons of the current tab.
        Log.e("获取优惠券列表", "refreshList: 返回刷新列表");
        if (msg.equals("refreshList"))
            getCouponList(ctype,"",false);
    }

    /**
     * Plain text elements show the sender id as the name, with level -1 and no uid, so tapping
     * them opens no moderation sheet.
     */
    private void dealIMTextMsg(TIMMessage message, TIMElem elem) {
        comment_list.add(new LiveComment("", message.getSender(), ((TIMTextElem) elem).getText(), -1, "", null));
        commentAdap.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }

    /**
     * Called by the product popup through IAnchorProManager; the null reference lets
     * showAddProManager skip dismissing a popup that is already gone.
     */
    @Override
    public void onDismiss() {
        livePushProPopupWindow = null;
    }
}
