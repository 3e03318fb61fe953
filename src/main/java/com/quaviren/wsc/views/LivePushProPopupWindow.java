/*
 * Runs the in-live product panel. The constructor wires the adapter and two tabs, then loads the
 * store tab. load records the open tab, marks it selected, shows progress through
 * IAnchorProManager and requests one of the two lists. Its callback refills the single shared list
 * that the adapter and every row action index into. Each row action calls a LiveController method
 * with this live's id and the reload callback. reload toasts the reply and, on success, loads
 * whichever tab is open.
 */
package com.quaviren.wsc.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAssistantProRvAdapInLive;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveProList;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's products of the running live: tab "直播间商品" (all, each can be shown) and tab
 * "展示中" (shown ones: hide, pin, explain, flash price). "添加商品" opens the add window.
 */
public class LivePushProPopupWindow extends PopupWindow {

    public interface IAddPro {
        void showProWindow();
    }

    private final Activity context;
    private final LiveController controller;
    private final String liveId;
    private final IService.IAnchorProManager iAnchorProManager;
    private final LiveAssistantProRvAdapInLive adap;
    private final View llEmptyView;
    private final TextView tabStore, tabShow;
    /**
     * Shared with the adapter and every row handler. load clears and refills this instance in
     * place, so a position from the adapter indexes the rows it shows.
     */
    private List<ProLive> list = new ArrayList<>();
    /**
     * The open tab. reload and the load callback both read it, so an action refreshes the tab the
     * user is on.
     */
    private int itemType = LiveAssistantProRvAdapInLive.itemStore;
    private IAddPro iAddPro;

    public LivePushProPopupWindow(Activity activity, LiveController controller, String liveId, boolean live_type,
                                  IService.IAnchorProManager iAnchorProManager) {
        context = activity;
        this.controller = controller;
        this.liveId = liveId;
        this.iAnchorProManager = iAnchorProManager;
        View view = LayoutInflater.from(activity).inflate(R.layout.popuwin_live_push_pro, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        tabStore = view.findViewById(R.id.tv_pro_tab_store);
        tabShow = view.findViewById(R.id.tv_pro_tab_show);
        RecyclerView rv = view.findViewById(R.id.rv);
        // live_type is only handed to the adapter; this window does not read it.
        adap = new LiveAssistantProRvAdapInLive(list, activity, live_type);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adap);
        // The handlers read the reload field at tap time. As a field initializer, it is already
        // set when the constructor body runs, even though it is declared further down.
        adap.setLiveProClick(new LiveAssistantProRvAdapInLive.LiveAssistantClick() {
            @Override
            public void goHide(int position) {
                // Hide and show share showLivePro: "0" hides the product and "1" shows it.
                controller.showLivePro(liveId, list.get(position).getProduct_id(), "0", reload);
            }

            @Override
            public void goTop(int position) {
                controller.biuLivePro(liveId, list.get(position).getProduct_id(), reload);
            }

            @Override
            public void startIntro(int position) {
                ProLive pro = list.get(position);
                // Toggles explaining: a product with teach_status 1 is sent "-1", and any other
                // status sends "1".
                controller.introPro(liveId, pro.getProduct_id(), pro.getTeach_status() == 1 ? "-1" : "1", reload);
            }

            @Override
            public void changeCanSale(int position) {
                ProLive pro = list.get(position);
                EditText quantity = new EditText(context);
                quantity.setInputType(InputType.TYPE_CLASS_NUMBER);
                quantity.setHint(R.string.room_pro_can_sale);
                // OK sends the trimmed text, which can be empty. Cancel sends nothing.
                new AlertDialog.Builder(context).setTitle(R.string.room_pro_can_sale).setView(quantity)
                        .setPositiveButton(R.string.room_ok, (d, w) ->
                                controller.changeProQuantity(liveId, pro.getProduct_id(), quantity.getText().toString().trim(), reload))
                        .setNegativeButton(R.string.room_cancel, null).show();
            }

            @Override
            public void changePrice(int position) {
                ProLive pro = list.get(position);
                // A product with price_status 1 has its price setting switched off at once, with
                // "0" and an empty price and no dialog. Any other status opens a dialog asking for
                // the new price.
                if (pro.getPrice_status() == 1) {
                    controller.changeProPrice(liveId, pro.getProduct_id(), "0", "", reload);
                    return;
                }
                EditText price = new EditText(context);
                // The decimal flag admits a point, as in 19.9. The number class alone would allow
                // digits only.
                price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                price.setHint(R.string.room_pro_price);
                new AlertDialog.Builder(context).setTitle(R.string.room_pro_price).setView(price)
                        .setPositiveButton(R.string.room_ok, (d, w) ->
                                controller.changeProPrice(liveId, pro.getProduct_id(), "1", price.getText().toString().trim(), reload))
                        .setNegativeButton(R.string.room_cancel, null).show();
            }

            @Override
            public void show(int position) {
                controller.showLivePro(liveId, list.get(position).getProduct_id(), "1", reload);
            }

            @Override
            public void startRecord(int position) {
                ProLive pro = list.get(position);
                // Any recorder status other than "0" is passed as true: "1" gives true and "0"
                // gives false.
                controller.recordPro(liveId, pro.getProduct_id(), !"0".equals(pro.getRecorderStatus()), reload);
            }

            @Override
            public void clearKc(int position) {
                controller.clearKc(liveId, list.get(position).getProduct_id(), reload);
            }
        });
        // A tab click reloads from the server even when that tab is already open.
        tabStore.setOnClickListener(v -> load(LiveAssistantProRvAdapInLive.itemStore));
        tabShow.setOnClickListener(v -> load(LiveAssistantProRvAdapInLive.itemShow));
        view.findViewById(R.id.btn_pro_manager_add).setOnClickListener(v -> {
            if (iAddPro != null) {
                iAddPro.showProWindow();
            }
        });
        view.findViewById(R.id.btn_pro_manager_close).setOnClickListener(v -> dismiss());
        // itemType starts as the store tab, so the panel opens on 直播间商品.
        load(itemType);
    }

    public void setiAddPro(IAddPro iAddPro) {
        this.iAddPro = iAddPro;
    }

    /** Answers an action: toast, then the open tab again. */
    private final IService.ILiveTip reload = new IService.ILiveTip() {
        @Override
        public void onSuccess(String msg) {
            ToastTools.showToast(context, msg);
            // Reloads the tab open now, which may differ from the tab open when the action was
            // sent.
            load(itemType);
        }

        @Override
        public void onFailure(String msg) {
            ToastTools.showToast(context, msg);
        }
    };

    private void load(int type) {
        // Stored before the request; the callback passes itemType to the adapter when the reply
        // arrives.
        itemType = type;
        tabStore.setSelected(type == LiveAssistantProRvAdapInLive.itemStore);
        tabShow.setSelected(type == LiveAssistantProRvAdapInLive.itemShow);
        // Both branches of the callback hide the progress again.
        iAnchorProManager.showProgress();
        IService.ILiveProList callback = new IService.ILiveProList() {
            @Override
            public void onSuccess(LiveProList data) {
                iAnchorProManager.hideProgress();
                // Cleared in place. A reply with a null list leaves the tab empty and shows the
                // empty view.
                list.clear();
                if (data.getList() != null) {
                    list.addAll(data.getList());
                }
                adap.setList(list, itemType);
                llEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                iAnchorProManager.hideProgress();
                ToastTools.showToast(context, msg);
            }
        };
        // The shown tab uses getLiveProListShow; any other type, the store tab included, uses
        // getLiveProListHie.
        if (type == LiveAssistantProRvAdapInLive.itemShow) {
            controller.getLiveProListShow(liveId, callback);
        } else {
            controller.getLiveProListHie(liveId, callback);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, whether from the close button, an outside touch or code, after
        // the window is gone.
        iAnchorProManager.onDismiss();
    }
}
