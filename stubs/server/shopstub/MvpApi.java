// Stand-in for the shop server (not served): write-off, commission, withdrawal, earnings, draws, live-room orders, associated anchors, user centre.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static shopstub.Request.str;

final class MvpApi {

    private MvpApi() {
    }

    static void register(ShopServer s) {
        s.on("order/write_off_info", r -> {
            if (r.get("code").isEmpty()) {
                return ShopServer.fail(1, "请输入核销码");
            }
            JsonArray cards = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("virtual_cards")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "code").equals(r.get("code")) && str(c, "store_id").equals(r.get("store_id")) && "0".equals(str(c, "used"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("card_no", str(c, "card_no"));
                    o.addProperty("card_pwd", str(c, "card_pwd"));
                    cards.add(o);
                }
            }
            if (cards.size() == 0) {
                return ShopServer.fail(1, "核销码无效或已核销");
            }
            JsonObject msg = new JsonObject();
            msg.add("code_list", cards);
            return ShopServer.ok(msg);
        });

        s.on("order/confirm_write_off", r -> {
            Set<String> cardNos = new HashSet<>();
            for (JsonElement e : JsonParser.parseString(r.get("card_no_arr").isEmpty() ? "[]" : r.get("card_no_arr")).getAsJsonArray()) {
                cardNos.add(e.getAsString());
            }
            int done = 0;
            for (JsonElement e : s.data.getAsJsonArray("virtual_cards")) {
                JsonObject c = e.getAsJsonObject();
                if (cardNos.contains(str(c, "card_no")) && str(c, "store_id").equals(r.get("store_id")) && "0".equals(str(c, "used"))) {
                    c.addProperty("used", "1");
                    c.addProperty("physical_id", r.get("physical_id"));
                    done++;
                }
            }
            return done == 0 ? ShopServer.fail(1, "没有可核销的卡券") : ShopServer.ok(new JsonPrimitive("核销成功"));
        });

        s.on("goods_create/fx_product_info", r -> {
            JsonObject p = product(s, r);
            return p == null ? ShopServer.fail(1, "商品不存在") : ShopServer.ok(p.deepCopy());
        });

        s.on("goods_create/set_fx_price", r -> {
            JsonObject p = product(s, r);
            if (p == null) {
                return ShopServer.fail(1, "商品不存在");
            }
            for (String f : new String[]{"unified_setting", "add_price", "setting_wholesale_fx", "price_data"}) {
                p.addProperty(f, r.get(f));
            }
            return ShopServer.ok(new JsonPrimitive("保存成功"));
        });

        s.on("bond_bill/index", r -> {
            JsonObject bond = bond(s, r);
            if (bond == null) {
                return ShopServer.fail(1, "暂无收益");
            }
            JsonObject msg = new JsonObject();
            // one page holds every record
            msg.add("list", "1".equals(r.get("page")) ? bond.get("2".equals(r.get("type")) ? "withdrawals" : "settlements").deepCopy() : new JsonArray());
            return ShopServer.ok(msg);
        });

        s.on("bond_bill/withdrawal_info", r -> {
            JsonObject bond = bond(s, r);
            if (bond == null) {
                return ShopServer.fail(1, "暂无收益");
            }
            JsonObject b = new JsonObject();
            for (String f : new String[]{"wholesale_id", "already_settled", "already_paid", "name"}) {
                b.add(f, bond.get(f));
            }
            JsonObject msg = new JsonObject();
            msg.add("bond", b);
            msg.add("bond_config", s.data.get("bond_config"));
            msg.add("banks_list", s.data.get("banks_list"));
            msg.add("bank_user", bond.get("bank_user"));
            return ShopServer.ok(msg);
        });

        s.on("bond_bill/apply_withdrawal", r -> {
            JsonObject bond = bond(s, r);
            if (bond == null || !str(bond, "wholesale_id").equals(r.get("wholesale_id"))) {
                return ShopServer.fail(1, "提现账户不存在");
            }
            double amount;
            try {
                amount = Double.parseDouble(r.get("apply_amount"));
            } catch (NumberFormatException e) {
                return ShopServer.fail(1, "请输入提现金额");
            }
            double paid = Double.parseDouble(str(bond, "already_paid"));
            if (amount <= 0 || amount > bond.get("already_settled").getAsDouble() - paid) {
                return ShopServer.fail(1, "提现金额超出可提现余额");
            }
            if ("2".equals(r.get("type")) && r.get("bank_card").isEmpty()) {
                return ShopServer.fail(1, "请填写银行卡号");
            }
            JsonObject w = new JsonObject();
            w.addProperty("real_amount", String.format("%.2f", amount));
            w.addProperty("apply_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            w.addProperty("type", r.get("type"));
            w.addProperty("bank_card", r.get("bank_card"));
            w.addProperty("bank_card_user", r.get("bank_card_user"));
            w.addProperty("opening_bank", r.get("opening_bank"));
            w.addProperty("bank_id", r.get("bank_id"));
            w.addProperty("source", r.get("source"));
            w.addProperty("status_text", "审核中");
            bond.getAsJsonArray("withdrawals").add(w);
            bond.addProperty("already_paid", String.format("%.2f", paid + amount));
            return ShopServer.ok(new JsonPrimitive("申请成功"));
        });

        s.on("store_user/get_anchor_live", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject live : lives(s, r)) {
                if (!str(live, "title").contains(r.get("keyword"))) {
                    continue;
                }
                int orders = 0;
                for (JsonElement e : s.data.getAsJsonArray("live_orders")) {
                    orders += str(e.getAsJsonObject(), "live_id").equals(str(live, "id")) ? 1 : 0;
                }
                int draws = 0;
                for (JsonElement e : s.data.has("live_draws") ? s.data.getAsJsonArray("live_draws") : new JsonArray()) {
                    draws += str(e.getAsJsonObject(), "live_id").equals(str(live, "id")) ? 1 : 0;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", str(live, "id"));
                o.addProperty("title", str(live, "title"));
                o.addProperty("ordercount", String.valueOf(orders));
                o.addProperty("draw_num", String.valueOf(draws));
                list.add(o);
            }
            return list(r, list);
        });

        s.on("store_user/get_anchor_live_order", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject live : lives(s, r)) {
                if (!r.get("live_id").isEmpty() && !r.get("live_id").equals(str(live, "id"))) {
                    continue;
                }
                for (JsonElement e : s.data.getAsJsonArray("live_orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (str(o, "live_id").equals(str(live, "id")) && (str(o, "order_no") + str(o, "name")).contains(r.get("keyword"))) {
                        JsonObject row = o.deepCopy();
                        row.addProperty("livename", str(live, "title"));
                        row.addProperty("image", s.url(str(o, "image")));
                        list.add(row);
                    }
                }
            }
            return list(r, list);
        });

        s.on("store_user/get_draw_detail", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject live : lives(s, r)) {
                if (!r.get("live_id").isEmpty() && !r.get("live_id").equals(str(live, "id"))) {
                    continue;
                }
                String lastDraw = null;
                for (JsonElement e : s.data.getAsJsonArray("draw_winners")) {
                    JsonObject w = e.getAsJsonObject();
                    JsonObject draw = s.find("live_draws", "id", str(w, "draw_id"));
                    if (draw != null && str(w, "live_id").equals(str(live, "id")) && (r.get("draw_id").isEmpty() || r.get("draw_id").equals(str(w, "draw_id")))
                            && (str(w, "nickname") + str(w, "code")).contains(r.get("keyword"))) {
                        JsonObject row = w.deepCopy();
                        row.addProperty("live_name", str(live, "title"));
                        row.addProperty("name", str(draw, "name"));
                        row.addProperty("draw_name", str(draw, "rack"));
                        row.addProperty("win_draw_num", str(draw, "peo_num"));
                        // the first winner of each draw heads its group
                        row.addProperty("is_draw_head", str(w, "draw_id").equals(lastDraw) ? "0" : "1");
                        lastDraw = str(w, "draw_id");
                        list.add(row);
                    }
                }
            }
            return list(r, list);
        });
    }

    private static JsonObject product(ShopServer s, Request r) {
        JsonObject p = s.find("fx_products", "product_id", r.get("product_id"));
        return p != null && str(p, "store_id").equals(r.get("store_id")) ? p : null;
    }

    private static JsonObject bond(ShopServer s, Request r) {
        return s.find("bonds", "store_id", r.get("store_id"));
    }

    /** The lives of the request's store (from the live rooms' data). */
    private static List<JsonObject> lives(ShopServer s, Request r) {
        List<JsonObject> lives = new ArrayList<>();
        for (JsonElement e : s.data.has("lives") ? s.data.getAsJsonArray("lives") : new JsonArray()) {
            if (str(e.getAsJsonObject(), "store_id").equals(r.get("store_id"))) {
                lives.add(e.getAsJsonObject());
            }
        }
        return lives;
    }

    /** One page holds every row; later pages are empty. */
    private static String list(Request r, JsonArray rows) {
        JsonObject msg = new JsonObject();
        msg.add("list", "1".equals(r.get("page")) || r.get("page").isEmpty() ? rows : new JsonArray());
        return ShopServer.ok(msg);
    }
}
