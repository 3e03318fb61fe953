package com.quaviren.wsc.utils.okhttp.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * The answer of an HttpUtils request. A raw callback gets the whole reply in OnSuccess(reply,
 * null). Otherwise the reply {err_code, err_msg} is read: a failed code goes to onFailure, an
 * err_msg object to OnSuccess(T), an array to OnSuccess(ArrayList), a text to OnSuccess(reply,
 * text).
 */
public abstract class XuRequestCallback<T> {
    private static final Gson gson = new Gson();
    private final Class<T> clazz;
    private final boolean raw;

    public XuRequestCallback(Class<T> clazz) {
        this(clazz, false);
    }

    public XuRequestCallback(Class<T> clazz, boolean raw) {
        this.clazz = clazz;
        this.raw = raw;
    }

    public abstract void OnSuccess(String result, String msg);

    public void OnSuccess(T t) {
    }

    public abstract void OnSuccess(ArrayList<T> list);

    public abstract void onFailure(String errorCode, String errorMsg);

    public void deliver(String reply) {
        if (raw) {
            OnSuccess(reply, null);
            return;
        }
        String code;
        JsonElement msg;
        try {
            JsonObject obj = JsonParser.parseString(reply).getAsJsonObject();
            code = obj.get("err_code").getAsString();
            msg = obj.get("err_msg");
        } catch (RuntimeException e) {
            onFailure(null, "服务器返回异常!");
            return;
        }
        if (!"0".equals(code)) {
            onFailure(code, msg.getAsString());
        } else if (msg.isJsonObject()) {
            OnSuccess(gson.fromJson(msg, clazz));
        } else if (msg.isJsonArray()) {
            ArrayList<T> list = new ArrayList<>();
            for (JsonElement e : msg.getAsJsonArray()) {
                list.add(gson.fromJson(e, clazz));
            }
            OnSuccess(list);
        } else {
            OnSuccess(reply, msg.getAsString());
        }
    }
}
