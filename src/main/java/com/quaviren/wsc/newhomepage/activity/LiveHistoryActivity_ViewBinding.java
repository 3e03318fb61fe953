/*
 * Binds the history container and title of LiveHistoryActivity and routes taps on the back view to
 * onViewClick through a debouncing listener. The back view has no field on the activity, so this
 * class keeps it to detach the listener in unbind, which works only once.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveHistoryActivity_ViewBinding implements Unbinder {
    private LiveHistoryActivity target;

    private View tvBackView;

    public LiveHistoryActivity_ViewBinding(LiveHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveHistoryActivity_ViewBinding(final LiveHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.mContains = Utils.findRequiredViewAsType(source, R.id.fl_contains, "field 'mContains'", FrameLayout.class);
        target.title_second_title = Utils.findRequiredViewAsType(source, R.id.title_second_title, "field 'title_second_title'", TextView.class);
        // Only the click is bound for the back view, so it is found untyped.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveHistoryActivity target = this.target;
        // A null target means unbind already ran; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContains = null;
        target.title_second_title = null;

        // Detaching the listener drops its reference to the activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
