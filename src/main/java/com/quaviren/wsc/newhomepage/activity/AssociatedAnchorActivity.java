/*
 * Shows the anchor linked to the current store as a one-row list. initGui wires the presenter and
 * an empty adapter, initData asks the presenter for the anchor, and onGetAnchorInfo fills the list
 * when the answer arrives. showLoading and hideLoading pass the presenter's progress signals on to
 * the host's waiting dialog.
 */
package com.quaviren.wsc.newhomepage.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.adapter.AssAnchorAdapter;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.AssAnchorBean;
import com.quaviren.wsc.newhomepage.contract.AssAnContract;
import com.quaviren.wsc.newhomepage.presenter.AssAnPresenter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 关联主播: the anchor linked to the current store.
 */
public class AssociatedAnchorActivity extends BaseMvpActivity<AssAnPresenter> implements AssAnContract.View {

    private AssAnchorAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initGui() {
        mPresenter = new AssAnPresenter();
        // attachView gives the presenter this screen, so it can report back through the
        // AssAnContract.View methods below.
        mPresenter.attachView(this);
        mTitle.setText(R.string.ass_anchor_title);
        RecyclerView rcv = findViewById(R.id.rcv);
        // Starts empty; rows arrive only through onGetAnchorInfo.
        adapter = new AssAnchorAdapter(R.layout.item_ass_anchor, new ArrayList<>());
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        mPresenter.getAnchorInfo();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onGetAnchorInfo(AssAnchorBean bean) {
        if (bean != null) {
            // The single anchor is wrapped as a one-item list; a null answer leaves the current
            // rows unchanged.
            adapter.setList(Collections.singletonList(bean));
        }
    }
}
