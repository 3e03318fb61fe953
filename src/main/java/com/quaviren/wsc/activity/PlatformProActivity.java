/*
 * Pages through the platform goods list and lets each row be added to the anchor's shelf. page and
 * next_page drive the paging. Pull to refresh resets page to 1, and load-more raises it only while
 * the last reply said a next page exists. getList then replaces the list on page 1 and appends to
 * it on later pages. The adapter draws each ProLive from proList, hides the shelf-edit buttons so
 * only 加入货架 shows, and routes that button to addToHost for the tapped row.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveProList;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播商品库: the platform goods, paged; 加入货架 puts one on the anchor's shelf.
 */
public class PlatformProActivity extends BABaseActivity {
    private final LiveController controller = new LiveController();
    /**
     * Backing list of the adapter; getList changes it and then calls notifyDataSetChanged.
     */
    private final List<ProLive> proList = new ArrayList<>();
    private BaseQuickAdapter<ProLive, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the page that was requested most recently.
     */
    private int page = 1;
    /**
     * Taken from the latest reply; it is false before the first reply, so a load-more before then
     * only shows the end message.
     */
    private boolean next_page;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_platform_pro;
    }

    @Override
    protected void initGui() {
        mTitle.setText("直播商品库");
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ProLive, BaseViewHolder>(R.layout.item_plat_pro_add_tohost, proList) {
            @Override
            protected void convert(BaseViewHolder helper, ProLive item) {
                helper.setText(R.id.tv_host_pro_name, item.getName());
                helper.setText(R.id.tv_host_pro_price, "￥" + item.getPrice());
                helper.setText(R.id.tag_host_pro_price_self, item.getType_text());
                // When there is no profit the field is left blank instead of printing null.
                helper.setText(R.id.tv_host_pro_profit, item.getProfit() != null ? "预估收益：￥" + item.getProfit() : "");
                // The 虚拟 tag shows only for special product type "90".
                helper.setGone(R.id.tv_tag_xuni, !"90".equals(item.getSpecial_product_type()));
                helper.setGone(R.id.tv_Recommended, true);
                helper.setGone(R.id.btn_host_set_profit, true);
                helper.setGone(R.id.btn_host_delete, true);
                helper.setGone(R.id.btn_add_tohost, false);
                Glide.with(PlatformProActivity.this).load(item.getImage()).placeholder(R.drawable.empty_default)
                        .into((ImageView) helper.getView(R.id.iv_host_pro_img));
            }
        };
        // Registers the add button so that its taps reach the child-click listener.
        adapter.addChildClickViewIds(R.id.btn_add_tohost);
        adapter.setOnItemChildClickListener((a, view, position) -> addToHost(proList.get(position)));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Example: after the page 2 reply says next_page is true, load-more requests page 3;
            // if it said false, load-more only stops the spinner.
            if (next_page) {
                page++;
                getList();
            } else {
                layout.finishLoadMore();
                ToastTools.showShort(activity, "已经到底啦");
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        controller.getPlatformGoodsList(page, new IService.ILiveProList() {
            @Override
            public void onSuccess(LiveProList data) {
                // Both spinners stop on every reply, whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    proList.clear();
                }
                if (data.getList() != null) {
                    proList.addAll(data.getList());
                }
                // Updated even when the reply carries no list.
                next_page = data.isNext_page();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    private void addToHost(ProLive pro) {
        // The server's message is shown on both success and failure, and the local list is not
        // changed.
        controller.addProToHost(pro.getProduct_id(), new IService.ILiveTip() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(activity, msg);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(activity, msg);
            }
        });
    }
}
