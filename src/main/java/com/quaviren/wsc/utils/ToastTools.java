/*
 * Shows a short toast and does nothing when the context or the message is null; showToast is the
 * same call under another name.
 */
package com.quaviren.wsc.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastTools {
    public static void showShort(Context context, String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String msg) {
        showShort(context, msg);
    }
}
