/*
 * Pairs the home page's two requests, the store message and the physical-store info, each chosen
 * by a type string: the Model returns them as BaseObjectBean-wrapped Observables, the Presenter
 * starts them without a result, and the View receives the inner beans.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.entity.physicalstore.PhysicalStoreManagerMsgVo;
import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.StoreMessageBean;

import io.reactivex.rxjava3.core.Observable;

public interface NewHomePageContract {
    interface Model {
        Observable<BaseObjectBean<StoreMessageBean>> getStoreMessage(String type);

        Observable<BaseObjectBean<PhysicalStoreManagerMsgVo>> getphysicalStore(String type);
    }

    interface View extends BaseView {
        /**
         * The store message arrives through onGetStoreSelect, not a method named after
         * getStoreMessage.
         */
        void onGetStoreSelect(StoreMessageBean storeMessageBean);

        void onGetphysicalStore(PhysicalStoreManagerMsgVo vo);
    }

    interface Presenter {
        void getStoreMessage(String type);

        void getphysicalStore(String type);
    }
}
