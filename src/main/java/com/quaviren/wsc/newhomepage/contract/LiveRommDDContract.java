/*
 * Defines the three roles of the anchor-live screen: the Model returns Observables of the lives
 * list and of one live's orders, wrapped in BaseObjectBean; the Presenter takes the same arguments
 * and returns nothing; the View receives the inner bean types through its two callbacks.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveOrderBean;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

public interface LiveRommDDContract {
    interface Model {
        Observable<BaseObjectBean<AnchorLiveBean>> getAnchorLive(String keyword, int page);

        Observable<BaseObjectBean<AnchorLiveOrderBean>> getAnchorLiveOrder(String keyword, int page, String liveId);
    }

    interface View extends BaseView {
        void onGetAnchorLive(AnchorLiveBean bean);

        void onGetAnchorLiveOrder(AnchorLiveOrderBean bean);
    }

    interface Presenter {
        void getAnchorLive(String keyword, int page);

        void getAnchorLiveOrder(String keyword, int page, String liveId);
    }
}
