/*
 * Looks up write-off details for a code and confirms a write-off for a physical id and a card
 * number string, each through the contract's model. Both methods follow the same sequence: return
 * early when no view is attached, run on the io/main schedulers via RxScheduler, bind to the
 * view's auto-dispose scope, show loading on subscribe, and hide it on either completion or error.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.ComfirmWriteOffBean;
import com.quaviren.wsc.newhomepage.bean.HXCardBean;
import com.quaviren.wsc.newhomepage.contract.XuniProContract;
import com.quaviren.wsc.newhomepage.model.XuniProModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class XuniProPresenter extends BasePresenter<XuniProContract.View> implements XuniProContract.Presenter {

    //get the contract's model
    private XuniProContract.Model model=new XuniProModel();

    @Override
    public void getWriteOffInfo(String code) {
        // Returning early keeps the callbacks from touching a detached mView; the caller gets no
        // response at all in that case.
        if (!isViewAttached()) {
            return;
        }

        model.getWriteOffInfo(code)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<HXCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<HXCardBean> baseBean) {
                        // The HXCardBean payload, err_msg, is passed on to the view.
                        mView.onGetWriteOffInfo(baseBean.err_msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading has to be hidden
                        // here as well.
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

    @Override
    public void confirmWriteOff(String physicalId,String cardNoArr) {
        if (!isViewAttached()) {
            return;
        }

        // cardNoArr is forwarded to the model as one unchanged string; the presenter neither
        // splits nor checks it.
        model.confirmWriteOff(physicalId,cardNoArr)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ComfirmWriteOffBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ComfirmWriteOffBean baseBean) {
                        // The whole response bean reaches the view here, whereas getWriteOffInfo
                        // forwards just one field of its wrapper.
                        mView.onConfirmWriteOff(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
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
