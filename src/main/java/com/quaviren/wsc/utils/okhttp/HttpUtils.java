/*
 * One shared instance sends every request through one OkHttpClient. Each form is posted
 * asynchronously, and the outcome is moved to the main thread through a main-looper handler. The
 * two Activity overloads ignore the activity and forward to the Post that takes no Activity. A
 * transport failure reaches callback.onFailure with a null code, while the body of any HTTP reply,
 * whatever its status, goes to callback.deliver for parsing.
 */
package com.quaviren.wsc.utils.okhttp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs to the shop server over OkHttp; the answer reaches the callback on the main thread.
 */
public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpUtils getInstance() {
        return instance;
    }

    /** The session's parameters: ticket and the chosen store. */
    public static HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Read from Constant at each call, so the current ticket and store are used.
        params.put("ticket", Constant.ticket);
        params.put("store_id", Constant.store_id);
        return params;
    }

    public void Post(Activity activity, String url, HashMap<String, String> params, XuRequestCallback<?> callback) {
        // Without the session flag, ticket and store_id are not sent.
        Post(url, params, false, callback);
    }

    public void Post(Activity activity, String url, HashMap<String, String> params, boolean addSession, XuRequestCallback<?> callback) {
        Post(url, params, addSession, callback);
    }

    /** addSession adds the session's parameters (getParams) to params. */
    public void Post(String url, HashMap<String, String> params, boolean addSession, final XuRequestCallback<?> callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (addSession) {
            for (Map.Entry<String, String> e : getParams().entrySet()) {
                body.add(e.getKey(), e.getValue());
            }
        }
        // Caller params are added after the session ones and are not merged with them. Example: a
        // caller ticket with addSession true sends ticket twice. Null values are sent as empty
        // text.
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // The IOException itself is dropped; the callback gets only a fixed message.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(null, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread, because string() blocks on I/O; only
                // the finished text crosses to the main thread.
                final String text = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.deliver(text);
                    }
                });
            }
        });
    }
}
