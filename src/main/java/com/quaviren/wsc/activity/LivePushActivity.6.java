package com.quaviren.wsc.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.newhomepage.adapter.GuestItemAdapter;
import com.quaviren.wsc.newhomepage.bean.LiveGuestsBean;
import com.quaviren.wsc.newhomepage.bean.SendInviteBean;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.service.HeartBeatService;
import com.quaviren.wsc.views.LivePushProAddWindow;
import com.quaviren.wsc.views.LivePushProPopupWindow;
import com.quaviren.wsc.views.LivePushSettingWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {

    @BindView(R.id.ll_live_bottom_button)
    LinearLayout ll_live_bottom_button;
    @BindView(R.id.btn_live_pro)
    TextView btn_live_pro;
    @BindView(R.id.cl_lm_dialog)
    ConstraintLayout cl_lm_dialog;
    @BindView(R.id.cl_xz_guest)
    ConstraintLayout cl_xz_guest;
    @BindView(R.id.dialog_live_beauty)
    LinearLayout dialog_live_beauty;
    @BindView(R.id.llgiftcontent)
    RewardLayout mRewardLayout;
    @BindView(R.id.pusher_view)
    TXCloudVideoView pusher_view;
    @BindView(R.id.pusher_view_mix)
    TXCloudVideoView pusher_view_mix;
    @BindView(R.id.rl_live_dialog_lm)
    RelativeLayout rl_live_dialog_lm;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;

    private HeartBeatService beatService;
    private LiveController controller;
    private String liveId;
    private boolean live_type;
    private boolean type;
    private GuestItemAdapter mGuestItemAdapter;
    private PowerManager.WakeLock mWakeLock;
    private SmartRefreshLayout smartrefreshlayout;
    /**
     * When true, tapping the online icon opens the invite dialog in the connected state.
     */
    private boolean isLming = false;
    private int mType = 0;

    private int beautyStyle = 0; // 当前美颜风格
    private int meiyan_level = 0, meibai_level = 0, hongrun_level = 0; // 美颜等级

    /**
     * 1 makes back press and the cancel button ask for confirmation before closing.
     */
    private int live_status = 0;

    private CountDownTimer countDownTimer;
    /**
     * Together with type, decides whether the start button shows the link notice or the start/stop
     * dialog.
     */
    private boolean haveKbps = false;
    /**
     * When true, tapping the online icon reopens the invite dialog for the linked guest; cleared
     * by the dialog's cancel button.
     */
    private boolean isReLM;


    private TXLivePlayer mLivePlayer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        beatService.stopBeat();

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
            // Calls onFinish directly after cancel, so the invite dialog is put into the same
            // final state as a countdown that ran out on its own.
            countDownTimer.onFinish();
        }

        stopRTMPPush();
    }

    @Override
    public void onBackPressed() {
        // While live_status is 1 a back press asks for confirmation instead of leaving.
        if (live_status == 1) {
            showLiveDialog(live_status, "");// 弹出确认关闭窗口
        } else {
            super.onBackPressed();
        }
    }

    private LivePushProPopupWindow livePushProPopupWindow;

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

    private LivePushProAddWindow livePushProAddWindow;

    @SuppressLint("InflateParams")
    private void showAddProManager() {
        // The add window reopens the product list when it closes, so the two windows alternate and
        // each open builds a new instance.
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

        // The list window is dismissed only after the add window is shown.
        if (livePushProPopupWindow != null) livePushProPopupWindow.dismiss();

    }

    private LivePushSettingWindow pushSettingWindow;

    private void showPushSetting() {
        // pushSettingWindow is not created here, so it must already be set before this runs.
        pushSettingWindow.showAtLocation(pusher_view, Gravity.CENTER, 0, 0);

        // These controls stay hidden until the push area is tapped.
        ll_live_bottom_button.setVisibility(View.GONE);
        rvLiveComment.setVisibility(View.GONE);
        btn_live_pro.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_live_beauty_close, R.id.btn_live_dialog_cancle, R.id.btn_live_dialog_confirm, R.id.btn_live_view_beauty
            , R.id.btn_live_view_normal, R.id.btne_choose_meibai, R.id.btn_change_camera, R.id.btn_choose_meiyan
            , R.id.btn_choose_hongrun, R.id.btn_kind_guanghua, R.id.btn_kind_ziran, R.id.btn_kind_menglong
            , R.id.btn_choose_meiyan_style, R.id.btn_live_start, R.id.btn_live_show_setting, R.id.rl_push_ui, R.id.tv_back, R.id.btn_live_set_beauty, R.id.lm_outside, R.id.iv_on_line, R.id.btn_live_pro, R.id.tv_bt_zhibo_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bt_zhibo_detail:
                // The activity finishes after opening the data page, so back does not return to
                // the pusher.
                router.goLiveData(liveId);
                finish();
                break;
            case R.id.iv_on_line:
                // While re-linking, the dialog reopens with a null bean, i.e. for the guest
                // already linked.
                if (isReLM) {
                    showLMDialog(null);
                    return;
                }
                // While linked, the dialog opens straight in the connected state instead of the
                // guest list.
                if (isLming) { //在连麦中
                    bt_cancel.setText("结束连线");
                    tv_name_message.setText("连线中...");
                    setLmDialogStatus(0);      //设置连麦窗口状态
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
                    cl_lm_dialog.setAnimation(animation);
                    cl_lm_dialog.setVisibility(View.VISIBLE);
                } else {
                    showGuest();
                    // autoRefresh shows the refresh header and fires the layout's refresh
                    // listener.
                    smartrefreshlayout.autoRefresh();
                }
                break;
            case R.id.lm_outside:
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
                cl_lm_dialog.setAnimation(animation);
                cl_lm_dialog.setVisibility(View.GONE);
                break;
            case R.id.rl_push_ui:
                // Restores the controls hidden by the settings or beauty panels; the product
                // button appears only when type is false.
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
                // When type is set and no bitrate has been seen yet, the link notice is shown
                // instead of the start/stop dialog.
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
                // The index picks the setting to adjust: 0 for meiyan, 1 for meibai, 2 for
                // hongrun.
                clickChooseMeiyan(0);
                break;
            case R.id.btn_live_beauty_close:
                dialog_live_beauty.setVisibility(View.GONE);
                ll_live_bottom_button.setVisibility(View.VISIBLE);
                rvLiveComment.setVisibility(View.VISIBLE);
                if (!type) btn_live_pro.setVisibility(View.VISIBLE);
                // Beauty levels are saved only when the panel is closed, not on each change.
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
        rl_live_dialog_lm.setVisibility(View.VISIBLE);
        // Listeners are set again on every show; stopping the link closes the whole activity.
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

    //在线观众
    private List<LiveGuestsBean.ErrMsgBean.DataBean> guest_lists = new ArrayList<>();

    /**
     * Pages start at 1; page 1 is the one that resets the list.
     */
    private int guest_page = 1;
    private String keyWords = "";// 搜索词

    private void initOnline() {
        controller.get_live_guests("" + guest_page, "" + mType, keyWords, new IService.LiveGuests() {
            @Override
            public void onSuccess(LiveGuestsBean bean) {
                try {
                    List<LiveGuestsBean.ErrMsgBean.DataBean> dataBeans = bean.getErr_msg().getData();

                    // Page 1 replaces the list and later pages append to it; an empty page also
                    // shows the empty view, even when earlier pages had rows.
                    if (guest_page == 1) guest_lists.clear();

                    if (dataBeans != null && dataBeans.size() > 0) {
                        if (guest_page == 1) {
                            guest_lists.addAll(dataBeans);
                        } else {
                            mGuestItemAdapter.addData(dataBeans);
                        }
                    } else {
                        mGuestItemAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                    mGuestItemAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    // The search word is cleared after every reply, so a keyword applies to one
                    // request only and later pages load unfiltered.
                    if (!keyWords.isEmpty()) keyWords = "";
                    // Both are finished because this reply may answer either a pull-to-refresh or
                    // a load-more.
                    if (smartrefreshlayout != null) {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    private TextView tv_name_lm, tv_name_message;
    private Button bt_no, bt_yes, bt_cancel, bt_ok;
    private CircleImageView iv_icon_lm;
    private View view_mc;
    private ImageView icon_inlive, iv_icon_status;

    private LiveDetailBean.GuestInfoBean guest_info;


    private String guest_id;

    @SuppressLint("SetTextI18n")
    private void showLMDialog(LiveGuestsBean.ErrMsgBean.DataBean dataBean) {
        iv_icon_lm = cl_lm_dialog.findViewById(R.id.iv_icon_lm);
        view_mc = cl_lm_dialog.findViewById(R.id.view_mc);
        ConstraintLayout cl_bg = cl_lm_dialog.findViewById(R.id.cl_bg);
        // Alpha runs 0 to 255, so 240 and 220 leave the backgrounds slightly see-through.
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
        setLmDialogStatus(-1);
        bt_yes.setText(getString(R.string.m_qrlx)); //设置连麦按钮文字

        try {

            // A null dataBean means the dialog is for the guest already linked, so guest_info
            // fills it and guest_id keeps its earlier value.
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

        // Listeners are replaced on every call, so each one closes over the dataBean of the latest
        // call.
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
                // The button text doubles as state: "结束连线" means a guest is connected and ending
                // asks for confirmation, any other text means an invite is still pending and gets
                // cancelled.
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
                controller.send_invite(liveId, dataBean.getUid(), new IService.SendInvite() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(SendInviteBean sendInviteBean) { //发送连麦
                        try {
                            tv_name_lm.setText("" + dataBean.getNickname());
                            setLmDialogStatus(0);
                            int count_down = sendInviteBean.getErr_msg().getCount_down();
                            // count_down is in seconds, so 30 gives a 30000 ms timer ticking each
                            // second; l / 1000 truncates, so 29999 ms left shows as 29S.
                            countDownTimer = new CountDownTimer(count_down * 1000 ,1000) {
                                @Override
                                public void onTick(long l) {
                                    tv_name_message.setText("连线中，请耐心等待" + (l / 1000) + "S");
                                }

                                @Override
                                public void onFinish() {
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

        // Only a hidden dialog gets the enter animation, so calling this again while it is open
        // just rebinds content and listeners.
        if (cl_lm_dialog.getVisibility() == View.GONE) {
            if (dataBean == null) {
                bt_cancel.setText("结束连线");
                tv_name_message.setText("连线中...");
                setLmDialogStatus(0);      //设置连麦窗口状态
            }
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            cl_lm_dialog.setAnimation(animation);
            cl_lm_dialog.setVisibility(View.VISIBLE);
        }
    }

    private void hideLMDialog() {
        if (cl_lm_dialog.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            cl_lm_dialog.setAnimation(animation);
            cl_lm_dialog.setVisibility(View.GONE);
            // The countdown is cancelled only when the dialog was visible; a hidden dialog leaves
            // any running timer alone.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }


    private void showGuest() {
        // Animates only when hidden, so repeated taps do not replay the enter animation.
        if (cl_xz_guest.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            cl_xz_guest.setAnimation(animation);
            cl_xz_guest.setVisibility(View.VISIBLE);

        }
    }

}
