/*
 * Lists the physical stores that the server returns for Constant.user_type and turns a tapped row
 * into a choice. initData posts to the store-physical address and appends the reply's stores to
 * the list the adapter was built on. A tap marks the row, writes the store ids into Constant,
 * opens the screen picked by the TYPE extra and closes this screen. The list must be filled before
 * any tap, since choose reads the store by the tapped position.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.offline.OfflineMainActivity;
import com.quaviren.wsc.adapter.offline.StorePyhsicalAdapter;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.offline.StorePyhsical;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.service.APPRestClient;
import com.quaviren.wsc.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店: the store's physical stores; the pick becomes Constant.store_id/physical_id and the
 * screen of TYPE opens (0 订单管理, 1 订单核销, 2 零售收银).
 */
public class PhysicalStoreSelectActivity extends BABaseActivity {
    /**
     * Intent extra key for the screen to open after the pick; a missing or unknown value opens
     * nothing, but the screen still closes.
     */
    public static final String TYPE = "PhysicalStoreSelectActivity.TYPE";
    /**
     * The adapter was handed this same list, so rows appear by adding to it and calling
     * notifyDataSetChanged.
     */
    private final List<StorePyhsical.StorePhysicalListBean> stores = new ArrayList<>();
    private StorePyhsicalAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_physical_store_select;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.physical_store_select);
        RecyclerView rv = findViewById(R.id.rv_physical_store);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StorePyhsicalAdapter(stores, new StorePyhsicalAdapter.OnEventClick() {
            @Override
            public void onItemClick(int position) {
                // Marks the row as selected and redraws before choose finishes the screen.
                adapter.SetSelect(position);
                adapter.notifyDataSetChanged();
                choose(stores.get(position));
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        RequestParams params = APPRestClient.getRequestParams();
        // The user type decides which physical stores the server returns.
        params.addBodyParameter("type", Constant.user_type);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.STORE_PHYSICAL(), params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideProgressDialog();
                // The first resolved entity is used; a null entity or a null store list leaves the
                // screen empty with no message.
                StorePyhsical vo = new ResultManager<StorePyhsical>().resolveEntity(StorePyhsical.class, responseInfo.result, "门店").get(0);
                if (vo != null && vo.getStore_physical() != null) {
                    stores.addAll(vo.getStore_physical());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    private void choose(StorePyhsical.StorePhysicalListBean store) {
        // These globals are set before any of the next screens starts, so those screens can read
        // them.
        Constant.store_id = store.getStore_id();
        Constant.physical_id = store.getQuaviren_id();
        // Example: TYPE 2 opens the retail cashier with the store name as extra "name", while -1
        // (extra missing) matches no case.
        switch (getIntent().getIntExtra(TYPE, -1)) {
            case 0:
                startActivity(new Intent(activity, OrderManageActivity.class));
                break;
            case 1:
                ARouter.getInstance().build("/app/activity_ddhx").navigation();
                break;
            case 2:
                startActivity(new Intent(activity, OfflineMainActivity.class).putExtra("name", store.getName()));
                break;
        }
        // Finishes in every case, so going back from the opened screen skips this list.
        finish();
    }
}
