/*
 * A confirm dialog whose title and body are set after construction. Its buttons only report to the
 * listener and do not dismiss the dialog themselves. setOnlyOk hides Cancel and leaves OK alone.
 */
package com.quaviren.wsc.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaviren.wsc.R;

/**
 * A message with OK and Cancel (or OK alone) that tells its listener which was pressed.
 */
public class MyDialog extends Dialog {
    private final TextView title;
    private final TextView content;
    private final TextView cancel;
    /**
     * Read at click time, so it has to be set before either button is tapped.
     */
    private OnResultListener listener;

    public interface OnResultListener {
        void Ok();

        void Cancel();
    }

    public MyDialog(Context context, int themeResId) {
        // Defaults to cancelable. Back and outside taps then close the dialog without calling
        // either listener method.
        this(context, themeResId, true);
    }

    /** cancelable: whether back and outside taps close it. */
    public MyDialog(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        setContentView(R.layout.dialog_my);
        setCancelable(cancelable);
        title = findViewById(R.id.tv_dialog_title);
        content = findViewById(R.id.tv_dialog_content);
        cancel = findViewById(R.id.tv_dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Cancel();
            }
        });
        findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Ok();
            }
        });
    }

    public void setTextTitle(String text) {
        title.setText(text);
    }

    /**
     * Takes a CharSequence, so spanned text keeps its styling.
     */
    public void setTextContent(CharSequence text) {
        content.setText(text);
    }

    public void setOnlyOk(boolean onlyOk) {
        // GONE rather than INVISIBLE, so the hidden button takes no room and OK stands alone.
        cancel.setVisibility(onlyOk ? View.GONE : View.VISIBLE);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }
}
