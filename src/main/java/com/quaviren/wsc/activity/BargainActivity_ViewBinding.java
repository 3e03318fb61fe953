/*
 * ButterKnife view binding for BargainActivity. The constructor looks up each view by id under
 * source, which defaults to the window's decor view, and writes it into the activity's fields. It
 * attaches debouncing click listeners that route the product image, both time fields and the
 * confirm button to onViewClicked. Those four clickable views are kept here so that unbind can
 * detach their listeners; unbind also nulls the fields and throws if called twice.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class BargainActivity_ViewBinding implements Unbinder {
  private BargainActivity target;

  private View selectCommodityView;
  private View startTimeView;
  private View endTimeView;
  private View confirmView;

  public BargainActivity_ViewBinding(BargainActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BargainActivity_ViewBinding(final BargainActivity target, View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    // findRequiredView throws when the id is missing; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.select_commodity, "field 'selectCommodity' and method 'onViewClicked'");
    target.selectCommodity = Utils.castView(view, R.id.select_commodity, "field 'selectCommodity'", ImageView.class);
    selectCommodityView = view;
    // The debouncing listener filters rapid repeated clicks before passing one on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commodityPrice = Utils.findRequiredViewAsType(source, R.id.commodity_price, "field 'commodityPrice'", EditText.class);
    target.vendibilityNum = Utils.findRequiredViewAsType(source, R.id.vendibility_num, "field 'vendibilityNum'", EditText.class);
    target.minPrice = Utils.findRequiredViewAsType(source, R.id.min_price, "field 'minPrice'", EditText.class);
    target.bargainNum = Utils.findRequiredViewAsType(source, R.id.bargain_num, "field 'bargainNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.purchaseNum = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'purchaseNum'", EditText.class);
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'isCheck'", CheckBox.class);
    // Confirm has no field on the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.confirm_, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BargainActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.selectCommodity = null;
    target.commodityPrice = null;
    target.vendibilityNum = null;
    target.minPrice = null;
    target.bargainNum = null;
    target.startTime = null;
    target.endTime = null;
    target.purchaseNum = null;
    target.isCheck = null;

    // Removing the listeners stops the views from holding references to the activity.
    selectCommodityView.setOnClickListener(null);
    selectCommodityView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
