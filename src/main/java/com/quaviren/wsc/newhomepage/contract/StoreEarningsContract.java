package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.BondBillBean;
import com.quaviren.wsc.newhomepage.bean.WithdrawalInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface StoreEarningsContract {
    interface Model {
        Observable<BaseObjectBean<BondBillBean>> getbondBill(int type, int page, String startTime, String stopTime);

        Observable<BaseObjectBean<WithdrawalInfoBean>> getWithdrawalInfo(String wholesaleId);
    }
}
