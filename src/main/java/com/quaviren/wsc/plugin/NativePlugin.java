/*
 * Lets page JavaScript show and hide a wait panel: both annotated methods are callable from script
 * and post their work to the activity's UI thread, where one lazily created WaitingDialog is
 * reused.
 */
package com.quaviren.wsc.plugin;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.Logs;
import com.quaviren.wsc.utils.WaitingDialog;

/**
 * Native 插件，暴露了几个功能给 js 调用。
 */
public class NativePlugin extends BABasePlugin {

    public static final String NAME = "SysClientJs";

    private Activity activity;
    private WaitingDialog dialog;

    public NativePlugin(Activity activity, WebView webView) {
        this.activity = activity;
    }

    /**
     * 显示loading页面
     */
    @JavascriptInterface
    public synchronized void showWaitPanel() {
        Logs.i("TAG","showWaitPanel开启等待层");
        // JavaScript interface calls arrive on a background thread, so dialog work is posted to
        // the UI thread; synchronized guards only the posting, not the code inside run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    dialog = new WaitingDialog(activity, R.style.WaitingDialogStyle);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                }
                dialog.show();
            }
        });
    }

    /**
     * 关闭loading页面
     */
     @JavascriptInterface
     public synchronized void hideWaitPanel() {
         Logs.i("TAG","hideWaitPanel等待层关闭");
         activity.runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 // Hiding before any show, or hiding twice, does nothing because of the null and
                 // isShowing checks.
                 if (dialog != null && dialog.isShowing()) {
                     dialog.dismiss();
                 }
             }
         });
     }

}
