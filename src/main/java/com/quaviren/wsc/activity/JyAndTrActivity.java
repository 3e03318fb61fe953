/*
 * Hosts JyAndTrFragment in fl_contains and leaves the data loading and the title to the fragment.
 */
package com.quaviren.wsc.activity;

import android.os.Bundle;

import com.quaviren.wsc.R;
import com.quaviren.wsc.fragment.JyAndTrFragment;

/**
 * 禁言和踢人: hosts JyAndTrFragment for the live of the "live_id" extra; the fragment sets the title.
 */
public class JyAndTrActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_jy_and_tr;
    }

    @Override
    protected void initGui() {
        Bundle args = new Bundle();
        // Copies the live_id extra into the fragment's arguments; without the extra the fragment
        // gets null.
        args.putString("live_id", getIntent().getStringExtra("live_id"));
        JyAndTrFragment fragment = new JyAndTrFragment();
        fragment.setArguments(args);
        // replace swaps out whatever fragment is in fl_contains, so repeating this does not stack
        // fragments.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_contains, fragment).commit();
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
