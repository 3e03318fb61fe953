/*
 * Declares the three roles of the linked-anchor lookup. The Model returns the wrapped
 * get_anchor_info reply, the Presenter starts the lookup and the View receives the unwrapped
 * AssAnchorBean.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.AssAnchorBean;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

public interface AssAnContract {
    interface Model {
        /**
         * The reply is still wrapped in BaseObjectBean here. onGetAnchorInfo receives only the
         * inner bean.
         */
        Observable<BaseObjectBean<AssAnchorBean>> getAnchorInfo();
    }

    interface View extends BaseView {
        void onGetAnchorInfo(AssAnchorBean bean);
    }

    interface Presenter {
        void getAnchorInfo();
    }
}
