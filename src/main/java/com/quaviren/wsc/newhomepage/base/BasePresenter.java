package com.quaviren.wsc.newhomepage.base;

import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Consumer;

/**
 * Holds the view between attachView and detachView. Presenters check isViewAttached before
 * starting a request, because every callback writes to mView.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * Runs a request with the view's loading shown: its err_msg goes to onSuccess when err_code
     * is 0; otherwise the err_msg, or the failure's message, goes to the view's onError.
     */
    protected <T> void request(Observable<BaseObjectBean<T>> reply, Consumer<T> onSuccess) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        reply.compose(RxScheduler.Obs_io_main())
                .to(mView.<BaseObjectBean<T>>bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    onSuccess.accept(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
