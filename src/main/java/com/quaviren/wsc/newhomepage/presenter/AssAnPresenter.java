package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.AssAnContract;
import com.quaviren.wsc.newhomepage.model.AssAnModel;
import com.quaviren.wsc.newhomepage.net.RxScheduler;

/**
 * Presenter for the associated anchor.
 */
public class AssAnPresenter extends BasePresenter<AssAnContract.View> implements AssAnContract.Presenter {

    private AssAnContract.Model model = new AssAnModel();

    @Override
    public void getAnchorInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAnchorInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean.getErr_code() != 0) {
                        mView.onError(String.valueOf(bean.err_msg));
                        return;
                    }
                    mView.onGetAnchorInfo(bean.err_msg);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
