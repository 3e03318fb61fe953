/*
 * Serves the store earnings screen: getbondBill requests one page of the bond bill for a type and
 * time range, and getWithdrawalInfo requests the withdrawal info of a wholesaleId. Each passes the
 * model's Observable to the inherited request helper, with a lambda forwarding the reply to the
 * view.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.StoreEarningsContract;
import com.quaviren.wsc.newhomepage.model.StoreEarningModel;

/**
 * Presenter for the store's bond bill and its withdrawal info.
 */
public class StoreEarningsPresenter extends BasePresenter<StoreEarningsContract.View> implements StoreEarningsContract.Presenter {

    private StoreEarningsContract.Model model = new StoreEarningModel();

    @Override
    public void getbondBill(int type, int page, String startTime, String stopTime) {
        request(model.getbondBill(type, page, startTime, stopTime), msg -> mView.onGetbondBill(msg));
    }

    @Override
    public void getWithdrawalInfo(String wholesaleId) {
        request(model.getWithdrawalInfo(wholesaleId), msg -> mView.onGetWithdrawalInfo(msg));
    }
}
