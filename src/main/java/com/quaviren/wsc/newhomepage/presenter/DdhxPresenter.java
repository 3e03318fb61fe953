/*
 * Fetches the merchant's write-off permissions by passing the model's Observable to the inherited
 * request helper, with a lambda that forwards the result to the view's onGetMerPermission.
 */
package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.DdhxContract;
import com.quaviren.wsc.newhomepage.model.DdhxModel;

/**
 * Presenter for the write-off hub: the merchant's permissions.
 */
public class DdhxPresenter extends BasePresenter<DdhxContract.View> implements DdhxContract.Presenter {

    private DdhxContract.Model model = new DdhxModel();

    @Override
    public void getMerPermission() {
        request(model.getMerPermission(), msg -> mView.onGetMerPermission(msg));
    }
}
