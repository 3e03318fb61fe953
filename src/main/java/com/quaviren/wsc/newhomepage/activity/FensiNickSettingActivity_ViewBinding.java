/*
 * Binds the title, commit button and level container of FensiNickSettingActivity and sends
 * commit-button clicks through a debouncing listener to onViewClick. unbind clears those fields
 * and detaches the listener, and throws if called a second time.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class FensiNickSettingActivity_ViewBinding implements Unbinder {
    private FensiNickSettingActivity target;

    private View viewBtCommit;

    public FensiNickSettingActivity_ViewBinding(FensiNickSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FensiNickSettingActivity_ViewBinding(final FensiNickSettingActivity target, View source) {
        this.target = target;

        View view;
        target.webview_title_text = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webview_title_text'", TextView.class);
        // One lookup serves both the field and the click binding; the description names both so an
        // error for a missing view says what needed it.
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onViewClick'");
        // castView fails the binding if the view with this id is not a Button.
        target.bt_commit = Utils.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
        viewBtCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ll_fensinick = Utils.findRequiredViewAsType(source, R.id.ll_fensinick, "field 'll_fensinick'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FensiNickSettingActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webview_title_text = null;
        target.bt_commit = null;
        target.ll_fensinick = null;

        // Detaching the listener drops its reference to the activity.
        viewBtCommit.setOnClickListener(null);
        viewBtCommit = null;
    }
}
