/*
 * Shows a live stream's coupons in three tabs, follow (ctype 1), live (ctype 3) and share (ctype
 * 4), through one RecyclerView adapter inside a pull-to-refresh layout. initGui builds the views,
 * lists and controller, and initData loads page 1 of tab 1. Tab clicks, refresh, load-more, search
 * and the "refreshList" EventBus tag all reload through getCouponList, which reads the shared page
 * and ctype fields. The follow and share tabs fill couponSubscribeList and the live tab fills
 * couponTimeLimiteList. Adapter item actions index into those lists to enable, edit, issue or end
 * a coupon through LiveController, and the top-right action opens a picker for creating a coupon.
 */
package com.quaviren.wsc.activity;

import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveCouponRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveCoupon;
import com.quaviren.wsc.entity.live.LiveCouponListBean;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.IOSDialog;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCouponActivity extends BABaseActivity {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.et_search_live_coupon)
    EditText etSearchLiveCoupon;
    @BindView(R.id.btn_coupon_search)
    ImageView btnCouponSearch;
    @BindView(R.id.v_live_coupon_subscribe)
    View vLiveCouponSubscribe;
    @BindView(R.id.v_live_coupon_live_share)
    View v_live_coupon_live_share;
    @BindView(R.id.btn_live_coupon_subscribe)
    LinearLayout btnLiveCouponSubscribe;
    @BindView(R.id.btn_live_coupon_share)
    LinearLayout btn_live_coupon_share;
    @BindView(R.id.v_live_coupon_live)
    View vLiveCouponLive;
    @BindView(R.id.btn_live_coupon_live)
    LinearLayout btnLiveCouponLive;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_live)
    TextView tv_live;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_subscribe)
    TextView tv_subscribe;
    /**
     * Read from the "liveId" intent extra in initGui and sent with every controller call.
     */
    private String liveId;
    private LiveController controller;
    /**
     * Selected tab and the coupon type sent to the server: 1 follow, 3 live, 4 share. Only the tab
     * click methods change it, and only to one of those three values.
     */
    private int ctype = 1;
    /**
     * 1-based page of the selected tab. It is reset to 1 on refresh, search, toggle success and
     * the refreshList event, raised by load-more, and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Page 1 replaces this reference with the server's list, so the adapter only sees the new list
     * through setList.
     */
    private List<LiveCoupon> couponSubscribeList; // 关注优惠卷
    private List<LiveCoupon> couponTimeLimiteList; // 直播优惠券
    /**
     * One adapter serves every tab, and the mode passed to setList picks how rows are shown.
     */
    private LiveCouponRvAdap liveCouponRvAdap;

    @Override
    protected void initGui() {
        // Needed for refreshList to receive events. onDestroy unregisters it.
        EventBusUtil.register(this);
        webviewTitleText.setText("优惠券");
        tvEmptyTip.setText("暂无任何优惠券");
        webviewTitleRightLin.setVisibility(View.VISIBLE);
        webviewTitleRightText.setText("创建");
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        liveId = getIntent().getStringExtra("liveId");
        controller = new LiveController();
        couponSubscribeList = new ArrayList<>();
        couponTimeLimiteList = new ArrayList<>();
        // Starts on the empty follow list. getCouponList later hands over the current list each
        // time.
        liveCouponRvAdap = new LiveCouponRvAdap(couponSubscribeList, activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(liveCouponRvAdap);
        // 没有直播ID时隐藏直播优惠券
        if (liveId.isEmpty()) {
            btnLiveCouponLive.setVisibility(View.GONE);
        }
    }

    /**
     * Kept in a field so the selection listener can dismiss the picker it belongs to.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected void topRightClick() {
        super.topRightClick();
        // Only tabs whose buttons are visible are offered. For example, with an empty liveId the
        // live button is gone, so the picker shows two entries and index 1 is the share coupon.
        List<String> pickerList = new ArrayList<>();
        if (btnLiveCouponSubscribe.getVisibility()==View.VISIBLE)
            pickerList.add("关注优惠券");
        if (btnLiveCouponLive.getVisibility()==View.VISIBLE)
            pickerList.add("直播优惠券");
        if (btn_live_coupon_share.getVisibility()==View.VISIBLE)
            pickerList.add("分享优惠券");

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The choice is mapped by its text, not its position, because missing entries
                // shift the positions.
                String typeStr = pickerList.get(options1);
                int type;
                switch (typeStr) {
                    case "关注优惠券":
                        type = 1;
                        break;
                    case "直播优惠券":
                        type = 3;
                        break;
                    case "分享优惠券":
                        type = 4;
                        break;
                    default:
                        type = -1;
                        break;
                }
                // Passes no coupon id, unlike modifyLiveCoupon, which passes the selected coupon's
                // id.
                router.goCreatCoupon(type, liveId, null);
                pvOptions.dismiss();
            }
        }).build();
        pvOptions.setPicker(pickerList);
        pvOptions.show();
    }

    @Override
    protected void initAction() {
        // Pull-to-refresh reloads the current tab's first page and load-more asks for its next
        // page, both with an empty keyword and no progress dialog.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                page = 1;
                getCouponList(ctype, "",false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                page++;
                getCouponList(ctype,"",false);
            }
        });

        // Each callback gets p, the adapter position, which is used as an index into the list of
        // the current tab.
        liveCouponRvAdap.setLiveProClick(new LiveCouponRvAdap.LiveCouponClick() {
            @Override
            public void useCoupon(int p) {
                // 分享优惠券先弹窗确认
                if (couponSubscribeList.get(p).getCtype().equals("4")) {
                    IOSDialog dialog = new IOSDialog(LiveCouponActivity.this, R.style.customDialog,R.layout.layout_ios_dialog_coupon);
                    dialog.show();
                    dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            useSubCoupon(p);
                        }
                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }else {
                    useSubCoupon(p);
                }
            }

            @Override
            public void modifyCoupon(int p) {
                modifyLiveCoupon(p);
            }

            @Override
            public void diliverCoupon(int p) {
                diliverLiveCoupon(p,1);
            }

            @Override
            public void finishCoupon(int p) {
                diliverLiveCoupon(p,2);
            }
        });

        etSearchLiveCoupon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty or whitespace-only input shows a toast and loads nothing. Returning true
                // consumes every editor action either way.
                if (etSearchLiveCoupon.getText().toString().trim().length() == 0) {
                    ToastTools.showShort(activity, "输入关键词");
                } else {
                    page = 1;
                    getCouponList(ctype, etSearchLiveCoupon.getText().toString().trim(),true);
                }
                return true;
            }
        });
    }

    /**
     * 启用或停用关注优惠券
     */
    private void useSubCoupon(int p){
        Log.e("启用关注优惠券", "点击下标: " + p);
        // Does nothing when there is no live id or the follow list is empty.
        if (liveId != null && couponSubscribeList != null && couponSubscribeList.size() > 0) {
            String coupon_id = couponSubscribeList.get(p).getCoupon_id();
            int is_grounding = couponSubscribeList.get(p).getIs_grounding();
            showProgressDialog();
            // Sends the opposite of is_grounding: 0 becomes 1 and any other value becomes 0. For
            // example, an enabled coupon with 1 is sent 0.
            controller.startSubCoupon(ctype, liveId, coupon_id, is_grounding == 0 ? 1 : 0, new IService.ILiveTip() {
                @Override
                public void onSuccess(String msg) {
                    ToastTools.showShort(activity, msg);
                    page = 1;
                    getCouponList(ctype, "",false);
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
     * 修改直播优惠券
     */
    private void modifyLiveCoupon(int p) {
        // Opens the create screen as type 3 with this coupon's id, to edit the live coupon at
        // position p.
        if (couponTimeLimiteList != null && couponTimeLimiteList.size() > 0) {
            String coupon_id = couponTimeLimiteList.get(p).getCoupon_id();
            router.goCreatCoupon(3, liveId, coupon_id);
        }
    }

    /**
     * 直播优惠券发放、结束
     *
     * @param flag 1-发放，2-结束
     */
    private void diliverLiveCoupon(int p, int flag) {
        // Needs a live id and a non-empty live list, because p indexes couponTimeLimiteList.
        if (liveId != null && couponTimeLimiteList != null && couponTimeLimiteList.size() > 0) {
            String coupon_id = couponTimeLimiteList.get(p).getCoupon_id();
            showProgressDialog();
            controller.operateLiveCoupon(liveId, coupon_id, flag, new IService.ILiveTip() {
                @Override
                public void onSuccess(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(activity, msg);
                    // On success the row is updated locally instead of reloading. For example,
                    // ending the coupon at p = 2 sets its grant status to 2 and redraws the list
                    // in mode 3.
                    if (couponTimeLimiteList != null && couponTimeLimiteList.size() > 0) {
                        couponTimeLimiteList.get(p).setGrant_status(flag);
                        liveCouponRvAdap.setList(couponTimeLimiteList, ctype);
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

    @Override
    protected void initData() {
        // The first load is for the default follow tab and shows the progress dialog.
        getCouponList(ctype, "",true);
    }

    /**
     * The ctype parameter hides the field of the same name. Every caller passes the field, so both
     * hold the same value.
     */
    private void getCouponList(int ctype, String keywords,boolean isShowDialog) {
        if (isShowDialog)  showProgressDialog();
        if (liveId != null) {
            controller.getLiveCouponList(liveId, ctype, keywords, page, new IService.ILiveCoupon() {
                @Override
                public void onSuccess(LiveCouponListBean data) {
                    hideProgressDialog();
                    // Both are finished because either a refresh or a load-more may have started
                    // this request.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    if (data != null) {
                        // The server's next-page flag switches load-more on or off, so the footer
                        // stops on the last page.
                        refreshLayout.setEnableLoadMore(data.isNext_page());
                        if (data.getList() != null) {
                            // Types 1 and 4 share the follow list and adapter mode 1. Every other
                            // type is handled as the live tab, with mode 3. A later page is
                            // appended to the list.
                            if (ctype == 1 || ctype == 4) { // 关注优惠券
                                if (page > 1) couponSubscribeList.addAll(data.getList());
                                else couponSubscribeList = data.getList();
                                liveCouponRvAdap.setList(couponSubscribeList, 1);
                            } else { // 直播优惠券
                                if (page > 1) couponTimeLimiteList.addAll(data.getList());
                                else couponTimeLimiteList = data.getList();
                                liveCouponRvAdap.setList(couponTimeLimiteList, 3);
                            }
                        }
                    }
                    // Runs even when data is null, so the empty view follows the list already held
                    // for the tab.
                    if (ctype == 1 || ctype == 4) { // 关注优惠券
                        llEmptyView.setVisibility(couponSubscribeList.size() == 0 ? View.VISIBLE : View.GONE);
                    } else { // 直播优惠券
                        llEmptyView.setVisibility(couponTimeLimiteList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    // The failed page is taken back, so the next load-more asks for it again.
                    if (page > 1) page--;
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    ToastTools.showShort(activity, msg);
                }
            });
        }
    }

    /**
     * All four views share this method, and it branches on the view id.
     */
    @OnClick({R.id.btn_coupon_search, R.id.btn_live_coupon_subscribe, R.id.btn_live_coupon_live, R.id.btn_live_coupon_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_coupon_search:
                // Same keyword rule as the keyboard search action: an empty keyword only shows a
                // toast.
                if (etSearchLiveCoupon.getText().toString().trim().length() == 0) {
                    ToastTools.showShort(activity, "输入关键词");
                } else {
                    page = 1;
                    getCouponList(ctype, etSearchLiveCoupon.getText().toString().trim(),true);
                }
                break;
            case R.id.btn_live_coupon_subscribe:
                clickSubscribe();
                break;
            case R.id.btn_live_coupon_live:
                clickLive();
                break;
            case R.id.btn_live_coupon_share:
                clickShare();
                break;
        }
    }

    private void clickShare() {
        // Tapping the tab that is already selected does nothing. Otherwise the tab's label is made
        // bold, only its indicator is shown, and autoRefresh runs the refresh listener from
        // initAction, which resets page to 1 and loads the new tab.
        if (ctype != 4) {
            tv_share.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_subscribe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_live.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vLiveCouponSubscribe.setVisibility(View.GONE);
            vLiveCouponLive.setVisibility(View.GONE);
            v_live_coupon_live_share.setVisibility(View.VISIBLE);
            ctype = 4;
            refreshLayout.autoRefresh();
        }
    }

    private void clickSubscribe() {
        // Same switch for the follow tab (ctype 1).
        if (ctype != 1) {
            tv_subscribe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_share.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_live.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vLiveCouponSubscribe.setVisibility(View.VISIBLE);
            vLiveCouponLive.setVisibility(View.GONE);
            v_live_coupon_live_share.setVisibility(View.GONE);
            ctype = 1;
            refreshLayout.autoRefresh();
        }
    }

    private void clickLive() {
        // Same switch for the live tab (ctype 3).
        if (ctype != 3) {
            tv_live.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_share.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_subscribe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vLiveCouponSubscribe.setVisibility(View.GONE);
            v_live_coupon_live_share.setVisibility(View.GONE);
            vLiveCouponLive.setVisibility(View.VISIBLE);
            ctype = 3;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Delivered on the main thread for any String event. Only the "refreshList" tag reloads page 1
     * of the current tab, without a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String tag) {
        Log.e("获取优惠券列表","refreshList: 返回刷新列表");
        if (tag.equals("refreshList")) {
            page = 1;
            getCouponList(ctype, "",false);
        }
    }



    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_coupon;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initGui, so events stop reaching a destroyed activity.
        EventBusUtil.unregister(this);
    }
}
