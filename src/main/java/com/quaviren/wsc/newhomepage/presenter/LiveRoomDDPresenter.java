/*
 * Serves the anchor-live screen with two paged requests: the anchor's lives and the orders of the
 * live given by liveId. Each hands the model's Observable to the inherited request helper, with a
 * lambda that forwards the reply to the matching view callback.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.LiveRommDDContract;
import com.quaviren.wsc.newhomepage.model.LiveRoomDDModel;

/**
 * Presenter for the anchor's lives and the orders of one live.
 */
public class LiveRoomDDPresenter extends BasePresenter<LiveRommDDContract.View> implements LiveRommDDContract.Presenter {

    private LiveRommDDContract.Model model = new LiveRoomDDModel();

    @Override
    public void getAnchorLive(String keyword, int page) {
        request(model.getAnchorLive(keyword, page), msg -> mView.onGetAnchorLive(msg));
    }

    @Override
    public void getAnchorLiveOrder(String keyword, int page, String liveId) {
        request(model.getAnchorLiveOrder(keyword, page, liveId), msg -> mView.onGetAnchorLiveOrder(msg));
    }
}
