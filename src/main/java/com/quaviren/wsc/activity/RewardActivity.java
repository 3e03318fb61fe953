/*
 * A PlainActivity titled 满减券 that shows the extras it was opened with.
 */
package com.quaviren.wsc.activity;

import com.quaviren.wsc.R;

/**
 * 满减券
 */
public class RewardActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.reward;
    }
}
