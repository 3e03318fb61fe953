package com.quaviren.wsc.entity;

import android.content.Intent;

/**
 * An activity result passed on over EventBus to the fragments of the screen that received it.
 */
public class IntentResult {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public IntentResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
