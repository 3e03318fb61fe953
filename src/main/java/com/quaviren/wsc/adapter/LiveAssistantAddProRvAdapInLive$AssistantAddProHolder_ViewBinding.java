/*
 * Looks up the five child views of one LiveAssistantAddProRvAdapInLive row and stores them in the
 * holder, then nulls them again in unbind. ButterKnife.bind in the holder's constructor finds this
 * class by name, so renaming the holder or any of its bound fields requires the same change here.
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

public class LiveAssistantAddProRvAdapInLive$AssistantAddProHolder_ViewBinding implements Unbinder {
  private LiveAssistantAddProRvAdapInLive.AssistantAddProHolder target;

  @UiThread
  public LiveAssistantAddProRvAdapInLive$AssistantAddProHolder_ViewBinding(LiveAssistantAddProRvAdapInLive.AssistantAddProHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent or of another type. Both
    // item_assistant_add_pro_h and item_assistant_add_pro must contain all five ids.
    target.ivAssistantAddProImg = Utils.findRequiredViewAsType(source, R.id.iv_assistant_add_pro_img, "field 'ivAssistantAddProImg'", ImageView.class);
    target.tvAssistantAddProName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_add_pro_name, "field 'tvAssistantAddProName'", TextView.class);
    target.tvAssistantAddProPrice = Utils.findRequiredViewAsType(source, R.id.tv_assistant_add_pro_price, "field 'tvAssistantAddProPrice'", TextView.class);
    target.tvAssistantAddProQuantity = Utils.findRequiredViewAsType(source, R.id.tv_assistant_add_pro_quantity, "field 'tvAssistantAddProQuantity'", TextView.class);
    target.tv_assistant_add_pro_check = Utils.findRequiredViewAsType(source, R.id.tv_assistant_add_pro_check, "field 'tv_assistant_add_pro_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAssistantAddProRvAdapInLive.AssistantAddProHolder target = this.target;
    // Only the first unbind succeeds. A later call throws because the target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAssistantAddProImg = null;
    target.tvAssistantAddProName = null;
    target.tvAssistantAddProPrice = null;
    target.tvAssistantAddProQuantity = null;
    target.tv_assistant_add_pro_check = null;
  }
}
