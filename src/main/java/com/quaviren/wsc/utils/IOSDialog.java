package com.quaviren.wsc.utils;

import android.app.Dialog;
import android.content.Context;

/**
 * A confirm dialog of the given layout (with ok and cancel); callers find its views after show().
 */
public class IOSDialog extends Dialog {
    public IOSDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
