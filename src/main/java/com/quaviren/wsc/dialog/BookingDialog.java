/*
 * Shows a bottom-anchored dialog listing one product's SKUs. A typed price or quantity can be
 * applied to every SKU at once, and the result is reported as a JSON string. getMyDialog stores
 * the arguments and sets the layout, and the first show runs onCreate to bind the views and
 * listeners. The price and quantity buttons write into the same SKU list the RecyclerView adapter
 * displays, and confirm reads that list back. The static Constant.isCancle flag picks which pair
 * of SKU fields is written and read; cancel sets it to 1 and confirm resets it to 0, so the choice
 * carries into the next dialog.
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
import com.quaviren.wsc.entity.ProList;
import com.quaviren.wsc.newhomepage.adapter.BookDialogAdapter;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom-sheet dialog for setting price and quantity on every SKU of one product.
 */
public class BookingDialog extends Dialog {
    /**
     * Set only by getMyDialog. While it is null, show and onWindowFocusChanged do nothing, so a
     * dialog made with the public constructor alone never appears.
     */
    private Context context;
    private String name;
    private String price;
    private String num;
    /**
     * The same list object is handed to the adapter, so the bulk setters below change what the
     * rows show once notifyDataSetChanged runs.
     */
    private List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist;
    private SettingDialogCallBack settingDialogCallBack;
    private String pId;
    BookDialogAdapter bookDialogAdapter;

    public BookingDialog(Context context, int theme) {
        super(context, theme);
    }

    //非单例
    public static BookingDialog getMyDialog(Context cont, String name, String price, String num, List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist, String pId) {
        // Builds a new dialog holding its own arguments on every call. setSettingDialogCallBack
        // must be called before any button is tapped, because the listeners call it without a null
        // check.
        BookingDialog myDialog = new BookingDialog(cont, R.style.app_dialog);
        myDialog.context = cont;
        myDialog.name = name;
        myDialog.pId = pId;
        myDialog.price = price;
        myDialog.num = num;
        myDialog.mlist = mlist;
        myDialog.setContentView(R.layout.dialog_booking);
        // These attributes are changed in place before the first show: the window spans the full
        // width, wraps its content in height and sits at the bottom of the screen.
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
        // The layout was already set in getMyDialog, so every findViewById in initUI resolves;
        // onCreate itself runs on the first show.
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
        bookDialogAdapter = new BookDialogAdapter(context, mlist);
        booking_rv.setAdapter(bookDialogAdapter);
        // Each SKU becomes one map whose keys keep the order product_id, sku_id, quantity,
        // spell_price, and Gson turns the list into a JSON array. For example, with flag 0 and
        // quantity_two "3", price_two "9.9" on SKU "a" of product "p", the array holds
        // {"product_id":"p","sku_id":"a","quantity":"3","spell_price":"9.9"}.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list sends nothing and leaves the flag unchanged; an empty list sends
                // "[]".
                if (null != mlist) {
                    List<Map<String, String>> commonmap = new ArrayList<>();
                    for (int i = 0; i < mlist.size(); i++) {
                        Map<String, String> dmap = new LinkedHashMap<>();
                        if (Constant.isCancle == 1) {
                            dmap.put("product_id", pId);
                            dmap.put("sku_id", mlist.get(i).getSku_id());
                            dmap.put("quantity", mlist.get(i).getQuantity());
                            dmap.put("spell_price", mlist.get(i).getPrice());
                            commonmap.add(dmap);
                        } else {
                            dmap.put("product_id", pId);
                            dmap.put("sku_id", mlist.get(i).getSku_id());
                            dmap.put("quantity", mlist.get(i).getQuantity_two());
                            dmap.put("spell_price", mlist.get(i).getPrice_two());
                            commonmap.add(dmap);
                        }
                    }
                    // Reset after the maps are built, so the next dialog reads and writes the _two
                    // fields until cancel is pressed again.
                    Constant.isCancle = 0;
                    settingDialogCallBack.onActionClick(new Gson().toJson(commonmap));
                }
            }
        });
        // Reports only through onAction and does not dismiss the dialog itself. Setting the flag
        // to 1 makes later price, quantity and confirm actions use price and quantity instead of
        // the _two fields.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                Constant.isCancle = 1;
                settingDialogCallBack.onAction();
            }
        });

        // Copies the typed text unchanged into every SKU; an empty field shows a prompt and
        // changes nothing. The flag branch mirrors the one in confirm, so the written field is the
        // one sent: with flag 0 and "12" typed, every SKU gets price_two "12".
        priceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed_price.getText().toString())) {
                    ToastTools.showShort(context, "请输入价格");
                } else {
                    if (Constant.isCancle == 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setPrice_two(ed_price.getText().toString());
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

        // Same pattern for quantity: flag 0 writes quantity_two on every SKU, otherwise quantity.
        numBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed_num.getText().toString())) {
                    ToastTools.showShort(context, "请输入可售量");
                } else {
                    if (Constant.isCancle == 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setQuantity_two(ed_num.getText().toString());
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
     * onActionClick receives the JSON array built by confirm; onAction is called when cancel is
     * tapped.
     */
    public interface SettingDialogCallBack {
        void onActionClick(String mlist);

        void onAction();
    }
}
