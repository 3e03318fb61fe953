/*
 * Fetches products page by page through LiveController.getProList and fills the list the adapter
 * was built on. A page-1 response empties that list first, and any later page appends to it.
 * Load-more asks for the next page only while the last response said one exists, and refresh
 * starts again at page 1. With a non-zero "type" extra, a product with specs is not returned from
 * the list tap; the event is posted later, from the EstablishDialog callback.
 */
package com.quaviren.wsc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.AddProAdapter;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.dialog.EstablishDialog;
import com.quaviren.wsc.entity.ProList;
import com.quaviren.wsc.event.ProSelectSuccessful;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists products to pick for an activity and returns the choice as an EventBus ProSelectSuccessful
 * event before closing. The "type" intent extra (default 0) decides whether a product with specs
 * is returned at once or first goes through a choice of one of its SKUs.
 */
public class AddProActivity extends BABaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through AddProActivity_ViewBinding, using
        // the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The adapter is built over mlist itself, so rows change only by changing mlist and notifying
     * it, and a tap position indexes straight into mlist.
     */
    AddProAdapter addProAdapter;
    private LiveController controller;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    //    获取下一级标记位
    boolean isNext;
    /**
     * This is the page number of the last request: 1 at start, one higher per load-more while
     * isNext (the last response's next-page flag) is true, and back to 1 on refresh.
     */
    int page = 1;
    /**
     * Read from the intent in initGui. At 0, a product with specs is returned at once with its SKU
     * list attached.
     */
    int type = 0;
    List<ProList.ErrMsgBean.DataBean> mlist;
    //    下拉上拉刷新
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartrefreshlayout;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_pro;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("选择活动商品");
        // A missing extra gives 0.
        type = getIntent().getIntExtra("type", 0);
//        创建下拉头部样式
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        //        创建上拉样式
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        mlist = new ArrayList<>();
        controller = new LiveController();
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addProAdapter = new AddProAdapter(this, R.layout.item_add_pro, mlist);
        rv.setAdapter(addProAdapter);
        // The first load asks for page 1, so getProList clears mlist before filling it.
        getProList(page);
        addProAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {
                    // With type 0, both branches finish at once. Only the flag and the attached
                    // SKU list differ.
                    if (mlist.get(position).getSku_data() == null) {
                        //                返回1表1没有规格,刷新货源
                        EventBus.getDefault().post(new ProSelectSuccessful(mlist.get(position).getImage(), mlist.get(position).getPrice(), mlist.get(position).getProduct_id(), "1", mlist.get(position).getQuantity(), mlist.get(position).getName()));
                    } else {
                        EventBus.getDefault().post(new ProSelectSuccessful(mlist.get(position).getImage(), mlist.get(position).getPrice(), mlist.get(position).getProduct_id(), "2", mlist.get(position).getQuantity(), mlist.get(position).getName(), mlist.get(position).getSku_data()));
                    }
                    finish();
                } else {

                    // Other types return a product without specs at once. A product with specs
                    // opens its SKU list, and nothing is sent until one SKU is tapped.
                    if (mlist.get(position).getSku_data() == null) {
                        //                返回1表1没有规格,刷新货源
                        EventBus.getDefault().post(new ProSelectSuccessful(mlist.get(position).getImage(), mlist.get(position).getPrice(), mlist.get(position).getProduct_id(), "1", mlist.get(position).getQuantity(), mlist.get(position).getQuantity()));
                        finish();
                    } else {
                        showEstablishDialog(mlist.get(position).getSku_data(), position);
                    }
                }
            }
        });

//        设置下拉刷新
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no next page, page is left alone and nothing is requested. Both branches
                // still close the footer animation after 500 ms.
                if (isNext) {
                    page++;
                    getProList(page);
                    refreshlayout.finishLoadMore(500);
                } else {
                    refreshlayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response clear mlist instead of appending, so a refresh
                // replaces every row shown.
                page = 1;
                getProList(page);
                // The header is closed on a fixed 500 ms delay, not when the response arrives.
                refreshlayout.finishRefresh(500);
            }
        });
    }

    /**
     * SKU list of a product with specs. A tapped SKU is posted with "2": its sku id as num_ (the
     * dialog hands it over as count), its price, and its quantity as name; then the dialog and
     * the activity close.
     */
    private void showEstablishDialog(List<ProList.ErrMsgBean.DataBean.SkuDataBean> list, int position) {
        EstablishDialog establishDialog = EstablishDialog.getMyDialog(this, list);
        establishDialog.setSettingDialogCallBack(new EstablishDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(String count, String price, int position2) {
                // position is the product's row in the list and position2 the SKU's row in the
                // dialog. The image and product id still come from the product.
                EventBus.getDefault().post(new ProSelectSuccessful(mlist.get(position).getImage(), price, mlist.get(position).getProduct_id(), "2", count, list.get(position2).getQuantity()));
                establishDialog.dismiss();
                finish();
            }
        });
        establishDialog.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {

    }


    //获取商品列表
    private void getProList(final int page) {
        // The callback reads the page parameter, not the field, so a page-1 response clears mlist
        // even if the field has moved on since the request.
        controller.getProList(page, new IService.IProList() {
            @Override
            public void onSuccess(ProList data) {
                // This is recorded before the result is checked, so the next load-more decision
                // follows this response.
                isNext = data.getErr_msg().isNext_page();
                if (page == 1) {

                    mlist.clear();
                }
                // A non-empty page is appended and the list is shown. An empty one swaps the list
                // for the empty view.
                if (data != null && data.getErr_msg().getData().size() > 0) {
                    mlist.addAll(data.getErr_msg().getData());
                    addProAdapter.notifyDataSetChanged();
                    llEmptyView.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure mlist is left as it was and only the message is shown.
                ToastTools.showShort(AddProActivity.this, msg);
            }
        });
    }

}
