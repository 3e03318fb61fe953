/*
 * Wires the five views of an anchor row into the fields of LiveListRvAdap.AnchorHolder and clears
 * them again later. ButterKnife.bind in the holder's constructor builds this object, which fills
 * the fields from the row's view tree. unbind() nulls the same fields and may run only once.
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

public class LiveListRvAdap$AnchorHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets it to null, which marks the binding as cleared.
   */
  private LiveListRvAdap.AnchorHolder target;

  @UiThread
  public LiveListRvAdap$AnchorHolder_ViewBinding(LiveListRvAdap.AnchorHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing or
    // mistyped view throws at once, naming the quoted field, so none of these fields is left null.
    target.ivAnchorLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_anchor_live_bg, "field 'ivAnchorLiveBg'", ImageView.class);
    target.tvAnchorLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_anchor_live_title, "field 'tvAnchorLiveTitle'", TextView.class);
    target.tvAnchorLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_anchor_live_time, "field 'tvAnchorLiveTime'", TextView.class);
    target.tvAnchorLiveCountdown = Utils.findRequiredViewAsType(source, R.id.tv_anchor_live_countdown, "field 'tvAnchorLiveCountdown'", TextView.class);
    target.btnAnchorGoLiveroom = Utils.findRequiredViewAsType(source, R.id.btn_anchor_go_liveroom, "field 'btnAnchorGoLiveroom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListRvAdap.AnchorHolder target = this.target;
    // A second call finds target already null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnchorLiveBg = null;
    target.tvAnchorLiveTitle = null;
    target.tvAnchorLiveTime = null;
    target.tvAnchorLiveCountdown = null;
    target.btnAnchorGoLiveroom = null;
  }
}
