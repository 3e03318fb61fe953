// Stand-in for the shop server (not served): live rooms (list, create, edit, start code).
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import static shopstub.Request.str;

final class LiveApi {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private LiveApi() {
    }

    static void register(ShopServer s) {
        // type 1: not started and live; 2: ended. The account's lives as anchor or assistant, latest start first.
        s.on("store_user/get_live_list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("lives")) {
                JsonObject live = e.getAsJsonObject();
                boolean ended = live.get("status").getAsInt() == 2;
                if (("2".equals(r.get("type")) == ended) && isMine(live, str(r.account, "uid"))) {
                    mine.add(live);
                }
            }
            mine.sort((a, b) -> str(b, "start_time").compareTo(str(a, "start_time")));
            int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                list.add(row(s, mine.get(i)));
            }
            JsonObject msg = new JsonObject();
            msg.add("list", list);
            msg.addProperty("next_page", page >= 1 && page * PAGE_SIZE < mine.size());
            msg.add("has_live_connection", s.data.get("has_live_connection"));
            msg.add("live_manage_announcement", s.data.get("live_manage_announcement"));
            return ShopServer.ok(msg);
        });

        s.on("store_user/get_live_edit_info", r -> {
            JsonObject live = anchorsLive(s, r);
            if (live == null) {
                return ShopServer.fail(1, "直播不存在");
            }
            JsonObject msg = new JsonObject();
            for (String f : new String[]{"title", "live_type", "description", "product_show", "has_guest",
                    "has_invitation_code", "invitation_code"}) {
                msg.addProperty(f, str(live, f));
            }
            msg.addProperty("cover_img", s.url(str(live, "cover_img")));
            msg.addProperty("start_time", String.valueOf(LocalDateTime.parse(str(live, "start_time"), TIME)
                    .atZone(ZoneId.systemDefault()).toEpochSecond()));
            JsonArray tags = new JsonArray();
            for (JsonElement id : live.getAsJsonArray("tagids")) {
                tags.add(s.find("live_tags", "id", id.getAsString()));
            }
            msg.add("tags", tags);
            JsonArray assistants = new JsonArray();
            for (JsonElement e : live.getAsJsonArray("assistant")) {
                JsonObject a = new JsonObject();
                a.addProperty("uid", str(e.getAsJsonObject(), "uid"));
                a.addProperty("u_nickname", str(e.getAsJsonObject(), "nickname"));
                assistants.add(a);
            }
            msg.add("assistant", assistants);
            JsonArray products = new JsonArray();
            for (JsonElement e : live.getAsJsonArray("products")) {
                JsonObject p = product(s, s.find("live_products", "product_id", str(e.getAsJsonObject(), "product_id")));
                p.addProperty("quantity", str(e.getAsJsonObject(), "quantity"));
                products.add(p);
            }
            msg.add("products", products);
            return ShopServer.ok(msg);
        });

        // Three readers: the live form takes anchor + assistant + next_page, the anchor centre the
        // same profile at the top level, a merchant's associated-anchor page (avatar, nickname,
        // phone) the profile of its store's associated anchor. Profile: the account's own fields
        // over anchor_profiles.
        s.on("store_user/get_anchor_info", r -> {
            JsonObject account = r.account;
            // a merchant or a live assistant sees the anchor linked to the store
            if ("0".equals(str(account, "user_type")) || "3".equals(str(account, "user_type"))) {
                JsonObject link = s.find("associated_anchors", "store_id", r.get("store_id"));
                if (link == null) {
                    return ShopServer.fail(1, "暂无关联主播");
                }
                account = s.find("accounts", "uid", str(link, "uid"));
            }
            String uid = str(account, "uid");
            JsonObject profile = s.find("anchor_profiles", "uid", uid);
            JsonObject anchor = profile == null ? new JsonObject() : profile.deepCopy();
            for (String f : new String[]{"nickname", "avatar", "phone", "idcode", "cover_img", "anchor_tag", "anchorintro",
                    "anchordesctitle"}) {
                if (account.has(f)) {
                    anchor.add(f, account.get(f));
                }
            }
            anchor.addProperty("avatar", s.url(str(anchor, "avatar")));
            anchor.addProperty("cover_img", s.url(str(anchor, "cover_img")));
            anchor.addProperty("uid", Integer.parseInt(uid));
            int ended = 0;
            for (JsonElement e : s.data.getAsJsonArray("lives")) {
                if (str(e.getAsJsonObject(), "anchor_id").equals(uid) && e.getAsJsonObject().get("status").getAsInt() == 2) {
                    ended++;
                }
            }
            anchor.addProperty("live_num", String.valueOf(ended));
            JsonArray assistants = new JsonArray();
            JsonObject store = r.store();
            for (JsonElement e : s.data.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if ("3".equals(str(a, "user_type")) && store != null && a.getAsJsonArray("store_ids").contains(store.get("store_id"))
                        && str(a, "nickname").contains(r.get("keyword"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("uid", str(a, "uid"));
                    row.addProperty("u_nickname", str(a, "nickname"));
                    assistants.add(row);
                }
            }
            JsonObject msg = anchor.deepCopy();
            msg.add("anchor", anchor);
            msg.add("assistant", assistants);
            msg.addProperty("next_page", false);
            return ShopServer.ok(msg);
        });

        s.on("store_user/get_live_tag", r -> {
            JsonObject msg = new JsonObject();
            msg.add("tagids", s.data.get("live_tags"));
            return ShopServer.ok(msg);
        });

        // live_id empty creates a live of the account; otherwise the anchor's not yet started live changes.
        s.on("store_user/save_live", r -> {
            JsonObject live;
            if (r.get("live_id").isEmpty()) {
                live = null;
            } else {
                live = anchorsLive(s, r);
                if (live == null) {
                    return ShopServer.fail(1, "直播不存在");
                }
                if (live.get("status").getAsInt() != 0) {
                    return ShopServer.fail(1, "直播已开始，不能编辑");
                }
            }
            if (r.get("title").trim().isEmpty()) {
                return ShopServer.fail(1, "直播标题不能为空");
            }
            try {
                LocalDateTime.parse(r.get("start_time"), TIME);
            } catch (DateTimeParseException e) {
                return ShopServer.fail(1, "请选择开播时间");
            }
            if ("1".equals(r.get("has_invitation_code")) && r.get("invitation_code").trim().isEmpty()) {
                return ShopServer.fail(1, "请输入邀请码");
            }
            JsonObject store = r.store();
            JsonArray products = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.get("products").isEmpty() ? "[]" : r.get("products")).getAsJsonArray()) {
                JsonObject p = s.find("live_products", "product_id", str(e.getAsJsonObject(), "product_id"));
                if (p == null || !str(p, "store_id").equals(str(store, "store_id"))) {
                    return ShopServer.fail(1, "商品不存在");
                }
                JsonObject chosen = new JsonObject();
                chosen.addProperty("product_id", str(p, "product_id"));
                chosen.addProperty("quantity", str(e.getAsJsonObject(), "quantity"));
                products.add(chosen);
            }
            JsonArray assistants = new JsonArray();
            for (JsonElement uid : JsonParser.parseString(r.get("assistant").isEmpty() ? "[]" : r.get("assistant")).getAsJsonArray()) {
                JsonObject a = s.find("accounts", "uid", uid.getAsString());
                if (a == null || !"3".equals(str(a, "user_type"))) {
                    return ShopServer.fail(1, "助理不存在");
                }
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(a, "uid"));
                row.addProperty("nickname", str(a, "nickname"));
                assistants.add(row);
            }
            JsonArray tagids = new JsonArray();
            for (String id : r.get("tagids").split(",")) {
                if (s.find("live_tags", "id", id) != null) {
                    tagids.add(id);
                }
            }
            if (live == null) {
                live = new JsonObject();
                int id = 0;
                for (JsonElement e : s.data.getAsJsonArray("lives")) {
                    id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
                }
                live.addProperty("id", String.valueOf(id + 1));
                live.addProperty("store_id", str(store, "store_id"));
                live.addProperty("anchor_id", str(r.account, "uid"));
                live.addProperty("nickname", str(r.account, "nickname"));
                live.addProperty("avatar", str(r.account, "avatar"));
                live.addProperty("end_time", "");
                live.addProperty("status", 0);
                live.addProperty("start_code", "");
                s.data.getAsJsonArray("lives").add(live);
            }
            for (String f : new String[]{"title", "description", "start_time", "cover_img", "live_type", "product_show",
                    "has_guest", "has_invitation_code", "invitation_code"}) {
                live.addProperty(f, r.get(f).trim());
            }
            live.add("products", products);
            live.add("assistant", assistants);
            live.add("tagids", tagids);
            JsonObject msg = row(s, live);
            msg.addProperty("msg", r.get("live_id").isEmpty() ? "创建成功" : "修改成功");
            return ShopServer.ok(msg);
        });

        // the image under multipart part "file"; err_msg is its address
        s.on("attachment/upload", r -> {
            String saved = r.files.get("file");
            if (saved == null) {
                return ShopServer.fail(1, "请选择图片");
            }
            return ShopServer.ok(new JsonPrimitive(s.url("files/" + saved)));
        });

        s.on("live/check_accept_live", r -> {
            JsonObject live = byStartCode(s, r.get("code"));
            if (live == null || !str(live, "anchor_id").isEmpty()) {
                return ShopServer.fail(1, live == null ? "开播码不存在" : "该开播码已被使用");
            }
            JsonObject store = s.find("stores", "store_id", str(live, "store_id"));
            JsonObject msg = new JsonObject();
            msg.addProperty("account_image", s.url(str(store, "logo")));
            msg.addProperty("account_name", str(store, "name"));
            msg.addProperty("start_time", str(live, "start_time"));
            msg.addProperty("title", str(live, "title"));
            return ShopServer.ok(msg);
        });

        // the code's room becomes the account's to start
        s.on("live/accept_live", r -> {
            JsonObject live = byStartCode(s, r.get("code"));
            if (live == null || !str(live, "anchor_id").isEmpty()) {
                return ShopServer.fail(1, live == null ? "开播码不存在" : "该开播码已被使用");
            }
            live.addProperty("anchor_id", str(r.account, "uid"));
            live.addProperty("nickname", str(r.account, "nickname"));
            live.addProperty("avatar", str(r.account, "avatar"));
            return ShopServer.ok(new JsonPrimitive("接受成功"));
        });

        // the store's products not yet in the live (all of them without a live)
        s.on("store_user/get_add_products", r -> {
            JsonObject live = r.get("live_id").isEmpty() ? null : s.find("lives", "id", r.get("live_id"));
            JsonObject store = r.store();
            List<JsonObject> free = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("live_products")) {
                JsonObject p = e.getAsJsonObject();
                if (store != null && str(p, "store_id").equals(str(store, "store_id")) && !inLive(live, str(p, "product_id"))) {
                    free.add(p);
                }
            }
            int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(free.size(), page * PAGE_SIZE); i++) {
                list.add(product(s, free.get(i)));
            }
            JsonObject msg = new JsonObject();
            msg.add("list", list);
            msg.addProperty("next_page", page >= 1 && page * PAGE_SIZE < free.size());
            msg.addProperty("total", String.valueOf(free.size()));
            return ShopServer.ok(msg);
        });
    }

    private static boolean isMine(JsonObject live, String uid) {
        if (str(live, "anchor_id").equals(uid)) {
            return true;
        }
        for (JsonElement a : live.getAsJsonArray("assistant")) {
            if (str(a.getAsJsonObject(), "uid").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** The live of the live_id parameter, if the account is its anchor. */
    private static JsonObject anchorsLive(ShopServer s, Request r) {
        JsonObject live = s.find("lives", "id", r.get("live_id"));
        return live != null && str(live, "anchor_id").equals(str(r.account, "uid")) ? live : null;
    }

    private static JsonObject byStartCode(ShopServer s, String code) {
        return code.isEmpty() ? null : s.find("lives", "start_code", code);
    }

    private static boolean inLive(JsonObject live, String productId) {
        if (live != null) {
            for (JsonElement e : live.getAsJsonArray("products")) {
                if (str(e.getAsJsonObject(), "product_id").equals(productId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A live as a list row. */
    private static JsonObject row(ShopServer s, JsonObject live) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "anchor_id", "live_type", "title", "nickname", "start_time", "invitation_code"}) {
            o.addProperty(f, str(live, f));
        }
        o.add("status", live.get("status"));
        o.addProperty("cover_img", s.url(str(live, "cover_img")));
        o.addProperty("avatar", s.url(str(live, "avatar")));
        JsonArray assistants = new JsonArray();
        for (JsonElement e : live.getAsJsonArray("assistant")) {
            JsonObject a = new JsonObject();
            a.addProperty("nickname", str(e.getAsJsonObject(), "nickname"));
            assistants.add(a);
        }
        o.add("assistant", assistants);
        return o;
    }

    private static JsonObject product(ShopServer s, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"product_id", "name", "price", "quantity"}) {
            o.addProperty(f, str(p, f));
        }
        o.addProperty("image", s.url(str(p, "image")));
        return o;
    }
}
