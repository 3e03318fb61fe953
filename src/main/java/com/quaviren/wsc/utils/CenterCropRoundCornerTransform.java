/*
 * Glide transformation that crops the image to the requested size and rounds its corners, with a
 * cache identity made from its class name and pixel radius.
 */
package com.quaviren.wsc.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Center-crops the picture to the view's size, then rounds its corners by radius dp.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.quaviren.wsc.utils.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(Context context, int radius) {
        // The radius becomes pixels and is truncated: 5 dp at density 1.5 gives 7 px.
        this.radius = (int) (radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded corners land on the output's own corners.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the key, so images rounded with different radii are cached apart.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the pixel radius only, matching the cache key and hashCode.
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
