/*
 * Loads a product's distribution commission through the inherited request helper and saves new
 * commission settings with its own subscription, which hands the raw reply to the view.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.FxjjContract;
import com.quaviren.wsc.newhomepage.model.FxjjModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

/**
 * Presenter for a product's distribution commission: load and save.
 */
public class FxjjPresenter extends BasePresenter<FxjjContract.View> implements FxjjContract.Presenter {

    private FxjjContract.Model model = new FxjjModel();

    @Override
    public void getFXProductInfo(String anchorId, String productId) {
        request(model.getFXProductInfo(anchorId, productId), msg -> mView.onGetFXProductInfo(msg));
    }

    /**
     * The whole reply goes to the view, which shows err_msg and checks err_code itself.
     */
    @Override
    public void setFXPrice(String productId, String unifiedSetting, String addPrice, String originalPrice, String settingWholesaleFx, String originalUnifiedSetting, String priceData) {
        // With no attached view the save is skipped entirely.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request is even subscribed.
        mView.showLoading();
        model.setFXPrice(productId, unifiedSetting, addPrice, originalPrice, settingWholesaleFx, originalUnifiedSetting, priceData)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSetFXPrice(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
