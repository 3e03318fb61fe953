/*
 * Connects HostCenterFragment's view fields and click handler to an inflated layout. The
 * constructor finds each required view in source by id, casts it and assigns it to the fragment,
 * and fails if an id is missing. Seven views get a debounced listener that forwards to
 * onMyClicked. Those views are also kept in private fields so unbind can detach their listeners.
 * unbind reverses all of this and may be called only once.
 */
package com.quaviren.wsc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.circular.CircularImage;

public class HostCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private HostCenterFragment target;

  /**
   * References to the clickable views, held so unbind can remove their listeners; four of them
   * have no matching fragment field.
   */
  private View viewIvHostIconBig;

  private View viewAnchorFensi;

  private View viewAnchorMgc;

  private View viewIvNameEdit;

  private View viewAnchorTag;

  private View viewAnchorEdit;

  private View viewAnchorYhq;

  public HostCenterFragment_ViewBinding(final HostCenterFragment target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure message names if the id is missing or the view
    // has the wrong type.
    target.iv_anchor_head = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'iv_anchor_head'", CircularImage.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_zhibo_count = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_count, "field 'tv_zhibo_count'", TextView.class);
    target.tv_fensi_count = Utils.findRequiredViewAsType(source, R.id.tv_fensi_count, "field 'tv_fensi_count'", TextView.class);
    target.tv_coin_count = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tv_coin_count'", TextView.class);
    target.tv_anchor_id = Utils.findRequiredViewAsType(source, R.id.tv_anchor_id, "field 'tv_anchor_id'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cl_dialog_icon = Utils.findRequiredViewAsType(source, R.id.cl_dialog_icon, "field 'cl_dialog_icon'", ConstraintLayout.class);
    target.anchor_bg = Utils.findRequiredViewAsType(source, R.id.anchor_bg, "field 'anchor_bg'", LinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.iv_host_icon_big, "field 'iv_host_icon_big' and method 'onMyClicked'");
    target.iv_host_icon_big = Utils.castView(view, R.id.iv_host_icon_big, "field 'iv_host_icon_big'", ImageView.class);
    viewIvHostIconBig = view;
    // The debouncing listener ignores a repeat click until its reset has run on the main thread,
    // so a fast double tap calls onMyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClicked(p0);
      }
    });
    target.cl_dialog_name = Utils.findRequiredViewAsType(source, R.id.cl_dialog_name, "field 'cl_dialog_name'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.anchor_fensi, "field 'anchor_fensi' and method 'onMyClicked'");
    target.anchor_fensi = Utils.castView(view, R.id.anchor_fensi, "field 'anchor_fensi'", LinearLayout.class);
    viewAnchorFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClicked(p0);
      }
    });
    // Dividers are plain Views, so no cast is needed.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    view = Utils.findRequiredView(source, R.id.anchor_mgc, "field 'anchor_mgc' and method 'onMyClicked'");
    target.anchor_mgc = Utils.castView(view, R.id.anchor_mgc, "field 'anchor_mgc'", LinearLayout.class);
    viewAnchorMgc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClicked(p0);
      }
    });
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    // From here on, the views only feed the click handler; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_name_edit, "method 'onMyClicked'");
    viewIvNameEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_tag, "method 'onMyClicked'");
    viewAnchorTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_edit, "method 'onMyClicked'");
    viewAnchorEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_yhq, "method 'onMyClicked'");
    viewAnchorYhq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HostCenterFragment target = this.target;
    // A second call fails, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.iv_anchor_head = null;
    target.tv_name = null;
    target.tv_account = null;
    target.tv_zhibo_count = null;
    target.tv_fensi_count = null;
    target.tv_coin_count = null;
    target.tv_anchor_id = null;
    target.iv_back = null;
    target.img = null;
    target.cl_dialog_icon = null;
    target.anchor_bg = null;
    target.tv_tag = null;
    target.iv_host_icon_big = null;
    target.cl_dialog_name = null;
    target.anchor_fensi = null;
    target.view5 = null;
    target.anchor_mgc = null;
    target.view6 = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // fragment.
    viewIvHostIconBig.setOnClickListener(null);
    viewIvHostIconBig = null;
    viewAnchorFensi.setOnClickListener(null);
    viewAnchorFensi = null;
    viewAnchorMgc.setOnClickListener(null);
    viewAnchorMgc = null;
    viewIvNameEdit.setOnClickListener(null);
    viewIvNameEdit = null;
    viewAnchorTag.setOnClickListener(null);
    viewAnchorTag = null;
    viewAnchorEdit.setOnClickListener(null);
    viewAnchorEdit = null;
    viewAnchorYhq.setOnClickListener(null);
    viewAnchorYhq = null;
  }
}
