/*
 * Fetches an anchor's live sessions and the orders of one session through the shared Retrofit API.
 * Both calls add the stored ticket, the store id and the source "app".
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveOrderBean;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.contract.LiveRommDDContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class LiveRoomDDModel implements LiveRommDDContract.Model {
    @Override
    public Observable<BaseObjectBean<AnchorLiveBean>> getAnchorLive(String keyword, int page) {
        // Sends the same get_anchor_live request as LiveDrawDetailModel.getAnchorLive, with the
        // same fields.
        return RetrofitClient.getInstance()
                .getApi()
                .getAnchorLive(Constant.ticket, Constant.store_id, "app", keyword, page);
    }

    @Override
    public Observable<BaseObjectBean<AnchorLiveOrderBean>> getAnchorLiveOrder(String keyword, int page, String liveId) {
        // Parameter order matches the API method, so keyword, page and liveId pass straight
        // through to the keyword, page and live_id fields.
        return RetrofitClient.getInstance()
                .getApi()
                .getAnchorLiveOrder(Constant.ticket, Constant.store_id, "app", keyword, page,liveId);
    }

}
