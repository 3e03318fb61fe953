/*
 * A PlainActivity titled 添加商品 that shows the extras it was opened with.
 */
package com.quaviren.wsc.activity;

import com.quaviren.wsc.R;

/**
 * 添加商品
 */
public class ProductAddActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.product_add;
    }
}
