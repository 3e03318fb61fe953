/*
 * Shows the winners of one lottery. initGui builds a DrawDetailAdapter on an empty list, and
 * initData asks LiveController for the detail using the liveId and lotteryId extras. The reply's
 * list is then handed to the adapter for display.
 */
package com.quaviren.wsc.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.newhomepage.adapter.DrawDetailAdapter;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;

/**
 * 中奖详情: the winners of one lottery (extras liveId, lotteryId).
 */
public class LiveLotteryDetailActivity extends BABaseActivity {

    private final LiveController controller = new LiveController();
    private DrawDetailAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.live_lottery_detail_title);
        RecyclerView rcv = findViewById(R.id.rcv);
        // Starts empty so the list can be on screen before the reply arrives.
        adapter = new DrawDetailAdapter(R.layout.item_draw_detail, new ArrayList<>());
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        controller.getLotteryDetail(getIntent().getStringExtra("liveId"), getIntent().getStringExtra("lotteryId"), new IService.ILotteryDetail() {
            @Override
            public void onSuccess(DrawDetailBean data) {
                // A null list is swapped for an empty one, so a reply without winners clears the
                // rows instead of passing null to setList.
                adapter.setList(data.getList() == null ? new ArrayList<>() : data.getList());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(activity, msg);
            }
        });
    }
}
