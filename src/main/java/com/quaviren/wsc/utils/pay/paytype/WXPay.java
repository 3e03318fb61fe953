/*
 * Sends a scanned-code payment to the server and turns the reply into PayListener calls. pay posts
 * the shared PayParams, and the response's error field picks the branch. "0" with data reports
 * success. "1" with a message reports failure and shows the message in a dialog. "3" reports
 * waiting and opens a PayWaitingDialog through ShowWaitPay, which looks up the order by
 * out_trade_no. Anything else reports failure with whatever code and message can be read; when the
 * reply cannot be mapped to SweepQRCodeVo, the raw JSON is read for the same error and msg fields.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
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

public class WXPay extends BasePay {

    public WXPay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
    }

    public void pay(String code) {
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.SEND_QR_CODE_WXPAY);
        //显示等待进度条
        showProgressDialog();
        //连接服务器发送支付信息
        HashMap<String, String> payParams = PayParams.getPayParams();
        // Logs the full request parameters as JSON before sending.
        Log.e("***微信支付上传参数***",new Gson().toJson(payParams));
        HttpUtils.getInstance().Post(activity, url, payParams, true,new XuRequestCallback<String>(String.class,true) {
            @Override
            public void onFailure(String errorCode, String msg) {
                hideProgressDialog();
                payListener.fail(errorCode,msg);
            }

            @Override
            public void OnSuccess(String result,String msg) {
                ResultManager<SweepQRCodeVo> resultManager = new ResultManager<>();
                List<SweepQRCodeVo> list = resultManager.resolveEntity(SweepQRCodeVo.class, result, "扫一扫收款（微信）");
                // Assumes resolveEntity returned a non-empty list; a null first element falls
                // through to the raw-JSON branch below.
                SweepQRCodeVo vo = list.get(0);
                if(vo != null && vo.getError().equals("0") && vo.getData() != null){//如果支付成功，返回SweepQRCodeVo
                    SweepQRCodeVo.SweepQRCodeVoDetails details = vo.getData();
                    payListener.success(details.getOrderid(), details.getGoodsprice(), details.getPaytype(), details.getPaytime());
                    hideProgressDialog();
                } else if(vo != null && vo.getError().equals("1")&& vo.getMsg() != null){//如果支付失败，返回SweepQRCodeVo
                    // Failure is reported with a null code and message; the server text appears
                    // only in the dialog.
                    payListener.fail(null,null);
                    hideProgressDialog();
                    final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                    mDialog.setTextTitle(activity.getResources().getString(R.string.dialog_wenxintishi));
                    mDialog.setTextContent(vo.getMsg());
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
                }else if(vo != null && vo.getError().equals("3")){//如果用户支付中，返回SweepQRCodeVo
                    payListener.waiting();
                    // Status 3 must carry data, because out_trade_no is the key that
                    // PayWaitingDialog searches with.
                    String out_trade_no = vo.getData().getOut_trade_no();
                    ShowWaitPay(out_trade_no);
                    ToastTools.showToast(activity,"等待用户支付,请自行确认付款状态");
                } else {
                    String msg1 = "服务器返回异常!";
                    String code = null;
                    if(vo == null){
                        //如果没有返回期望对象，则直接判断异常
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jobj = jsonParser.parse(result).getAsJsonObject();
                        // A missing error field becomes "", which takes the failure branch.
                        String error = jobj.has("error") ? jobj.get("error").getAsString() : "";
                        if("3".equals(error)){
                            payListener.waiting();
                            ToastTools.showToast(activity,"等待用户支付,请自行确认付款状态");
                            hideProgressDialog();
                            // Returns early without a waiting dialog, since there is no
                            // out_trade_no without a parsed object.
                            return;
                        } else {
                            payListener.fail(null,null);
                            try {
                                // If msg is absent or cannot be read as a string, the default text
                                // stays.
                                msg1 = jobj.get("msg").getAsString();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            ToastTools.showShort(activity, msg1);
                            hideProgressDialog();
                        }
                    } else {
                        // Reached when vo exists but did not match a branch above: error "0"
                        // without data, "1" without a message, or any other code. The vo's own
                        // code and message go to the listener.
                        try {
                            msg1 = vo.getMsg();
                            code = vo.getError();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        payListener.fail(code,msg1);
                        hideProgressDialog();
                    }
                }
                // This final hide also covers the status-3 branch, which does not hide the dialog
                // itself.
                hideProgressDialog();
            }


            @Override
            public void OnSuccess(ArrayList<String> list) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Opens the waiting dialog and starts its order search at once; the dialog's success is
     * forwarded as a payment success and backing out as a cancel.
     */
    private void ShowWaitPay(final String out_trade_no) {
        PayWaitingDialog payWaitingDialog = new PayWaitingDialog(activity, R.style.MyDialog,out_trade_no);
        payWaitingDialog.setWaitePayListener(new PayWaitingDialog.WaitePayListener() {
            @Override
            public void onSuccess(String orderid, String mprice, String paytype, String paytime) {
                payListener.success(orderid,mprice,paytype,paytime);
            }
            @Override
            public void onBackOut() {
                payListener.cancle();
            }
        });
        payWaitingDialog.show();
        payWaitingDialog.SearchOrder();
    }



}
