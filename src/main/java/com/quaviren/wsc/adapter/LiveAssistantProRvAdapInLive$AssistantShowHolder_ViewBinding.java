/*
 * Connects each view field of the show-row holder to the view with the matching resource id inside
 * one inflated row, and clears those fields again on unbind. ButterKnife.bind, called from the
 * holder's constructor, finds this class by the holder's class name and runs its constructor;
 * unbind may then run once. Each lookup goes through Utils.findRequiredViewAsType. A row layout
 * that lacks any of these ids, or holds one as another view type, therefore fails at binding, with
 * the quoted field name in the error.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveAssistantProRvAdapInLive$AssistantShowHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. The constructor sets it and unbind nulls it, and unbind uses the null value
   * to reject a second call.
   */
  private LiveAssistantProRvAdapInLive.AssistantShowHolder target;

  /**
   * source is the root of one row, and every lookup searches only under it, so ids that repeat in
   * other row layouts do not clash.
   */
  public LiveAssistantProRvAdapInLive$AssistantShowHolder_ViewBinding(
      LiveAssistantProRvAdapInLive.AssistantShowHolder target, View source) {
    this.target = target;

    target.ivAssistantShowProImg = Utils.findRequiredViewAsType(source, R.id.iv_assistant_show_pro_img, "field 'ivAssistantShowProImg'", ImageView.class);
    target.tvAssistantShowProSort = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_sort, "field 'tvAssistantShowProSort'", TextView.class);
    // This field keeps the layout's id as its name. It holds the activity-stock label that the
    // adapter shows instead of the two quantity labels for product types 1 and 2.
    target.activity_pro_quantity = Utils.findRequiredViewAsType(source, R.id.activity_pro_quantity, "field 'activity_pro_quantity'", TextView.class);
    target.tvAssistantShowProStatus = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_status, "field 'tvAssistantShowProStatus'", TextView.class);
    target.tvAssistantShowProName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_name, "field 'tvAssistantShowProName'", TextView.class);
    target.tvAssistantShowProIntroTag = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_intro_tag, "field 'tvAssistantShowProIntroTag'", TextView.class);
    target.tvAssistantShowProPrice = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_price, "field 'tvAssistantShowProPrice'", TextView.class);
    target.tvAssistantShowProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_price_old, "field 'tvAssistantShowProPriceOld'", TextView.class);
    target.tvAssistantShowProQuantity = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_quantity, "field 'tvAssistantShowProQuantity'", TextView.class);
    target.tvAssistantShowProCanSale = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_can_sale, "field 'tvAssistantShowProCanSale'", TextView.class);
    target.btnAssistantShowProChangePrice = Utils.findRequiredViewAsType(source, R.id.btn_assistant_show_pro_change_price, "field 'btnAssistantShowProChangePrice'", TextView.class);
    target.btnAssistantShowProChangeCanSale = Utils.findRequiredViewAsType(source, R.id.btn_assistant_show_pro_change_can_sale, "field 'btnAssistantShowProChangeCanSale'", TextView.class);
    target.btnAssistantShowProStartIntro = Utils.findRequiredViewAsType(source, R.id.btn_assistant_show_pro_start_intro, "field 'btnAssistantShowProStartIntro'", TextView.class);
    target.btn_assistant_show_pro_record = Utils.findRequiredViewAsType(source, R.id.btn_assistant_show_pro_record, "field 'btn_assistant_show_pro_record'", TextView.class);
    target.btn_assistant_show_pro_top = Utils.findRequiredViewAsType(source, R.id.btn_assistant_show_pro_top, "field 'btn_assistant_show_pro_top'", TextView.class);
    target.btn_assistant_show_pro_hide = Utils.findRequiredViewAsType(source, R.id.btn_assistant_show_pro_hide, "field 'btn_assistant_show_pro_hide'", TextView.class);
    target.iv_assistant_show_pro_tag_record = Utils.findRequiredViewAsType(source, R.id.iv_assistant_show_pro_tag_record, "field 'iv_assistant_show_pro_tag_record'", ImageView.class);
    target.tv_assistant_show_pro_record_tag = Utils.findRequiredViewAsType(source, R.id.tv_assistant_show_pro_record_tag, "field 'tv_assistant_show_pro_record_tag'", TextView.class);
    target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be nulled before the views are cleared
    // through the local.
    LiveAssistantProRvAdapInLive.AssistantShowHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field leaves the holder with no references into the row's view tree after
    // unbind.
    target.ivAssistantShowProImg = null;
    target.tvAssistantShowProSort = null;
    target.activity_pro_quantity = null;
    target.tvAssistantShowProStatus = null;
    target.tvAssistantShowProName = null;
    target.tvAssistantShowProIntroTag = null;
    target.tvAssistantShowProPrice = null;
    target.tvAssistantShowProPriceOld = null;
    target.tvAssistantShowProQuantity = null;
    target.tvAssistantShowProCanSale = null;
    target.btnAssistantShowProChangePrice = null;
    target.btnAssistantShowProChangeCanSale = null;
    target.btnAssistantShowProStartIntro = null;
    target.btn_assistant_show_pro_record = null;
    target.btn_assistant_show_pro_top = null;
    target.btn_assistant_show_pro_hide = null;
    target.iv_assistant_show_pro_tag_record = null;
    target.tv_assistant_show_pro_record_tag = null;
    target.img_ = null;
  }
}
