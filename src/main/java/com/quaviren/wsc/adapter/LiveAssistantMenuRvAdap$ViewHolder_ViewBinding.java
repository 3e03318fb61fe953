/*
 * Binds and releases the two views of a menu row holder. The constructor looks up the image and
 * text views by id in the row's view and stores them on the holder, and unbind clears them so the
 * holder no longer refers to them.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

public class LiveAssistantMenuRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private LiveAssistantMenuRvAdap.ViewHolder target;

  public LiveAssistantMenuRvAdap$ViewHolder_ViewBinding(LiveAssistantMenuRvAdap.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAssistantMenu = Utils.findRequiredViewAsType(source, R.id.iv_assistant_menu, "field 'ivAssistantMenu'", CircularImage.class);
    target.tvAssistantMenuText = Utils.findRequiredViewAsType(source, R.id.tv_assistant_menu_text, "field 'tvAssistantMenuText'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAssistantMenuRvAdap.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAssistantMenu = null;
    target.tvAssistantMenuText = null;
  }
}
