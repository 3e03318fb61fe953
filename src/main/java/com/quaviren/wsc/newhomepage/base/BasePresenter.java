package com.quaviren.wsc.newhomepage.base;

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
}
