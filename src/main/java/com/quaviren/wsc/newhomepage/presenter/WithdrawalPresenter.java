package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.bean.WithdrawalBean;
import com.quaviren.wsc.newhomepage.contract.WithdrawalContract;
import com.quaviren.wsc.newhomepage.model.WithdrawalModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for withdrawal requests. Loading is shown from subscription until the stream either
 * completes or fails.
 */
public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View> implements WithdrawalContract.Presenter {

    //get the contract's model
    private WithdrawalContract.Model model=new WithdrawalModel();

    @Override
    public void applyWithdrawal(int type, int account, String withdrawal_number
            , int bank_id, String username, String mobile, String remarks, String captcha) {
        // Without an attached view, no request is made, because every callback writes to mView.
        if (!isViewAttached()) {
            return;
        }

        model.applyWithdrawal(type,account,withdrawal_number,bank_id,username,mobile,remarks,captcha)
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
                        mView.onError(e.getMessage());
                        // Rx ends a stream with either onError or onComplete, never both, so
                        // loading must also be hidden here.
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
