/*
 * Links the ten @BindView fields of ManagementActivity to views found by id under a root view, and
 * sets them all back to null on unbind. The activity calls ButterKnife.bind(this) in onCreate to
 * fill these fields.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagementActivity_ViewBinding implements Unbinder {
  private ManagementActivity target;

  public ManagementActivity_ViewBinding(ManagementActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementActivity_ViewBinding(ManagementActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view has another type; the quoted field
    // name is used in that message.
    target.liveRvTop = Utils.findRequiredViewAsType(source, R.id.live_rv_top, "field 'liveRvTop'", RecyclerView.class);
    target.liveRvDown = Utils.findRequiredViewAsType(source, R.id.live_rv_down, "field 'liveRvDown'", RecyclerView.class);
    target.live_rv_center = Utils.findRequiredViewAsType(source, R.id.live_rv_center, "field 'live_rv_center'", RecyclerView.class);
    target.noProduct = Utils.findRequiredViewAsType(source, R.id.no_product, "field 'noProduct'", LinearLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
    target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.webviewTitleAll = Utils.findRequiredViewAsType(source, R.id.webview_title_all, "field 'webviewTitleAll'", RelativeLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ManagementActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.liveRvTop = null;
    target.liveRvDown = null;
    target.live_rv_center = null;
    target.noProduct = null;
    target.smartrefreshlayout = null;
    target.webviewTitleRightText = null;
    target.webviewTitleRightLin = null;
    target.webviewTitleText = null;
    target.webviewTitleAll = null;
    target.editSearch = null;
  }
}
