package com.quaviren.wsc.views;

import android.app.Activity;

/**
 * Drop-down of the shelf's sort orders: "0" newest first, "1" price low to high, "2" price high to
 * low.
 */
public class LiveProManagerSortPopupWindow extends LiveProManagerTypePopupWindow {

    public LiveProManagerSortPopupWindow(Activity activity) {
        super(activity, new String[][]{{"0", "默认排序"}, {"1", "价格从低到高"}, {"2", "价格从高到低"}});
    }
}
