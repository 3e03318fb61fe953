/*
 * Connects the seven views of a plain live-list row to LiveListRvAdap.ViewHolder and clears them
 * on unbind(). The binding is created from the holder's constructor through ButterKnife.bind, and
 * the same object may be unbound at most once.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

public class LiveListRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private LiveListRvAdap.ViewHolder target;

  @UiThread
  public LiveListRvAdap$ViewHolder_ViewBinding(LiveListRvAdap.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately, naming the field, if source lacks the id or the view has a
    // different type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    // ivAnchorIcon must be a CircularImage in the layout for this cast to pass.
    target.ivAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_anchor_icon, "field 'ivAnchorIcon'", CircularImage.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.btnLiveList = Utils.findRequiredViewAsType(source, R.id.btn_live_list, "field 'btnLiveList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListRvAdap.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ivLiveBg = null;
    target.tvLiveTitle = null;
    target.ivAnchorIcon = null;
    target.tvAnchorName = null;
    target.tvLiveTime = null;
    target.btnLiveList = null;
  }
}
