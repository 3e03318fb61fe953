package com.quaviren.wsc.utils;

import android.app.Activity;

/**
 * Screen animations of an activity.
 */
public class AnimationnUtils {
    private final Activity activity;

    public AnimationnUtils(Activity activity) {
        this.activity = activity;
    }
}
