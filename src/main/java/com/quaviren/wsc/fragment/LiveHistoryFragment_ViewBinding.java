/*
 * Assigns LiveHistoryFragment's list, empty view and refresh layout from the inflated layout.
 * Every lookup is required and type-checked. unbind sets the three fields back to null and may run
 * only once.
 */
package com.quaviren.wsc.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveHistoryFragment_ViewBinding implements Unbinder {

    private LiveHistoryFragment target;

    public LiveHistoryFragment_ViewBinding(LiveHistoryFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
        // smartRefresh comes from the refresh_layout id; the fragment tests it for null after
        // unbind.
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveHistoryFragment target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ll_empty_view = null;
        target.smartRefresh = null;
    }
}
