package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.entity.physicalstore.PhysicalStoreManagerMsgVo;
import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.StoreMessageBean;
import com.quaviren.wsc.newhomepage.contract.NewHomePageContract;
import com.quaviren.wsc.newhomepage.model.NewHomePageModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for the home page: the store message and the store's physical stores. Each call shows
 * loading until its stream ends.
 */
public class NewHomePagePersenter extends BasePresenter<NewHomePageContract.View> implements NewHomePageContract.Presenter {

    //get the contract's model
    private NewHomePageContract.Model model=new NewHomePageModel();

    @Override
    public void getStoreMessage(String type) {
        if (!isViewAttached()) {
            return;
        }

        model.getStoreMessage(type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<StoreMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<StoreMessageBean> baseBean) {
                        if (baseBean.getErr_code() != 0) {
                            mView.onError(String.valueOf(baseBean.err_msg));
                            return;
                        }
                        mView.onGetStoreSelect(baseBean.err_msg);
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

    @Override
    public void getphysicalStore(String type) {
        if (!isViewAttached()) {
            return;
        }

        model.getphysicalStore(type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PhysicalStoreManagerMsgVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<PhysicalStoreManagerMsgVo> baseBean) {
                        if (baseBean.getErr_code() != 0) {
                            mView.onError(String.valueOf(baseBean.err_msg));
                            return;
                        }
                        mView.onGetphysicalStore(baseBean.err_msg);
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
