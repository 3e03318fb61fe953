/*
 * Personal centre: shows the user name from Constant.userName and the store name from the sto_name
 * extra. The logout button sends the user to login through the router and then closes this screen.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.constants.Constant;

/**
 * 个人中心: the account's name and store (extra sto_name), and logging out.
 */
public class UserCenterActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.user_center_title);
        ((TextView) findViewById(R.id.tv_user_name)).setText(Constant.userName);
        ((TextView) findViewById(R.id.tv_store_name)).setText(getIntent().getStringExtra("sto_name"));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.bt_logout).setOnClickListener(v -> {
            // finish follows goLogin so this screen does not stay in the back stack behind the
            // login screen.
            router.goLogin();
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
