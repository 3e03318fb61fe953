package com.quaviren.wsc.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.quaviren.wsc.R;

/**
 * Asks where a picture comes from: the camera (fun01), the album (fun02), or neither (Cancel).
 */
public class AlertDialogAvatar extends Dialog {
    private OnResultListener listener;

    public interface OnResultListener {
        void fun01();

        void fun02();

        void Cancel();
    }

    public AlertDialogAvatar(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.alert_dialog_avatar);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.tv_avatar_camera).setOnClickListener(v -> listener.fun01());
        findViewById(R.id.tv_avatar_album).setOnClickListener(v -> listener.fun02());
        findViewById(R.id.tv_avatar_cancel).setOnClickListener(v -> listener.Cancel());
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }
}
