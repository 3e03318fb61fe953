// Stand-in for the shop server (not served): live data, history, recorded replays.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static shopstub.Request.str;

final class LiveDataApi {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private LiveDataApi() {
    }

    static void register(ShopServer s) {
        // a live's figures: the live (from the live rooms' data), its counts, products, coupons and draws
        s.on("store_user/get_live_data", r -> {
            JsonObject live = s.find("lives", "id", r.get("live_id"));
            if (live == null) {
                return ShopServer.fail(1, "直播不存在");
            }
            JsonObject fig = s.find("live_figures", "live_id", r.get("live_id"));
            if (fig == null) {
                fig = new JsonObject();
            }
            JsonObject l = new JsonObject();
            l.addProperty("id", str(live, "id"));
            l.addProperty("title", str(live, "title"));
            l.addProperty("nickname", str(live, "nickname"));
            l.addProperty("avatar", s.url(str(live, "avatar")));
            JsonArray assistants = live.getAsJsonArray("assistant");
            l.addProperty("assistant_nickname", assistants == null || assistants.size() == 0 ? ""
                    : str(assistants.get(0).getAsJsonObject(), "nickname"));
            // the live room keeps the time the push began; a demo live has only its planned start
            String start = live.has("real_start_time") ? str(live, "real_start_time") : str(live, "start_time");
            String end = str(live, "end_time");
            l.addProperty("real_start_time_str", start);
            l.addProperty("end_time_str", end);
            l.addProperty("live_time_str", start.isEmpty() || end.isEmpty() ? ""
                    : Duration.between(LocalDateTime.parse(start.substring(0, 16), TIME), LocalDateTime.parse(end.substring(0, 16), TIME)).toMinutes() + "分钟");
            for (String f : new String[]{"view_num", "comment_num", "like_num", "live_fans_num"}) {
                l.addProperty(f, fig.has(f) ? str(fig, f) : "0");
            }
            JsonArray coupons = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("live_coupons")) {
                if (str(e.getAsJsonObject(), "live_id").equals(str(live, "id"))) {
                    coupons.add(e);
                }
            }
            JsonObject msg = new JsonObject();
            msg.add("live", l);
            msg.add("live_reward", fig.has("live_reward") ? fig.get("live_reward") : null);
            msg.add("products_data", fig.has("products_data") ? fig.get("products_data") : noProducts());
            msg.add("coupons_data", coupons);
            msg.add("draw_data", fig.has("draw_data") ? fig.get("draw_data") : new JsonArray());
            return ShopServer.ok(msg);
        });

        s.on("store_user/get_record_replay", r -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("record_replays")) {
                if (str(e.getAsJsonObject(), "store_id").equals(str(r.store(), "store_id"))) {
                    mine.add(e);
                }
            }
            int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                list.add(mine.get(i));
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("next_page", page * PAGE_SIZE < mine.size());
            msg.addProperty("wholerecord_num", str(s.data, "record_capacity"));
            msg.addProperty("record_replay_num", String.valueOf(mine.size()));
            msg.addProperty("filesaveday", str(s.data, "record_save_days"));
            msg.add("list", list);
            return ShopServer.ok(msg);
        });

        s.on("store_user/del_live_recordtask", r -> {
            JsonArray all = s.data.getAsJsonArray("record_replays");
            for (int i = 0; i < all.size(); i++) {
                JsonObject rec = all.get(i).getAsJsonObject();
                if (str(rec, "recordid").equals(r.get("recordid")) && str(rec, "live_id").equals(r.get("live_id"))
                        && str(rec, "record_taskid").equals(r.get("record_taskid"))
                        && str(rec, "store_id").equals(str(r.store(), "store_id"))) {
                    all.remove(i);
                    return ShopServer.ok(new JsonPrimitive("删除成功"));
                }
            }
            return ShopServer.fail(1, "录播不存在");
        });
    }

    private static JsonObject noProducts() {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"product_total", "add_order_num", "pay_order_num", "order_pay_money"}) {
            o.addProperty(f, "0");
        }
        return o;
    }
}
