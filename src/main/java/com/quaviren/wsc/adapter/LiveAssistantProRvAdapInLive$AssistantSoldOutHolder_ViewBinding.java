/*
 * Connects the five view fields of the sold-out row holder to views in one inflated row by
 * resource id, and nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class by name. A missing id or a wrong view type fails the lookup, with the quoted field name in
 * the error.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveAssistantProRvAdapInLive$AssistantSoldOutHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind, so a repeated call throws.
   */
  private LiveAssistantProRvAdapInLive.AssistantSoldOutHolder target;

  public LiveAssistantProRvAdapInLive$AssistantSoldOutHolder_ViewBinding(
      LiveAssistantProRvAdapInLive.AssistantSoldOutHolder target, View source) {
    this.target = target;

    target.ivAssistantOutProImg = Utils.findRequiredViewAsType(source, R.id.iv_assistant_out_pro_img, "field 'ivAssistantOutProImg'", ImageView.class);
    target.tvAssistantOutProName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_out_pro_name, "field 'tvAssistantOutProName'", TextView.class);
    target.tvAssistantOutProPrice = Utils.findRequiredViewAsType(source, R.id.tv_assistant_out_pro_price, "field 'tvAssistantOutProPrice'", TextView.class);
    target.tvAssistantOutProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_assistant_out_pro_price_old, "field 'tvAssistantOutProPriceOld'", TextView.class);
    // The sold-out quantity button, which the adapter hides for product types 1 and 2.
    target.btn_tv_assistant_soldout_set_quantity = Utils.findRequiredViewAsType(source, R.id.btn_tv_assistant_soldout_set_quantity, "field 'btn_tv_assistant_soldout_set_quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAssistantProRvAdapInLive.AssistantSoldOutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to this row's views.
    target.ivAssistantOutProImg = null;
    target.tvAssistantOutProName = null;
    target.tvAssistantOutProPrice = null;
    target.tvAssistantOutProPriceOld = null;
    target.btn_tv_assistant_soldout_set_quantity = null;
  }
}
