/*
 * Reads the fan level list through the inherited request helper and saves level names with its own
 * subscription, which passes the whole BaseObjectBean to the view.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.contract.FensiNickContract;
import com.quaviren.wsc.newhomepage.model.FensiLevelModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for reading and saving fan level names. Each call shows loading until its stream ends.
 */
public class FensiLevelPresenter extends BasePresenter<FensiNickContract.View> implements FensiNickContract.Presenter {

    //get the contract's model
    private FensiNickContract.Model model=new FensiLevelModel();

    @Override
    public void getFansLevelList() {
        request(model.getFansLevelList(), msg -> mView.onGetFansLevelList(msg));
    }

    /**
     * The whole reply goes to the view, which shows err_msg and checks err_code itself.
     */
    @Override
    public void saveLevel(String levelArr) {
        // With no attached view nothing is sent, since each callback below calls mView.
        if (!isViewAttached()) {
            return;
        }

        // The save runs on the io scheduler with its results on the main thread, and
        // bindAutoDispose ties the subscription to the view.
        model.saveLevel(levelArr)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean baseBean) {
                        mView.onSaveLevel(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading is hidden here
                        // too.
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // onNext leaves loading up; after a normal reply it is hidden only here.
                        mView.hideLoading();
                    }
                });
    }
}
