/*
 * Connects SensitiveWordsActivity to its layout. The constructor finds the refresh layout, the
 * list and the overlay container in the given view tree, stores them in the activity's fields, and
 * routes clicks on the back and add views to onViewClick. Clicks go through a debouncing listener,
 * so rapid repeat taps are dropped. unbind clears both the fields and the listeners.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SensitiveWordsActivity_ViewBinding implements Unbinder {
  private SensitiveWordsActivity target;

  private View viewIvBack;

  private View viewTvAdd;

  @UiThread
  public SensitiveWordsActivity_ViewBinding(SensitiveWordsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensitiveWordsActivity_ViewBinding(final SensitiveWordsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has another view type, and the error
    // message names the field or method.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.cl_dialog_edit_sensitive = Utils.findRequiredViewAsType(source, R.id.cl_dialog_edit_sensitive, "field 'cl_dialog_edit_sensitive'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SensitiveWordsActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.cl_dialog_edit_sensitive = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
