/*
 * A PlainActivity titled 店铺管理 that shows the extras it was opened with.
 */
package com.quaviren.wsc.activity;

import com.quaviren.wsc.R;

/**
 * 店铺管理
 */
public class ShopManagerActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.shop_manager;
    }
}
