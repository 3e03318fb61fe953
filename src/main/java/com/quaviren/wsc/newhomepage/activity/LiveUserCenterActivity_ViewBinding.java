/*
 * Binds the LiveUserCenterActivity's content frame and second-title text view into the activity's
 * fields and sends clicks on the back view to its onViewClick. The one-argument constructor
 * searches the window's decor view, and the two-argument one takes any root view. The fields stay
 * filled until unbind nulls them and detaches the click listener, and unbind can run only once.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveUserCenterActivity_ViewBinding implements Unbinder {
  private LiveUserCenterActivity target;

  /**
   * Kept so unbind can take the click listener off the back view after the target reference is
   * gone.
   */
  private View viewTvBack;

  @UiThread
  public LiveUserCenterActivity_ViewBinding(LiveUserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveUserCenterActivity_ViewBinding(final LiveUserCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mContains = Utils.findRequiredViewAsType(source, R.id.fl_contains, "field 'mContains'", FrameLayout.class);
    target.title_second_title = Utils.findRequiredViewAsType(source, R.id.title_second_title, "field 'title_second_title'", TextView.class);
    // The back view gets only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    viewTvBack = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap calls onViewClick
    // once.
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
    LiveUserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContains = null;
    target.title_second_title = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
