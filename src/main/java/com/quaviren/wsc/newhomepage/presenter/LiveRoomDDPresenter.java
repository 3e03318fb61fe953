package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.LiveRommDDContract;
import com.quaviren.wsc.newhomepage.model.LiveRoomDDModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

/**
 * Presenter for the anchor's lives and the orders of one live.
 */
public class LiveRoomDDPresenter extends BasePresenter<LiveRommDDContract.View> implements LiveRommDDContract.Presenter {

    private LiveRommDDContract.Model model = new LiveRoomDDModel();

    @Override
    public void getAnchorLive(String keyword, int page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAnchorLive(keyword, page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    mView.onGetAnchorLive(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }

    @Override
    public void getAnchorLiveOrder(String keyword, int page, String liveId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAnchorLiveOrder(keyword, page, liveId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    mView.onGetAnchorLiveOrder(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
