/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the type,
 * category, sort and search buttons to the activity's onClick. The constructor looks up each view
 * by id in source and fails if a view is missing or has the wrong type. It also keeps the four
 * clickable views. unbind nulls the activity's fields and detaches those listeners, and it can run
 * only once.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveProductHostStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already released.
   */
  private LiveProductHostStoreActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the target's fields have been nulled.
   */
  private View btnHostProTypeView;
  private View btnHostProCatView;
  private View btnHostProSortView;
  private View btnHostProSearchView;

  public LiveProductHostStoreActivity_ViewBinding(LiveProductHostStoreActivity target) {
    // Binds against the window's decor view, so every id is searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LiveProductHostStoreActivity_ViewBinding(final LiveProductHostStoreActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception thrown when the view is missing or has
    // a different type.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
    target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
    // Found first as a plain View so the listener can be set on it. castView then checks that it
    // is a TextView before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.btn_host_pro_type, "field 'btnHostProType' and method 'onClick'");
    target.btnHostProType = Utils.castView(view, R.id.btn_host_pro_type, "field 'btnHostProType'", TextView.class);
    btnHostProTypeView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap opens one popup or runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_host_pro_cat, "field 'btnHostProCat' and method 'onClick'");
    target.btnHostProCat = Utils.castView(view, R.id.btn_host_pro_cat, "field 'btnHostProCat'", TextView.class);
    btnHostProCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_host_pro_sort, "field 'btnHostProSort' and method 'onClick'");
    target.btnHostProSort = Utils.castView(view, R.id.btn_host_pro_sort, "field 'btnHostProSort'", TextView.class);
    btnHostProSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etHostSearch = Utils.findRequiredViewAsType(source, R.id.et_host_search, "field 'etHostSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_host_pro_search, "field 'btnHostProSearch' and method 'onClick'");
    target.btnHostProSearch = Utils.castView(view, R.id.btn_host_pro_search, "field 'btnHostProSearch'", ImageView.class);
    btnHostProSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveProductHostStoreActivity target = this.target;
    // A second call fails here instead of reaching the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.webviewTitleRightText = null;
    target.webviewTitleRightLin = null;
    target.btnHostProType = null;
    target.btnHostProCat = null;
    target.btnHostProSort = null;
    target.etHostSearch = null;
    target.btnHostProSearch = null;
    target.rv = null;
    target.tvEmptyTip = null;
    target.llEmptyView = null;
    target.refreshLayout = null;

    // The listeners are removed so the views no longer hold the target through the anonymous
    // listener classes.
    btnHostProTypeView.setOnClickListener(null);
    btnHostProTypeView = null;
    btnHostProCatView.setOnClickListener(null);
    btnHostProCatView = null;
    btnHostProSortView.setOnClickListener(null);
    btnHostProSortView = null;
    btnHostProSearchView.setOnClickListener(null);
    btnHostProSearchView = null;
  }
}
