package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.LiveDrawDetailContract;
import com.quaviren.wsc.newhomepage.model.LiveDrawDetailModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

/**
 * Presenter for the comment-draw winners.
 */
public class LiveDrawDetailPresenter extends BasePresenter<LiveDrawDetailContract.View> implements LiveDrawDetailContract.Presenter {

    private LiveDrawDetailContract.Model model = new LiveDrawDetailModel();

    @Override
    public void getDrawDetail(String keyword, int page, String liveId, String drawId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getDrawDetail(keyword, page, liveId, drawId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    mView.onGetDrawDetail(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
