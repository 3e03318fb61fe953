/*
 * Fills JyAndTrFragment's view fields from an inflated layout and routes clicks from the search
 * icon and both tab containers to its onViewClicked. Each lookup in the constructor is required,
 * so a missing or wrongly typed view stops binding with an exception that names the field or
 * method. unbind reverses every step. It may run only once, because a second call throws.
 */
package com.quaviren.wsc.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 禁言和踢人
 */
public class JyAndTrFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private JyAndTrFragment target;
    /**
     * The three click sources are kept so unbind can remove their listeners.
     */
    private View viewIvSearch;
    private View viewLlTab1;
    private View viewLlTab2;

    public JyAndTrFragment_ViewBinding(final JyAndTrFragment target, View source) {
        this.target = target;

        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.edit_search = Utils.findRequiredViewAsType(
                source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.tab1 = Utils.findRequiredView(source, R.id.tab1, "field 'tab1'");
        target.tab2 = Utils.findRequiredView(source, R.id.tab2, "field 'tab2'");

        viewIvSearch = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a double tap triggers only one refresh.
        viewIvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewLlTab1 = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onViewClicked'");
        viewLlTab1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewLlTab2 = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onViewClicked'");
        viewLlTab2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JyAndTrFragment target = this.target;
        // A second unbind fails here before touching anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartrefreshlayout = null;
        target.recyclerview = null;
        target.edit_search = null;
        target.tab1 = null;
        target.tab2 = null;

        // Removing the listeners means these views no longer call into the fragment after
        // unbinding.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewLlTab1.setOnClickListener(null);
        viewLlTab1 = null;
        viewLlTab2.setOnClickListener(null);
        viewLlTab2 = null;
    }
}
