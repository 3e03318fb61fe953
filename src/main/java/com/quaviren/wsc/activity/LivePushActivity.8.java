package com.quaviren.wsc.activity;

import Decoder.BASE64Decoder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAssistantLotteryRvAdap;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveConfigBean;
import com.quaviren.wsc.entity.live.LiveLotteryListBean;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity is the anchor's push screen. It loads the live config and licence, plays the mixed
 * stream view, joins and leaves the IM group, switches beauty styles, drives the co-host dialog,
 * and runs the lottery assistant with three paged tabs.
 */
public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {

    private String liveId;

    private String groupId;

    private TXLivePlayer mLivePlayer;

    private TXBeautyManager beautyManager;
    private Button bt_cancel;
    private Button bt_no;
    private Button bt_ok;
    private Button bt_yes;
    LinearLayout btnLotterySending;
    private View dialog_draw_ass;
    private ImageView icon_inlive;
    private CircleImageView iv_icon_lm;
    private String live_room_announcement;
    TextView tvLotteryFinish;
    TextView tvLotteryNotYet;
    TextView tvLotterySending;
    private TextView tv_name_lm;
    private TextView tv_name_message;
    private boolean type;
    View vLotteryTab1;
    View vLotteryTab2;
    View vLotteryTab3;
    private View view_mc;
    private Handler timeHan = new Handler();
    /**
     * 0, 1 and 2 select the not-yet, in-progress and finished tabs in the refresh and load-more
     * handlers.
     */
    private int current_status = 0;
    /**
     * Each lottery tab has its own page number, has-next flag and list, so switching tabs never
     * mixes pages.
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


        // For user type "3" the config is never fetched, so this method sets no licence and starts
        // no push.
        if (Constant.user_type.equals("3")) {


        } else {
            new LiveController().getLiveConfig(new IService.ILiveConfig() {
                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onSuccess(LiveConfigBean liveConfigBean) {
                    // The length must exceed 32 so that substring(32) leaves at least one
                    // character. For example, 40 characters of data leave 8 to decode. Null or
                    // shorter data is ignored, and the licence and push steps never run.
                    if (liveConfigBean.getData() != null && liveConfigBean.getData().length() > 32) {
                        try {
                            // 前 32 位之后为 Base64 编码的配置 JSON
                            String base64_string = liveConfigBean.getData().substring(32);
                            BASE64Decoder base64Decoder = new BASE64Decoder();
                            String s = new String(base64Decoder.decodeBuffer(base64_string),"UTF-8");
                            LiveConfigBean bean = new Gson().fromJson(s,LiveConfigBean.class);


                            // A null or empty key leaves the earlier Constant value in place, so
                            // setLicence below may still use a key set elsewhere.
                            if (bean.getTx_app_key() != null && bean.getTx_app_key().length()>0){
                                Constant.tencent_Key = bean.getTx_app_key();
                            }

                            // The same rule applies to the licence URL: an empty value keeps the
                            // previous one.
                            if (bean.getTx_app_license_url() != null && bean.getTx_app_license_url().length()>0){
                                Constant.tencent_LicenceUrl = bean.getTx_app_license_url();
                            }
                            Log.e("直播配置tencent_LicenceUrl",Constant.tencent_LicenceUrl);
                            // The licence is set before the push is scheduled. The push only
                            // starts once a decoded config has reached this line.
                            TXLiveBase.getInstance().setLicence(LivePushActivity.this,Constant.tencent_LicenceUrl,Constant.tencent_Key);

                            // When type is false, the licence is set but no push is started here.
                            if(type) {
                                // The push waits 2000 ms after the licence call. It is posted to
                                // timeHan, so it runs on the thread that created that handler.
                                timeHan.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        //开始RTMP推流
                                        boolean isPush = startRTMPPush();
                                        //初始化直播间主播状态
                                        if (isPush) {
                                            // The announcement is applied only when the push
                                            // started and an announcement was given.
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
     * These values match the arguments the click handlers pass to setBeautyStyle.
     */
    private int beautyStyle = 0;  //当前磨皮, 0: 光滑, 1：自然, 2: 朦胧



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
        // The config is applied to mLivePlayer, so mLivePlayer must already exist before this
        // method runs.
        mLivePlayer.setConfig(mPlayConfig);


        mLivePlayer.setPlayListener(new ITXLivePlayListener() {


            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                Log.e("LivePushActivity", "onPlayEvent111: " + i);
                // The values 2004 and 2006 show or hide the mixed view. The error codes stop
                // playback but still leave the view visible.
                switch (i) {
                    // 播放出错，停止播放
                    case -2301:
                    case -2302:
                    case -2303:
                    case -2304:
                    case -2305:
                        Log.e("LivePushActivity", "onPlayEvent222: " + i);
                        mLivePlayer.stopPlay(true);
                        pusher_view_mix.setVisibility(View.VISIBLE);
                        break;

                    case 2004:
                        Log.e("LivePushActivity", "开始播放PLAY_EVT_START_VIDEO_DECODER: ");
                        pusher_view_mix.setVisibility(View.VISIBLE);
                        break;

                    // This is the only event that hides pusher_view_mix.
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
        // The id is stored before the empty check, so groupId may hold null or "" afterwards.
        this.groupId = groupId;
        if (groupId == null || groupId.equals(""))
            return;
        // The result is only logged. A failed join does not change any state here.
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
        // A null or empty id returns without calling the IM SDK.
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

    private void clickGuanghua() {
        // The style is recorded even when beautyManager is null. Only the chosen label turns red,
        // and the other two go back to white.
        beautyStyle = 0;
        if (beautyManager != null) {
            beautyManager.setBeautyStyle(0);
        }
        tvKindGuanghua.setTextColor(getResources().getColor(R.color.menu_red));
        tvKindZiran.setTextColor(getResources().getColor(R.color.white));
        tvKindMenglong.setTextColor(getResources().getColor(R.color.white));

    }

    private void clickZiran() {
        // The same pattern is used for style 1.
        beautyStyle = 1;
        if (beautyManager != null) {
            beautyManager.setBeautyStyle(1);
        }
        tvKindGuanghua.setTextColor(getResources().getColor(R.color.white));
        tvKindZiran.setTextColor(getResources().getColor(R.color.menu_red));
        tvKindMenglong.setTextColor(getResources().getColor(R.color.white));
    }

    private void clickMenglong() {
        // The same pattern is used for style 2.
        beautyStyle = 2;
        if (beautyManager != null) {
            beautyManager.setBeautyStyle(2);
        }
        tvKindGuanghua.setTextColor(getResources().getColor(R.color.white));
        tvKindZiran.setTextColor(getResources().getColor(R.color.white));
        tvKindMenglong.setTextColor(getResources().getColor(R.color.menu_red));
    }

    @BindView(R.id.tv_kind_guanghua)
    TextView tvKindGuanghua;
    @BindView(R.id.tv_kind_ziran)
    TextView tvKindZiran;
    @BindView(R.id.tv_kind_menglong)
    TextView tvKindMenglong;

    @BindView((R.id.pusher_view_mix))
    TXCloudVideoView pusher_view_mix;
    /**
     * 设置连麦弹窗状态，根据 status (-1, 0, 1, 2) 显示对应的控件
     */
    private void setLmDialogStatus(int status){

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
            // Status -1 sets only the button text. tv_name_lm keeps whatever text it held before.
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

                // Status 0 sets no text either. It reuses the current contents of tv_name_lm and
                // tv_name_message.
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

    private ImageView iv_icon_status;  //请求连麦状态图标
    private RefreshLayout refreshLayout;
    private RecyclerView rv;
    private LiveAssistantLotteryRvAdap lotteryAdap;
    private View llEmptyView;
    private RelativeLayout dialogCreateLottery;
    EditText etCreateLotteryName;
    EditText etCreateLotteryCount;
    EditText etCreateLotteryDuration;
    EditText etCreateLotteryPrize;

    /**
     * 初始化抽奖助手 dialog
     */
    private void initDrawAss() {
        // dialog_draw_ass must be inflated before this runs, because every view below is looked up
        // inside it.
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
                // The management page is opened by route path, and no extras are passed.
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
                clicTabkSending();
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
        // Closing the panel only hides it. Whatever was typed in the fields stays.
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
                // Opening the panel only makes it visible. The fields are not cleared.
                dialogCreateLottery.setVisibility(View.VISIBLE);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        // The adapter is built on notyetList, which matches the default status 0.
        lotteryAdap = new LiveAssistantLotteryRvAdap(notyetList, activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(lotteryAdap);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // While the create-lottery panel is shown, pull-to-refresh ends at once without
                // reloading the list.
                if (dialogCreateLottery.getVisibility() == View.VISIBLE) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // Status 0 and any unknown value fall to the default branch, the not-yet tab. Each
                // tab keeps its own page counter, and a refresh resets only the current tab's
                // counter to 1.
                switch (current_status) {
                    default:
                        page_notyet = 1;
                        getLotteryList(page_notyet, false);
                        break;
                    case 1:
                        page_sending = 1;
                        getLotteryList(page_sending, false);
                        break;
                    case 2:
                        page_finish = 1;
                        getLotteryList(page_finish, false);
                        break;
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is blocked the same way while the create-lottery panel is visible.
                if (dialogCreateLottery.getVisibility() == View.VISIBLE) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                switch (current_status) {
                    default:
                        // The page number goes up before the request is sent. When there is no
                        // next page, the footer is closed here because no request will close it.
                        if (has_next_notyet) {
                            page_notyet++;
                            getLotteryList(page_notyet, false);
                        } else {
                            ToastTools.showShort(activity, "没有更多了");
                            refreshLayout.finishLoadMore();
                        }
                        break;
                    case 1:
                        if (has_next_sending) {
                            page_sending++;
                            getLotteryList(page_sending, false);
                        } else {
                            ToastTools.showShort(activity, "没有更多了");
                            refreshLayout.finishLoadMore();
                        }
                        break;
                    case 2:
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
                // A lottery can start only while the in-progress list is empty. Otherwise the user
                // is asked to end the current one first.
                if (sendingList != null && sendingList.size() == 0) {
                    if (notyetList != null && notyetList.size() > 0) {
                        // Here the position indexes notyetList, and startLottery gets 1.
                        // finishSend indexes sendingList and passes 2.
                        startLottery(position, notyetList.get(position).getId(), 1);
                    }
                } else {
                    ToastTools.showShort(activity, "请先结束上个抽奖活动");
                }
            }

            @Override
            public void finishSend(int position) {
                if (sendingList != null && sendingList.size() > 0) {
                    startLottery(position, sendingList.get(position).getId(), 2);
                }
            }

            @Override
            public void goWinningDetail(int position) {
                if (finishList != null && finishList.size() > 0) {
                    // Here the position indexes finishList. The detail page is opened with the
                    // live id and that lottery's id.
                    router.goLiveLotteryDetail(liveId, finishList.get(position).getId());
                }
            }
        });
    }
}
