package com.quaviren.wsc.activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAssistantLotteryRvAdap;
import com.quaviren.wsc.adapter.LiveCouponRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveCoupon;
import com.quaviren.wsc.entity.live.LiveCouponListBean;
import com.quaviren.wsc.entity.live.LiveLotteryListBean;
import com.quaviren.wsc.utils.IOSDialog;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.ITXLivePushListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Push screen that also hosts a lottery panel with three status tabs and a coupon panel with two
 * coupon types. The lottery tab is held in current_status and the coupon type in ctype.
 */
public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {
    private LiveController controller;

    private RelativeLayout dialogCreateLottery;
    RecyclerView rv_yhq;
    RefreshLayout refreshLayout_yhq;
    View llEmptyView_yhq;
    TextView tvLotteryNotYet, tvLotterySending, tvLotteryFinish;
    private RecyclerView rv;
    private RefreshLayout refreshLayout;
    View vLotteryTab1, vLotteryTab2, vLotteryTab3;
    private View llEmptyView;
    EditText etCreateLotteryName, etCreateLotteryPrize, etCreateLotteryCount, etCreateLotteryDuration;
    private LiveAssistantLotteryRvAdap lotteryAdap;
    private LiveCouponRvAdap liveCouponRvAdap;
    private String liveId;
    private int current_status = 0; // 0 notyetList  1 sendingList  2 finishList
    /**
     * Each tab keeps its own page number, has-more flag and list, so switching tabs does not mix
     * their results.
     */
    private int page_notyet = 1;
    private int page_sending = 1;
    private int page_finish = 1;

    private boolean has_next_notyet = true;
    private boolean has_next_sending = true;
    private boolean has_next_finish = true;

    View vLiveCouponSubscribe, vLiveCouponLive;
    private List<LiveLotteryListBean.ListBean> notyetList = new ArrayList<>();
    private List<LiveLotteryListBean.ListBean> sendingList = new ArrayList<>();
    private List<LiveLotteryListBean.ListBean> finishList = new ArrayList<>();
    private List<LiveCoupon> couponSubscribeList = new ArrayList<>();
    private List<LiveCoupon> couponTimeLimiteList = new ArrayList<>();

    private int ctype = 1;// 1 关注优惠券  3 限时优惠券

    /**
     * 获取抽奖列表
     * */
    private void getLotteryList (int page, boolean showDialog) {
        if (showDialog)
            showProgressDialog();
        controller.getLotteryList(liveId, current_status, "", page, new IService.ILiveLottery() {
            @Override
            public void onSuccess(LiveLotteryListBean lotteryBean) {
                // This also closes the progress dialog that postLottery leaves open, because
                // postLottery reloads with showDialog false.
                hideProgressDialog();
                // Page 1 counts as a refresh and any other page as a load-more, so only the
                // matching indicator is closed.
                if (page == 1)
                    refreshLayout.finishRefresh();
                else
                    refreshLayout.finishLoadMore();
                if (lotteryBean != null) {
                    // current_status is read when the response arrives, not when the request was
                    // sent, so a reply that lands after a tab switch is filed under the tab now
                    // shown.
                    switch (current_status) {
                        case 1:
                            // A first page replaces the tab's list, and later pages append to it.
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
                        case 2:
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
                        // Status 0, and any value other than 1 or 2, uses the not-yet list.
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
                                lotteryAdap.setList(notyetList, 0);
                            }
                            break;
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showToast(activity, msg);
            }
        });
    }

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
        // The prize text is optional and is sent untrimmed. Name, count and duration must be
        // non-blank after trimming and are checked in that order.
        String rack = etCreateLotteryPrize.getText().toString();
        postLottery(lottery_name, rack, duration, peo_num);
    }

    private void postLottery(String lottery_name, String rack, String duration, String peo_num) {
        showProgressDialog();
        controller.createLottery(liveId, lottery_name, rack, duration, peo_num, new IService.ILiveTip() {
            @Override
            public void onSuccess(String msg) {
                // The progress dialog stays open here. The list reload below closes it in its own
                // callbacks.
                ToastTools.showShort(activity, msg);
                switch (current_status) {
                    case 1:
                        page_sending = 1;
                        getLotteryList(page_sending, false);
                        break;
                    case 2:
                        page_finish = 1;
                        getLotteryList(page_finish, false);
                        break;
                    default:
                        page_notyet = 1;
                        getLotteryList(page_notyet, false);
                        break;
                }
                // The create form is hidden after the reload is requested. Tab clicks and starting
                // a lottery are ignored while the form is visible.
                dialogCreateLottery.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    private void startLottery (int position, String lottery_id, int lottery_status) {
        // Starting a lottery is ignored while the create form is open.
        if (dialogCreateLottery.getVisibility() == View.GONE) {
            showProgressDialog();
            controller.startLottery(liveId, lottery_id, lottery_status, new IService.ILiveTip() {
                @Override
                public void onSuccess(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(activity, msg);
                    // The started item leaves its tab, so it is removed by position from the shown
                    // list instead of reloading. Any status other than 1 removes from the not-yet
                    // list.
                    if (current_status == 1) {
                        sendingList.remove(position);
                        lotteryAdap.setList(sendingList,1);
                    }else{
                        notyetList.remove(position);
                        lotteryAdap.setList(notyetList,0);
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

    private void clickTabNotYet () {
        // Tab switches are blocked while the create form is open, and tapping the active tab does
        // nothing.
        if (dialogCreateLottery.getVisibility() == View.VISIBLE)
            return;
        if (current_status != 0) {
            current_status = 0;
            // The selected tab gets 16sp text and its underline. The other two tabs get 14sp text
            // and no underline.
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

    private void clicTabkSending () {
        if (dialogCreateLottery.getVisibility() == View.VISIBLE)
            return;
        if (current_status != 1) {
            current_status = 1;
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

    private void clickTabFinish () {
        if (dialogCreateLottery.getVisibility() == View.VISIBLE)
            return;
        if (current_status != 2) {
            current_status = 2;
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
        // Tapping the panel background hides the whole coupon panel.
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
        // The adapter starts on the follow-coupon list because ctype starts at 1.
        liveCouponRvAdap = new LiveCouponRvAdap(couponSubscribeList,activity);
        rv_yhq.setLayoutManager(new LinearLayoutManager(activity));
        rv_yhq.setAdapter(liveCouponRvAdap);
        // Refresh and load-more both refetch the whole list for the current ctype, since
        // getCouponList takes no page. The result replaces the list.
        refreshLayout_yhq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCouponList(ctype, "", false);
            }
        });
        refreshLayout_yhq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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


        liveCouponRvAdap.setLiveProClick(new LiveCouponRvAdap.LiveCouponClick() {
            @Override
            public void useCoupon(int position) {
                // The item is looked up in the follow-coupon list whatever ctype is shown.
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
        if (showDialog)
            showProgressDialog();
        // With no liveId, no request is made.
        if (liveId != null ) {
            controller.getLiveCouponList(liveId, ctype, coupon_name, new IService.ILiveCoupon() {
                @Override
                public void onSuccess(LiveCouponListBean liveCouponBean) {
                    hideProgressDialog();
                    // Either a refresh or a load-more may have started this call, so both
                    // indicators are closed.
                    refreshLayout_yhq.finishLoadMore();
                    refreshLayout_yhq.finishRefresh();
                    if (liveCouponBean != null) {
                        refreshLayout_yhq.setEnableLoadMore(liveCouponBean.isNext_page());
                        if (liveCouponBean.getList() != null) {
                            if (ctype == 1) {
                                // The field is pointed at the returned list instead of copying
                                // into it, so the adapter has to be handed the new list every
                                // time.
                                couponSubscribeList = liveCouponBean.getList();
                                liveCouponRvAdap.setList(couponSubscribeList,1);
                            }else{
                                couponTimeLimiteList = liveCouponBean.getList();
                                liveCouponRvAdap.setList(couponTimeLimiteList,3);
                            }

                        }
                    }
                    // This runs even when the response or its list is null, and then judges
                    // emptiness from the list kept from the last load.
                    if (ctype == 1)
                        llEmptyView_yhq.setVisibility(couponSubscribeList.size() == 0 ? View.VISIBLE : View.GONE);
                    else
                        llEmptyView_yhq.setVisibility(couponTimeLimiteList.size() == 0 ? View.VISIBLE : View.GONE);
                }
                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(activity,msg);
                }
            });
        }

    }

    /**
     * 启用 关注优惠券
     * */
    private void useSubCoupon(int i){
        Log.e("启用关注优惠券", "点击下标: "+i);
        if (liveId != null ) {
            if (couponSubscribeList != null && couponSubscribeList.size() > 0) {
                String coupon_id = couponSubscribeList.get(i).getCoupon_id();
                int is_grounding = couponSubscribeList.get(i).getIs_grounding();
                showProgressDialog();
                // This sends the opposite of the current state: is_grounding 0 becomes 1, and any
                // other value becomes 0.
                controller.startSubCoupon(ctype, liveId, coupon_id, is_grounding == 0 ? 1 : 0, new IService.ILiveTip() {
                    @Override
                    public void onSuccess(String msg) {
                        // The progress dialog stays open until the coupon reload below returns.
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
        if (couponTimeLimiteList != null && couponTimeLimiteList.size() > 0) {
            // The editor is opened with type 3, the time-limited kind, for the coupon at this
            // index.
            String couponId = couponTimeLimiteList.get(i).getCoupon_id();
            router.goCreatCoupon(3,liveId,couponId);
        }
    }

    /**
     * 下发/结束 限时优惠券
     * */
    private void diliverLiveCoupon (int i,int type) {
        // type 1 delivers the coupon and type 2 finishes it.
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
                            // grant_status is set locally to the operation type instead of
                            // reloading. The type is 1 from diliverCoupon and 2 from finishCoupon.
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
        // A new list is loaded only on a real switch of ctype. Tapping the current coupon type
        // does nothing.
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
        Log.e("获取优惠券列表", "refreshList: 返回刷新列表");
        // EventBus delivers every posted String here on the main thread. Only "refreshList"
        // reloads the coupon list for the current ctype.
        if (msg.equals("refreshList"))
            getCouponList(ctype,"",false);
    }

    private void dealIMTextMsg(TIMMessage message, TIMElem elem) {}

    @Override
    public void onDismiss() {}
}
