/*
 * Reads and saves distribution pricing for one product through the shared Retrofit API. Each call
 * prepends the stored ticket and store id and the source "app" to the caller's values.
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.FxProductModel;
import com.quaviren.wsc.newhomepage.contract.FxjjContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class FxjjModel implements FxjjContract.Model {


    @Override
    public Observable<BaseObjectBean> setFXPrice(String productId, String unifiedSetting, String addPrice, String originalPrice, String settingWholesaleFx, String originalUnifiedSetting, String priceData) {
        // The seven strings are forwarded by position to product_id, unified_setting, add_price,
        // original_price, setting_wholesale_fx, original_unified_setting and price_data. All are
        // Strings, so a swapped argument still compiles and posts the wrong field.
        return RetrofitClient.getInstance().getApi()
                .setFXPrice(Constant.ticket, Constant.store_id, "app", productId, unifiedSetting, addPrice, originalPrice, settingWholesaleFx, originalUnifiedSetting, priceData);
    }

    @Override
    public Observable<BaseObjectBean<FxProductModel>> getFXProductInfo(String anchorId, String productId) {
        // anchorId and productId keep their order, becoming anchor_id then product_id.
        return RetrofitClient.getInstance().getApi()
                .getFXProductInfo(Constant.ticket, Constant.store_id, "app", anchorId, productId);
    }
}
