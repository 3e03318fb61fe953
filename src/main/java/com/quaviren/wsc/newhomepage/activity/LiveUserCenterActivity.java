/*
 * Anchor centre screen. initGui puts a HostCenterFragment into the container, initAction wires the
 * system-message and activity-message rows, and the back row closes the screen. Every activity
 * result that reaches this screen is posted on EventBus as an IntentResult, so the fragment can
 * react to screens started through this activity.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.activity.SystemMessageActivity;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.entity.IntentResult;
import com.quaviren.wsc.fragment.HostCenterFragment;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;
import com.quaviren.wsc.utils.EventBusUtil;

/**
 * 主播中心: hosts HostCenterFragment, which gets this screen's activity results over EventBus, and
 * opens the system and activity messages.
 */
public class LiveUserCenterActivity extends BABaseActivity {

    @BindView(R.id.fl_contains)
    FrameLayout mContains;

    @BindView(R.id.title_second_title)
    TextView title_second_title;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_user_center;
    }

    @Override
    protected void initGui() {
        title_second_title.setText("主播中心");
        // replace rather than add, so the container holds just this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_contains, new HostCenterFragment()).commit();
    }

    @Override
    protected void initAction() {
        // The system-message screen gets the store id held in Constant.store_id at the moment of
        // the tap.
        findViewById(R.id.tv_system_msg).setOnClickListener(v ->
                startActivity(new Intent(this, SystemMessageActivity.class).putExtra("storeId", Constant.store_id)));
        findViewById(R.id.tv_activity_msg).setOnClickListener(v ->
                ARouter.getInstance().build(ARouterConstants.ACTIVITY_MSG).navigation());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request and result code, cancelled results included, so listeners
        // must filter on requestCode themselves.
        EventBusUtil.sendEvent(new IntentResult(requestCode, resultCode, data));
    }

    @OnClick({R.id.tv_back})
    public void onViewClick(View view) {
        finish();
    }
}
