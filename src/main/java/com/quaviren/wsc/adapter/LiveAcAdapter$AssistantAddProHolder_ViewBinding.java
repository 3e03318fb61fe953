/*
 * Looks up the seven child views of one LiveAcAdapter row and stores them in the fields of that
 * row's holder, then clears those fields again in unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the name of the holder class plus _ViewBinding. That means this
 * class name, the field names and the view ids must all stay in step with the holder.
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

public class LiveAcAdapter$AssistantAddProHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is held until unbind sets it to null.
   */
  private LiveAcAdapter.AssistantAddProHolder target;

  @UiThread
  public LiveAcAdapter$AssistantAddProHolder_ViewBinding(LiveAcAdapter.AssistantAddProHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the inflated layout has no view with that id or the
    // view has another type. Both row layouts that LiveAcAdapter can inflate must therefore
    // contain all seven ids.
    target.ivAssistantAddProImg = Utils.findRequiredViewAsType(source, R.id.iv_assistant_add_pro_img, "field 'ivAssistantAddProImg'", ImageView.class);
    target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
    target.tvAssistantAddProName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_add_pro_name, "field 'tvAssistantAddProName'", TextView.class);
    target.tvAssistantAddProPrice = Utils.findRequiredViewAsType(source, R.id.tv_assistant_add_pro_price, "field 'tvAssistantAddProPrice'", TextView.class);
    target.tvAssistantAddProQuantity = Utils.findRequiredViewAsType(source, R.id.tv_assistant_add_pro_quantity, "field 'tvAssistantAddProQuantity'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.send_ = Utils.findRequiredViewAsType(source, R.id.send_, "field 'send_'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAcAdapter.AssistantAddProHolder target = this.target;
    // A second call to unbind is rejected with an exception rather than ignored. The target is
    // cleared before the fields are nulled, so the binding no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAssistantAddProImg = null;
    target.img_ = null;
    target.tvAssistantAddProName = null;
    target.tvAssistantAddProPrice = null;
    target.tvAssistantAddProQuantity = null;
    target.old_price = null;
    target.send_ = null;
  }
}
