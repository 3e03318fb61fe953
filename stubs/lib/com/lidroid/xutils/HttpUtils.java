// Stand-in for xUtils 2 (not served): a small HTTP client on OkHttp for the app's own server.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs each request on OkHttp and posts onSuccess and onFailure to the main thread. Unlike xUtils
 * 2, whose send returns an HttpHandler the caller can use to cancel, this send returns nothing.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Calls onStart at once, runs the request in the background, answers on the main thread. */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        callBack.onStart();
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = params.toRequest(method, url);
        } catch (IllegalArgumentException e) {
            fail(main, callBack, e, e.getMessage());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, callBack, e, e.getMessage());
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    if (!response.isSuccessful()) {
                        fail(main, callBack, null, response.code() + " " + response.message());
                        return;
                    }
                    final ResponseInfo<T> info = new ResponseInfo<>();
                    info.result = (T) text;
                    main.post(() -> callBack.onSuccess(info));
                } catch (IOException e) {
                    fail(main, callBack, e, e.getMessage());
                }
            }
        });
    }

    private static <T> void fail(Handler main, RequestCallBack<T> callBack, Exception cause, String msg) {
        main.post(() -> callBack.onFailure(new HttpException(msg, cause), msg));
    }
}
