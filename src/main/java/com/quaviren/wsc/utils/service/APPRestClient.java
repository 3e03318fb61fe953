package com.quaviren.wsc.utils.service;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.wsc.constants.Constant;

/**
 * The HTTP client of the app's own server. Every request carries the session (ticket) and the
 * chosen store.
 */
public class APPRestClient {
    private static final HttpUtils httpUtils = new HttpUtils();

    public HttpUtils getHttpClient() {
        return httpUtils;
    }

    public static RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("ticket", Constant.ticket);
        params.addBodyParameter("store_id", Constant.store_id);
        return params;
    }
}
