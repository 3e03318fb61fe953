/*
 * A plain screen that supplies only its coupon title.
 */
package com.quaviren.wsc.activity;

import com.quaviren.wsc.R;

/**
 * 优惠券
 */
public class CouponActivity extends PlainActivity {
    @Override
    protected int getTitleRes() {
        return R.string.coupon;
    }
}
