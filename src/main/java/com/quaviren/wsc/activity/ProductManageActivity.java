/*
 * A PlainActivity titled 商品管理 that shows the extras it was opened with.
 */
package com.quaviren.wsc.activity;

import com.quaviren.wsc.R;

/**
 * 商品管理
 */
public class ProductManageActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.product_manage;
    }
}
