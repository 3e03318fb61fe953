package com.quaviren.wsc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveListProRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveProList;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播商品: the products of a live (extras liveId, isliving; islivingData from the live data). A live
 * that is on shows its shown products, else all its products, which can be shown or put on top.
 */
public class LiveAssistantActivity extends BABaseActivity implements LiveListProRvAdap.LiveProClick {

    private final LiveController controller = new LiveController();
    /** The adapter's rows: setList keeps the list it is given, and keeps the old one for an empty list. */
    private List<ProLive> products = new ArrayList<>();
    private LiveListProRvAdap adapter;
    private String liveId;
    private boolean isLiving;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.live_assistant_title);
        liveId = getIntent().getStringExtra("liveId");
        isLiving = getIntent().getBooleanExtra("isliving", false);
        TextView info = findViewById(R.id.tv_session);
        info.setVisibility(View.VISIBLE);
        info.setText(getString(R.string.live_assistant_info, liveId, getString(isLiving ? R.string.live_living : R.string.live_not_living)));
        RecyclerView rcv = findViewById(R.id.rcv);
        adapter = new LiveListProRvAdap(products, this);
        adapter.setLiveProClick(this);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        IService.ILiveProList callback = new IService.ILiveProList() {
            @Override
            public void onSuccess(LiveProList data) {
                if (data.getList() != null && !data.getList().isEmpty()) {
                    products = data.getList();
                }
                adapter.setList(data.getList(), isLiving ? LiveListProRvAdap.itemshow : LiveListProRvAdap.itemHide);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(activity, msg);
            }
        };
        if (isLiving) {
            controller.getLiveProListShow(liveId, callback);
        } else {
            controller.getLiveProListHie(liveId, callback);
        }
    }

    /** Shows the server's answer and reloads the list. */
    private final IService.ILiveTip reload = new IService.ILiveTip() {
        @Override
        public void onSuccess(String msg) {
            ToastTools.showShort(activity, msg);
            initData();
        }

        @Override
        public void onFailure(String msg) {
            ToastTools.showShort(activity, msg);
        }
    };

    @Override
    public void biu(View vi, int postion) {
        controller.biuLivePro(liveId, products.get(postion).getProduct_id(), reload);
    }

    @Override
    public void show(View vi, int postion) {
        ProLive product = products.get(postion);
        controller.showLivePro(liveId, product.getProduct_id(), "1".equals(product.getIs_show()) ? "0" : "1", reload);
    }

    /** 讲解: starts explaining the product, or ends the explanation that is running. */
    @Override
    public void startIntro(int postion) {
        ProLive product = products.get(postion);
        controller.introPro(liveId, product.getProduct_id(), product.getTeach_status() == 1 ? "-1" : "1", reload);
    }
}
