/*
 * Describes the single withdrawal request, in which the Presenter takes the amount as text
 * together with the bank fields and ids. The Model's Observable yields a WithdrawalBean directly,
 * without a BaseObjectBean wrapper, and onApplyWithdrawal receives that bean.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.WithdrawalBean;

import io.reactivex.rxjava3.core.Observable;

public interface WithdrawalContract {
    interface Model {
        Observable<WithdrawalBean> applyWithdrawal(int wholesaleId, int type, String applyAmount, int source, String bankId, String openingBank, String bankCard, String bankCardUser);
    }

    interface View extends BaseView {
        void onApplyWithdrawal(WithdrawalBean bean);
    }

    interface Presenter {
        void applyWithdrawal(int wholesaleId, int type, String applyAmount, int source, String bankId, String openingBank, String bankCard, String bankCardUser);
    }
}
