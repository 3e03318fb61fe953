package com.quaviren.wsc.utils.newutils;

import java.io.File;

/**
 * The picture chosen through ProcessImageUtil, as a local file.
 */
public interface ImageResultCallback {
    void beforeCamera();

    void onSuccess(File file);

    void onFailure();
}
