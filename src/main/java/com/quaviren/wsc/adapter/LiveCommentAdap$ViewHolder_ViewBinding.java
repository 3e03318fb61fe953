/*
 * Binds and releases the five views of a live comment row holder. The constructor looks each one
 * up by id in the row's view and casts it to the field's type, and unbind clears all five fields
 * and then refuses a second call.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

public class LiveCommentAdap$ViewHolder_ViewBinding implements Unbinder {
  private LiveCommentAdap.ViewHolder target;

  public LiveCommentAdap$ViewHolder_ViewBinding(LiveCommentAdap.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id, so the layout must contain all five
    // views.
    target.iv_live_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_live_comment_icon, "field 'iv_live_comment_icon'", CircularImage.class);
    target.tv_live_comment = Utils.findRequiredViewAsType(source, R.id.tv_live_comment, "field 'tv_live_comment'", TextView.class);
    target.iv_fensi = Utils.findRequiredViewAsType(source, R.id.iv_fensi, "field 'iv_fensi'", ImageView.class);
    target.tv_fensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tv_fensi'", TextView.class);
    target.tv_live_user_name = Utils.findRequiredViewAsType(source, R.id.tv_live_user_name, "field 'tv_live_user_name'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCommentAdap.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind hit the check above.
    this.target = null;

    target.iv_live_comment_icon = null;
    target.tv_live_comment = null;
    target.iv_fensi = null;
    target.tv_fensi = null;
    target.tv_live_user_name = null;
  }
}
