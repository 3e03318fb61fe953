/*
 * Fetches an anchor's live list and the draw detail of one live session through the shared
 * Retrofit API. Both calls add the stored ticket, the store id and the source "app".
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;
import com.quaviren.wsc.newhomepage.contract.LiveDrawDetailContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class LiveDrawDetailModel implements LiveDrawDetailContract.Model {
    @Override
    public Observable<BaseObjectBean<AnchorLiveBean>> getAnchorLive(String keyword, int page) {
        return RetrofitClient.getInstance()
                .getApi()
                .getAnchorLive(Constant.ticket, Constant.store_id, "app", keyword, page);
    }

    @Override
    public Observable<BaseObjectBean<DrawDetailBean>> getDrawDetail(String keyword, int page, String liveId, String drawId) {
        // Arguments are reordered for the API. For example, getDrawDetail("a", 2, "L", "D") posts
        // live_id=L, draw_id=D, keyword=a and page=2.
        return RetrofitClient.getInstance()
                .getApi()
                .getDrawDetail(Constant.ticket, Constant.store_id, "app", liveId, drawId, keyword, page);
    }
}
