package com.quaviren.wsc.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.newhomepage.bean.DrpLiveBean;
import com.quaviren.wsc.utils.ImageTools;
import com.quaviren.wsc.utils.live.LiveLog;
import com.quaviren.wsc.utils.live.TXPhoneStateListener;
import com.quaviren.wsc.utils.service.HeartBeatService;
import com.quaviren.wsc.views.LivePushSettingWindow;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 主播直播页面
 */
public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {

    @BindView(R.id.tv_pusher_net_error_warning)
    TextView tv_pusher_net_error_warning;
    @BindView(R.id.tv_live_videovitrate)
    TextView tvLiveVideovitrate;
    @BindView(R.id.btn_live_start)
    TextView btnLiveStart;
    @BindView(R.id.btn_live_pro)
    TextView btn_live_pro;
    @BindView(R.id.btn_live_show_setting)
    TextView btn_live_show_setting;

    @BindView(R.id.btn_live_dialog_confirm)
    Button btnLiveDialogConfirm;

    @BindView(R.id.ll_live_zan)
    LinearLayout llLiveZan;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.ll_live_bottom_button)
    LinearLayout ll_live_bottom_button;

    @BindView(R.id.iv_on_line)
    ImageView iv_on_line; // 在线邀约状态
    private String anchor_id; // 主播ID

    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    private TXBeautyManager beautyManager;
    private PhoneStateListener mPhoneListener = null;

    @BindView(R.id.pusher_view)
    TXCloudVideoView pusher_view;

    @BindView(R.id.llgiftcontent)
    RewardLayout mRewardLayout;

    private LivePushSettingWindow pushSettingWindow;
    private boolean type;
    private boolean live_type;

    private LiveLog liveLog = null;
    private String push_url = "";//推流地址
    /**
     * 1 means pushing. 2 is set on errors and on stop. setPushBtn treats every value other than 1
     * as idle.
     */
    private int live_status = 0;
    private boolean haveKbps = false;//是否有实时码率

    private LiveController controller;
    private TXLivePlayer mLivePlayer;
    private String guest_id; //嘉宾id
    private String liveId;
    /**
     * Used as the stream key in closeMixStream when guest_id is null.
     */
    private int onlone_live_id;

    @BindView(R.id.rl_live_dialog_lm_fail)
    View rl_live_dialog_lm_fail;

    private HeartBeatService beatService;// 推流心跳
    private LiveDetailBean liveDetailBean;

    @BindView(R.id.rl_live_dialog)
    RelativeLayout dialogLive;
    @BindView(R.id.img_icon)
    CircleImageView img_icon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.img_finish)
    ImageView img_finish;
    @BindView(R.id.tv_live_time)
    TextView mTvLiveTime;
    @BindView(R.id.cl_view_finishlive)
    View mLiveFinishView;

    @BindView(R.id.btn_switch)
    TextView btn_switch;
    @BindView(R.id.pusher_view_mix)
    TXCloudVideoView pusher_view_mix;

    private int picture_type = 0; //0 主播优先 1 嘉宾优先

    // 切换画面
    private void update_mix_stream() {
        showProgressDialog();
        // The flag sent is the opposite of the current picture_type: 0 sends "1" and 1 sends "0".
        // The local state flips only after the server accepts, so a failed request leaves the
        // button label unchanged.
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
     * The view is shown, then set to GONE when the animation ends.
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

    private void initListener() {
        // The listener receives the pusher reference held at this moment. initPusher must
        // therefore run first, and a pusher created later is not seen by it.
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void initPusher() {
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        //自定义配置
        mLivePushConfig.setVideoEncodeGop(2);
        mLivePushConfig.setTouchFocus(false);
        mLivePusher.setConfig(mLivePushConfig);

        // The beauty manager comes from this pusher instance. It must be fetched again if the
        // pusher is replaced.
        beautyManager = mLivePusher.getBeautyManager();
        initSetting();
    }

    private void initSetting() {
        // The quality and mute callbacks check mLivePusher for null, so the window can also be
        // built before a pusher exists.
        pushSettingWindow = new LivePushSettingWindow(activity, live_type, new LivePushSettingWindow.IPushSetting() {
            @Override
            public void onDismiss() {
                ll_live_bottom_button.setVisibility(View.VISIBLE);
                rvLiveComment.setVisibility(View.VISIBLE);
                if (!type) {
                    // The pro button returns only when type is false.
                    btn_live_pro.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStandard(boolean go_on) { //标清
                if (mLivePusher != null) {
                    // Each quality callback passes its own level to the pusher. go_on is forwarded
                    // unchanged.
                    mLivePusher.setVideoQuality(0, go_on, false);
                }
            }

            @Override
            public void onHigh(boolean go_on) { //高清
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(1, go_on, false);
                }
            }

            @Override
            public void onSuper(boolean go_on) { //超清
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(2, go_on, false);
                }
            }

            @Override
            public void onUltra(boolean go_on) { //原画Ultra Definition
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(7, go_on, false);
                }
            }

            @Override
            public void showVBA(boolean go_on) {
                tvLiveVideovitrate.setVisibility(go_on ? View.VISIBLE : View.GONE);
            }

            @Override
            public void mute(boolean go_on) {
                if (mLivePusher != null) {
                    mLivePusher.setMute(go_on);
                }
            }
        });
    }

    private boolean isLming = false;

    private boolean startRTMPPush() {
        Log.e("开始 RTMP 推流-----", push_url);
        // The licence is set again on every start attempt, including restarts from onPushEvent.
        TXLiveBase.getInstance().setLicence(this, Constant.tencent_LicenceUrl, Constant.tencent_Key);
        Log.e("tencent_LicenceUrl", Constant.tencent_LicenceUrl);
        if (!TextUtils.isEmpty(push_url) && push_url.trim().toLowerCase().startsWith("rtmp://")) {
            Bundle liveBundle = new Bundle();
            liveBundle.putString("EVT_MSG", "检查地址合法性");
            Log.e("LivePushActivity", liveLog.setLogText(null, liveBundle, 999));
            mLivePusher.setPushListener(this);
            //暂停推流时画面转换


            Bitmap bitmap = ImageTools.decodeResource(getResources(), R.drawable.pause_publish);
            // The pause image only takes effect once the config is re-applied to the pusher below.
            // This must happen before startPusher.
            mLivePushConfig.setPauseImg(bitmap);
            mLivePushConfig.setPauseImg(300, 5);
            mLivePusher.setConfig(mLivePushConfig);

            int output = mLivePusher.startPusher(push_url.trim());
            // Only a startPusher result of 0 returns true. A result of -5 shows the licence
            // dialog. Any other nonzero result falls through to the final return false with no
            // message.
            if (output == -5) {
                final String licence_url = "https://cloud.tencent.com/document/product/454/34750";
                String license_info = "License 校验失败";
                // Worked offsets: "License 校验失败" is 12 chars and " 详情请点击[" is 7, so start is 19;
                // the guide text adds 12, so end is 31. The span covers only the guide text, not
                // the brackets. Changing any of the three strings means these lengths must still
                // match the built text.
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
        rl_live_dialog_lm_fail.setVisibility(View.VISIBLE);
        // The click listeners are re-bound each time the panel is shown. "Stop" closes the
        // activity, and "OK" retries through getInviteLiveMsg.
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
            // The invite icon is shown only when has_guest is exactly "1". This branch never hides
            // it again.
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
        bundle.getString("EVT_MSG");
        Log.e("推流器状态回调", liveLog.setLogText(null, bundle, event));
        //错误还是要明确的报一下
        if (event == -1307) {
            showNetBusyTips(tv_pusher_net_error_warning);
            // A restart is attempted only while live_status is 1. Otherwise this event just shows
            // the network tip.
            if (live_status == 1) {
                startRTMPPush();
            }
        } else if (event == -1313) {
            // Each of these fatal events marks the push as stopped (2) before stopping. setPushBtn
            // then treats the state as idle.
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
            // Only when the state is 2 does this event start the push again, mark it live and
            // resume the heartbeat. The live dialog is hidden in every case.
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
        tvLiveVideovitrate.setText("实时码率：" + status.getInt("VIDEO_BITRATE") + "Kbps");
        if (status.getInt("VIDEO_BITRATE") > 0) {
            haveKbps = true;
            // tagBt limits the confirm countdown to the first nonzero bitrate in this activity
            // instance, and only when there is no guest_id. The confirm button stays disabled
            // until the countdown ends.
            if (guest_id == null && !tagBt) {
                tagBt = true;
                btnLiveStart.setBackground(getDrawable(R.drawable.circle_bg_live_tag_start));
                btnLiveDialogConfirm.setBackground(getDrawable(R.drawable.circle20_live_bg));
                btnLiveDialogConfirm.setEnabled(false);
                new CountDownTimer(5000l, 1000l) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The label shows whole seconds rounded up. With 4998 ms left it reads 5,
                        // and with 998 ms left it reads 1.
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
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
            // The listener is detached before stopping, so later pusher events do not reach
            // onPushEvent.
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
            pusher_view.setVisibility(View.GONE);
            mLivePushConfig.setPauseImg(null);
        }
        //关闭心跳
        if (beatService != null) {
            beatService.stopBeat();
        }
    }

    private void stopLive() {
        // While link-mic is active, this only tears down the mix view and the mix stream, and the
        // live itself keeps going. A second call then ends the live.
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
            // The finish screen appears only after the server accepts. On failure nothing is
            // shown, although the push has already stopped.
            controller.finishLive(liveId, new IService.DryLive() {
                @Override
                public void onSuccess(DrpLiveBean info) {
                    // Exceptions here are only printed, so a failure leaves the finish view
                    // hidden.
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

    private boolean tagBt = false;

    private void closeMixStream() {
        // With no guest_id the request is keyed by onlone_live_id with an empty guest id, and
        // success runs guestQuit. Otherwise liveId and guest_id are sent and nothing follows on
        // success.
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
        // A null guest_id is sent as an empty string.
        controller.anchor_cancel_invite(liveId, guest_id == null ? "" : guest_id, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void finishLive(DrpLiveBean info) {
        // Without liveDetailBean the finish view is still shown, only unfilled.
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
        super.onPause();
        // Only the reward layout and the player are paused here. The pusher keeps running.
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
}
