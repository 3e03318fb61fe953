/*
 * Lets the user pick one of the anchor's lives and returns it to the caller. initData asks the
 * shared LiveRoomDDPresenter for page 1 of lives, and onGetAnchorLive fills the list. A tap sets
 * RESULT_OK with live_id and live_name and closes the screen. The caller's key extra goes to the
 * adapter unchanged, and the order callback of the shared contract is left empty here.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.adapter.LiveRoomSessionAdapter;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveOrderBean;
import com.quaviren.wsc.newhomepage.contract.LiveRommDDContract;
import com.quaviren.wsc.newhomepage.presenter.LiveRoomDDPresenter;

import java.util.ArrayList;

/**
 * 选择直播场次: the anchor's lives; a tapped one goes back as live_id and live_name. With the
 * extra key (the draw flow) rows show draw counts, else order counts.
 */
public class LiveRoomSessionActivity extends BaseMvpActivity<LiveRoomDDPresenter> implements LiveRommDDContract.View {

    private LiveRoomSessionAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initGui() {
        mPresenter = new LiveRoomDDPresenter();
        mPresenter.attachView(this);
        mTitle.setText(R.string.live_session_title);
        RecyclerView rcv = findViewById(R.id.rcv);
        // key is null when the caller passes none, as the order list does; the adapter receives it
        // as given.
        adapter = new LiveRoomSessionAdapter(R.layout.item_live_room_session, new ArrayList<>(), getIntent().getStringExtra("key"));
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        adapter.setOnItemClickListener((a, view, position) -> {
            // The row is read from the adapter at the tapped position, so it comes from the list
            // last set in onGetAnchorLive.
            AnchorLiveBean.ListBean live = adapter.getItem(position);
            // Both callers read exactly these two extra names, live_id and live_name, in their
            // onActivityResult.
            setResult(RESULT_OK, new Intent().putExtra("live_id", live.getId()).putExtra("live_name", live.getTitle()));
            finish();
        });
    }

    @Override
    protected void initData() {
        // Only page 1 is requested here.
        mPresenter.getAnchorLive("", 1);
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
    public void onGetAnchorLive(AnchorLiveBean bean) {
        // A null bean or list shows an empty list, so nothing can be picked.
        adapter.setList(bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList());
    }

    @Override
    public void onGetAnchorLiveOrder(AnchorLiveOrderBean bean) {
    }
}
