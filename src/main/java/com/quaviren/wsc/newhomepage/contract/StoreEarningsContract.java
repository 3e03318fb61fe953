/*
 * Sets out the store earnings screen's two requests: the bond bill, filtered by an int type, a
 * page number and start and stop times as text, and the withdrawal info of one wholesaleId. The
 * Model methods return BaseObjectBean-wrapped Observables, and the View gets the inner beans.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.BondBillBean;
import com.quaviren.wsc.newhomepage.bean.WithdrawalInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface StoreEarningsContract {
    interface Model {
        Observable<BaseObjectBean<BondBillBean>> getbondBill(int type, int page, String startTime, String stopTime);

        Observable<BaseObjectBean<WithdrawalInfoBean>> getWithdrawalInfo(String wholesaleId);
    }

    interface View extends BaseView {
        void onGetbondBill(BondBillBean bean);

        void onGetWithdrawalInfo(WithdrawalInfoBean bean);
    }

    interface Presenter {
        void getbondBill(int type, int page, String startTime, String stopTime);

        void getWithdrawalInfo(String wholesaleId);
    }
}
