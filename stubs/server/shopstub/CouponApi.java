// Stand-in for the shop server (not served): live coupons.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static shopstub.Request.str;

/**
 * Serves live coupons kept in s.data's live_coupons. Every lookup goes through ofLive, so a coupon
 * must match both the request's store and its live_id. One route both creates and edits, then
 * rebuilds the validity text; two others switch a coupon on or off and grant or end it.
 */
final class CouponApi {
    /** create_live_coupon numbers the kinds 1 follow, 2 live, 3 share; lists use 1, 3, 4 (index = create number). */
    private static final String[] LIST_CTYPE = {"", "1", "3", "4"};
    /**
     * These fields are overwritten from the request on every create and edit, whether or not they
     * were sent.
     */
    private static final String[] FIELDS = {"name", "face_money", "total_amount", "value_type", "start_time", "end_time",
            "late_value", "late_time_type", "share_count"};

    private CouponApi() {
    }

    static void register(ShopServer s) {
        // the coupons of a live (or, with live_id "", the anchor's own) of one kind, by name
        s.on("store_user/get_coupon_list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("live_coupons")) {
                JsonObject c = e.getAsJsonObject();
                // The keyword is a substring test, so an empty keyword matches every name. live_id
                // must match exactly.
                if (ofLive(r, c) && str(c, "ctype").equals(r.get("ctype")) && str(c, "name").contains(r.get("keyword"))) {
                    list.add(c);
                }
            }
            return ShopServer.onePage("list", list);
        });

        s.on("store_user/get_live_coupon", r -> {
            // Gives null for an unknown id and for a coupon of another store or live, and each
            // route reports both as not found.
            JsonObject c = coupon(s, r);
            return c == null ? ShopServer.fail(1, "优惠券不存在") : ShopServer.ok(c);
        });

        // without coupon_id a new coupon; with it, that coupon changed
        s.on("store_user/create_live_coupon", r -> {
            // The required fields are checked before the kind or the id.
            if (r.get("face_money").isEmpty() || r.get("name").isEmpty() || r.get("total_amount").isEmpty()) {
                return ShopServer.fail(1, "请填写完整的优惠券信息");
            }
            JsonObject c;
            if (r.get("coupon_id").isEmpty()) {
                // ctype must be exactly 1, 2 or 3. For example, ctype 2 is stored as list type "3"
                // through LIST_CTYPE, and entry 0 of that array is never used.
                int kind = r.get("ctype").matches("[123]") ? Integer.parseInt(r.get("ctype")) : 0;
                if (kind == 0) {
                    return ShopServer.fail(1, "优惠券类型错误");
                }
                c = new JsonObject();
                c.addProperty("coupon_id", String.valueOf(nextId(s)));
                c.addProperty("store_id", str(r.store(), "store_id"));
                c.addProperty("live_id", r.get("live_id"));
                c.addProperty("anchor_id", str(r.account, "uid"));
                c.addProperty("ctype", LIST_CTYPE[kind]);
                // A new coupon starts switched off and not granted, with both counters at "0".
                c.addProperty("is_grounding", 0);
                c.addProperty("grant_status", 0);
                c.addProperty("number", "0");
                c.addProperty("used_number", "0");
                s.data.getAsJsonArray("live_coupons").add(c);
            } else {
                // An edit keeps the coupon's kind, store and live, so a ctype sent with it is
                // ignored.
                c = coupon(s, r);
                if (c == null) {
                    return ShopServer.fail(1, "优惠券不存在");
                }
            }
            for (String f : FIELDS) {
                c.addProperty(f, r.get(f));
            }
            // Stored as a number; an empty value gives 0, and "10" gives 10.0.
            c.addProperty("limit_money", Double.parseDouble(r.get("limit_money").isEmpty() ? "0" : r.get("limit_money")));
            // Built after the fields are copied, so the text matches the values saved now.
            c.addProperty("effectivedec", validity(c));
            return ShopServer.ok(new JsonPrimitive(r.get("coupon_id").isEmpty() ? "创建成功" : "修改成功"));
        });

        // a follow or share coupon switched on (1) or off (0)
        s.on("store_user/mdfy_subscribe_coupon_status", r -> {
            JsonObject c = coupon(s, r);
            if (c == null) {
                return ShopServer.fail(1, "优惠券不存在");
            }
            // Any value other than "1" switches the coupon off.
            boolean on = "1".equals(r.get("is_grounding"));
            c.addProperty("is_grounding", on ? 1 : 0);
            return ShopServer.ok(new JsonPrimitive(on ? "已启用" : "已停用"));
        });

        // a live coupon delivered to the room (flag 1) or ended (flag 2)
        s.on("store_user/grant_live_coupon", r -> {
            JsonObject c = coupon(s, r);
            if (c == null) {
                return ShopServer.fail(1, "优惠券不存在");
            }
            if (!r.get("flag").matches("[12]")) {
                return ShopServer.fail(1, "操作错误");
            }
            // flag was checked to be exactly 1 or 2, and is stored as that number.
            c.addProperty("grant_status", Integer.parseInt(r.get("flag")));
            return ShopServer.ok(new JsonPrimitive("1".equals(r.get("flag")) ? "发放成功" : "已结束"));
        });
    }

    private static boolean ofLive(Request r, JsonObject c) {
        return str(c, "store_id").equals(str(r.store(), "store_id")) && str(c, "live_id").equals(r.get("live_id"));
    }

    private static JsonObject coupon(ShopServer s, Request r) {
        JsonObject c = s.find("live_coupons", "coupon_id", r.get("coupon_id"));
        return c != null && ofLive(r, c) ? c : null;
    }

    private static int nextId(ShopServer s) {
        // One more than the largest coupon_id, or 1 when there are none.
        int max = 0;
        for (JsonElement e : s.data.getAsJsonArray("live_coupons")) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "coupon_id")));
        }
        return max + 1;
    }

    /** value_type 0: days/hours after taking it; 1: a date range; 2: until the live ends. */
    private static String validity(JsonObject c) {
        // For example, value_type "0" with late_value "7" reads as valid for 7 days after taking
        // it. Any late_time_type other than "0" counts hours. Any value_type other than "0" or "1"
        // means until the live ends.
        switch (str(c, "value_type")) {
            case "0":
                return "领取后" + str(c, "late_value") + ("0".equals(str(c, "late_time_type")) ? "天" : "小时") + "内有效";
            case "1":
                return str(c, "start_time") + " 至 " + str(c, "end_time");
            default:
                return "至直播结束";
        }
    }
}
