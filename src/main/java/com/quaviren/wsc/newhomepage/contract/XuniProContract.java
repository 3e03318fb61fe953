/*
 * Covers write-off: getWriteOffInfo looks up a code and yields a BaseObjectBean-wrapped
 * HXCardBean, while confirmWriteOff sends a physicalId with the card numbers as one string and
 * yields a bare ComfirmWriteOffBean. The View has one callback for each.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.ComfirmWriteOffBean;
import com.quaviren.wsc.newhomepage.bean.HXCardBean;

import io.reactivex.rxjava3.core.Observable;

public interface XuniProContract {
    interface Model {
        Observable<BaseObjectBean<HXCardBean>> getWriteOffInfo(String code);

        Observable<ComfirmWriteOffBean> confirmWriteOff(String physicalId, String cardNoArr);
    }

    interface View extends BaseView {
        void onGetWriteOffInfo(HXCardBean bean);

        void onConfirmWriteOff(ComfirmWriteOffBean bean);
    }

    interface Presenter {
        void getWriteOffInfo(String code);

        void confirmWriteOff(String physicalId, String cardNoArr);
    }
}
