/*
 * Plays a pop on a view, shrinking both scale axes from 1.6 to 1.0 over 400 ms with an overshoot;
 * each call first stops any run still in flight.
 */
package com.quaviren.wsc.newhomepage.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {
    private Animator lastAnimator = null;

    public void start(View view) {
        // Listeners are removed before end(), so ending the old set fires no callbacks while it
        // snaps the view to scale 1.0.
        if (lastAnimator != null) {
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        lastAnimator = animatorSet;
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }
}
