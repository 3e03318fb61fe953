package com.quaviren.wsc.utils;

import android.content.Context;

public class UtilsMethod {

    /** dp to pixels on this screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
