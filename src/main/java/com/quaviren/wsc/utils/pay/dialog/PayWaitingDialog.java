/*
 * Cannot be closed by back or outside taps. It ends only when a polled order is found paid or when
 * the cashier's cancel request succeeds. SearchOrder sends one query: a paid answer dismisses the
 * dialog and hands the order details to the listener, and any other answer, including a network
 * failure, schedules the next query through poll. poll stops the cycle once the dialog is no
 * longer showing, and a query answer that arrives after dismissal is ignored.
 */
package com.quaviren.wsc.utils.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.SweepQRCodeVo;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Waits for the customer to pay a micropay order: asks the server for its state every few seconds
 * until it is paid, or until the cashier cancels the order.
 */
public class PayWaitingDialog extends Dialog {
    /**
     * The gap runs from one answer to the next query. Queries never overlap, because the next one
     * is scheduled only from an answer.
     */
    private static final long POLL_MILLIS = 3000;
    private final String outTradeNo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read on success, so it has to be set before a query or the cancel request can succeed.
     */
    private WaitePayListener listener;

    public interface WaitePayListener {
        void onSuccess(String orderid, String mprice, String paytype, String paytime);

        void onBackOut();
    }

    public PayWaitingDialog(Context context, int themeResId, String outTradeNo) {
        super(context, themeResId);
        this.outTradeNo = outTradeNo;
        setContentView(R.layout.dialog_pay_waiting);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_pay_waiting_order)).setText("订单号：" + outTradeNo);
        findViewById(R.id.tv_pay_waiting_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
    }

    public void setWaitePayListener(WaitePayListener listener) {
        this.listener = listener;
    }

    /** Asks for the order's state now and again after each waiting answer. */
    public void SearchOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("out_trade_no", outTradeNo);
        // The true flag makes the callback raw. The whole reply text then arrives in
        // OnSuccess(result, msg) without the err_code check and is parsed by ResultManager
        // instead.
        HttpUtils.getInstance().Post(RequestUrlConsts.getUrl(RequestUrlConsts.SEARCH_LOOPORDER), params, true, new XuRequestCallback<String>(String.class, true) {
            @Override
            public void OnSuccess(String result, String msg) {
                if (!isShowing()) {
                    return;
                }
                // The order counts as paid only when error is "0" and data is present; anything
                // else keeps polling.
                SweepQRCodeVo vo = new ResultManager<SweepQRCodeVo>().resolveEntity(SweepQRCodeVo.class, result, "查询订单").get(0);
                if (vo != null && "0".equals(vo.getError()) && vo.getData() != null) {
                    // Dismissing before notifying makes the isShowing checks stop any query still
                    // in flight.
                    dismiss();
                    SweepQRCodeVo.SweepQRCodeVoDetails d = vo.getData();
                    listener.onSuccess(d.getOrderid(), d.getGoodsprice(), d.getPaytype(), d.getPaytime());
                } else {
                    poll();
                }
            }

            @Override
            public void OnSuccess(ArrayList<String> list) {
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                poll();
            }
        });
    }

    private void poll() {
        if (isShowing()) {
            // A query already scheduled when the dialog closes is still sent. Its answer is then
            // dropped by the isShowing check in OnSuccess, and a failure stops here.
            handler.postDelayed(this::SearchOrder, POLL_MILLIS);
        }
    }

    private void cancelOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("out_trade_no", outTradeNo);
        // Not raw, so err_code decides. Code 0 with a text err_msg closes the dialog and reports
        // the cancel; a failed code or a network failure only shows a toast, and the dialog stays
        // open while polling goes on.
        HttpUtils.getInstance().Post(RequestUrlConsts.getUrl(RequestUrlConsts.CANCEL_ONEORDER), params, true, new XuRequestCallback<String>(String.class) {
            @Override
            public void OnSuccess(String result, String msg) {
                dismiss();
                listener.onBackOut();
            }

            @Override
            public void OnSuccess(ArrayList<String> list) {
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                ToastTools.showShort(getContext(), errorMsg);
            }
        });
    }
}
