/*
 * Binds the seven view fields of LiveListProRvAdap.HideHolder to widgets in the item_live_pro_hide
 * row and clears them on unbind. ButterKnife.bind in the holder's constructor reaches this class
 * by name. The constructor throws if any id is missing or its view is not of the declared type:
 * btnLiveProBiu must be an ImageView and btnLiveProShow a TextView. unbind empties target before
 * nulling the fields, so a second call throws.
 */
package com.quaviren.wsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class LiveListProRvAdap$HideHolder_ViewBinding implements Unbinder {
  private LiveListProRvAdap.HideHolder target;

  public LiveListProRvAdap$HideHolder_ViewBinding(LiveListProRvAdap.HideHolder target, View source) {
    this.target = target;

    target.ivLivePro = Utils.findRequiredViewAsType(source, R.id.iv_live_pro, "field 'ivLivePro'", ImageView.class);
    target.tvLiveProName = Utils.findRequiredViewAsType(source, R.id.tv_live_pro_name, "field 'tvLiveProName'", TextView.class);
    target.tvIstop = Utils.findRequiredViewAsType(source, R.id.tv_istop, "field 'tvIstop'", TextView.class);
    target.tvLiveProPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_pro_price, "field 'tvLiveProPrice'", TextView.class);
    target.tvLiveProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_live_pro_price_old, "field 'tvLiveProPriceOld'", TextView.class);
    // The cast to ImageView matches the holder's field, and the adapter only calls View-level
    // setters on it.
    target.btnLiveProBiu = Utils.findRequiredViewAsType(source, R.id.btn_live_pro_biu, "field 'btnLiveProBiu'", ImageView.class);
    target.btnLiveProShow = Utils.findRequiredViewAsType(source, R.id.btn_live_pro_show, "field 'btnLiveProShow'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveListProRvAdap.HideHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLivePro = null;
    target.tvLiveProName = null;
    target.tvIstop = null;
    target.tvLiveProPrice = null;
    target.tvLiveProPriceOld = null;
    target.btnLiveProBiu = null;
    target.btnLiveProShow = null;
  }
}
