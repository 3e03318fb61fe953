/*
 * Lists the lotteries of one live across every state named in the live_lottery_states array. It
 * sends one list request per state and merges the replies into a single list. The state's index in
 * the array is also the status sent to the server, so the array's order must match the server's
 * status numbers. Each lottery bean is appended together with its row label, so a row's position
 * always equals its index in lotteries. The click handler uses that index to open the winners of
 * the tapped lottery by id.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveLotteryListBean;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论抽奖: the lotteries of a live (extra liveId) in their three states; a row opens its winners.
 */
public class LiveLotteryActivity extends BABaseActivity {

    private final LiveController controller = new LiveController();
    /**
     * Kept parallel to the adapter's rows: both grow only together in onSuccess, so row n is
     * lotteries.get(n).
     */
    private final List<LiveLotteryListBean.ListBean> lotteries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String liveId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_misc_list;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.live_lottery_title);
        liveId = getIntent().getStringExtra("liveId");
        TextView info = findViewById(R.id.tv_info);
        info.setVisibility(View.VISIBLE);
        info.setText(getString(R.string.misc_live_id, liveId));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.lv_list)).setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        ((ListView) findViewById(R.id.lv_list)).setOnItemClickListener((parent, view, position, id) ->
                router.goLiveLotteryDetail(liveId, lotteries.get(position).getId()));
    }

    @Override
    protected void initData() {
        String[] states = getResources().getStringArray(R.array.live_lottery_states);
        // Each state gets its own request, and replies may arrive in any order, so rows are
        // grouped by reply arrival rather than by state order. Only the first page is asked for,
        // with page 1 and an empty keyword.
        for (int status = 0; status < states.length; status++) {
            String state = states[status];
            controller.getLotteryList(liveId, status, "", 1, new IService.ILiveLottery() {
                @Override
                public void onSuccess(LiveLotteryListBean lotteryBean) {
                    // A reply with no list adds nothing, and the rows from other states are left
                    // as they are.
                    if (lotteryBean.getList() == null) {
                        return;
                    }
                    for (LiveLotteryListBean.ListBean lottery : lotteryBean.getList()) {
                        lotteries.add(lottery);
                        adapter.add(lottery.getName() + "（" + state + "）");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    ToastTools.showShort(activity, msg);
                }
            });
        }
    }
}
