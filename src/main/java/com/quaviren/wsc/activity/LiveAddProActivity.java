/*
 * getPro loads one page of products through LiveController. Page 1 replaces the list and later
 * pages append to it. Each product is marked checked when its id appears in the "cl_pro" extra.
 * Load-more stays off until an answer reports a next page, and page only advances on success. sure
 * returns every product still checked, across all loaded pages.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAssistantAddProRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveProList;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Chooses products for a live: the products that can be added (those already chosen come checked),
 * page by page; 确定 answers result code 2 with the checked ones under "cl_pro".
 */
public class LiveAddProActivity extends BABaseActivity {
    /**
     * Every loaded page, in order; the adapter is built on this same list.
     */
    private final ArrayList<ProLive> products = new ArrayList<>();
    /**
     * Null when the caller passed no "cl_pro" extra, in which case nothing starts checked.
     */
    private ArrayList<ProLive> chosen;
    private LiveAssistantAddProRvAdap adap;
    private SmartRefreshLayout refreshLayout;
    private LiveController controller;
    /**
     * The last page loaded successfully, so load-more asks for page + 1. For example, after pages
     * 1 and 2 have loaded it requests 3.
     */
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_add_pro;
    }

    @Override
    protected void initGui() {
        mTitle.setText("选择商品");
        chosen = (ArrayList<ProLive>) getIntent().getSerializableExtra("cl_pro");
        controller = new LiveController();
        RecyclerView rv = findViewById(R.id.rv_add_pro);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adap = new LiveAssistantAddProRvAdap(products, this);
        rv.setAdapter(adap);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Stays off until the first answer says whether more pages exist.
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh restarts at page 1, which clears the list once that page arrives.
        refreshLayout.setOnRefreshListener(layout -> getPro(1));
        refreshLayout.setOnLoadMoreListener(layout -> getPro(page + 1));
        ((TextView) findViewById(R.id.tv_add_pro_sure)).setOnClickListener(v -> sure());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initAction() {
        getPro(1);
    }

    private void getPro(int page) {
        showProgressDialog();
        controller.getLivePro(getIntent().getStringExtra("liveId"), page, new IService.ILiveProList() {
            @Override
            public void onSuccess(LiveProList list) {
                hideProgressDialog();
                // Set only here, so a failed load leaves page unchanged and the next load-more
                // asks for the same page again.
                LiveAddProActivity.this.page = page;
                if (page == 1) {
                    products.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                refreshLayout.setEnableLoadMore(list.isNext_page());
                if (list.getList() != null) {
                    for (ProLive pro : list.getList()) {
                        // The check state comes from the incoming choices by product id, not from
                        // the row's earlier state. A refresh therefore resets any checks made
                        // since the screen opened.
                        pro.setCheck(isChosen(pro));
                        products.add(pro);
                    }
                }
                adap.setList(products, true);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(LiveAddProActivity.this, msg);
            }
        });
    }

    private boolean isChosen(ProLive pro) {
        if (chosen != null) {
            for (ProLive c : chosen) {
                if (c.getProduct_id().equals(pro.getProduct_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void sure() {
        ArrayList<ProLive> checked = new ArrayList<>();
        for (ProLive pro : products) {
            if (pro.isCheck()) {
                checked.add(pro);
            }
        }
        // Returns result code 2 with the checked products, which may be an empty list, under the
        // same "cl_pro" key the caller sent.
        setResult(2, new Intent().putExtra("cl_pro", checked));
        finish();
    }
}
