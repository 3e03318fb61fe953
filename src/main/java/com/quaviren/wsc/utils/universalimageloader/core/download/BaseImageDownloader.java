/*
 * Puts the image library's default downloader in this package, passing the context straight
 * through.
 */
package com.quaviren.wsc.utils.universalimageloader.core.download;

import android.content.Context;

public class BaseImageDownloader extends com.nostra13.universalimageloader.core.download.BaseImageDownloader {
    public BaseImageDownloader(Context context) {
        super(context);
    }
}
