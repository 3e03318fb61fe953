/*
 * ButterKnife view binder for LiveManagerActivity: it looks up each annotated field by id under a
 * root view, casts it to the field's type and assigns it. It also attaches debounced click
 * listeners that call onViewClicked. The constructors fill the fields, and a single unbind later
 * clears them and detaches the listeners.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quaviren.wsc.R;

public class LiveManagerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the guard against unbinding twice.
   */
  private LiveManagerActivity target;

  private View webviewTitleRightTextView;

  private View webviewTitleLeftLinView;

  public LiveManagerActivity_ViewBinding(LiveManagerActivity target) {
    // Uses the window's decor view as the root for lookups, which covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LiveManagerActivity_ViewBinding(final LiveManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under the root, and the quoted
    // description names the field in that error.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.webview_title_rightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webview_title_rightLin'", LinearLayout.class);
    target.webview_title_right_icon = Utils.findRequiredViewAsType(source, R.id.webview_title_right_icon, "field 'webview_title_right_icon'", ImageView.class);
    target.liveTitleTab = Utils.findRequiredViewAsType(source, R.id.live_title_tab, "field 'liveTitleTab'", TabLayout.class);
    target.vpLiveMain = Utils.findRequiredViewAsType(source, R.id.vp_live_main, "field 'vpLiveMain'", ViewPager.class);
    // Fetched as a plain View first because this view is both a field and a click target; the cast
    // follows separately.
    view = Utils.findRequiredView(source, R.id.webview_title_right_text, "field 'webview_title_right_text' and method 'onViewClicked'");
    target.webview_title_right_text = Utils.castView(view, R.id.webview_title_right_text, "field 'webview_title_right_text'", TextView.class);
    webviewTitleRightTextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the code panel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDialig_detail = Utils.findRequiredViewAsType(source, R.id.cl_dialog_live_detail, "field 'mDialig_detail'", ConstraintLayout.class);
    target.mDialig_code = Utils.findRequiredViewAsType(source, R.id.cl_dialog_live_code, "field 'mDialig_code'", ConstraintLayout.class);
    // The back area has no field; only its listener is kept, so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.webview_title_leftLin, "method 'onViewClicked'");
    webviewTitleLeftLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveManagerActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.webview_title_rightLin = null;
    target.webview_title_right_icon = null;
    target.liveTitleTab = null;
    target.vpLiveMain = null;
    target.webview_title_right_text = null;
    target.mDialig_detail = null;
    target.mDialig_code = null;

    // Listeners are removed so these views no longer call back into the activity once it is
    // unbound.
    webviewTitleRightTextView.setOnClickListener(null);
    webviewTitleRightTextView = null;
    webviewTitleLeftLinView.setOnClickListener(null);
    webviewTitleLeftLinView = null;
  }
}
