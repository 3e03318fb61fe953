/*
 * Declares the comment-draw detail screen. The Model can fetch both anchor lives and draw winners,
 * each paged by keyword and page. Presenter and View cover only the draw winners.
 */
package com.quaviren.wsc.newhomepage.contract;

import com.quaviren.wsc.newhomepage.base.BaseView;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface LiveDrawDetailContract {
    interface Model {
        /**
         * Has no Presenter or View counterpart in this contract.
         */
        Observable<BaseObjectBean<AnchorLiveBean>> getAnchorLive(String keyword, int page);

        /**
         * Uses the same keyword and page as getAnchorLive, with liveId and drawId added after
         * them.
         */
        Observable<BaseObjectBean<DrawDetailBean>> getDrawDetail(String keyword, int page, String liveId, String drawId);
    }

    interface View extends BaseView {
        void onGetDrawDetail(DrawDetailBean bean);
    }

    interface Presenter {
        void getDrawDetail(String keyword, int page, String liveId, String drawId);
    }
}
