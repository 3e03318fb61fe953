/*
 * Requests a QR-code collection from the server with the shared pay parameters and turns the reply
 * into PayListener calls. The reply is parsed into a SweepQRCodeVo. Error "0" with data is
 * success. Error "1" with a message is a failure shown in a one-button dialog. Error "3" means the
 * customer has not paid yet and opens a waiting dialog that looks up the order. Any other reply is
 * read for a message and reported as a failure. The progress dialog opened before the request is
 * hidden on every callback path.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.SweepQRCodeVo;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.alert.MyDialog;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.data.PayParams;
import com.quaviren.wsc.utils.pay.dialog.PayWaitingDialog;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AliPay extends BasePay {


    public AliPay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
    }

    public void pay(String pay_code) {
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.SEND_QR_CODE_ALIPAY);
        showProgressDialog();
        HashMap<String, String> hashMap = PayParams.getPayParams();
        HttpUtils.getInstance().Post(activity, url, hashMap, true, new XuRequestCallback<String>(String.class, true) {
            @Override
            public void OnSuccess(String result, String msg) {
                ResultManager<SweepQRCodeVo> resultManager = new ResultManager<SweepQRCodeVo>();
                List<SweepQRCodeVo> sweepQRCodeVos = resultManager.resolveEntity(SweepQRCodeVo.class, result, "扫一扫收款（微信）");
                // Only the first parsed entity is examined.
                SweepQRCodeVo sweepQRCodeVo = sweepQRCodeVos.get(0);
                // Success needs error "0" and non-null data; the listener then gets the order id,
                // goods price, pay type and pay time from that data.
                if (sweepQRCodeVo != null && sweepQRCodeVo.getError().equals("0") && sweepQRCodeVo.getData() != null) {
                    SweepQRCodeVo.SweepQRCodeVoDetails details = sweepQRCodeVo.getData();
                    payListener.success(details.getOrderid(), details.getGoodsprice(), details.getPaytype(), details.getPaytime());
                    hideProgressDialog();
                } else {
                    if (sweepQRCodeVo!=null&&sweepQRCodeVo.getError().equals("1") && sweepQRCodeVo.getMsg() != null) {
                        // The failure goes to the listener with a null code and message, and the
                        // server's message is shown in the dialog instead.
                        payListener.fail(null, null);
                        hideProgressDialog();
                        final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                        mDialog.setTextTitle(activity.getResources().getString(R.string.dialog_wenxintishi));
                        mDialog.setTextContent(sweepQRCodeVo.getMsg());
                        mDialog.setOnlyOk(true);
                        mDialog.setOnResultListener(new MyDialog.OnResultListener() {

                            @Override
                            public void Ok() {
                                mDialog.dismiss();
                            }

                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }  else if (sweepQRCodeVo!=null&&sweepQRCodeVo.getError().equals("3")){//等待
                        payListener.waiting();
                        // The out_trade_no from the reply keys the waiting dialog's order lookup.
                        String out_trade_no = sweepQRCodeVo.getData().getOut_trade_no();
                        //等待支付
                        ShowWaitPay(out_trade_no);
                        ToastTools.showToast(activity,"等待用户支付,请自行确认付款状态");
                    }else {
                        String msg1 = "服务器返回异常!";
                        // The body did not parse into the entity, so read error and msg from the
                        // raw JSON; error "3" still means waiting and returns once the progress
                        // dialog is hidden.
                        if (sweepQRCodeVo == null) {
                            JsonObject json = new JsonParser().parse(result).getAsJsonObject();
                            //error 3
                            String err = json.has("error") ? json.get("error").getAsString() : "";
                            if("3".equals(err)){//等待
                                payListener.waiting();
                                ToastTools.showToast(activity,"等待用户支付,请自行确认付款状态");
                                hideProgressDialog();
                                return;
                            }
                            payListener.fail(null, null);
                            try {
                                // If the raw JSON has no usable msg, msg1 keeps its default text.
                                msg1 = json.get("msg").getAsString();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            ToastTools.showShort(activity, msg1);
                            hideProgressDialog();
                        } else {
                            // An entity whose error is not handled above reports its own error and
                            // msg. For example, error "1" with no msg lands here as fail("1",
                            // null).
                            String code = null;
                            try {
                                msg1 = sweepQRCodeVo.getMsg();
                                code = sweepQRCodeVo.getError();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            payListener.fail(code, msg1);
                            hideProgressDialog();
                        }
                    }
                }
                // Runs after every branch, so the dialog is hidden even where a branch did not
                // hide it, such as the waiting case.
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(ArrayList<String> list) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // Network or request failures pass the callback's error code and message straight
                // through.
                hideProgressDialog();
                payListener.fail(errorCode, errorMsg);
            }
        });
    }

    /**
     * Shows a waiting dialog for the order and starts its order search. A later success is
     * forwarded to the listener and then fetches print info for the same order, while backing out
     * reports cancle.
     */
    private void ShowWaitPay(String orderNo) {
        PayWaitingDialog dialog = new PayWaitingDialog(activity, R.style.MyDialog, orderNo);
        dialog.setWaitePayListener(new PayWaitingDialog.WaitePayListener() {
            @Override
            public void onSuccess(String orderId, String price, String payType, String payTime) {
                payListener.success(orderId, price, payType, payTime);
                //打印
                getPrintInfo(orderNo);
            }

            @Override
            public void onBackOut() {
                payListener.cancle();
            }
        });
        dialog.show();
        dialog.SearchOrder();
    }

}
