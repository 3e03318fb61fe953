package com.quaviren.wsc.activity;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.quaviren.wsc.NetUtils;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveCommentAdap;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.BeautyManager;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.newhomepage.bean.FSBBean;
import com.quaviren.wsc.newhomepage.bean.InviteLiveBean;
import com.quaviren.wsc.utils.TencentCustomMsg;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.circular.CircularImage;
import com.quaviren.wsc.utils.live.LiveComment;
import com.quaviren.wsc.utils.service.HeartBeatService;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Anchor-side live screen with three paths: the intent extra "type" true means joining another
 * anchor's stream by invitation, Constant.user_type "3" only plays the stream, and everything else
 * pushes its own stream.
 */
public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {

    private String anchor_id;
    private HeartBeatService beatService;
    @BindView(R.id.btn_live_dialog_confirm)
    Button btnLiveDialogConfirm;
    @BindView(R.id.btn_live_start)
    TextView btnLiveStart;
    @BindView(R.id.btn_live_pro)
    TextView btn_live_pro;
    private LiveCommentAdap commentAdap;
    private List<LiveComment> comment_list;
    private LiveController controller;
    @BindView(R.id.rl_live_dialog)
    RelativeLayout dialogLive;
    private String guest_id;
    private LiveDetailBean.GuestInfoBean guest_info;
    private boolean isReLM;
    @BindView(R.id.iv_live_icon)
    CircularImage ivLiveIcon;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    private LiveDetailBean liveDetailBean;
    private String liveId;
    private String live_room_announcement;
    private boolean live_type;
    private String live_type_msg;
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    private int onlone_live_id;
    @BindView(R.id.pusher_view)
    TXCloudVideoView pusher_view;
    @BindView(R.id.pusher_view_mix)
    TXCloudVideoView pusher_view_mix;
    @BindView(R.id.tv_live_dialog_text)
    TextView tvLiveDialogText;
    @BindView(R.id.tv_live_nickname)
    TextView tvLiveNickname;
    @BindView(R.id.tv_live_videovitrate)
    TextView tvLiveVideovitrate;
    @BindView(R.id.tv_fensi_total_coin)
    TextView tv_fensi_total_coin;
    private int beautyStyle = 0;
    private int meiyan_level = 0;
    private int meibai_level = 0;
    private int hongrun_level = 0;
    private String userID = "";
    private String userSig = "";
    private String push_url = "";
    /**
     * Values used here are 0 (not started), 1 (live, so the dialog offers to end it) and 2 (server
     * reports the room already live, so the dialog offers recovery).
     */
    private int live_status = 0;
    private boolean haveKbps = false;
    private boolean isLming = false;

    /**
     * Read from the intent extra "type" in permissionSuccess; false until then, so the invitation
     * paths are skipped if permissions never succeed.
     */
    private boolean type;

    /**
     * 恢复用户连线状态，成功后拉取该用户的飘屏消息
     */
    private void recovery_user_live_status(String uid, String content, boolean flag) {
        showProgressDialog();
        controller.recovery_user_live_status(liveId, uid, content, flag, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, msg);
                // Bullet chat is fetched only after recovery succeeds, and for the same uid.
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

        // Only the invitation path mixes streams. Otherwise this does nothing.
        if (type) {
            showProgressDialog();
            // onlone_live_id stays 0 until getInviteLiveMsg has succeeded.
            controller.start_mix_stream(onlone_live_id + "", new IService.InviteLiveStart() {
                @Override
                public void onSuccess(String msg) {
                    hideProgressDialog();
                    loginIM();
                    dialogLive.setVisibility(View.GONE);
                    live_status = 1;
                    setPushBtn();
                    // live_status becomes 1 either way, but the mixed view and the isLming flag
                    // are set only when an RTMP pull URL is known.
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
                    // Code "1000" closes the screen. Other codes only show the message.
                    if (code.equals("1000")) {
                        finish();
                    }
                }
            });
        }
    }

    private void loginIM() {
        getIMGroupMsg();
    }

    @Override
    protected void initAction() {
        // User type "3" skips the camera and mic request, so permissionSuccess never sets up the
        // pusher for it.
        if (Constant.user_type.equals("3")) {
            return;
        }
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
    }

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


    private void getInviteLiveMsg() {

        controller.get_invite_live_info(liveId, new IService.InviteLiveInfo() {
            @Override
            public void onSuccess(InviteLiveBean msg) {
                // Any exception, such as a null err_msg or guest push URL, skips the rest of this
                // block, including the beauty settings below.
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
                    // This throws if the guest push URL object is null, and the outer catch ends
                    // processing here.
                    push_url = err_msg.getGuest_push_url().getPush_url();
                    onlone_live_id = err_msg.getLive_id();

                    // A failure here is swallowed so the check below still runs, using whatever
                    // mRmtp_url already held.
                    try {
                        InviteLiveBean.ErrMsgBean.PullUrlBean pull_url = err_msg.getPull_url();

                        if (pull_url != null) {
                            mFlv_url = pull_url.getFlv_url();
                            mRmtp_url = pull_url.getRtmp_url();
                        }

                    } catch (Exception e) {
                    }
                    // Asks again right away with no delay or limit until a pull URL arrives.
                    // getLiveConfig runs only once mRmtp_url is non-empty.
                    if (mRmtp_url == null || mRmtp_url.isEmpty()) { //没有拉流地址就重新获取
                        getInviteLiveMsg();
                    } else {
                        getLiveConfig();
                    }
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

        controller.get_reward_list(liveId, new IService.RewardList() {
            @Override
            public void onSuccess(FSBBean msg) {
                try {
                    FSBBean.ErrMsgBean err_msg = msg.getErr_msg();
                    List<FSBBean.ErrMsgBean.ListBean> list = err_msg.getList();
                    // An empty list returns before the total-coin text is updated. The finally
                    // block still hides the progress.
                    if (list == null || list.size() == 0) {
                        return;
                    }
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


    private void getLiveMsg() {

        showProgressDialog();


        controller.getStartLive(liveId, new IService.IStartLive() {
            @Override
            public void onSuccess(LiveDetailBean bean, BeautyManager beautyManager) {
                hideProgressDialog();
                liveDetailBean = bean;
                // A null bean skips the UI and status handling, but beauty settings and initAssUi
                // below still run.
                if (bean != null) {
                    if (bean.getAvatar() != null) {
                        Glide.with(activity).load(bean.getAvatar()).placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default).into(ivLiveIcon);
                    }
                    tvLiveNickname.setText(bean.getNickname() != null ? bean.getNickname() : "");
                    // User type "3" returns here, before the beauty settings and initAssUi.
                    if (Constant.user_type.equals("3")) {
                        initAss(bean);
                        return;
                    } else if (bean.getStatus() == 1) {
                        live_status = 2;
                        showLiveDialog(live_status, "");
                    }

                    setPushBtn();

                    try {
                        guest_info = bean.getGuest_info();
                        if (guest_info != null) {
                            guest_id = guest_info.getUid();
                            // Marks a guest as connected, so getPushMsg calls zbStartLM after the
                            // push starts.
                            isReLM = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                if (beautyManager != null) {
                    beautyStyle = beautyManager.getBeautyStyle();

                    // 控制风格
                    switch (beautyStyle) {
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


                initAssUi();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    private TXLivePlayer mLivePlayer;

    private String mFlv_url;

    private String mRmtp_url;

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

            // A null pull URL throws here. The catch then skips player start, announcement, IM and
            // the ranking.
            String flv_url = bean.getPull_url().getFlv_url();
            mLivePlayer.setPlayerView(pusher_view);
            if (live_type) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pusher_view.getLayoutParams();
                layoutParams.setMargins(0, 580, 0, 0); // llp.setMargins(left, top, right, bottom);
                layoutParams.height = 700;
                pusher_view.setLayoutParams(layoutParams);
            }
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
                        // Any of the listed errors stops playback. Nothing here restarts it.
                        mLivePlayer.stopPlay(true);
                    } else if (event == 2004) {
                        Log.e("LivePushActivity", "开始播放PLAY_EVT_START_VIDEO_DECODER: ");
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });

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

        showProgressDialog();

        // Stops repeated taps from sending a second start request. It is re-enabled only on
        // failure, so after success it stays disabled.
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
                                mRmtp_url = guest_pull_url.getRtmp_url();
                            }

                        } catch (Exception e) {
                        }
                        Log.e("LivePushActivity", "userID:---- " + userID);
                        // IM login needs both identifier and sign. Either one null only shows a
                        // toast, and pushing still goes on.
                        if (userID != null && userSig != null) {
                            loginIM();
                        } else {
                            ToastTools.showToast(activity, "没有返回IM登录信息identifier，sign");
                        }

                        // If the push fails to start, the dialog stays open, live_status is
                        // unchanged and the confirm button stays disabled.
                        if (startRTMPPush()) {

                            dialogLive.setVisibility(View.GONE);
                            initLiveAnnouncement(bean.getLive_room_announcement());
                            //设置为开播状态
                            live_status = 1;
                            setPushBtn();
                            getTopDatas();
                            // The heartbeat starts only when both the service and anchor_id are
                            // set.
                            if (beatService != null && anchor_id != null) { //开启心跳
                                beatService.startBeat(anchor_id);
                            }

                            // Restores the guest connection recorded by getLiveMsg, and only after
                            // the own push has started.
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
                // Runs on every success branch, including both "no push URL" toasts.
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
        // A non-empty announcement replaces the whole comment list with a single notice. Null or
        // empty leaves the list as it is.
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
        // Status 1 asks to end the live or the connection, 2 asks to recover, and anything else
        // asks to start.
        switch (status) {

            case 1:
                if (isLming) {
                    tvLiveDialogText.setText("确定结束连线吗？");
                } else {
                    tvLiveDialogText.setText("是否结束直播？");
                }
                break;
            case 2:
                // ass must be non-null here. Callers pass "" for the default recovery text.
                if (!ass.equals("")) {
                    tvLiveDialogText.setText(ass + ",点击取消关闭直播间。");
                } else {
                    tvLiveDialogText.setText("当前直播间异常，是否尝试恢复？取消则会关闭直播间。");
                }

                break;
            default:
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
        if (NetUtils.isConnected(activity)) {
            // Only status 1 ends the live. Confirming state 2 (recovery) or the start prompt both
            // start a push or a mix.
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
            // With no network the dialog stays open and nothing is sent.
            ToastTools.showToast(activity, "当前网络异常");
        }

    }


    private void clickCancel(int status) {

        switch (status) {
            // Cancelling the recovery prompt closes the room. Cancelling any other prompt only
            // hides the dialog.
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

        if (mLivePusher != null) { //判断是横竖屏
            // Landscape is chosen either by live_type or, when that is false, by live_type_msg
            // "2". Both cases apply the same orientation before preview starts.
            if (live_type != true && live_type_msg != null && live_type_msg.equals("2")) {

                mLivePushConfig.setHomeOrientation(0);
                mLivePusher.setConfig(mLivePushConfig);
            } else if (live_type == true) {
                mLivePushConfig.setHomeOrientation(0);
                mLivePusher.setConfig(mLivePushConfig);
            }

            // Any existing preview is stopped first, so calling this again restarts the preview on
            // pusher_view.
            mLivePusher.stopCameraPreview(true);
            mLivePusher.startCameraPreview(pusher_view);
        }
    }

    /*
     * 切换前后摄像头
     * */
    private void switchCamera() {
        // mLivePusher must already be non-null here. openCamere checks for null, but this method
        // does not.
        mLivePusher.switchCamera();
    }
}
