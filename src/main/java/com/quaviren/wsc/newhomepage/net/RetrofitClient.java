package com.quaviren.wsc.newhomepage.net;

import com.quaviren.wsc.constants.RequestUrlConsts;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static RetrofitClient instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private String baseUrl;
    private APIService api;

    private RetrofitClient() {
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * The service is built against the ServiceBaseUrl of the moment and built again when
     * ServiceBaseUrl has changed since.
     */
    public synchronized APIService getApi() {
        if (api == null || !RequestUrlConsts.ServiceBaseUrl.equals(baseUrl)) {
            baseUrl = RequestUrlConsts.ServiceBaseUrl;
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return api;
    }
}
