/*
 * Binds the views of an FXJJActivity to its fields and routes clicks on the save button to the
 * activity's onViewClick, then undoes both in unbind. The constructor resolves each id against a
 * source view, which is the window's decor view when only the activity is given, and Utils fails
 * the binding if a required view is missing or has the wrong type. The save button has no field on
 * the activity, so this class keeps it itself to detach its listener later. unbind works once per
 * instance; a second call throws.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class FXJJActivity_ViewBinding implements Unbinder {
    private FXJJActivity target;

    private View viewBtSave;

    public FXJJActivity_ViewBinding(FXJJActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public FXJJActivity_ViewBinding(final FXJJActivity target, View source) {
        this.target = target;

        View view;
        target.webview_title_text = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webview_title_text'", TextView.class);
        target.mSwitchSync = Utils.findRequiredViewAsType(source, R.id.switch_sync, "field 'mSwitchSync'", Switch.class);
        target.mSwitchFX = Utils.findRequiredViewAsType(source, R.id.switch_fx, "field 'mSwitchFX'", Switch.class);
        target.mClAllgg = Utils.findRequiredViewAsType(source, R.id.cl_allgg, "field 'mClAllgg'", ConstraintLayout.class);
        target.mClAllggFX = Utils.findRequiredViewAsType(source, R.id.cl_allgg_fx, "field 'mClAllggFX'", ConstraintLayout.class);
        target.mClfxjj = Utils.findRequiredViewAsType(source, R.id.cl_fxjj, "field 'mClfxjj'", ConstraintLayout.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
        target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
        target.mEt_price_allgg = Utils.findRequiredViewAsType(source, R.id.et_price_allgg, "field 'mEt_price_allgg'", EditText.class);
        target.mEt_price_allgg_fx = Utils.findRequiredViewAsType(source, R.id.et_price_allgg_fx, "field 'mEt_price_allgg_fx'", EditText.class);
        // Only the click is bound for the save button, so the view is found untyped and never
        // cast.
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClick'");
        viewBtSave = view;
        // The debouncing listener filters rapid repeated taps before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FXJJActivity target = this.target;
        // A null target means unbind already ran; the exception makes a double unbind visible
        // instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webview_title_text = null;
        target.mSwitchSync = null;
        target.mSwitchFX = null;
        target.mClAllgg = null;
        target.mClAllggFX = null;
        target.mClfxjj = null;
        target.mTvPrice = null;
        target.mLl1 = null;
        target.mLl2 = null;
        target.mEt_price_allgg = null;
        target.mEt_price_allgg_fx = null;

        // Removing the listener drops the anonymous class's reference to the activity, which would
        // otherwise stay reachable through the button.
        viewBtSave.setOnClickListener(null);
        viewBtSave = null;
    }
}
