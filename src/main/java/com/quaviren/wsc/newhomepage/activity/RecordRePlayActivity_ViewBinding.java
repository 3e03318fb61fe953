/*
 * Binds the two count text views, the refresh layout and the list of RecordRePlayActivity into its
 * annotated fields, with no click handlers. unbind nulls those four fields and throws if the
 * bindings were already cleared.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordRePlayActivity_ViewBinding implements Unbinder {
  private RecordRePlayActivity target;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set.
   */
  @UiThread
  public RecordRePlayActivity_ViewBinding(RecordRePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordRePlayActivity_ViewBinding(RecordRePlayActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or wrong view class fails here at bind
    // time.
    target.tv_kcc_num = Utils.findRequiredViewAsType(source, R.id.tv_kcc_num, "field 'tv_kcc_num'", TextView.class);
    target.tv_ysy_num = Utils.findRequiredViewAsType(source, R.id.tv_ysy_num, "field 'tv_ysy_num'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordRePlayActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kcc_num = null;
    target.tv_ysy_num = null;
    target.smartrefreshlayout = null;
    target.rcv = null;
  }
}
