/*
 * Looks up a write-off code and then confirms the write-off through the shared Retrofit API. Each
 * call adds the stored ticket, the store id and the source "app".
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.ComfirmWriteOffBean;
import com.quaviren.wsc.newhomepage.bean.HXCardBean;
import com.quaviren.wsc.newhomepage.contract.XuniProContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class XuniProModel implements XuniProContract.Model {
    @Override
    public Observable<BaseObjectBean<HXCardBean>> getWriteOffInfo(String code) {
        // The scanned or typed code goes unchanged into the code field; the reply is a
        // BaseObjectBean holding HXCardBean.
        return RetrofitClient.getInstance().getApi()
                .getWriteOffInfo(Constant.ticket, Constant.store_id, "app", code);
    }

    @Override
    public Observable<ComfirmWriteOffBean> confirmWriteOff(String physicalId, String cardNoArr) {
        // All card numbers travel as one cardNoArr string in card_no_arr, and the reply is parsed
        // straight into ComfirmWriteOffBean, not wrapped in BaseObjectBean.
        return RetrofitClient.getInstance().getApi()
                .confirmWriteOff(Constant.ticket, Constant.store_id, "app", physicalId, cardNoArr);
    }
}
