/*
 * Shows a bottom-anchored dialog for one product's SKUs, where a typed price or quantity is
 * applied to every SKU at once and confirm reports all SKUs as a JSON string. getMyDialog stores
 * the arguments and layout, and the first show runs onCreate to bind the views. The buttons then
 * edit the SKU list that the adapter also displays. The static Constant.cancle flag chooses
 * between the canbuy fields and the plain price and quantity fields. Cancel sets it to 1 and
 * confirm resets it to 0, so the choice carries into the next dialog.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.entity.PtInfo;
import com.quaviren.wsc.newhomepage.adapter.IsBookDialogAdapter;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IsBookingDialog extends Dialog {
    /**
     * Set only by getMyDialog. While it is null, show and onWindowFocusChanged do nothing.
     */
    private Context context;
    private String name;
    private String price;
    private String num;
    private List<PtInfo.ErrMsgBean.SkuDataBean> mlist;
    private SettingDialogCallBack settingDialogCallBack;
    private String pId;
    /**
     * Public, and built on the same list object the buttons edit, so rows change once
     * notifyDataSetChanged runs.
     */
    public IsBookDialogAdapter bookDialogAdapter;

    public IsBookingDialog(Context context, int theme) {
        super(context, theme);
    }

    //非单例
    public static IsBookingDialog getMyDialog(Context cont, String name, String price, String num, List<PtInfo.ErrMsgBean.SkuDataBean> mlist, String pId) {
        // Every call creates a new dialog holding its own arguments. A callback must be set
        // before buttons are used.
        IsBookingDialog myDialog = new IsBookingDialog(cont, R.style.app_dialog);
        myDialog.context = cont;
        myDialog.name = name;
        myDialog.pId = pId;
        myDialog.price = price;
        myDialog.num = num;
        myDialog.mlist = mlist;
        myDialog.setContentView(R.layout.dialog_booking);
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
        EditText ed_num = findViewById(R.id.ed_num);
        TextView priceBtn = findViewById(R.id.price_);
        TextView numBtn = findViewById(R.id.nums_);
        TextView confirmBtn = findViewById(R.id.confirm_);
        TextView enough_num = findViewById(R.id.enough_num);
        RecyclerView booking_rv = findViewById(R.id.booking_rv);
        enough_num.setText("库存：" + num + "件");
        TextView cancle = findViewById(R.id.cancle_);
        TextView pName = findViewById(R.id.purchase_title);
        TextView pPrice = findViewById(R.id.purchase_price);
        pName.setText(name);
        pPrice.setText(price);
        booking_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        bookDialogAdapter = new IsBookDialogAdapter(context, mlist);
        booking_rv.setAdapter(bookDialogAdapter);
        // Each SKU becomes an ordered map of product_id, sku_id, quantity and spell_price. With
        // cancle 1 the values come from quantity and price, otherwise from canbuy_num and
        // canbuy_price. For example, with flag 0, canbuy_num "5" and canbuy_price "8" on SKU "s"
        // of product "p", the array holds
        // {"product_id":"p","sku_id":"s","quantity":"5","spell_price":"8"}.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list sends nothing and leaves the flag unchanged; an empty list sends
                // "[]".
                if (null != mlist) {
                    List<Map<String, String>> commonmap = new ArrayList<>();
                    for (int i = 0; i < mlist.size(); i++) {
                        Map<String, String> dmap = new LinkedHashMap<>();
                        if (Constant.cancle == 1) {
                            dmap.put("product_id", pId);
                            dmap.put("sku_id", mlist.get(i).getSku_id());
                            dmap.put("quantity", mlist.get(i).getQuantity());
                            dmap.put("spell_price", mlist.get(i).getPrice());
                            commonmap.add(dmap);
                        } else {
                            dmap.put("product_id", pId);
                            dmap.put("sku_id", mlist.get(i).getSku_id());
                            dmap.put("quantity", mlist.get(i).getCanbuy_num());
                            dmap.put("spell_price", mlist.get(i).getCanbuy_price());
                            commonmap.add(dmap);
                        }
                    }
                    // Reset after the maps are built, so later edits and confirms use the canbuy
                    // fields until cancel is tapped again.
                    Constant.cancle = 0;
                    settingDialogCallBack.onActionClick(new Gson().toJson(commonmap));
                }

            }
        });
        // Reports only through onAction and does not dismiss the dialog itself. Flag 1 switches
        // later price, quantity and confirm actions to the plain price and quantity fields.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                Constant.cancle = 1;
                settingDialogCallBack.onAction();
            }
        });

        // Copies the typed text unchanged into every SKU; an empty field shows a prompt and
        // changes nothing. The flag branch mirrors confirm's, so with flag 0 and "20" typed, every
        // SKU gets canbuy_price "20", and that is what confirm sends as spell_price.
        priceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed_price.getText().toString())) {
                    ToastTools.showShort(context, "请输入价格");
                } else {
                    if (Constant.cancle == 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setCanbuy_price(ed_price.getText().toString());
                        }
                    } else {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setPrice(ed_price.getText().toString());
                        }

                    }

                    bookDialogAdapter.notifyDataSetChanged();
                }

            }
        });

        // Same pattern for quantity: flag 0 writes canbuy_num on every SKU, otherwise quantity.
        numBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed_num.getText().toString())) {
                    ToastTools.showShort(context, "请输入可售量");
                } else {
                    if (Constant.cancle == 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setCanbuy_num(ed_num.getText().toString());
                        }
                    } else {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setQuantity(ed_num.getText().toString());
                        }

                    }

                    bookDialogAdapter.notifyDataSetChanged();
                }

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

    /**
     * onActionClick gets the JSON array built by confirm; onAction is called on cancel.
     */
    public interface SettingDialogCallBack {
        void onActionClick(String mlist);

        void onAction();
    }
}
