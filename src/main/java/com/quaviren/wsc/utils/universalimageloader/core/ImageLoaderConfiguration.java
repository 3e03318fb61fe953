/*
 * Puts the image library's configuration builder in this package; the constructor only forwards
 * the context.
 */
package com.quaviren.wsc.utils.universalimageloader.core;

import android.content.Context;

public final class ImageLoaderConfiguration {
    public static class Builder extends com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
