/*
 * Wires the activity's layout views into its fields and routes clicks on five views to its single
 * onViewClick handler; unbind undoes both. The constructor looks each view up by id under a root
 * view and casts it to the field's type. Where a handler is needed, it also attaches a debouncing
 * click listener. The private view fields exist only so unbind can reach the clicked views again;
 * of those, only bt_hx is also kept as a field on the activity.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class XuniProductHxActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the bindings as already cleared.
     */
    private XuniProductHxActivity target;

    private View viewBtHx;
    private View viewTvBack;
    private View viewIvQrcode;
    private View viewBtCancel;
    private View viewBtSearch;

    public XuniProductHxActivity_ViewBinding(XuniProductHxActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public XuniProductHxActivity_ViewBinding(final XuniProductHxActivity target, View source) {
        this.target = target;

        View view;
        target.title_second_title = Utils.findRequiredViewAsType(source, R.id.title_second_title, "field 'title_second_title'", TextView.class);
        target.mClNodata = Utils.findRequiredViewAsType(source, R.id.cl_nodata, "field 'mClNodata'", ConstraintLayout.class);
        // The description string only feeds the error raised when the id is missing from the
        // layout, so a missing view fails here rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.bt_hx, "field 'mBtHx' and method 'onViewClick'");
        target.mBtHx = Utils.castView(view, R.id.bt_hx, "field 'mBtHx'", Button.class);
        viewBtHx = view;
        // All five listeners forward to the same onViewClick, so that handler must branch on the
        // clicked view's id. The debouncing base class drops a repeat click that arrives before
        // the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
        target.mTvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mTvNodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClick'");
        viewIvQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClick'");
        viewBtCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClick'");
        viewBtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XuniProductHxActivity target = this.target;
        // A second unbind call fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_second_title = null;
        target.mClNodata = null;
        target.mBtHx = null;
        target.mEtCode = null;
        target.mRcv = null;
        target.mIvNodata = null;
        target.mTvNodata = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // into the activity.
        viewBtHx.setOnClickListener(null);
        viewBtHx = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewIvQrcode.setOnClickListener(null);
        viewIvQrcode = null;
        viewBtCancel.setOnClickListener(null);
        viewBtCancel = null;
        viewBtSearch.setOnClickListener(null);
        viewBtSearch = null;
    }
}
