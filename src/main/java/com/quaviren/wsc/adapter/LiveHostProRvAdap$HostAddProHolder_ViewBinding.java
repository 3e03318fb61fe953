/*
 * Wires each view field of LiveHostProRvAdap.HostAddProHolder to its widget in the inflated row,
 * and clears those fields again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus the _ViewBinding suffix. The constructor looks up nine
 * ids under source and casts each one to the field's type, throwing if an id is absent, so the
 * item_plat_pro_add_tohost layout must contain all of them. unbind nulls the stored target before
 * it clears the fields, so only the first call succeeds.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveHostProRvAdap$HostAddProHolder_ViewBinding implements Unbinder {
  private LiveHostProRvAdap.HostAddProHolder target;

  public LiveHostProRvAdap$HostAddProHolder_ViewBinding(LiveHostProRvAdap.HostAddProHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message raised when the id is missing or
    // the view has another type.
    target.ivHostProImg = Utils.findRequiredViewAsType(source, R.id.iv_host_pro_img, "field 'ivHostProImg'", ImageView.class);
    target.tvHostProName = Utils.findRequiredViewAsType(source, R.id.tv_host_pro_name, "field 'tvHostProName'", TextView.class);
    target.tagHostProPriceSelf = Utils.findRequiredViewAsType(source, R.id.tag_host_pro_price_self, "field 'tagHostProPriceSelf'", TextView.class);
    target.tvHostProPrice = Utils.findRequiredViewAsType(source, R.id.tv_host_pro_price, "field 'tvHostProPrice'", TextView.class);
    target.btnHostSetProfit = Utils.findRequiredViewAsType(source, R.id.btn_host_set_profit, "field 'btnHostSetProfit'", TextView.class);
    target.btnHostDelete = Utils.findRequiredViewAsType(source, R.id.btn_host_delete, "field 'btnHostDelete'", TextView.class);
    target.tv_host_pro_profit = Utils.findRequiredViewAsType(source, R.id.tv_host_pro_profit, "field 'tv_host_pro_profit'", TextView.class);
    target.tv_Recommended = Utils.findRequiredViewAsType(source, R.id.tv_Recommended, "field 'tv_Recommended'", TextView.class);
    target.tv_tag_xuni = Utils.findRequiredViewAsType(source, R.id.tv_tag_xuni, "field 'tv_tag_xuni'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveHostProRvAdap.HostAddProHolder target = this.target;
    // A second unbind finds target already null and fails here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHostProImg = null;
    target.tvHostProName = null;
    target.tagHostProPriceSelf = null;
    target.tvHostProPrice = null;
    target.btnHostSetProfit = null;
    target.btnHostDelete = null;
    target.tv_host_pro_profit = null;
    target.tv_Recommended = null;
    target.tv_tag_xuni = null;
  }
}
