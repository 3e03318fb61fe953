/*
 * Declares loading and saving of fan level names. The list arrives as a wrapped FensiLevelBean. A
 * save sends every level in one levelArr string, and its raw reply goes to onSaveLevel.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.FensiLevelBean;

import io.reactivex.rxjava3.core.Observable;

public interface FensiNickContract {
    interface Model {
        Observable<BaseObjectBean<FensiLevelBean>> getFansLevelList();

        /**
         * Returns a raw BaseObjectBean. The View gets err_code and err_msg together, not an
         * unwrapped payload.
         */
        Observable<BaseObjectBean> saveLevel(String levelArr);
    }

    interface View extends BaseView {
        void onGetFansLevelList(FensiLevelBean bean);

        void onSaveLevel(BaseObjectBean bean);
    }

    interface Presenter {
        void getFansLevelList();

        void saveLevel(String levelArr);
    }
}
