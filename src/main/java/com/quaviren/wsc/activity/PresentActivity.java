/*
 * A PlainActivity titled 赠品 that shows the extras it was opened with.
 */
package com.quaviren.wsc.activity;

import com.quaviren.wsc.R;

/**
 * 赠品
 */
public class PresentActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.present;
    }
}
