/*
 * Declares the product distribution price screen. getFXProductInfo loads a FxProductModel for one
 * anchor and product, and setFXPrice saves the price settings, with the raw reply going to
 * onSetFXPrice.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.FxProductModel;

import io.reactivex.rxjava3.core.Observable;

public interface FxjjContract {
    interface Model {
        /**
         * All seven parameters are strings in a fixed order. Swapping two of them still compiles
         * but sends the wrong values, so this list and the Presenter's must stay in the same
         * order.
         */
        Observable<BaseObjectBean> setFXPrice(String productId, String unifiedSetting, String addPrice, String originalPrice, String settingWholesaleFx, String originalUnifiedSetting, String priceData);

        /**
         * Takes anchorId first and productId second, while setFXPrice takes a productId without an
         * anchor.
         */
        Observable<BaseObjectBean<FxProductModel>> getFXProductInfo(String anchorId, String productId);
    }

    interface View extends BaseView {
        void onGetFXProductInfo(FxProductModel bean);

        void onSetFXPrice(BaseObjectBean bean);
    }

    interface Presenter {
        void getFXProductInfo(String anchorId, String productId);

        void setFXPrice(String productId, String unifiedSetting, String addPrice, String originalPrice, String settingWholesaleFx, String originalUnifiedSetting, String priceData);
    }
}
