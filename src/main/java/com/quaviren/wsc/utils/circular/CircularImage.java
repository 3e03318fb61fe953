/*
 * A round image view that adds nothing to CircleImageView. Its three constructors pass straight
 * through, so it can be built in code or inflated from layout XML, with or without a default
 * style.
 */
package com.quaviren.wsc.utils.circular;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round picture (avatars, logos).
 */
public class CircularImage extends CircleImageView {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
