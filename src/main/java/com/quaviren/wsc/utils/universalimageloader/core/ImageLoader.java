/*
 * Subclasses the image library's loader in this package, with a protected constructor.
 */
package com.quaviren.wsc.utils.universalimageloader.core;

public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    protected ImageLoader() {
    }
}
