/*
 * Reads the bond bill list and the detail of one withdrawal through the shared Retrofit API. The
 * stored ticket and store id are prepended to the caller's values, and no source field is sent.
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.BondBillBean;
import com.quaviren.wsc.newhomepage.bean.WithdrawalInfoBean;
import com.quaviren.wsc.newhomepage.contract.StoreEarningsContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class StoreEarningModel implements StoreEarningsContract.Model {
    @Override
    public Observable<BaseObjectBean<BondBillBean>> getbondBill(int type, int page, String startTime, String stopTime) {
        // type and page go out as decimal text, so page 2 is sent as "2". startTime and stopTime
        // are passed on unformatted.
        return RetrofitClient.getInstance().getApi()
                .getBondBill(Constant.ticket, Constant.store_id, type, page, startTime, stopTime);
    }

    @Override
    public Observable<BaseObjectBean<WithdrawalInfoBean>> getWithdrawalInfo(String wholesaleId) {
        // wholesaleId is a String here, while WithdrawalModel.applyWithdrawal takes it as an int.
        return RetrofitClient.getInstance().getApi()
                .getWithdrawalInfo(Constant.ticket, Constant.store_id, wholesaleId);
    }
}
