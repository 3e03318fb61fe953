package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.DdhxContract;
import com.quaviren.wsc.newhomepage.model.DdhxModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

/**
 * Presenter for the write-off hub: the merchant's permissions.
 */
public class DdhxPresenter extends BasePresenter<DdhxContract.View> implements DdhxContract.Presenter {

    private DdhxContract.Model model = new DdhxModel();

    @Override
    public void getMerPermission() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMerPermission()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    mView.onGetMerPermission(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
