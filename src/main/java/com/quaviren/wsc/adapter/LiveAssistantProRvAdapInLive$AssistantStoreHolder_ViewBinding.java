/*
 * Connects the ten view fields of the store-row holder to views in one inflated row by resource
 * id, and nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this class by
 * name and runs the constructor once per holder. unbind then clears the same fields in the same
 * order. A row layout missing any id, or holding one as a different view type, fails the lookup
 * with the quoted field name.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveAssistantProRvAdapInLive$AssistantStoreHolder_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind; the check in unbind turns a second call into an exception.
   */
  private LiveAssistantProRvAdapInLive.AssistantStoreHolder target;

  public LiveAssistantProRvAdapInLive$AssistantStoreHolder_ViewBinding(
      LiveAssistantProRvAdapInLive.AssistantStoreHolder target, View source) {
    this.target = target;

    target.ivAssistantStoreProImg = Utils.findRequiredViewAsType(source, R.id.iv_assistant_store_pro_img, "field 'ivAssistantStoreProImg'", ImageView.class);
    target.tv_assistant_store_pro_sort = Utils.findRequiredViewAsType(source, R.id.tv_assistant_store_pro_sort, "field 'tv_assistant_store_pro_sort'", TextView.class);
    target.tvAssistantStoreProName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_store_pro_name, "field 'tvAssistantStoreProName'", TextView.class);
    target.tvAssistantStoreProPrice = Utils.findRequiredViewAsType(source, R.id.tv_assistant_store_pro_price, "field 'tvAssistantStoreProPrice'", TextView.class);
    target.tvAssistantStoreProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_assistant_store_pro_price_old, "field 'tvAssistantStoreProPriceOld'", TextView.class);
    target.tvAssistantStoreProQuantity = Utils.findRequiredViewAsType(source, R.id.tv_assistant_store_pro_quantity, "field 'tvAssistantStoreProQuantity'", TextView.class);
    target.btnTvAssistantStoreShow = Utils.findRequiredViewAsType(source, R.id.btn_tv_assistant_store_show, "field 'btnTvAssistantStoreShow'", TextView.class);
    target.btnTvAssistantStoreSetPrice = Utils.findRequiredViewAsType(source, R.id.btn_tv_assistant_store_set_price, "field 'btnTvAssistantStoreSetPrice'", TextView.class);
    target.btnTvAssistantStoreSetQuantity = Utils.findRequiredViewAsType(source, R.id.btn_tv_assistant_store_set_quantity, "field 'btnTvAssistantStoreSetQuantity'", TextView.class);
    // R.id.img_ also appears in the show row, but this lookup searches only under this row's
    // source view.
    target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAssistantProRvAdapInLive.AssistantStoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then clears the holder's view fields through the
    // local copy.
    this.target = null;

    target.ivAssistantStoreProImg = null;
    target.tv_assistant_store_pro_sort = null;
    target.tvAssistantStoreProName = null;
    target.tvAssistantStoreProPrice = null;
    target.tvAssistantStoreProPriceOld = null;
    target.tvAssistantStoreProQuantity = null;
    target.btnTvAssistantStoreShow = null;
    target.btnTvAssistantStoreSetPrice = null;
    target.btnTvAssistantStoreSetQuantity = null;
    target.img_ = null;
  }
}
