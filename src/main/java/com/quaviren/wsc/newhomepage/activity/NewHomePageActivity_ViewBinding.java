/*
 * Binds the home page's title, switch, avatar, user name, user id and list views into
 * NewHomePageActivity fields. It also routes clicks on the switch view and on the exit view to the
 * same onViewClick, which tells them apart by the clicked view. Construction must happen after the
 * layout is set, since each lookup is required. unbind nulls every field and removes both
 * listeners, and it throws if called a second time.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

public class NewHomePageActivity_ViewBinding implements Unbinder {
  private NewHomePageActivity target;

  /**
   * Holds the switch view so unbind can clear its listener.
   */
  private View viewSwitchHome;

  /**
   * Holds the exit view, which has a click handler but no field on the activity.
   */
  private View viewTuichuHome;

  @UiThread
  public NewHomePageActivity_ViewBinding(NewHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomePageActivity_ViewBinding(final NewHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle_home, "field 'mTvTittle'", TextView.class);
    // One lookup serves both the field and the click handler, so the id is resolved once and
    // castView only checks its type.
    view = Utils.findRequiredView(source, R.id.tv_switch_home, "field 'mTvSwitch' and method 'onViewClick'");
    target.mTvSwitch = Utils.castView(view, R.id.tv_switch_home, "field 'mTvSwitch'", TextView.class);
    viewSwitchHome = view;
    // Debounced so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCimgIcon = Utils.findRequiredViewAsType(source, R.id.cimg_icon_home, "field 'mCimgIcon'", CircularImage.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username_home, "field 'mTvUserName'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_userid_home, "field 'mTvUserId'", TextView.class);
    target.rcv_home = Utils.findRequiredViewAsType(source, R.id.rcv_home, "field 'rcv_home'", RecyclerView.class);
    // This view is bound only for its click and is kept solely in viewTuichuHome.
    view = Utils.findRequiredView(source, R.id.tv_tuichu_home, "method 'onViewClick'");
    viewTuichuHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomePageActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTittle = null;
    target.mTvSwitch = null;
    target.mCimgIcon = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.rcv_home = null;

    // Listeners go last, after the fields, and use the views saved during construction.
    viewSwitchHome.setOnClickListener(null);
    viewSwitchHome = null;
    viewTuichuHome.setOnClickListener(null);
    viewTuichuHome = null;
  }
}
