/*
 * Builds a full-width sheet pinned to the bottom of the screen with three choices. Each choice
 * only forwards its tap to the listener.
 */
package com.quaviren.wsc.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.quaviren.wsc.R;

/**
 * Asks where a picture comes from: the camera (onCamera), the album (onAlbum), or neither (Cancel).
 */
public class AlertDialogAvatar extends Dialog {
    private OnResultListener listener;

    public interface OnResultListener {
        void onCamera();

        void onAlbum();

        void Cancel();
    }

    public AlertDialogAvatar(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.alert_dialog_avatar);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // The listener is read when a choice is tapped, so it has to be set before then. No choice
        // dismisses the dialog itself, so the listener's methods have to close it.
        findViewById(R.id.tv_avatar_camera).setOnClickListener(v -> listener.onCamera());
        findViewById(R.id.tv_avatar_album).setOnClickListener(v -> listener.onAlbum());
        findViewById(R.id.tv_avatar_cancel).setOnClickListener(v -> listener.Cancel());
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }
}
