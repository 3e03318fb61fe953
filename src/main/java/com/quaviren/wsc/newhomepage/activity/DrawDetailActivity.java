/*
 * Lists the winners of comment draws. initData loads the first page for all lives. Tapping the
 * session row opens the live picker with key "draw", so its rows show draw counts. When the picker
 * returns a live, its name replaces the session text and the list is reloaded for that live id;
 * each answer replaces the whole list.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.adapter.DrawDetailAdapter;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;
import com.quaviren.wsc.newhomepage.contract.LiveDrawDetailContract;
import com.quaviren.wsc.newhomepage.presenter.LiveDrawDetailPresenter;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;

import java.util.ArrayList;

/**
 * 评论抽奖: the winners of the anchor's comment draws, of all lives or of the live picked in the
 * session row.
 */
public class DrawDetailActivity extends BaseMvpActivity<LiveDrawDetailPresenter> implements LiveDrawDetailContract.View {

    /**
     * Request code matched in onActivityResult to know the answer came from the live picker.
     */
    private static final int PICK_LIVE = 100;
    private TextView tv_session;
    private DrawDetailAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initGui() {
        mPresenter = new LiveDrawDetailPresenter();
        mPresenter.attachView(this);
        mTitle.setText(R.string.draw_detail_title);
        tv_session = findViewById(R.id.tv_session);
        tv_session.setVisibility(View.VISIBLE);
        // Starts on the all-lives label, which matches the empty live id sent by initData.
        tv_session.setText(R.string.live_session_all);
        RecyclerView rcv = findViewById(R.id.rcv);
        adapter = new DrawDetailAdapter(R.layout.item_draw_detail, new ArrayList<>());
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        tv_session.setOnClickListener(v -> ARouter.getInstance().build(ARouterConstants.ACTIVITY_LIVEROOMSESSION)
                .withString("key", "draw").navigation(this, PICK_LIVE));
    }

    @Override
    protected void initData() {
        // Page 1 with an empty live id, matching the all-lives label set in initGui; the other two
        // arguments are left empty as well.
        mPresenter.getDrawDetail("", 1, "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves both the label and the list as they are.
        if (requestCode == PICK_LIVE && resultCode == RESULT_OK && data != null) {
            tv_session.setText(data.getStringExtra("live_name"));
            // Reloads from page 1 for the picked live id, keeping the other arguments as in
            // initData.
            mPresenter.getDrawDetail("", 1, data.getStringExtra("live_id"), "");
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
    public void onGetDrawDetail(DrawDetailBean bean) {
        // A null bean or list empties the adapter instead of keeping winners from the previous
        // live.
        adapter.setList(bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList());
    }
}
