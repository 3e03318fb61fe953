// Stand-in for the shop server (not served): viewer moderation, announcements, invitations, messages.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

import static shopstub.Request.str;

final class ModerationApi {

    private ModerationApi() {
    }

    static void register(ShopServer s) {
        // the viewers of a live with their mute and kick state (changed by the live room's handlers)
        s.on("store_user/get_user_status_list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("live_viewers")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "live_id").equals(r.get("live_id")) && str(v, "u_nickname").contains(r.get("keyword"))) {
                    list.add(v);
                }
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("total", String.valueOf(list.size()));
            msg.addProperty("online_total", String.valueOf(list.size()));
            msg.addProperty("next_page", false);
            msg.add("list", "1".equals(r.get("page")) ? list : new JsonArray());
            return ShopServer.ok(msg);
        });

        s.on("store_user/get_live_announcement", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("live_announcements")) {
                if (str(e.getAsJsonObject(), "live_id").equals(r.get("live_id"))) {
                    list.add(e);
                }
            }
            JsonObject msg = new JsonObject();
            msg.add("list", list);
            return ShopServer.ok(msg);
        });

        s.on("store_user/save_live_announcement", r -> {
            if (r.get("live_id").isEmpty() || r.get("announcement").trim().isEmpty()) {
                return ShopServer.fail(1, "请输入公告内容");
            }
            JsonArray all = s.data.getAsJsonArray("live_announcements");
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(all.size() + 1));
            a.addProperty("live_id", r.get("live_id"));
            a.addProperty("announcement", r.get("announcement"));
            a.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            a.addProperty("status", "0");
            all.add(a);
            return ShopServer.ok(new JsonPrimitive("添加成功"));
        });

        // switches the announcement on or off
        s.on("store_user/mdfy_live_announcement", r -> {
            JsonObject a = s.find("live_announcements", "id", r.get("id"));
            if (a == null || !str(a, "live_id").equals(r.get("live_id"))) {
                return ShopServer.fail(1, "公告不存在");
            }
            a.addProperty("status", "1".equals(str(a, "status")) ? "0" : "1");
            return ShopServer.ok(new JsonPrimitive("修改成功"));
        });

        // type 0 unread, 1 read
        s.on("store_user/system_msg_list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("system_messages")) {
                if (str(e.getAsJsonObject(), "is_read").equals(r.get("type"))) {
                    list.add(e);
                }
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("count", String.valueOf(list.size()));
            msg.add("list", list);
            return ShopServer.ok(msg);
        });

        // opening a message marks it read
        s.on("store_user/system_msg_detail", r -> {
            JsonObject m = s.find("system_messages", "quaviren_id", r.get("msg_id"));
            if (m == null) {
                return ShopServer.fail(1, "消息不存在");
            }
            m.addProperty("is_read", "1");
            return ShopServer.ok(m);
        });
    }
}
