/*
 * Shows a bottom-anchored list of one product's SKUs and reports which row was tapped, along with
 * that row's SKU id and price. getMyDialog stores the context and list and sets the layout. The
 * first show then runs onCreate, which binds the RecyclerView and forwards the adapter's row
 * callback to the caller's SettingDialogCallBack. A touch outside the dialog closes it.
 */
package com.quaviren.wsc.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.ProList;
import com.quaviren.wsc.newhomepage.adapter.EstDialogAdapter;

import java.util.List;

public class EstablishDialog extends Dialog {
    /**
     * Set only by getMyDialog; while it is null, show does nothing.
     */
    private Context context;
    private SettingDialogCallBack settingDialogCallBack;
    private List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist;
    EstDialogAdapter estDialogAdapter;

    public EstablishDialog(Context context, int theme) {
        super(context, theme);
    }

    //非单例
    public static EstablishDialog getMyDialog(Context cont, List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist) {
        EstablishDialog myDialog = new EstablishDialog(cont, R.style.app_dialog);
        myDialog.context = cont;
        myDialog.mlist = mlist;
        myDialog.setContentView(R.layout.dialog_estab);
        // The attributes are changed in place before the first show: full width, height fitting
        // the content, anchored at the bottom.
        WindowManager.LayoutParams wl = myDialog.getWindow()
                .getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(cont);
        builder.setCancelable(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    private void initUI() {
        RecyclerView rv_ = findViewById(R.id.rv_);
        rv_.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        estDialogAdapter = new EstDialogAdapter(context, mlist);
        rv_.setAdapter(estDialogAdapter);
        // The adapter reports only a row index. This listener maps it to the sku_id and price of
        // that row, which works because the adapter was built on the same list just above.
        estDialogAdapter.setCallBackListener(new EstDialogAdapter.onCallBackListener() {
            @Override
            public void callBack(int position) {
                // position indexes this dialog's mlist. The callback must be set before a row can
                // be tapped.
                settingDialogCallBack.onActionClick(mlist.get(position).getSku_id(), mlist.get(position).getPrice(), position);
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // context is null only for a dialog not built by getMyDialog.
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
     * Receives the tapped row's SKU id, its price and its index in the list given to getMyDialog.
     */
    public interface SettingDialogCallBack {
        //确定
        void onActionClick(String skuid, String price, int position);
    }
}
