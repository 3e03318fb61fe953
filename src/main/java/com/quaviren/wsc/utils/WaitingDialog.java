package com.quaviren.wsc.utils;

import android.app.Dialog;
import android.content.Context;

import com.quaviren.wsc.R;

/**
 * 等待框: a spinner shown while a request runs.
 */
public class WaitingDialog extends Dialog {
    public WaitingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_waiting);
    }
}
