/*
 * Wraps the two fan-level calls, reading and saving, behind the contract's model interface. Both
 * add the stored ticket, the store id and the source "app" before delegating to the Retrofit API.
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.FensiLevelBean;
import com.quaviren.wsc.newhomepage.contract.FensiNickContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class FensiLevelModel implements FensiNickContract.Model {
    @Override
    public Observable<BaseObjectBean<FensiLevelBean>> getFansLevelList() {
        // The reply is typed to FensiLevelBean inside BaseObjectBean.
        return RetrofitClient.getInstance().getApi()
                .getFansLevelList(Constant.ticket, Constant.store_id, "app");
    }

    @Override
    public Observable<BaseObjectBean> saveLevel(String levelArr) {
        // The caller encodes all levels into the single levelArr string, which goes unchanged into
        // the level_arr field; the reply is the untyped BaseObjectBean.
        return RetrofitClient.getInstance().getApi()
                .saveLevel(Constant.ticket, Constant.store_id, "app", levelArr);
    }


}
