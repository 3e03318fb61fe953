/*
 * Wraps the image library's display-options builder so callers can pass this package's
 * ImageScaleType. Each value is mapped by name to the library's constant of the same name.
 */
package com.quaviren.wsc.utils.universalimageloader.core;

import com.quaviren.wsc.utils.universalimageloader.core.assist.ImageScaleType;

public final class DisplayImageOptions {
    public static class Builder extends com.nostra13.universalimageloader.core.DisplayImageOptions.Builder {
        public Builder imageScaleType(ImageScaleType type) {
            imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.valueOf(type.name()));
            return this;
        }
    }
}
