/*
 * Fetches the account's stores and saves the chosen one's fields both in shared preferences and in
 * the Constant globals. It then routes to the new home page and closes. A reply with stores fills
 * the list, and a single store is chosen at once without showing any rows. A reply with no stores
 * shows the server's message instead. The more-than-one flag written on choice records whether
 * stores can be switched and whether the list is shown again.
 */
package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.storelist.StoreListMsgVo;
import com.quaviren.wsc.entity.storelist.StoresVo;
import com.quaviren.wsc.utils.SharedPreferenceUtil;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.service.APPRestClient;
import com.quaviren.wsc.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择店铺: the account's stores; the pick is saved under the keys the login reads, then home
 * opens. An account with one store goes home at once.
 */
public class StoreListActivity extends BABaseActivity {
    /**
     * Adapter rows are added in this list's order, so a tapped position indexes it directly.
     */
    private final List<StoresVo> stores = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.store_list_title);
        ListView lv_stores = findViewById(R.id.lv_stores);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lv_stores.setAdapter(adapter);
        lv_stores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reached only with two or more stores, since a single store is chosen before any
                // rows are added.
                choose(stores.get(position));
            }
        });
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.STORE_LIST(), APPRestClient.getRequestParams(), new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideProgressDialog();
                // An empty or missing store list is treated as an error. The same reply is
                // resolved again as a String to show its message, and no rows are added.
                StoreListMsgVo vo = new ResultManager<StoreListMsgVo>().resolveEntity(StoreListMsgVo.class, responseInfo.result, "店铺列表").get(0);
                if (vo == null || vo.getStores() == null || vo.getStores().isEmpty()) {
                    ToastTools.showShort(activity, new ResultManager<String>().resolveEntity(String.class, responseInfo.result, "店铺列表").get(0));
                    return;
                }
                stores.addAll(vo.getStores());
                // Example: a reply with one store skips the list and goes home; with three stores,
                // all three names are listed and the user must tap one.
                if (stores.size() == 1) {
                    choose(stores.get(0));
                    return;
                }
                for (StoresVo store : stores) {
                    adapter.add(store.getName());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    private void choose(StoresVo store) {
        // Computed from the whole list, not from the pick, so with one store both can_switch_store
        // and list_size_more are false.
        boolean more = stores.size() > 1;
        // The persisted copies survive the process; the Constant fields set below are the values
        // used during this run.
        SharedPreferenceUtil.setInfoToShared("store_id", store.getStore_id());
        SharedPreferenceUtil.setInfoToShared("uid", store.getUid());
        SharedPreferenceUtil.setInfoToShared("name", store.getName());
        SharedPreferenceUtil.setInfoToShared("logo", store.getLogo());
        SharedPreferenceUtil.setInfoToShared("intro", store.getIntro());
        SharedPreferenceUtil.setInfoToShared("url", store.getUrl());
        SharedPreferenceUtil.setInfoToShared("app_store_ok", store.getApp_store_ok());
        SharedPreferenceUtil.setInfoToShared("error_txt", store.getError_txt());
        SharedPreferenceUtil.setInfoToShared("open_platform_applet", store.getOpen_platform_applet());
        SharedPreferenceUtil.setInfoToShared("user_type", store.getUser_type());
        SharedPreferenceUtil.setInfoToShared("can_switch_store", more);
        SharedPreferenceUtil.setInfoToShared("list_size_more", more);
        Constant.store_id = store.getStore_id();
        Constant.uid = store.getUid();
        Constant.user_type = store.getUser_type();
        Constant.open_platform_applet = store.getOpen_platform_applet();
        Constant.canSwitchStore = more;
        // Home opens only after every value above is written, and this screen then finishes so
        // that back does not return here.
        ARouter.getInstance().build("/app/activity_newhomepage").navigation();
        finish();
    }
}
