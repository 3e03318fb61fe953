/*
 * Decodes a drawable resource into a bitmap; BitmapFactory returns null when it cannot decode it.
 */
package com.quaviren.wsc.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers.
 */
public class ImageTools {

    public static Bitmap decodeResource(Resources res, int resId) {
        return BitmapFactory.decodeResource(res, resId);
    }
}
