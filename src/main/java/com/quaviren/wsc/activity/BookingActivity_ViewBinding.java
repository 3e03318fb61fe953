/*
 * Connects BookingActivity's annotated fields to views in its layout and sends clicks on the five
 * clickable rows to onViewClicked. The constructor looks up each view by id under the given root,
 * casts it to the field's type, and keeps the clickable views so that unbind can detach their
 * listeners. The description string in each lookup names the field, and any bound method, for the
 * error raised when the id is absent or the view has the wrong type. unbind clears every field and
 * listener; a second call throws.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class BookingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a repeated call.
   */
  private BookingActivity target;

  /**
   * Kept only so unbind can remove this row's click listener after the matching field on the
   * activity has been nulled.
   */
  private View viewSelectCommodity;

  private View viewCelect;

  private View viewStartTime;

  private View viewEndTime;

  private View viewConfirm;

  /**
   * Binds against the window's decor view, so any view in the activity's content can match the
   * ids.
   */
  public BookingActivity_ViewBinding(BookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingActivity_ViewBinding(final BookingActivity target, View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    // Looking up and casting in two steps lets the same view both fill the field and receive a
    // click listener.
    view = Utils.findRequiredView(source, R.id.select_commodity, "field 'selectCommodity' and method 'onViewClicked'");
    target.selectCommodity = Utils.castView(view, R.id.select_commodity, "field 'selectCommodity'", ImageView.class);
    viewSelectCommodity = view;
    // A debouncing listener suppresses rapid repeat clicks, and passes the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commodityPrice = Utils.findRequiredViewAsType(source, R.id.commodity_price, "field 'commodityPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.celect_, "field 'celect' and method 'onViewClicked'");
    target.celect = Utils.castView(view, R.id.celect_, "field 'celect'", TextView.class);
    viewCelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'isCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buyNum'", EditText.class);
    target.purchaseNum = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'purchaseNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_, "field 'confirm_' and method 'onViewClicked'");
    target.confirm_ = Utils.castView(view, R.id.confirm_, "field 'confirm_'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BookingActivity target = this.target;
    // Throwing here makes a second unbind fail fast instead of nulling fields on an activity that
    // no longer belongs to this binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that the null check above catches any later call.
    this.target = null;

    target.webviewTitleText = null;
    target.selectCommodity = null;
    target.commodityPrice = null;
    target.celect = null;
    target.isCheck = null;
    target.startTime = null;
    target.endTime = null;
    target.buyNum = null;
    target.purchaseNum = null;
    target.confirm_ = null;
    target.radiogroup = null;
    target.rb1 = null;
    target.rb2 = null;

    // Listeners are removed through the kept view references, because the activity's own fields
    // were already nulled above.
    viewSelectCommodity.setOnClickListener(null);
    viewSelectCommodity = null;
    viewCelect.setOnClickListener(null);
    viewCelect = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
