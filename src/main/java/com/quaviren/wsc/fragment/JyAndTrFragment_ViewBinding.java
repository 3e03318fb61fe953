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
     * Nulled by unbind and used to detect a second unbind.
     */
    private JyAndTrFragment target;
    /**
     * Click views are kept so unbind can detach their listeners.
     */
    private View view7f09040e;
    private View view7f0904e9;
    private View view7f0904ea;

    public JyAndTrFragment_ViewBinding(final JyAndTrFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type.
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.edit_search = Utils.findRequiredViewAsType(
                source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.tab1 = Utils.findRequiredView(source, R.id.tab1, "field 'tab1'");
        target.tab2 = Utils.findRequiredView(source, R.id.tab2, "field 'tab2'");

        view7f09040e = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks. All three views route to
        // onViewClicked, which switches on the view id.
        view7f09040e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view7f0904e9 = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onViewClicked'");
        view7f0904e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view7f0904ea = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onViewClicked'");
        view7f0904ea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JyAndTrFragment target = this.target;
        // unbind may run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartrefreshlayout = null;
        target.recyclerview = null;
        target.edit_search = null;
        target.tab1 = null;
        target.tab2 = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f0904e9.setOnClickListener(null);
        view7f0904e9 = null;
        view7f0904ea.setOnClickListener(null);
        view7f0904ea = null;
    }
}
