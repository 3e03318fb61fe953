/*
 * Binds the eight view fields of LiveListProRvAdap.ShowHolder to widgets in the item_live_pro_show
 * row and clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * name, and the constructor throws if any id is missing or has the wrong widget type. unbind
 * clears target first, so only the first call succeeds.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveListProRvAdap$ShowHolder_ViewBinding implements Unbinder {
  private LiveListProRvAdap.ShowHolder target;

  public LiveListProRvAdap$ShowHolder_ViewBinding(LiveListProRvAdap.ShowHolder target,
      View source) {
    this.target = target;

    target.ivShowPro = Utils.findRequiredViewAsType(source, R.id.iv_show_pro, "field 'ivShowPro'", ImageView.class);
    target.tvShowProNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_number, "field 'tvShowProNumber'", TextView.class);
    target.tvShowProIntroStatus = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_intro_status, "field 'tvShowProIntroStatus'", TextView.class);
    target.tvShowProName = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_name, "field 'tvShowProName'", TextView.class);
    target.tvShowIstop = Utils.findRequiredViewAsType(source, R.id.tv_show_istop, "field 'tvShowIstop'", TextView.class);
    target.tvShowProPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_price, "field 'tvShowProPrice'", TextView.class);
    target.tvShowProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_price_old, "field 'tvShowProPriceOld'", TextView.class);
    // Cast to ImageView because the adapter switches its image between icon_start and icon_stop
    // according to teach_status.
    target.btnShowProIntro = Utils.findRequiredViewAsType(source, R.id.btn_show_pro_intro, "field 'btnShowProIntro'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveListProRvAdap.ShowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowPro = null;
    target.tvShowProNumber = null;
    target.tvShowProIntroStatus = null;
    target.tvShowProName = null;
    target.tvShowIstop = null;
    target.tvShowProPrice = null;
    target.tvShowProPriceOld = null;
    target.btnShowProIntro = null;
  }
}
