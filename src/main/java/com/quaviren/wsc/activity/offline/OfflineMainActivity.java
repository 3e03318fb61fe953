package com.quaviren.wsc.activity.offline;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.PlainActivity;

/**
 * 零售收银
 */
public class OfflineMainActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.offline_main;
    }
}
