/*
 * Loads store data for the home page through the shared Retrofit API. Each call sends the stored
 * ticket and store id and passes the caller's type through unchanged.
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.entity.physicalstore.PhysicalStoreManagerMsgVo;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.StoreMessageBean;
import com.quaviren.wsc.newhomepage.contract.NewHomePageContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class NewHomePageModel implements NewHomePageContract.Model {
    @Override
    public Observable<BaseObjectBean<StoreMessageBean>> getStoreMessage(String type) {
        // No request_from argument is passed here. The endpoint URL already carries
        // request_from=app in its query string.
        return RetrofitClient.getInstance().getApi()
                .getStoreMessage(Constant.ticket, Constant.store_id, type);
    }

    @Override
    public Observable<BaseObjectBean<PhysicalStoreManagerMsgVo>> getphysicalStore(String type) {
        // Same pattern as getStoreMessage, but it hits the physical_store endpoint and parses the
        // reply into PhysicalStoreManagerMsgVo.
        return RetrofitClient.getInstance().getApi()
                .getphysicalStore(Constant.ticket, Constant.store_id, type);
    }

}
