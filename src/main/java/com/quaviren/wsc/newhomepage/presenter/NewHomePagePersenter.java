package com.quaviren.wsc.newhomepage.presenter;

import com.quaviren.wsc.newhomepage.base.BasePresenter;
import com.quaviren.wsc.newhomepage.contract.NewHomePageContract;
import com.quaviren.wsc.newhomepage.model.NewHomePageModel;

/**
 * Presenter for the home page: the store message and the store's physical stores. Each call shows
 * loading until its stream ends.
 */
public class NewHomePagePersenter extends BasePresenter<NewHomePageContract.View> implements NewHomePageContract.Presenter {

    //get the contract's model
    private NewHomePageContract.Model model=new NewHomePageModel();

    @Override
    public void getStoreMessage(String type) {
        request(model.getStoreMessage(type), msg -> mView.onGetStoreSelect(msg));
    }

    @Override
    public void getphysicalStore(String type) {
        request(model.getphysicalStore(type), msg -> mView.onGetphysicalStore(msg));
    }
}
