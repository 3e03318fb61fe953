/*
 * Loads the associated anchor's info: getAnchorInfo passes the model's Observable to the inherited
 * request helper, together with a lambda that hands the reply to the view's onGetAnchorInfo.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.AssAnContract;
import com.quaviren.wsc.newhomepage.model.AssAnModel;

/**
 * Presenter for the associated anchor.
 */
public class AssAnPresenter extends BasePresenter<AssAnContract.View> implements AssAnContract.Presenter {

    private AssAnContract.Model model = new AssAnModel();

    @Override
    public void getAnchorInfo() {
        request(model.getAnchorInfo(), msg -> mView.onGetAnchorInfo(msg));
    }
}
