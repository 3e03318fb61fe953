/*
 * Submits a withdrawal request through the contract's model and passes the resulting bean to the
 * attached view. The observable is moved onto the io/main schedulers by RxScheduler and bound to
 * the view's auto-dispose scope. It also drives the loading indicator, which is shown on subscribe
 * and hidden on completion or error.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.bean.WithdrawalBean;
import com.quaviren.wsc.newhomepage.contract.WithdrawalContract;
import com.quaviren.wsc.newhomepage.model.WithdrawalModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View> implements WithdrawalContract.Presenter {

    //get the contract's model
    private WithdrawalContract.Model model=new WithdrawalModel();

    @Override
    public void applyWithdrawal(int wholesaleId, int type, String applyAmount
            , int source, String bankId, String openingBank, String bankCard, String bankCardUser) {
        // With no view attached the request is never sent, since every callback below dereferences
        // mView.
        if (!isViewAttached()) {
            return;
        }

        model.applyWithdrawal(wholesaleId,type,applyAmount,source,bankId,openingBank,bankCard,bankCardUser)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<WithdrawalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WithdrawalBean baseBean) {
                        mView.onApplyWithdrawal(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives only the exception's message, which can be null;
                        // hideLoading must also run here because onComplete is not called after
                        // onError.
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
