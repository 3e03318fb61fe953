/*
 * Starts a card payment on the POS terminal selected by Constant.posType, then tells the server
 * the order was paid. getOrder fetches the order and keeps its number, total and add time in
 * fields. It hands them to LKLPay for type 1001 or to FYPay for type 1002. NotifyChangeOrderStatu
 * later posts the stored order number with a transaction id, so getOrder must have succeeded
 * first. closeAccount is a static helper that opens a settlement screen in an external app with
 * request code 8.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.offline.ReturnOrderInfo;
import com.quaviren.wsc.entity.offline.UnionPayOrderInfoVo;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PosPay extends BasePay {

    /**
     * Set by getOrder and read by NotifyChangeOrderStatu; they stay null if no order has been
     * fetched.
     */
    private String str_lklorderno;
    private String str_lklordermoney;
    private String str_lklordertime;
    /**
     * Both delegates share this object's activity and listener, so their failures reach the same
     * PayListener.
     */
    private LKLPay lklPay;
    private FYPay fyPay;

    public PosPay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
        this.lklPay = new LKLPay(activity,payListener);
        this.fyPay = new FYPay(activity,payListener);
    }

    /**
     * Request code 8 separates settlement results in the caller's onActivityResult;
     * isPrintSettleTicket is sent as the string "false", not a boolean.
     */
    public static void closeAccount(AppCompatActivity activity){
        Log.e("***startFY***","使用结算");
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.fuyousf.android.fuious","com.fuyousf.android.fuious.MainActivity");
        intent.setComponent(componentName);
        intent.putExtra("transName", "微信银行卡结算");
        intent.putExtra("isPrintSettleTicket", "false");
        activity.startActivityForResult(intent, 8);

    }

    /**
     * 通过订单号获取订单信息
     */
    public void getOrder(String ordernum) {
        // err_code "0" means the order was found; any other code toasts err_msg when present and
        // reports failure with that code.
        showProgressDialog();
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.GET_ORDER_info);
        HashMap<String, String> hashMap = HttpUtils.getParams();
        hashMap.put("order_no", ordernum);
        HttpUtils.getInstance().Post(activity, url, hashMap, false, new XuRequestCallback<String>(String.class, true) {
            @Override
            public void OnSuccess(String result, String msg) {
                Log.e("result is", "" + result);
                JsonParser jsonParser = new JsonParser();
                JsonObject resultobj = jsonParser.parse(result).getAsJsonObject();
                String err_code = resultobj.get("err_code").getAsString();
                if (err_code.equals("0")) {
                    ResultManager<UnionPayOrderInfoVo> manager = new ResultManager<>();
                    List<UnionPayOrderInfoVo> entities = manager.resolveEntity(UnionPayOrderInfoVo.class, result, "获取订单信息接口");
                    // Assumes at least one entity was resolved; an empty list throws here.
                    UnionPayOrderInfoVo orderinfo = entities.get(0);
                    str_lklorderno = orderinfo.getOrder().getOrder_no();
                    str_lklordermoney = orderinfo.getOrder().getTotal();
                    str_lklordertime = orderinfo.getOrder().getAdd_time();
                    // A posType other than 1001 or 1002 starts no payment and reports nothing,
                    // though the progress dialog is still hidden below.
                    switch (Constant.posType){
                        case 1001://拉卡拉
                            Log.e("拉卡拉订单金额", "OnSuccess: " + str_lklordermoney);
                            lklPay.StartLklPayPage(1, str_lklordermoney, str_lklorderno, str_lklordertime);
                            break;
                        case 1002://富友
                            // Unlike the LKLPay call, this passes only the order number and total,
                            // with no pay type or time.
                            fyPay.startFY(str_lklorderno,str_lklordermoney);
                            break;
                    }
                } else {
                    if (resultobj.has("err_msg")) {
                        ToastTools.showShort(activity, resultobj.get("err_msg").toString());
                    }
                    payListener.fail(err_code, null);
                }
                // Hides the dialog after both branches; StartLklPayPage also hides it after
                // launching.
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(ArrayList<String> list) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                payListener.fail(errorCode,msg);
                hideProgressDialog();
            }
        });
    }

    /**
     * 回调通知更改订单信息
     */
    public void NotifyChangeOrderStatu(String bank_card_number) {
        // bank_card_number is sent as transaction_id. order_no comes from the last getOrder, so
        // call this only after getOrder has stored an order.
        showProgressDialog();
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.NOTYFY_LKLPAY);
        HashMap<String, String> hashMap = HttpUtils.getParams();
        hashMap.put("order_no", str_lklorderno);
        hashMap.put("transaction_id", bank_card_number);
        hashMap.put("pay_type", "swipe_card");
        HttpUtils.getInstance().Post(activity, url, hashMap,new XuRequestCallback<String>(String.class, true) {
            @Override
            public void OnSuccess(String result, String msg) {
                Log.e("result is", "" + result);
                ResultManager<ReturnOrderInfo> manager = new ResultManager<>();
                List<ReturnOrderInfo> entities = manager.resolveEntity(ReturnOrderInfo.class, result, "获取订单信息接口");
                ReturnOrderInfo orderinfo = entities.get(0);
                if (orderinfo != null) {
                    // The server's error field only decides between a log line and a toast; the
                    // success report below follows in either case.
                    if (orderinfo.getError().equals("0")) {
                        Log.e("orderid", "刷新成功---" + str_lklorderno);
                    } else if (orderinfo.getMsg() != null) {
                        ToastTools.showShort(activity, orderinfo.getMsg());
                    }
                }
                // Both POS types report the stored number, total and add time with the same
                // card-swipe label.
                if(Constant.posType == 1001){
                    payListener.success(str_lklorderno, str_lklordermoney, "刷卡支付", str_lklordertime);
                }
                if(Constant.posType == 1002){
                    payListener.success(str_lklorderno, str_lklordermoney, "刷卡支付", str_lklordertime);
                }
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(ArrayList<String> list) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                hideProgressDialog();
                ToastTools.showToast(activity, msg);
                if(Constant.posType == 1001){
                    payListener.success(str_lklorderno, str_lklordermoney, "拉卡拉刷卡支付", str_lklordertime);
                }
                if(Constant.posType == 1002){
                    payListener.success(str_lklorderno, str_lklordermoney, "富友刷卡支付", str_lklordertime);
                }
            }
        });
    }


}
