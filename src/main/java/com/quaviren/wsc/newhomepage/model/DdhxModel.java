/*
 * Builds the merchant-permission request through the shared Retrofit client and returns it as an
 * Observable. It fills in the stored ticket and store id and the source "app", so callers supply
 * nothing.
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.MerPermissionBean;
import com.quaviren.wsc.newhomepage.contract.DdhxContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class DdhxModel implements DdhxContract.Model {
    @Override
    public Observable<BaseObjectBean<MerPermissionBean>> getMerPermission() {
        // A fresh chain from getInstance() is taken on every call, so a changed ticket or store id
        // is picked up the next time.
        return RetrofitClient.getInstance()
                .getApi()
                .getMerPermission(Constant.ticket,Constant.store_id,"app");
    }
}
