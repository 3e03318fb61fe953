/*
 * Submits a withdrawal application through the shared Retrofit API, adding the stored ticket and
 * store id.
 */
package com.quaviren.wsc.newhomepage.model;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.bean.WithdrawalBean;
import com.quaviren.wsc.newhomepage.contract.WithdrawalContract;
import com.quaviren.wsc.newhomepage.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class WithdrawalModel implements WithdrawalContract.Model {

    @Override
    public Observable<WithdrawalBean> applyWithdrawal(int wholesaleId, int type, String applyAmount, int source, String bankId, String openingBank, String bankCard, String bankCardUser) {
        // The reply is parsed straight into WithdrawalBean, not wrapped in BaseObjectBean. The
        // eight caller values keep their order in the posted fields.
        return RetrofitClient.getInstance().getApi()
                .applyWithdrawal(Constant.ticket, Constant.store_id, wholesaleId, type, applyAmount, source, bankId, openingBank, bankCard, bankCardUser);
    }

}
