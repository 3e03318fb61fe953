/*
 * A wrap-sized price dialog for one product. setProfit fills in the name, platform price, allowed
 * range and current selling price. Save sends the trimmed typed price together with that product's
 * id. setInit and setProfit must both run before save is tapped, because the save handler uses the
 * controller, callback and profit they store.
 */
package com.quaviren.wsc.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveProfitMsg;

/**
 * Sets the anchor's selling price of one self-priced product, within the range the platform allows;
 * saving goes through LiveController.saveProfit and reports to the ILiveTip2 given in setInit.
 */
public class LiveProSetPricePopupWindow extends PopupWindow {
    private final TextView name;
    private final TextView range;
    private final EditText price;
    private LiveController controller;
    private IService.ILiveTip2 callback;
    private LiveProfitMsg profit;

    public LiveProSetPricePopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popuwin_set_price, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        name = getContentView().findViewById(R.id.tv_profit_name);
        range = getContentView().findViewById(R.id.tv_profit_range);
        price = getContentView().findViewById(R.id.et_profit_price);
        getContentView().findViewById(R.id.btn_profit_cancel).setOnClickListener(v -> dismiss());
        // Save leaves the window open and sends the field's text trimmed of spaces; only cancel
        // dismisses it here.
        getContentView().findViewById(R.id.btn_profit_save).setOnClickListener(v ->
                controller.saveProfit(profit.getProduct_id(), price.getText().toString().trim(), callback));
    }

    public void setInit(LiveController controller, IService.ILiveTip2 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public void setProfit(LiveProfitMsg profit) {
        this.profit = profit;
        // For example, a product named A with price 9.9 shows "A  平台价￥9.9". The range line joins
        // min_price and max_price the same way.
        name.setText(profit.getName() + "  平台价￥" + profit.getPrice());
        range.setText("售价范围：￥" + profit.getMin_price() + " - ￥" + profit.getMax_price());
        // Prefills the field with the current selling price, so saving without an edit resubmits
        // that price.
        price.setText(profit.getSell_price());
    }
}
