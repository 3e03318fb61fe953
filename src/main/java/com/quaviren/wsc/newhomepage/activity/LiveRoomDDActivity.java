/*
 * Lists live-room orders for one live or for all lives. initGui reads live_id and live_name from
 * the intent and passes them to showLive, which stores the id, sets the session text and asks the
 * presenter for page 1. Tapping the session row opens the live picker, and its answer goes through
 * showLive again. The screen shares its presenter and contract with the picker, so onGetAnchorLive
 * is left empty here.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.adapter.LiveRoomDDAdapter;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveOrderBean;
import com.quaviren.wsc.newhomepage.contract.LiveRommDDContract;
import com.quaviren.wsc.newhomepage.presenter.LiveRoomDDPresenter;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;

import java.util.ArrayList;

/**
 * 直播间订单: the orders of one live (extras live_id, live_name) or of all the anchor's lives; the
 * session row picks another live.
 */
public class LiveRoomDDActivity extends BaseMvpActivity<LiveRoomDDPresenter> implements LiveRommDDContract.View {

    private static final int PICK_LIVE = 100;
    private TextView tv_session;
    private LiveRoomDDAdapter adapter;
    private String liveId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initGui() {
        mPresenter = new LiveRoomDDPresenter();
        mPresenter.attachView(this);
        mTitle.setText(R.string.live_room_dd_title);
        tv_session = findViewById(R.id.tv_session);
        tv_session.setVisibility(View.VISIBLE);
        RecyclerView rcv = findViewById(R.id.rcv);
        adapter = new LiveRoomDDAdapter(R.layout.item_live_room_dd, new ArrayList<>());
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
        // The first load happens here rather than in initData, so the presenter must be attached
        // first, as it is a few lines above; initData stays empty, so this is the only first load.
        showLive(getIntent().getStringExtra("live_id"), getIntent().getStringExtra("live_name"));
    }

    @Override
    protected void initAction() {
        // No key extra is passed, so the picker shows order counts rather than draw counts.
        tv_session.setOnClickListener(v -> ARouter.getInstance().build(ARouterConstants.ACTIVITY_LIVEROOMSESSION).navigation(this, PICK_LIVE));
    }

    @Override
    protected void initData() {
    }

    private void showLive(String liveId, String liveName) {
        // A null id becomes an empty string, and a null or empty name shows the all-lives label.
        // For example, opened with no extras, the request goes out with live id "" and the row
        // reads all lives.
        this.liveId = liveId == null ? "" : liveId;
        tv_session.setText(liveName == null || liveName.isEmpty() ? getString(R.string.live_session_all) : liveName);
        // Always page 1, so picking a new live restarts the list.
        mPresenter.getAnchorLiveOrder("", 1, this.liveId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer from the picker that carries data changes the live; backing out
        // keeps the current one.
        if (requestCode == PICK_LIVE && resultCode == RESULT_OK && data != null) {
            showLive(data.getStringExtra("live_id"), data.getStringExtra("live_name"));
        }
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
    }

    @Override
    public void onGetAnchorLiveOrder(AnchorLiveOrderBean bean) {
        // A null answer clears the list instead of leaving the previous live's orders.
        adapter.setList(bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList());
    }
}
