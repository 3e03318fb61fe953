/*
 * Shared base for the payment types. It holds the Activity and PayListener that subclasses set in
 * their constructors, and a lazily created WaitingDialog. showProgressDialog reuses one dialog per
 * instance, so show and hide calls pair up on the same object. getPrintInfo posts an order id to
 * fetch print info, but only on POS clients.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;

import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.offline.PrintInfoVo;
import com.quaviren.wsc.utils.WaitingDialog;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.listener.PayListener;

import java.util.ArrayList;
import java.util.HashMap;

public class BasePay {

    protected WaitingDialog dialog;
    public Activity activity;
    public PayListener payListener;

    public void showProgressDialog() {
        // Created on first use; a touch outside does not close it, but the back key can.
        if (dialog == null) {
            dialog = new WaitingDialog(activity, R.style.WaitingDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
        dialog.show();
    }

    public void hideProgressDialog() {
        // Hiding when nothing is showing does nothing, so callers may call it more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowDialog() {
        return dialog != null ? dialog.isShowing() : false;
    }

    /**
     * 获取打印信息
     */
    public void getPrintInfo(String order_id) {
        // Returns at once unless the app runs as a POS client, so no request is sent and no dialog
        // is shown.
        if (!Constant.isPosClient) {
            return;
        }
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.GET_PAYPAGE);
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("orderid", order_id);
        showProgressDialog();
        HttpUtils.getInstance().Post(url, hashMap, true, new XuRequestCallback<PrintInfoVo>(PrintInfoVo.class) {

            @Override
            public void OnSuccess(String result, String msg) {

            }

            @Override
            public void OnSuccess(PrintInfoVo offlinePrintInfoVo) {
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(ArrayList<PrintInfoVo> objects) {

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideProgressDialog();
            }
        });
    }
}
