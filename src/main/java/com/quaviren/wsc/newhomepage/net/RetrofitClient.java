package com.quaviren.wsc.newhomepage.net;

import com.google.gson.JsonParser;
import com.quaviren.wsc.constants.RequestUrlConsts;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static RetrofitClient instance;

    /**
     * A refusal carries its message as err_msg text, which Gson cannot read into the reply's bean:
     * the message then becomes the request's error, so the screen shows the server's words.
     */
    private static final Converter.Factory REFUSALS = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, ?> gson = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> {
                String text = body.string();
                try {
                    return gson.convert(ResponseBody.create(body.contentType(), text));
                } catch (RuntimeException e) {
                    throw new IOException(JsonParser.parseString(text).getAsJsonObject().get("err_msg").getAsString(), e);
                }
            };
        }
    };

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
                    .addConverterFactory(REFUSALS)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return api;
    }
}
