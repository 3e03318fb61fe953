/*
 * A full-screen popup showing one announcement text, which is set through setmAnnounce. Its close
 * button dismisses it.
 */
package com.quaviren.wsc.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaviren.wsc.R;

/**
 * The live-management announcement, shown over the list with a close button.
 */
public class LiveManagerAnnouncePopupWindow extends PopupWindow {
    private final TextView tv_announce;

    public LiveManagerAnnouncePopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popuwin_live_manager_announce, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input while it is shown.
        setFocusable(true);
        // A black fill with alpha 0x80 of 0xFF, about half opacity, dims everything under the
        // full-screen popup.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        tv_announce = view.findViewById(R.id.tv_announce);
        view.findViewById(R.id.tv_announce_close).setOnClickListener(v -> dismiss());
    }

    public void setmAnnounce(String announce) {
        tv_announce.setText(announce);
    }
}
