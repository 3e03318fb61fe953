/*
 * Assigns TheAnnouncementActivity's recyclerview and dialog_addannounce from a source view, by
 * default the window's decor view, and clears both fields on unbind. A missing id makes the lookup
 * throw, with the field's name in the message.
 */
package com.quaviren.wsc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class TheAnnouncementActivity_ViewBinding implements Unbinder {
  private TheAnnouncementActivity target;

  public TheAnnouncementActivity_ViewBinding(TheAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TheAnnouncementActivity_ViewBinding(TheAnnouncementActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.dialog_addannounce = Utils.findRequiredView(source, R.id.dialog_addannounce, "field 'dialog_addannounce'");
  }

  @Override
  public void unbind() {
    TheAnnouncementActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.dialog_addannounce = null;
  }
}
