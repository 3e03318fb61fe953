/*
 * Builds the anchor-info request through the shared Retrofit client and returns it as an
 * Observable. It adds the stored ticket and store id and the fixed source "app", so callers pass
 * no arguments.
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.AssAnchorBean;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.contract.AssAnContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class AssAnModel implements AssAnContract.Model {
    @Override
    public Observable<BaseObjectBean<AssAnchorBean>> getAnchorInfo() {
        // Constant.ticket and Constant.store_id are read when this method runs, not when the
        // returned Observable is subscribed.
        return RetrofitClient.getInstance()
                .getApi()
                .getAnchorInfo(Constant.ticket,Constant.store_id,"app");
    }
}
