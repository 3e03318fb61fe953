package com.quaviren.wsc.controller;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.newhomepage.bean.ConfigBean;
import com.quaviren.wsc.utils.service.APPRestClient;

/**
 * The live and shop requests: each posts its parameters with the session and hands the reply to
 * its callback as a typed bean.
 */
public class LiveController {
    private static final Gson gson = new Gson();

    /** A reply {err_code, err_msg}: ok when err_code is 0. */
    private interface Reply {
        void ok(JsonObject body);

        void fail(String code, String msg);
    }

    private void post(String url, Reply reply, String... keyValues) {
        RequestParams params = APPRestClient.getRequestParams();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.addBodyParameter(keyValues[i], keyValues[i + 1]);
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject body;
                try {
                    body = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                } catch (Exception e) {
                    reply.fail("-1", "数据解析失败");
                    return;
                }
                String code = body.has("err_code") ? body.get("err_code").getAsString() : "-1";
                if ("0".equals(code)) {
                    reply.ok(body);
                } else {
                    reply.fail(code, body.has("err_msg") && body.get("err_msg").isJsonPrimitive() ? body.get("err_msg").getAsString() : "请求失败");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                reply.fail("-1", msg);
            }
        });
    }

    /** 获取配置 (the static get_config field keeps the base it was built with, so the current one is used) */
    public void get_config(IService.IAppConfig callback) {
        post(RequestUrlConsts.getUrl("app.php?c=store&a=get_config"), new Reply() {
            @Override
            public void ok(JsonObject body) {
                callback.onSuccess(gson.fromJson(body, ConfigBean.class));
            }

            @Override
            public void fail(String code, String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
