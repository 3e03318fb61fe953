// Stand-in for the shop server (not served): the live room (push, IM, co-host, products, lottery, coupons in the room).
package shopstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMLocalServer;

import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.UUID;

import static shopstub.Request.str;

final class LiveRoomApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** The IM sender of the server's own messages. */
    static final String IM_ADMIN = "administrator";

    private LiveRoomApi() {
    }

    static void register(ShopServer s) {
        s.on("store_user/get_live", r -> {
            JsonObject live = live(s, r);
            return live == null ? ShopServer.fail(1, "直播不存在") : ShopServer.ok(detail(s, r, live));
        });

        s.on("store_user/start_live", r -> {
            JsonObject live = live(s, r);
            if (live == null) {
                return ShopServer.fail(1, "直播不存在");
            }
            if ("2".equals(str(live, "status"))) {
                return ShopServer.fail(1, "直播已结束");
            }
            live.addProperty("status", 1);
            if (!live.has("real_start_time")) {
                live.addProperty("real_start_time", LocalDateTime.now().format(TIME));
            }
            JsonObject room = room(s, str(live, "id"));
            JsonObject anchor = s.find("accounts", "uid", str(live, "anchor_id"));
            TIMLocalServer.createGroup(str(room, "group_id"), str(anchor, "identifier"));
            JsonObject msg = detail(s, r, live);
            msg.addProperty("push_url", stream(s, "rtmp", str(live, "id")));
            msg.addProperty("identifier", str(r.account, "identifier"));
            msg.addProperty("sign", sig(str(r.account, "identifier")));
            return ShopServer.ok(msg);
        });

        // ends the live: it then shows in the history with its figures
        s.on("store_user/drp_live", r -> {
            JsonObject live = live(s, r);
            if (live == null || !"1".equals(str(live, "status"))) {
                return ShopServer.fail(1, "直播未开始");
            }
            String end = LocalDateTime.now().format(TIME);
            String begun = live.has("real_start_time") ? str(live, "real_start_time") : str(live, "start_time").substring(0, 16);
            live.addProperty("status", 2);
            live.addProperty("end_time", end);
            JsonObject room = room(s, str(live, "id"));
            JsonObject fig = new JsonObject();
            fig.addProperty("live_id", str(live, "id"));
            for (String f : new String[]{"view_num", "comment_num", "like_num", "live_fans_num"}) {
                fig.addProperty(f, str(room, f));
            }
            s.data.getAsJsonArray("live_figures").add(fig);
            TIMLocalServer.sendGroupCustom(IM_ADMIN, str(room, "group_id"), "{\"type\":\"live_status\",\"status\":1}");
            JsonObject msg = new JsonObject();
            for (String f : new String[]{"id", "title", "start_time", "real_start_time", "end_time", "store_id", "anchor_id"}) {
                msg.addProperty(f, str(live, f));
            }
            msg.addProperty("live_time_str", Duration.between(LocalDateTime.parse(begun, TIME),
                    LocalDateTime.parse(end, TIME)).toMinutes() + "分钟");
            return ShopServer.ok(msg);
        });

        s.on("store_user/check_alive", r -> {
            JsonObject live = live(s, r);
            if (live == null) {
                return ShopServer.fail(1, "直播不存在");
            }
            room(s, str(live, "id")).addProperty("alive_time", LocalDateTime.now().format(TIME));
            return ShopServer.ok(new com.google.gson.JsonPrimitive("ok"));
        });

        // 32 characters, then the Base64 of the config JSON
        s.on("index/getLiveConfig", r -> {
            JsonObject msg = new JsonObject();
            msg.addProperty("data", UUID.randomUUID().toString().replace("-", "")
                    + Base64.getEncoder().encodeToString(s.data.get("live_config").toString().getBytes(StandardCharsets.UTF_8)));
            return ShopServer.ok(msg);
        });

        s.on("store_user/save_beauty_manager", r -> {
            JsonObject b = beauty(s, str(r.account, "uid"));
            for (String f : new String[]{"beautyStyle", "beautyLevel", "whitenessLevel", "ruddyLevel"}) {
                b.addProperty(f, Integer.parseInt(r.get(f)));
            }
            return ShopServer.ok(new com.google.gson.JsonPrimitive("保存成功"));
        });

        s.on("live_reward/get_reward_list", r -> {
            JsonArray list = rows(s, "live_rewards", r.get("live_id"));
            long total = 0;
            for (JsonElement e : list) {
                total += Long.parseLong(str(e.getAsJsonObject(), "coin_total"));
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("total_reward_coin", String.valueOf(total));
            msg.add("list", list);
            return ShopServer.ok(msg);
        });

        s.on("store_user/get_bullet_chat", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : rows(s, "bullet_chats", r.get("live_id"))) {
                if (str(e.getAsJsonObject(), "uid").equals(r.get("uid"))) {
                    JsonObject item = new JsonObject();
                    item.add("content", e);
                    list.add(item);
                }
            }
            JsonObject v = viewer(s, r.get("live_id"), r.get("uid"));
            JsonObject status = new JsonObject();
            for (String f : new String[]{"id", "speak_status", "spurn_status"}) {
                status.addProperty(f, str(v, f));
            }
            JsonObject msg = new JsonObject();
            msg.add("list", list);
            msg.addProperty("u_fans_level", "1");
            msg.addProperty("u_fans_level_name", "新粉");
            msg.add("user_speak_spurn", status);
            return ShopServer.ok(msg);
        });

        s.on("store_user/nospeakinlive", r -> viewerStatus(s, r, "speak_status", "1", "禁言成功"));
        s.on("store_user/spurnofflive", r -> viewerStatus(s, r, "spurn_status", "1", "已踢出直播间"));
        s.on("store_user/recovery_user_live_status", r -> "speak".equals(r.get("xtype"))
                ? viewerStatus(s, r, "speak_status", "0", "已解除禁言")
                : viewerStatus(s, r, "spurn_status", "0", "已允许进入"));

        // link-mic: the other anchors can be invited
        s.on("mlvb/live_guests", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if ("2".equals(str(a, "user_type")) && !a.equals(r.account)
                        && (str(a, "nickname").contains(r.get("keyword")) || str(a, "phone").contains(r.get("keyword")))) {
                    JsonObject g = new JsonObject();
                    g.addProperty("uid", str(a, "uid"));
                    g.addProperty("avatar", s.url(str(a, "avatar")));
                    g.addProperty("nickname", str(a, "nickname"));
                    g.addProperty("phone", str(a, "phone"));
                    data.add(g);
                }
            }
            JsonObject msg = new JsonObject();
            msg.add("data", "1".equals(r.get("page")) ? data : new JsonArray());
            return ShopServer.ok(msg);
        });

        s.on("mlvb/send_invite", r -> {
            JsonObject live = live(s, r);
            JsonObject guest = s.find("accounts", "uid", r.get("guest_id"));
            if (live == null || !"1".equals(str(live, "status"))) {
                return ShopServer.fail(1, "直播未开始");
            }
            if (guest == null) {
                return ShopServer.fail(1, "嘉宾不存在");
            }
            JsonObject invite = new JsonObject();
            invite.addProperty("live_id", str(live, "id"));
            invite.addProperty("guest_id", str(guest, "uid"));
            invite.addProperty("guest_live_id", String.valueOf(1000 + s.data.getAsJsonArray("room_invites").size() + 1));
            invite.addProperty("status", "0");
            invite.addProperty("picture_type", "0");
            s.data.getAsJsonArray("room_invites").add(invite);
            JsonObject im = new JsonObject();
            im.addProperty("type", "invite_guest");
            im.addProperty("live_id", str(live, "id"));
            im.addProperty("anchor_id", str(live, "anchor_id"));
            im.addProperty("nickname", str(r.account, "nickname"));
            TIMLocalServer.sendUserCustom(IM_ADMIN, str(guest, "identifier"), im.toString());
            JsonObject msg = new JsonObject();
            msg.addProperty("count_down", 30);
            return ShopServer.ok(msg);
        });

        s.on("mlvb/get_invite_live_info", r -> {
            JsonObject invite = invite(s, r.get("live_id"), str(r.account, "uid"));
            JsonObject live = live(s, r);
            if (invite == null || live == null || !"1".equals(str(live, "status"))) {
                return ShopServer.fail(1000, "邀请已失效");
            }
            JsonObject room = room(s, str(live, "id"));
            JsonObject msg = new JsonObject();
            msg.addProperty("live_room_announcement", str(live, "live_room_announcement"));
            msg.addProperty("group_id", str(room, "group_id"));
            msg.addProperty("view_num", Integer.parseInt(str(room, "view_num")));
            msg.addProperty("avatar", s.url(str(live, "avatar")));
            msg.addProperty("nickname", str(live, "nickname"));
            msg.add("pull_url", pull(s, str(live, "id")));
            JsonObject push = new JsonObject();
            push.addProperty("push_url", stream(s, "rtmp", str(invite, "guest_live_id")));
            msg.add("guest_push_url", push);
            msg.addProperty("live_id", Integer.parseInt(str(invite, "guest_live_id")));
            return ShopServer.ok(msg);
        });

        // the guest's side: live_id is the guest's own live
        s.on("mlvb/start_mix_stream", r -> {
            JsonObject invite = s.find("room_invites", "guest_live_id", r.get("live_id"));
            if (invite == null || !"0".equals(str(invite, "status"))) {
                return ShopServer.fail(1000, "邀请已失效");
            }
            JsonObject rtmp = new JsonObject();
            rtmp.addProperty("rtmp_url", stream(s, "rtmp", str(invite, "guest_live_id")));
            return inviteStatus(s, invite, "1", rtmp, "连线成功");
        });

        s.on("mlvb/update_mix_stream", r -> {
            JsonObject invite = invite(s, r.get("live_id"), r.get("guest_id"));
            if (invite == null || !"1".equals(str(invite, "status"))) {
                return ShopServer.fail(1, "未在连线中");
            }
            invite.addProperty("picture_type", r.get("picture_type"));
            return ShopServer.ok(new com.google.gson.JsonPrimitive("切换成功"));
        });

        s.on("mlvb/close_mix_stream", r -> {
            JsonObject invite = s.find("room_invites", "guest_live_id", r.get("live_id"));
            if (invite == null) {
                invite = invite(s, r.get("live_id"), r.get("guest_id"));
            }
            return invite == null ? ShopServer.fail(1, "未在连线中") : inviteStatus(s, invite, "3", null, "已结束连线");
        });

        s.on("mlvb/anchor_cancel_invite", r -> {
            JsonObject invite = invite(s, r.get("live_id"), r.get("guest_id"));
            return invite == null ? ShopServer.fail(1, "邀请不存在") : inviteStatus(s, invite, "4", null, "已取消邀请");
        });

        s.on("mlvb/guest_cancel_invite", r -> {
            JsonObject invite = invite(s, r.get("live_id"), str(r.account, "uid"));
            return invite == null ? ShopServer.fail(1, "邀请不存在") : inviteStatus(s, invite, "2", null, "已拒绝");
        });

        // products of the live
        s.on("store_user/live_goods_add", r -> {
            JsonArray products = JsonParser.parseString(r.get("products").isEmpty() ? "[]" : r.get("products")).getAsJsonArray();
            if (live(s, r) == null || products.size() == 0) {
                return ShopServer.fail(1, "请选择商品");
            }
            JsonArray inLive = live(s, r).getAsJsonArray("products");
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                if (s.find("live_products", "product_id", str(p, "product_id")) == null || product(s, r.get("live_id"), str(p, "product_id")) != null) {
                    continue;
                }
                JsonObject lp = new JsonObject();
                lp.addProperty("product_id", str(p, "product_id"));
                lp.addProperty("quantity", str(s.find("live_products", "product_id", str(p, "product_id")), "quantity"));
                inLive.add(lp);
            }
            return ShopServer.ok(new com.google.gson.JsonPrimitive("添加成功"));
        });

        // activity products: the live's store's group-buys (product_type 1) and bargains (2) not yet in the live
        s.on("live_spellgroup/get_spellgroup_product", r -> {
            JsonArray data = new JsonArray();
            JsonObject live = live(s, r);
            for (int type = 1; live != null && "1".equals(r.get("page")) && type <= 2; type++) {
                for (JsonElement e : s.data.getAsJsonArray(type == 1 ? "spellgroups" : "bargains")) {
                    JsonObject a = e.getAsJsonObject();
                    if (str(a, "store_id").equals(str(live, "store_id")) && product(s, r.get("live_id"), str(a, "product_id")) == null) {
                        JsonObject row = new JsonObject();
                        row.addProperty("product_type", type);
                        row.addProperty("product_id", str(a, "product_id"));
                        row.addProperty("spellgroup_id", str(a, "id"));
                        row.addProperty("name", str(a, "name"));
                        row.addProperty("image", s.url(str(s.find("activity_products", "product_id", str(a, "product_id")), "image")));
                        row.addProperty("price", str(a, type == 1 ? "spell_price" : "bargain_price"));
                        row.addProperty("original_price", str(a, "original_price"));
                        row.addProperty("quantity", str(a, "store_num"));
                        data.add(row);
                    }
                }
            }
            return ShopServer.onePage("data", data);
        });
        s.on("live_spellgroup/push_product", r -> {
            String type = r.get("product_type");
            JsonObject a = "1".equals(type) || "2".equals(type) ? s.find("1".equals(type) ? "spellgroups" : "bargains", "id", r.get("spellgroup_id")) : null;
            JsonObject live = live(s, r);
            if (live == null || a == null || !str(a, "store_id").equals(str(live, "store_id"))) {
                return ShopServer.fail(1, "活动不存在");
            }
            if (product(s, r.get("live_id"), str(a, "product_id")) != null) {
                return ShopServer.fail(1, "商品已在直播间");
            }
            JsonObject lp = new JsonObject();
            lp.addProperty("product_id", str(a, "product_id"));
            lp.addProperty("quantity", str(a, "store_num"));
            lp.addProperty("price", str(a, "1".equals(type) ? "spell_price" : "bargain_price"));
            lp.addProperty("product_type", Integer.parseInt(type));
            live.getAsJsonArray("products").add(lp);
            return ShopServer.ok(new com.google.gson.JsonPrimitive("推送成功"));
        });

        s.on("store_user/get_live_product", r -> products(s, r, false));
        s.on("store_user/get_show_product", r -> products(s, r, true));
        s.on("store_user/show_product", r -> setProduct(s, r, "is_show", "1".equals(r.get("is_show")) ? "1" : "0", "操作成功"));
        s.on("store_user/set_product_top", r -> {
            for (JsonElement e : rows(s, "room_products", r.get("live_id"))) {
                e.getAsJsonObject().addProperty("is_top", "0");
            }
            return setProduct(s, r, "is_top", "1", "置顶成功");
        });
        s.on("tencent_live/set_product_teach", r -> {
            if (!"1".equals(r.get("teach_status")) && !"-1".equals(r.get("teach_status"))) {
                return ShopServer.fail(1, "参数错误");
            }
            return setProduct(s, r, "teach_status", r.get("teach_status"), "1".equals(r.get("teach_status")) ? "开始讲解" : "讲解结束");
        });
        s.on("store_user/sync_product_quantity", r -> {
            JsonObject p = product(s, r.get("live_id"), r.get("product_id"));
            if (p == null) {
                return ShopServer.fail(1, "商品不存在");
            }
            if (!r.get("saleqty").matches("[0-9]+") || Integer.parseInt(r.get("saleqty")) > Integer.parseInt(str(p, "quantity"))) {
                return ShopServer.fail(1, "可售量需在0到总库存之间");
            }
            p.addProperty("saleqty", r.get("saleqty"));
            return ShopServer.ok(new com.google.gson.JsonPrimitive("修改成功"));
        });
        // recording a shown product: record_status "" not recorded, "0" recording, "1" recorded
        s.on("store_user/start_live_record", r -> {
            JsonObject p = product(s, r.get("live_id"), r.get("product_id"));
            if (p == null || !"1".equals(str(live(s, r), "status"))) {
                return ShopServer.fail(1, p == null ? "商品不存在" : "直播未开始");
            }
            return "0".equals(str(p, "record_status")) ? ShopServer.fail(1, "正在录制")
                    : setProduct(s, r, "record_status", "0", "开始录制");
        });
        s.on("store_user/stop_live_record", r -> {
            JsonObject p = product(s, r.get("live_id"), r.get("product_id"));
            return p == null || !"0".equals(str(p, "record_status")) ? ShopServer.fail(1, "未在录制")
                    : setProduct(s, r, "record_status", "1", "录制完成");
        });
        s.on("live_spellgroup/clean_num", r -> {
            JsonObject p = product(s, r.get("live_id"), r.get("product_id"));
            if (p == null || p.get("product_type").getAsInt() == 0) {
                return ShopServer.fail(1, "仅活动商品可清理库存");
            }
            p.addProperty("quantity", "0");
            p.addProperty("saleqty", "0");
            return ShopServer.ok(new com.google.gson.JsonPrimitive("库存已清理"));
        });
        s.on("store_user/sync_product_price", r -> {
            JsonObject p = product(s, r.get("live_id"), r.get("product_id"));
            if (p == null) {
                return ShopServer.fail(1, "商品不存在");
            }
            if ("1".equals(r.get("price_status"))) {
                double price;
                try {
                    price = Double.parseDouble(r.get("price"));
                } catch (NumberFormatException e) {
                    return ShopServer.fail(1, "请输入秒杀价");
                }
                if (price <= 0 || price >= Double.parseDouble(str(p, "price"))) {
                    return ShopServer.fail(1, "秒杀价需低于原价");
                }
                p.addProperty("original_price", str(p, "price"));
                p.addProperty("price", String.format("%.2f", price));
                p.addProperty("price_status", 1);
            } else if (p.get("price_status").getAsInt() == 1) {
                p.addProperty("price", str(p, "original_price"));
                p.addProperty("price_status", 0);
            }
            return ShopServer.ok(new com.google.gson.JsonPrimitive("修改成功"));
        });

        // lottery
        s.on("store_user/draw_list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : rows(s, "live_draws", r.get("live_id"))) {
                if (str(e.getAsJsonObject(), "status").equals(r.get("status"))) {
                    list.add(e);
                }
            }
            return ShopServer.onePage("list", "1".equals(r.get("page")) ? list : new JsonArray());
        });

        s.on("store_user/create_draw", r -> {
            if (live(s, r) == null) {
                return ShopServer.fail(1, "直播不存在");
            }
            if (r.get("name").trim().isEmpty() || !r.get("peo_num").matches("[1-9][0-9]*") || !r.get("duration").matches("[1-9][0-9]*")) {
                return ShopServer.fail(1, "请填写完整的抽奖信息");
            }
            JsonArray all = s.data.getAsJsonArray("live_draws");
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(all.size() + 1));
            d.addProperty("live_id", r.get("live_id"));
            for (String f : new String[]{"name", "rack", "peo_num", "duration"}) {
                d.addProperty(f, r.get(f).trim());
            }
            d.addProperty("status", "0");
            all.add(d);
            return ShopServer.ok(new com.google.gson.JsonPrimitive("创建成功"));
        });

        s.on("store_user/push_live_draw", r -> {
            JsonObject d = s.find("live_draws", "id", r.get("lottery_id"));
            if (d == null || !str(d, "live_id").equals(r.get("live_id"))) {
                return ShopServer.fail(1, "抽奖不存在");
            }
            String to = r.get("lottery_status");
            if (!("1".equals(to) && "0".equals(str(d, "status")) || "2".equals(to) && "1".equals(str(d, "status")))) {
                return ShopServer.fail(1, "抽奖状态不对");
            }
            if ("1".equals(to)) {
                for (JsonElement e : rows(s, "live_draws", r.get("live_id"))) {
                    if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                        return ShopServer.fail(1, "请先结束上个抽奖活动");
                    }
                }
            }
            d.addProperty("status", to);
            JsonObject room = s.find("live_rooms", "live_id", r.get("live_id"));
            if (room != null) {
                TIMLocalServer.sendGroupCustom(IM_ADMIN, str(room, "group_id"),
                        "{\"type\":\"" + ("1".equals(to) ? "push_draw" : "draw_lottery") + "\",\"id\":\"" + str(d, "id") + "\"}");
            }
            return ShopServer.ok(new com.google.gson.JsonPrimitive("1".equals(to) ? "抽奖已开始" : "抽奖已结束"));
        });
    }

    /** The live of the request's live_id, from the live rooms' data. */
    private static JsonObject live(ShopServer s, Request r) {
        return s.data.has("lives") ? s.find("lives", "id", r.get("live_id")) : null;
    }

    /** The push state of a live, made on first use. */
    private static JsonObject room(ShopServer s, String liveId) {
        JsonObject room = s.find("live_rooms", "live_id", liveId);
        if (room == null) {
            room = new JsonObject();
            room.addProperty("live_id", liveId);
            room.addProperty("group_id", "live_group_" + liveId);
            for (String f : new String[]{"view_num", "comment_num", "like_num", "live_fans_num"}) {
                room.addProperty(f, "0");
            }
            s.data.getAsJsonArray("live_rooms").add(room);
        }
        return room;
    }

    private static JsonObject detail(ShopServer s, Request r, JsonObject live) {
        JsonObject room = room(s, str(live, "id"));
        JsonObject msg = new JsonObject();
        for (String f : new String[]{"id", "anchor_id", "title", "nickname", "start_time", "live_room_announcement"}) {
            msg.addProperty(f, str(live, f));
        }
        msg.addProperty("status", "1".equals(str(live, "status")) ? 1 : 0);
        msg.addProperty("avatar", s.url(str(live, "avatar")));
        msg.addProperty("cover_img", s.url(str(live, "cover_img")));
        msg.addProperty("group_id", str(room, "group_id"));
        msg.add("pull_url", pull(s, str(live, "id")));
        msg.addProperty("has_guest", str(live, "has_guest"));
        msg.addProperty("level_tips_come", 3);
        JsonObject invite = null;
        for (JsonElement e : s.data.getAsJsonArray("room_invites")) {
            if (str(e.getAsJsonObject(), "live_id").equals(str(live, "id")) && "1".equals(str(e.getAsJsonObject(), "status"))) {
                invite = e.getAsJsonObject();
            }
        }
        if (invite != null) {
            JsonObject guest = s.find("accounts", "uid", str(invite, "guest_id"));
            JsonObject g = new JsonObject();
            g.addProperty("uid", str(guest, "uid"));
            g.addProperty("avatar", s.url(str(guest, "avatar")));
            g.addProperty("nickname", str(guest, "nickname"));
            msg.add("guest_info", g);
            JsonObject rtmp = new JsonObject();
            rtmp.addProperty("rtmp_url", stream(s, "rtmp", str(invite, "guest_live_id")));
            msg.add("guest_pull_url", rtmp);
        }
        msg.add("beauty_manager", beauty(s, str(live, "anchor_id")).deepCopy());
        return msg;
    }

    private static JsonObject pull(ShopServer s, String liveId) {
        JsonObject pull = new JsonObject();
        pull.addProperty("flv_url", stream(s, "http", liveId) + ".flv");
        pull.addProperty("rtmp_url", stream(s, "rtmp", liveId));
        return pull;
    }

    /** A stream address on the stand-in's own (loopback) host. */
    private static String stream(ShopServer s, String scheme, String liveId) {
        URI base = URI.create(s.baseUrl());
        return scheme + "://" + base.getHost() + ":" + base.getPort() + "/live/room_" + liveId;
    }

    private static JsonObject beauty(ShopServer s, String uid) {
        JsonObject b = s.find("beauty_managers", "uid", uid);
        if (b == null) {
            b = new Gson().fromJson("{\"beautyStyle\":0,\"beautyLevel\":0,\"whitenessLevel\":0,\"ruddyLevel\":0}", JsonObject.class);
            b.addProperty("uid", uid);
            s.data.getAsJsonArray("beauty_managers").add(b);
        }
        return b;
    }

    private static JsonArray rows(ShopServer s, String list, String liveId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "live_id").equals(liveId)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The moderation row of a viewer in a live (the moderation screen's data), made on first use. */
    private static JsonObject viewer(ShopServer s, String liveId, String uid) {
        JsonArray all = s.data.getAsJsonArray("live_viewers");
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), "live_id").equals(liveId) && str(e.getAsJsonObject(), "uid").equals(uid)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", String.valueOf(all.size() + 1));
        v.addProperty("live_id", liveId);
        v.addProperty("uid", uid);
        v.addProperty("u_nickname", "");
        v.addProperty("u_avatar", "");
        v.addProperty("speak_status", "0");
        v.addProperty("spurn_status", "0");
        all.add(v);
        return v;
    }

    private static String viewerStatus(ShopServer s, Request r, String field, String value, String done) {
        if (r.get("live_id").isEmpty() || r.get("uid").isEmpty()) {
            return ShopServer.fail(1, "参数错误");
        }
        viewer(s, r.get("live_id"), r.get("uid")).addProperty(field, value);
        return ShopServer.ok(new com.google.gson.JsonPrimitive(done));
    }

    private static JsonObject invite(ShopServer s, String liveId, String guestId) {
        JsonObject found = null;
        for (JsonElement e : s.data.getAsJsonArray("room_invites")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "live_id").equals(liveId) && str(i, "guest_id").equals(guestId)) {
                found = i;
            }
        }
        return found;
    }

    /** Sets the invite's status and tells the anchor's group (update_invite_status). */
    private static String inviteStatus(ShopServer s, JsonObject invite, String status, JsonObject guestPull, String done) {
        invite.addProperty("status", status);
        JsonObject im = new JsonObject();
        im.addProperty("type", "update_invite_status");
        im.addProperty("status", status);
        if (guestPull != null) {
            im.add("guest_pull_url", guestPull);
        }
        TIMLocalServer.sendGroupCustom(IM_ADMIN, str(room(s, str(invite, "live_id")), "group_id"), im.toString());
        return ShopServer.ok(new com.google.gson.JsonPrimitive(done));
    }

    /**
     * A product of the live (in the live's products, from the live rooms' data) as the room shows
     * it: the store's product with its state in this live (room_products, made on first use).
     */
    private static JsonObject product(ShopServer s, String liveId, String productId) {
        JsonObject live = s.data.has("lives") ? s.find("lives", "id", liveId) : null;
        if (live == null) {
            return null;
        }
        for (JsonElement e : live.getAsJsonArray("products")) {
            if (str(e.getAsJsonObject(), "product_id").equals(productId)) {
                return state(s, liveId, e.getAsJsonObject());
            }
        }
        return null;
    }

    private static JsonObject state(ShopServer s, String liveId, JsonObject inLive) {
        String productId = str(inLive, "product_id");
        for (JsonElement e : rows(s, "room_products", liveId)) {
            if (str(e.getAsJsonObject(), "product_id").equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject p = s.find("live_products", "product_id", productId);
        if (p == null) {
            p = s.find("activity_products", "product_id", productId);
        }
        JsonObject lp = new JsonObject();
        lp.addProperty("live_id", liveId);
        lp.addProperty("product_id", productId);
        lp.addProperty("name", str(p, "name"));
        lp.addProperty("image", s.url(str(p, "image")));
        lp.addProperty("price", inLive.has("price") ? str(inLive, "price") : str(p, "price"));
        lp.addProperty("original_price", str(p, "price"));
        lp.addProperty("quantity", str(inLive, "quantity"));
        lp.addProperty("saleqty", str(inLive, "quantity"));
        lp.addProperty("sort", String.valueOf(rows(s, "room_products", liveId).size() + 1));
        lp.addProperty("is_top", "0");
        lp.addProperty("is_show", "0");
        lp.addProperty("teach_status", 0);
        lp.addProperty("price_status", 0);
        lp.addProperty("price_type", "1");
        lp.addProperty("product_type", inLive.has("product_type") ? inLive.get("product_type").getAsInt() : 0);
        lp.addProperty("is_product_record", "1");
        lp.addProperty("record_status", "");
        s.data.getAsJsonArray("room_products").add(lp);
        return lp;
    }

    private static String products(ShopServer s, Request r, boolean shown) {
        JsonArray list = new JsonArray();
        JsonObject live = live(s, r);
        for (JsonElement e : live == null ? new JsonArray() : live.getAsJsonArray("products")) {
            JsonObject p = state(s, r.get("live_id"), e.getAsJsonObject());
            if (!shown || "1".equals(str(p, "is_show"))) {
                list.add(p);
            }
        }
        return ShopServer.onePage("list", list);
    }

    private static String setProduct(ShopServer s, Request r, String field, String value, String done) {
        JsonObject p = product(s, r.get("live_id"), r.get("product_id"));
        if (p == null) {
            return ShopServer.fail(1, "商品不存在");
        }
        if (field.equals("teach_status")) {
            p.addProperty(field, Integer.parseInt(value));
        } else {
            p.addProperty(field, value);
        }
        return ShopServer.ok(new com.google.gson.JsonPrimitive(done));
    }

    /** The stand-in user sig: the SHA-256 of the IM identifier, in hex (as at login). */
    private static String sig(String identifier) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(identifier.getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
