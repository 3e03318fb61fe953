/*
 * Binds the fragment's RecyclerView, prompt layout and refresh layout from the inflated view, and
 * sends clicks on the create-live button to onViewClicked through a debouncing listener. unbind
 * reverses all of this and may run only once.
 */
package com.quaviren.wsc.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivePreviewFragment_ViewBinding implements Unbinder {
    private LivePreviewFragment target;

    /**
     * Kept so unbind can remove the listener set here.
     */
    private View viewBtnGoCreateLive;

    public LivePreviewFragment_ViewBinding(final LivePreviewFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type, naming
        // the field in the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rl_go_create_live = Utils.findRequiredViewAsType(source, R.id.rl_go_create_live, "field 'rl_go_create_live'", RelativeLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_go_create_live, "method 'onViewClicked'");
        viewBtnGoCreateLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LivePreviewFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call fails at the check above.
        this.target = null;

        target.rv = null;
        target.rl_go_create_live = null;
        target.smartRefresh = null;

        viewBtnGoCreateLive.setOnClickListener(null);
        viewBtnGoCreateLive = null;
    }
}
