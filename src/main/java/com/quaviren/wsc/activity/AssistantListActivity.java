/*
 * Shows the nicknames of the anchor's assistants in a single text list. initGui builds an empty
 * adapter, and initData asks LiveController for the anchor info. On success it adds one row per
 * assistant, or reveals tv_info when there are none; on failure it shows the server message as a
 * toast.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.AssistantBean;
import com.quaviren.wsc.entity.live.LiveAnchorInfo;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播助手: the anchor's live assistants.
 */
public class AssistantListActivity extends BABaseActivity {

    /**
     * Created with the screen; its only request here is the one started in initData.
     */
    private final LiveController controller = new LiveController();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_misc_list;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.assistant_list_title);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.lv_list)).setAdapter(adapter);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        controller.getAssistantInfo(new IService.ILiveAnchorInfo() {
            @Override
            public void onSuccess(LiveAnchorInfo info) {
                List<AssistantBean> assistants = info.getAssistant();
                // A null list and an empty list both count as no assistants, so the list stays
                // empty and the tv_info notice appears instead.
                if (assistants == null || assistants.isEmpty()) {
                    findViewById(R.id.tv_info).setVisibility(View.VISIBLE);
                    return;
                }
                for (AssistantBean assistant : assistants) {
                    // ArrayAdapter.add appends the row and refreshes the list, keeping the
                    // server's order.
                    adapter.add(assistant.getU_nickname());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(activity, msg);
            }
        });
    }
}
