/*
 * Shows a bottom-anchored form for one product, with price and quantity fields prefilled from the
 * caller. It reports either the entered values or a cancel through a single callback. getMyDialog
 * stores the arguments and sets the layout; the first show runs onCreate, which fills the views
 * and attaches the two button listeners. It keeps no shared flag and edits no list.
 */
package com.quaviren.wsc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.ToastTools;

/**
 * Bottom dialog for one product's price and quantity, prefilled with cusPrice and cusNum.
 */
public class PurchaseDialog extends Dialog {
    /**
     * Set only by getMyDialog; while it is null, show and onWindowFocusChanged do nothing.
     */
    private Context context;
    private String name;
    private String price;
    private String num;
    private String cusPrice;
    private String cusNum;
    private SettingDialogCallBack settingDialogCallBack;

    public PurchaseDialog(Context context, int theme) {
        super(context, theme);
    }

    //非单例
    public static PurchaseDialog getMyDialog(Context cont, String name, String price, String num,String cusPrice,String cusNum) {
        PurchaseDialog myDialog = new PurchaseDialog(cont, R.style.app_dialog);
        myDialog.context = cont;
        myDialog.name = name;
        myDialog.price = price;
        myDialog.num = num;
        myDialog.cusPrice = cusPrice;
        myDialog.cusNum = cusNum;
        myDialog.setContentView(R.layout.dialog_purchase);
        // The attributes are changed in place before the first show: full width, height fitting
        // the content, anchored at the bottom.
        WindowManager.LayoutParams wl = myDialog.getWindow()
                .getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(false);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    private void initUI() {
        EditText ed_price = findViewById(R.id.ed_price);
        // A null or empty cusPrice leaves the field blank, and confirm then refuses until a price
        // is typed.
        ed_price.setText(cusPrice);
        TextView numBtn = findViewById(R.id.num_);
        EditText ed_num = findViewById(R.id.ed_num);
        ed_num.setText(cusNum);
        TextView confirmBtn = findViewById(R.id.confirm_);
        TextView cancle = findViewById(R.id.cancle_);
        TextView pName = findViewById(R.id.purchase_title);
        TextView pPrice = findViewById(R.id.purchase_price);
        pName.setText(name);
        pPrice.setText(price);
        // num_ serves only as a stock label here and gets no click listener.
        numBtn.setText("库存：" + num + "件");
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty. For example, price "15" with an empty quantity
                // shows a prompt and sends nothing. The text is passed as typed, with no numeric
                // check.
                if (!TextUtils.isEmpty(ed_price.getText().toString()) && !TextUtils.isEmpty(ed_num.getText().toString())) {
                    settingDialogCallBack.onActionClick("1", ed_price.getText().toString(), ed_num.getText().toString());
                } else {
                    ToastTools.showShort(context, "请先完善团购信息");
                }

            }
        });
        // Cancel goes through the same callback with flag "0" and two empty strings; the dialog is
        // not dismissed here.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //关闭
                settingDialogCallBack.onActionClick("0", "", "");
            }
        });
    }

    @Override
    public void show() {
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Any loss of window focus closes the dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (null == context) {
            return;
        }
        if (!hasFocus) {
            //dialog消失
            dismiss();
        }

    }

    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    public interface SettingDialogCallBack {
        /**
         * flag is "1" for confirm or "0" for cancel. price and quantity are both empty on cancel.
         */
        void onActionClick(String flag, String price, String quantity);
    }
}
