/*
 * Pages the winners of one comment draw: getDrawDetail hands the model's Observable for a keyword,
 * page, liveId and drawId to the inherited request helper, with a lambda passing the result to the
 * view's onGetDrawDetail.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.LiveDrawDetailContract;
import com.quaviren.wsc.newhomepage.model.LiveDrawDetailModel;

/**
 * Presenter for the comment-draw winners.
 */
public class LiveDrawDetailPresenter extends BasePresenter<LiveDrawDetailContract.View> implements LiveDrawDetailContract.Presenter {

    private LiveDrawDetailContract.Model model = new LiveDrawDetailModel();

    @Override
    public void getDrawDetail(String keyword, int page, String liveId, String drawId) {
        request(model.getDrawDetail(keyword, page, liveId, drawId), msg -> mView.onGetDrawDetail(msg));
    }
}
