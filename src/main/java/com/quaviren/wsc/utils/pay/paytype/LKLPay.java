/*
 * Fetches an order from the server by its number and passes its total, number and add time to an
 * external card-payment activity that is launched by explicit component. pay posts the order
 * number and checks err_code. On "0" it stores the order fields and calls StartLklPayPage.
 * StartLklPayPage formats the amount, fills a Bundle and starts the activity with request code 1,
 * so the payment result arrives in the host activity's onActivityResult rather than here. Request
 * and launch failures are reported to the PayListener.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.offline.UnionPayOrderInfoVo;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.service.ResultManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LKLPay extends BasePay {

    /**
     * Order fields copied from the last successful GET_ORDER_info response in pay; they stay null
     * until one arrives.
     */
    private String str_lklorderno;
    private String str_lklordermoney;
    private String str_lklordertime;

    public LKLPay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
    }

    /**
     * Opens the progress dialog and leaves it open on the success path, where StartLklPayPage
     * hides it after launching; the error and failure branches hide it here.
     */
    public void pay(String ordernum) {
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
                // err_code is read with getAsString, so a numeric 0 and a string "0" both pass the
                // check below; a response without err_code throws here.
                String err_code = resultobj.get("err_code").getAsString();
                if (err_code.equals("0")) {
                    ResultManager<UnionPayOrderInfoVo> manager = new ResultManager<>();
                    List<UnionPayOrderInfoVo> entities = manager.resolveEntity(UnionPayOrderInfoVo.class, result, "获取订单信息接口");
                    // Assumes resolveEntity returned at least one entity; an empty list throws
                    // here.
                    UnionPayOrderInfoVo orderinfo = entities.get(0);
                    str_lklorderno = orderinfo.getOrder().getOrder_no();
                    str_lklordermoney = orderinfo.getOrder().getTotal();
                    str_lklordertime = orderinfo.getOrder().getAdd_time();
                    Log.e("拉卡拉订单金额", "OnSuccess: " + str_lklordermoney);
                    // payType 1 keeps the swipe-card settings in StartLklPayPage, and the order's
                    // add time is sent as the time stamp.
                    StartLklPayPage(1, str_lklordermoney, str_lklorderno, str_lklordertime);
                } else {
                    if (resultobj.has("err_msg")) {
                        ToastTools.showShort(activity, resultobj.get("err_msg").toString());
                    }
                    hideProgressDialog();
                    payListener.fail(err_code, null);
                }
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
     * The amount is parsed before the try block, so a non-numeric orderMoney throws
     * NumberFormatException to the caller instead of reaching payListener.fail.
     */
    public void StartLklPayPage(int payType, String orderMoney, String order_no, String paystr) {
        BigDecimal bd = new BigDecimal(orderMoney);
        // Two decimals with half-up rounding: "12.345" becomes "12.35" and "5" becomes "5.00"; amt
        // carries this text.
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        String posmoney = bd.toString();
        if (posmoney.equals("0.00")) {
        }

        Log.e("pos的金额：", "" + posmoney);
        //支付
        try {
            // Because the component is explicit, a device without that package or activity makes
            // startActivityForResult throw ActivityNotFoundException, which is handled below.
            ComponentName componentName = new ComponentName("com.lkl.cloudpos.payment",
                    "com.lkl.cloudpos.payment.activity.MainMenuActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);

            Bundle bundle = new Bundle();
            bundle.putString("msg_tp", "0200");
            bundle.putString("pay_tp", "0");
            bundle.putString("proc_tp", "00");
            bundle.putString("proc_cd", "000000");
            bundle.putString("amt", posmoney); //金额 元为单位
            bundle.putString("order_no", "" + order_no);
            bundle.putString("appid", Constant.lklAppid);
            bundle.putString("time_stamp", paystr);
            bundle.putString("order_info", "APP银联刷卡收银");
            bundle.putString("print_info", "APP银联刷卡支付");

            // The defaults above already match payType 1; any other value overwrites pay_tp and
            // proc_cd with the scan settings.
            if (payType == 1) {

                bundle.putString("pay_tp", "0"); //支付方式0刷卡；1：扫码
                bundle.putString("proc_cd", "000000");

            } else {
                bundle.putString("pay_tp", "1"); //支付方式0刷卡；1：扫码
                bundle.putString("proc_cd", "660000");
            }

            intent.putExtras(bundle);
            // Request code 1 is what the host activity's onActivityResult sees for this payment.
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException actNotFoException) {

            payListener.fail(null,"非POS移动端无法使用");
            Log.e("try in catch", "--ActivityNotFoundException-");

        } catch (Exception e) {

            payListener.fail(null, null);

            Log.e("Error!!", "---");
        }
        // Runs whether or not the launch succeeded, closing the dialog opened in pay.
        hideProgressDialog();

    }



}
