/*
 * Shows the anchor's product shelf as a paged, filterable list and lets each row be deleted, given
 * a commission setting or a recommendation text. Choices from the type, category and sort popups,
 * plus the search box text, are kept in fields and read by getHostProList. That method calls
 * LiveController, and its callback rebuilds proList, which the adapter shares. The fields page and
 * next_page drive pull-to-refresh and load-more, and every filter change resets page to 1. initGui
 * must run before initAction and initData, because both use the popups, controller, list and
 * adapter that it creates.
 */
package com.quaviren.wsc.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveHostProRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.dialog.RecommendDialog;
import com.quaviren.wsc.entity.LiveProCatBean;
import com.quaviren.wsc.entity.Recommended;
import com.quaviren.wsc.entity.live.LiveProList;
import com.quaviren.wsc.entity.live.LiveProfitMsg;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.views.LiveProManagerCatagrayPopupWindow;
import com.quaviren.wsc.views.LiveProManagerSortPopupWindow;
import com.quaviren.wsc.views.LiveProManagerTypePopupWindow;
import com.quaviren.wsc.views.LiveProSetPricePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//主播货架
public class LiveProductHostStoreActivity extends BABaseActivity {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.btn_host_pro_type)
    TextView btnHostProType;
    @BindView(R.id.btn_host_pro_cat)
    TextView btnHostProCat;
    @BindView(R.id.btn_host_pro_sort)
    TextView btnHostProSort;
    @BindView(R.id.et_host_search)
    EditText etHostSearch;
    @BindView(R.id.btn_host_pro_search)
    ImageView btnHostProSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Each popup is built once in initGui and reused. Its selection callback is wired in
     * initAction and dismisses the popup after a choice.
     */
    private LiveProManagerTypePopupWindow popuwindow_type;
    private LiveProManagerCatagrayPopupWindow popuwindow_cat;
    private LiveProManagerSortPopupWindow popuwindow_sort;
    private LiveProSetPricePopupWindow popuwindow_set_price;

    private LiveHostProRvAdap hostProRvAdap;
    private LiveController controller;
    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes what the
     * adapter shows once it is notified or given the list again.
     */
    private List<ProLive> proList;

    /**
     * Overwritten by every list response. It decides whether btnHostProType is shown and is also
     * passed to the adapter.
     */
    private int anchor_team_type = 0;//团队类型，为0时隐藏类型筛选
    private String price_type = "";//佣金类型，默认全部
    private String category_fid = "";//一级分类ID，默认全部
    private String category_id = "";//二级分类ID，默认全部
    private String order_by_type = "0";//排序类型
    /**
     * The page last requested. The response callback reads this field, not the method argument, to
     * decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Set from each response. The load-more handler only increments page while this is true.
     */
    private boolean next_page = false;//分页标识

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_host_product_store;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("主播货架");
        webviewTitleRightLin.setVisibility(View.VISIBLE);
        webviewTitleRightText.setText("直播商品库");
        popuwindow_set_price = new LiveProSetPricePopupWindow(activity);
        popuwindow_type = new LiveProManagerTypePopupWindow(activity,true);
        popuwindow_cat = new LiveProManagerCatagrayPopupWindow(activity);
        popuwindow_sort = new LiveProManagerSortPopupWindow(activity);
        controller = new LiveController();
        proList = new ArrayList<>();
        hostProRvAdap = new LiveHostProRvAdap(proList, activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(hostProRvAdap);
        //初始配置刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
    }

    @Override
    protected void topRightClick() {
        //平台商品库
        router.goPlatPro();
        // finish() removes this screen, so going back from the platform library does not return
        // here.
        finish();
    }

    @Override
    protected void initAction() {
        //商品类型选择
        popuwindow_type.setiSelectType((type, msg) -> {
            price_type = type;
            page = 1;
            getHostProList(page, true);
            btnHostProType.setText(msg);
            popuwindow_type.dismiss();
        });
        //商品分类
        popuwindow_cat.setiSelectCategory((fid, cid, msg) -> {
            category_fid = fid;
            category_id = cid;
            Log.e("选择的商品分类",  "fcid: " + fid + "---cid:" + cid);
            page = 1;
            getHostProList(page, true);
            btnHostProCat.setText(msg);
            popuwindow_cat.dismiss();
        });
        //排序
        popuwindow_sort.setiSelectType((type, msg) -> {
            order_by_type = type;
            page = 1;
            getHostProList(page, true);
            btnHostProSort.setText(msg);
            popuwindow_sort.dismiss();
        });
        //佣金设置
        popuwindow_set_price.setInit(controller, new IService.ILiveTip2() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
                popuwindow_set_price.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
        //商品删除、佣金设置、上榜推荐
        hostProRvAdap.setiHostPro(new LiveHostProRvAdap.IHostPro() {
            @Override
            public void onDelete(int position) {
                //删除商品
                if (proList != null &&proList.size()>0){
                    deleteHostPro(position);
                }

            }

            @Override
            public void onSetPrice(int position) {
                //佣金设置
                if (proList != null &&proList.size()>0){
                    // Commission info is fetched by product id first, and the popup opens only
                    // after it arrives.
                    getProfitMsg(proList.get(position).getProduct_id());
                }
            }

            @Override
            public void onAdd(int position) {
                //上榜推荐
                selectRecommend(proList.get(position).getProduct_id());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false because the refresh header already shows progress,
                // so no dialog is needed.
                page = 1;
                getHostProList(page, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                if (next_page) {
                    page++;
                    getHostProList(page, false);
                } else {
                    ToastTools.showShort(activity, "已经到底啦");
                }
            }
        });
    }
    //上榜推荐弹窗
    private void showRecommendDialog(String text, String id) {
        RecommendDialog recommendDialog = RecommendDialog.getMyDialog(this, text);
        // Saving sends the edited text and closes the dialog at once without waiting for the
        // server. The result appears only as a toast from editRecommend.
        recommendDialog.setSettingDialogCallBack((String content) -> {
            //点击保存
            editRecommend(id, content);
            recommendDialog.dismiss();
        });
        recommendDialog.show();
    }
    //删除商品
    private void deleteHostPro(int position) {
        // Deletes by product id. The local row at the captured position is removed only after the
        // server reports success.
        controller.delHostPro(proList.get(position).getProduct_id(), new IService.ILiveTip2() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                proList.remove(position);
                hostProRvAdap.notifyItemRemoved(position);
                // Rows from position to the end are rebound, because the row callbacks report
                // positions and every later row has shifted up by one. For example, removing index
                // 2 of 5 rows leaves 4 rows and rebinds indices 2 and 3.
                hostProRvAdap.notifyItemRangeChanged(position, proList.size() - position);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }
    //查询主播单品推荐
    private void selectRecommend(String id) {
        controller.selectRecommended(id, new IService.IRecommended() {
            @Override
            public void onSuccess(Recommended recommended) {
                // When nothing is stored, the dialog opens with empty text.
                if (recommended.getErr_msg().getData() == null) {
                    showRecommendDialog("", id);
                } else {
                    showRecommendDialog(recommended.getErr_msg().getData().getRecommended(), id);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //编辑主播单品推荐
    private void editRecommend(String id, String recommended) {
        controller.editRecommended(id, recommended, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(LiveProductHostStoreActivity.this, msg);
            }

            @Override
            public void onFailure(String err, String msg) {
                ToastTools.showShort(LiveProductHostStoreActivity.this, msg);
            }
        });
    }

    @OnClick({R.id.btn_host_pro_type, R.id.btn_host_pro_cat, R.id.btn_host_pro_sort, R.id.btn_host_pro_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_host_pro_type:
                //商品类型
                showTypeSheet();
                break;
            case R.id.btn_host_pro_cat:
                //商品分类
                showCatSheet();
                break;
            case R.id.btn_host_pro_sort:
                //排序
                showSortSheet();
                break;
            case R.id.btn_host_pro_search:
                //搜索主播货架
                searchPro();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Both requests start here. The category popup has no entries until getCategory's response
        // arrives.
        getCategory();
        getHostProList(page, true);
    }


    //获取单品佣金设置信息
    private void getProfitMsg(String pro_id) {
        // The dialog is shown directly because this callback has only success and failure hooks,
        // with no start hook.
        showProgressDialog();
        controller.getSetProfit(pro_id, new IService.ILiveProfitMsg() {
            @Override
            public void onSuccess(LiveProfitMsg data) {
                hideProgressDialog();
                // A null result closes the dialog without opening the popup or showing any
                // message.
                if (data != null) {
                    showProfitWindow(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    //获取主播货架商品列表
    private void getHostProList(int page, boolean showloading) {
        // Filter changes, search and the first load pass true. Refresh and load-more pass false
        // because the refresh layout shows its own indicator.
        if (showloading) {
            showProgressDialog();
        }
        // The search box text is always sent, so filters, refresh and load-more all keep the typed
        // keyword even if search was never tapped.
        String title = etHostSearch.getText().toString().trim();
        // A category id of "-1" is sent as the same empty value the fields start with, so both
        // request the same thing.
        String fid = category_fid.equals("-1") ? "" : category_fid;
        String cid = category_id.equals("-1") ? "" : category_id;
        controller.getHostGoodsList(price_type, fid, cid,
                title, order_by_type, page, new IService.ILiveProList() {
                    @Override
                    public void onSuccess(LiveProList data) {
                        hideProgressDialog();
                        //刷新数据
                        if (LiveProductHostStoreActivity.this.page == 1){
                            proList.clear();
                            refreshLayout.finishRefresh();
                        }else {
                            //加载更多
                            refreshLayout.finishLoadMore();
                        }
                        // The title shows the total only when one is returned. Otherwise the
                        // previous title stays.
                        if (data.getTotal() != null){
                            webviewTitleText.setText("主播货架("+data.getTotal()+")");
                        }
                        //是否有下一页
                        next_page = data.isNext_page();
                        // For example, in a two-page result the footer is turned off when page 2
                        // arrives, because that response reports no next page.
                        refreshLayout.setEnableLoadMore(next_page);
                        //是否为团队
                        anchor_team_type = data.getAnchor_team_type();
                        btnHostProType.setVisibility(anchor_team_type == 0 ? View.GONE : View.VISIBLE);
                        hostProRvAdap.setAnchor_team_type(anchor_team_type);
                        if (data.getProduct_list() != null && data.getProduct_list().size() > 0) {
                            proList.addAll(data.getProduct_list());
                        }
                        hostProRvAdap.setList(proList);
                        // When the list is empty, the empty view replaces the list and load-more
                        // is forced off, so the footer cannot ask for a second page of nothing.
                        if (proList.size() > 0) {
                            hostProRvAdap.setList(proList);
                            llEmptyView.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                        } else {
                            llEmptyView.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                        // The failed page is taken back, so the next load-more asks for it again.
                        if (LiveProductHostStoreActivity.this.page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            // For example, if load-more asked for page 3 and failed, page goes
                            // back to 2, and the next load-more raises it to 3 again.
                            LiveProductHostStoreActivity.this.page--;
                            refreshLayout.finishLoadMore();
                        }
                        ToastTools.showShort(activity, msg);
                    }
                });
    }

    //获取商品分类
    private void getCategory() {
        controller.getCategoryList(new IService.ILiveCategory() {
            @Override
            public void onSuccess(LiveProCatBean data) {
                if (data != null) {
                    // Categories go into the popup. An empty list that comes with a message shows
                    // the message instead, and a null body is ignored.
                    if (data.getCategory_list() != null && data.getCategory_list().size() > 0) {
                        popuwindow_cat.setData(activity, data.getCategory_list());
                    } else if (data.getMsg() != null) {
                        ToastTools.showShort(activity, data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(activity, msg);
            }
        });
    }

    //搜索主播货架
    private void searchPro() {
        // Blank or whitespace-only text is refused, so clearing the box and tapping search does
        // not reload the unfiltered list. A filter change or a refresh does, since both read the
        // box too.
        if (etHostSearch.getText().toString().trim().length() > 0) {
            page = 1;
            getHostProList(1, true);
        } else {
            ToastTools.showShort(activity, "请输入搜索关键词");
        }
    }

    //显示保存自定义佣金界面
    private void showProfitWindow(LiveProfitMsg data) {
        // The popup is shown centred over the list first, and setProfit then fills in the fetched
        // values.
        popuwindow_set_price.showAtLocation(rv, Gravity.CENTER, 0, 0);
        popuwindow_set_price.setProfit(data);
    }

    //选择商品类型
    private void showTypeSheet() {
        popuwindow_type.showAsDropDown(btnHostProType);
    }

    //选择商品分类
    private void showCatSheet() {
        popuwindow_cat.showAsDropDown(btnHostProCat);
    }

    //选择排序
    private void showSortSheet() {
        popuwindow_sort.showAsDropDown(btnHostProSort);
    }
}
