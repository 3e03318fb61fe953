/*
 * Finds AnchorEditActivity's image grid, two text fields and save button by id under a root view
 * and clears them on unbind. A missing or mistyped view makes its lookup throw.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class AnchorEditActivity_ViewBinding implements Unbinder {
  private AnchorEditActivity target;

  public AnchorEditActivity_ViewBinding(AnchorEditActivity target) {
    // Without a source view, the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AnchorEditActivity_ViewBinding(AnchorEditActivity target, View source) {
    this.target = target;

    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_sel_img, "field 'rcvImg'", RecyclerView.class);
    target.et_biaoti = Utils.findRequiredViewAsType(source, R.id.et_biaoti, "field 'et_biaoti'", EditText.class);
    target.et_jian = Utils.findRequiredViewAsType(source, R.id.et_jian, "field 'et_jian'", EditText.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
  }

  @Override
  public void unbind() {
    AnchorEditActivity target = this.target;
    // Only the first unbind succeeds, because target is null after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvImg = null;
    target.et_biaoti = null;
    target.et_jian = null;
    target.bt_save = null;
  }
}
