package com.quaviren.wsc.utils.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.utils.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a reply into entities. A reply {err_code, err_msg} gives the entities of err_msg (an
 * object gives one, an array one each; String.class gives its text); a failed code or an unreadable
 * reply gives one null. A reply without err_code is one entity itself.
 */
public class ResultManager<T> {
    private static final Gson gson = new Gson();

    public List<T> resolveEntity(Class<T> clazz, String json, String desc) {
        List<T> list = new ArrayList<>();
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject() || !root.getAsJsonObject().has("err_code")) {
                list.add(gson.fromJson(root, clazz));
                return list;
            }
            JsonObject obj = root.getAsJsonObject();
            JsonElement msg = obj.get("err_msg");
            if (clazz == String.class) {
                list.add(clazz.cast(msg.isJsonPrimitive() ? msg.getAsString() : msg.toString()));
            } else if (!"0".equals(obj.get("err_code").getAsString())) {
                list.add(null);
            } else if (msg.isJsonArray()) {
                for (JsonElement element : msg.getAsJsonArray()) {
                    list.add(gson.fromJson(element, clazz));
                }
            } else {
                list.add(gson.fromJson(msg, clazz));
            }
        } catch (Exception e) {
            Logs.e("ResultManager", desc + ": " + e);
            list.clear();
            list.add(null);
        }
        return list;
    }
}
