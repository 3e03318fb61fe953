/*
 * A PlainActivity titled 订单管理 that shows the extras it was opened with.
 */
package com.quaviren.wsc.activity;

import com.quaviren.wsc.R;

/**
 * 订单管理
 */
public class OrderManageActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.order_manage;
    }
}
