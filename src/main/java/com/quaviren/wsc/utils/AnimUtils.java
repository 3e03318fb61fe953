/*
 * Each call builds a fresh 500 ms animation.
 */
package com.quaviren.wsc.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * The gift row's slide-in and fade-out animations.
 */
public final class AnimUtils {

    public static Animation getInAnimation(Context context) {
        // Slides in from one full width to the left of its place: a row 300 px wide starts at x =
        // -300.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(500);
        return in;
    }

    public static AnimationSet getOutAnimation(Context context) {
        // The true argument makes both children share the set's interpolator; the row fades out
        // while rising by its own height, both over the set's 500 ms.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        set.setDuration(500);
        return set;
    }
}
