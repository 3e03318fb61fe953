/*
 * Fills the thirteen view fields of LiveListRvAdap.AssistantHolder from an assistant row's view
 * tree and clears them again on unbind(). ButterKnife.bind in the holder's constructor creates
 * this binding, so every field is set before the adapter's onBindViewHolder reads it.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

public class LiveListRvAdap$AssistantHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). The null check in unbind() relies on this to detect a repeat call.
   */
  private LiveListRvAdap.AssistantHolder target;

  @UiThread
  public LiveListRvAdap$AssistantHolder_ViewBinding(LiveListRvAdap.AssistantHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is absent from source or the view is not of the named class. A
    // layout edit that drops or retypes one of these views therefore fails when the holder is
    // built, not later during binding.
    target.ivAssistantLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_assistant_live_bg, "field 'ivAssistantLiveBg'", ImageView.class);
    target.tvAssistantStatus = Utils.findRequiredViewAsType(source, R.id.tv_assistant_status, "field 'tvAssistantStatus'", TextView.class);
    target.tvAssistantLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_assistant_live_title, "field 'tvAssistantLiveTitle'", TextView.class);
    // The anchor avatar is cast to CircularImage, so the layout view with this id must be that
    // class or a subclass.
    target.ivAssistantAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_assistant_anchor_icon, "field 'ivAssistantAnchorIcon'", CircularImage.class);
    target.tvAssistantAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_anchor_name, "field 'tvAssistantAnchorName'", TextView.class);
    target.tvAssistantLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_assistant_live_time, "field 'tvAssistantLiveTime'", TextView.class);
    // This nested list gets its layout manager and adapter in LiveListRvAdap.onBindViewHolder, not
    // here.
    target.rvAssistantMenu = Utils.findRequiredViewAsType(source, R.id.rv_assistant_menu, "field 'rvAssistantMenu'", RecyclerView.class);
    target.tv_assistant_name = Utils.findRequiredViewAsType(source, R.id.tv_assistant_name, "field 'tv_assistant_name'", TextView.class);
    target.tv_golive = Utils.findRequiredViewAsType(source, R.id.tv_golive, "field 'tv_golive'", TextView.class);
    target.tv_live_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_code, "field 'tv_live_invite_code'", TextView.class);
    target.tv_live_invite_code_copy = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_code_copy, "field 'tv_live_invite_code_copy'", TextView.class);
    target.tv_editlive = Utils.findRequiredViewAsType(source, R.id.tv_editlive, "field 'tv_editlive'", TextView.class);
    target.tv_type_status = Utils.findRequiredViewAsType(source, R.id.tv_type_status, "field 'tv_type_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListRvAdap.AssistantHolder target = this.target;
    // A second clear throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the set of fields the constructor filled. A field added to the constructor
    // must also be cleared here.
    target.ivAssistantLiveBg = null;
    target.tvAssistantStatus = null;
    target.tvAssistantLiveTitle = null;
    target.ivAssistantAnchorIcon = null;
    target.tvAssistantAnchorName = null;
    target.tvAssistantLiveTime = null;
    target.rvAssistantMenu = null;
    target.tv_assistant_name = null;
    target.tv_golive = null;
    target.tv_live_invite_code = null;
    target.tv_live_invite_code_copy = null;
    target.tv_editlive = null;
    target.tv_type_status = null;
  }
}
