/*
 * Declares the merchant permission lookup: a Model call returning a wrapped MerPermissionBean, a
 * Presenter method with no parameters that starts it, and a View callback that takes the inner
 * bean.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.MerPermissionBean;

import io.reactivex.rxjava3.core.Observable;

public interface DdhxContract {
    interface Model {
        Observable<BaseObjectBean<MerPermissionBean>> getMerPermission();
    }

    interface View extends BaseView {
        /**
         * Receives the bean taken out of the BaseObjectBean that the Model returned.
         */
        void onGetMerPermission(MerPermissionBean bean);
    }

    interface Presenter {
        void getMerPermission();
    }
}
