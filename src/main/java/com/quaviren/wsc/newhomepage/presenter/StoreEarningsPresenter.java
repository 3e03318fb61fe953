package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.StoreEarningsContract;
import com.quaviren.wsc.newhomepage.model.StoreEarningModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

/**
 * Presenter for the store's bond bill and its withdrawal info.
 */
public class StoreEarningsPresenter extends BasePresenter<StoreEarningsContract.View> implements StoreEarningsContract.Presenter {

    private StoreEarningsContract.Model model = new StoreEarningModel();

    @Override
    public void getbondBill(int type, int page, String startTime, String stopTime) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getbondBill(type, page, startTime, stopTime)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    mView.onGetbondBill(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }

    @Override
    public void getWithdrawalInfo(String wholesaleId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getWithdrawalInfo(wholesaleId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    mView.onGetWithdrawalInfo(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
