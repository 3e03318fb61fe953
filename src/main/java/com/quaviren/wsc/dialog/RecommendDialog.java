/*
 * Builds a bottom dialog for editing one piece of text. The static factory lays it out full width
 * at the bottom of the screen, fills the box with the given text and wires both buttons. Cancel
 * dismisses the dialog. Save trims the text and hands it to the callback without dismissing, so
 * the callback decides whether the dialog closes.
 */
package com.quaviren.wsc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quaviren.wsc.R;

/**
 * Bottom dialog for an anchor's recommendation of one product, prefilled with the current text;
 * save hands the text to the callback.
 */
public class RecommendDialog extends Dialog {
    private SettingDialogCallBack settingDialogCallBack;

    public RecommendDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Use this factory rather than the constructor, since only it inflates the layout and attaches
     * the button listeners.
     */
    public static RecommendDialog getMyDialog(Context context, String text) {
        RecommendDialog dialog = new RecommendDialog(context, R.style.app_dialog);
        dialog.setContentView(R.layout.dialog_recommend);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        EditText content = dialog.findViewById(R.id.et_recommend);
        content.setText(text);
        dialog.findViewById(R.id.tv_recommend_cancel).setOnClickListener(v -> dialog.dismiss());
        // The listener reads the callback field at click time, so the callback can be set after
        // this returns but must be set before save is pressed.
        dialog.findViewById(R.id.tv_recommend_save).setOnClickListener(v ->
                dialog.settingDialogCallBack.onActionClick(content.getText().toString().trim()));
        return dialog;
    }

    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    public interface SettingDialogCallBack {
        void onActionClick(String content);
    }
}
