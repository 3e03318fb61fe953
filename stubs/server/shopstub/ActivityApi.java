// Stand-in for the shop server (not served): group-buy and bargain activities.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static shopstub.Request.str;

/**
 * Serves the group-buy (spellgroups) and bargain activity routes from the in-memory lists in
 * s.data, each handler scoped to the request's store. List routes filter and hand their rows to
 * page, which cuts them into pages of PAGE. The add and edit routes share saveSpellgroup or
 * saveBargain: add passes a fresh object with no id, and edit passes the stored one that mine
 * found, so it is changed in place. The get_one routes merge the activity with its product from
 * activity_products.
 */
final class ActivityApi {

    /**
     * Rows per page in page().
     */
    private static final int PAGE = 10;

    private ActivityApi() {
    }

    /**
     * Each lambda receives the parsed Request and returns the response string that s.on sends
     * back.
     */
    static void register(ShopServer s) {
        s.on("live_spellgroup/get_product", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("activity_products")) {
                if (str(e.getAsJsonObject(), "store_id").equals(storeId(r))) {
                    // The product is deep-copied so that rewriting its image through s.url leaves
                    // the stored product unchanged.
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("image", s.url(str(p, "image")));
                    rows.add(p);
                }
            }
            return page(r, rows);
        });

        // One list helper and one delete helper serve both kinds, chosen by the name of the list
        // in s.data.
        s.on("live_spellgroup/get_spellgroup", r -> list(s, r, "spellgroups"));
        s.on("live_bargain/get_bargain", r -> list(s, r, "bargains"));
        s.on("live_spellgroup/del_spellgroup", r -> delete(s, r, "spellgroups"));
        s.on("live_bargain/del_bargain", r -> delete(s, r, "bargains"));

        s.on("live_spellgroup/add", r -> saveSpellgroup(s, r, new JsonObject()));
        s.on("live_spellgroup/edit", r -> {
            JsonObject g = mine(s, r, "spellgroups");
            // Another store's activity is reported the same way as a missing one, because mine
            // gives null for both.
            return g == null ? ShopServer.fail(1, "活动不存在") : saveSpellgroup(s, r, g);
        });
        s.on("live_spellgroup/get_one", r -> {
            JsonObject g = mine(s, r, "spellgroups");
            if (g == null) {
                return ShopServer.fail(1, "活动不存在");
            }
            JsonObject product = s.find("activity_products", "product_id", str(g, "product_id"));
            JsonObject o = g.deepCopy();
            o.addProperty("image", s.url(str(product, "image")));
            o.addProperty("totle_price", str(product, "price"));
            o.addProperty("totle_quantity", str(product, "quantity"));
            JsonArray details = g.getAsJsonArray("product_detail");
            // A null sku_data stays null. Otherwise each sku copy gets canbuy_num and canbuy_price
            // from the product_detail row with the same sku_id. A sku with no such row keeps
            // neither field, and if several rows match, the last one wins.
            if (product.get("sku_data").isJsonNull()) {
                o.add("sku_data", null);
            } else {
                JsonArray skus = new JsonArray();
                for (JsonElement e : product.getAsJsonArray("sku_data")) {
                    JsonObject sku = e.getAsJsonObject().deepCopy();
                    for (JsonElement d : details) {
                        if (str(d.getAsJsonObject(), "sku_id").equals(str(sku, "sku_id"))) {
                            sku.addProperty("canbuy_num", str(d.getAsJsonObject(), "quantity"));
                            sku.addProperty("canbuy_price", str(d.getAsJsonObject(), "spell_price"));
                        }
                    }
                    skus.add(sku);
                }
                o.add("sku_data", skus);
            }
            return ShopServer.ok(o);
        });

        s.on("live_bargain/add", r -> saveBargain(s, r, new JsonObject()));
        s.on("live_bargain/edit", r -> {
            JsonObject b = mine(s, r, "bargains");
            return b == null ? ShopServer.fail(1, "活动不存在") : saveBargain(s, r, b);
        });
        s.on("live_bargain/get_one", r -> {
            JsonObject b = mine(s, r, "bargains");
            if (b == null) {
                return ShopServer.fail(1, "活动不存在");
            }
            JsonObject product = s.find("activity_products", "product_id", str(b, "product_id"));
            JsonObject o = b.deepCopy();
            o.addProperty("image", s.url(str(product, "image")));
            // A bargain whose sku_id is "0" gets sku_data null; any other value gets the product's
            // sku_data element as it is.
            o.add("sku_data", "0".equals(str(b, "sku_id")) ? null : product.get("sku_data"));
            return ShopServer.ok(o);
        });
    }

    private static String storeId(Request r) {
        // With no store on the request, the store id compared against is an empty string.
        JsonObject store = r.store();
        return store == null ? "" : str(store, "store_id");
    }

    /** The activity named by id, if it belongs to the request's store. */
    private static JsonObject mine(ShopServer s, Request r, String list) {
        JsonObject a = s.find(list, "id", r.get("id"));
        // Returns null both when the id is unknown and when the activity belongs to another store.
        return a != null && str(a, "store_id").equals(storeId(r)) ? a : null;
    }

    private static String list(ShopServer s, Request r, String list) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray(list)) {
            JsonObject a = e.getAsJsonObject();
            // check_status must match exactly. The keyword is a substring test, so an empty
            // keyword matches every name.
            if (str(a, "store_id").equals(storeId(r)) && str(a, "check_status").equals(r.get("check_status"))
                    && str(a, "name").contains(r.get("keyword"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(a, "id"));
                row.addProperty("name", str(a, "name"));
                row.addProperty("image", s.url(str(s.find("activity_products", "product_id", str(a, "product_id")), "image")));
                // The price shown is spell_price for group buys and bargain_price for any other
                // list.
                row.addProperty("price", str(a, "spellgroups".equals(list) ? "spell_price" : "bargain_price"));
                row.addProperty("begin_time", str(a, "begin_time"));
                row.addProperty("end_time", str(a, "end_time"));
                rows.add(row);
            }
        }
        return page(r, rows);
    }

    /** {err_code, err_msg: {next_page, data}} with PAGE rows of the asked page (1 based). */
    private static String page(Request r, List<JsonElement> rows) {
        // An empty page parameter means page 1. With 25 rows, page 2 holds rows 10 to 19 with
        // next_page true (25 > 20), and page 3 holds rows 20 to 24 with next_page false (25 > 30
        // is false). A page past the end gives empty data.
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
            data.add(rows.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("next_page", rows.size() > page * PAGE);
        msg.add("data", data);
        return ShopServer.ok(msg);
    }

    private static String delete(ShopServer s, Request r, String list) {
        JsonObject a = mine(s, r, list);
        if (a == null) {
            return ShopServer.fail(1, "活动不存在");
        }
        // The object found by mine is removed from the list itself, so it no longer shows in lists
        // or lookups.
        s.data.getAsJsonArray(list).remove(a);
        return ShopServer.ok(new JsonPrimitive("删除成功"));
    }

    /**
     * One more than the largest numeric id, or "1" for an empty list. Ids are stored as strings
     * and parsed here.
     */
    private static String nextId(ShopServer s, String list) {
        int max = 0;
        for (JsonElement e : s.data.getAsJsonArray(list)) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        }
        return String.valueOf(max + 1);
    }

    private static String checkTimes(Request r) {
        if (r.get("begin_time").isEmpty() || r.get("end_time").isEmpty()) {
            return "请选择活动时间";
        }
        // The times are compared as strings, so the order is only right when both use the same
        // fixed-width format. Equal times are refused as well.
        return r.get("begin_time").compareTo(r.get("end_time")) < 0 ? null : "结束时间需晚于开始时间";
    }

    /**
     * The checks run in this order: the product must belong to the request's store, then the
     * times, then product_detail must parse as a JSON array. Any runtime exception from parsing
     * gives the same failure.
     */
    private static String saveSpellgroup(ShopServer s, Request r, JsonObject g) {
        JsonObject product = s.find("activity_products", "product_id", r.get("product_id"));
        if (product == null || !str(product, "store_id").equals(storeId(r))) {
            return ShopServer.fail(1, "请选择团购商品");
        }
        String timeError = checkTimes(r);
        if (timeError != null) {
            return ShopServer.fail(1, timeError);
        }
        JsonArray details;
        try {
            details = JsonParser.parseString(r.get("product_detail")).getAsJsonArray();
        } catch (RuntimeException e) {
            return ShopServer.fail(1, "请先完善团购信息");
        }
        int storeNum = 0;
        String spellPrice = null;
        // Every detail row needs spell_price and quantity. store_num is the sum of the quantities
        // and spell_price is the lowest price, kept as the string that was sent. For example, rows
        // (9.5, 3) and (8, 2) give store_num "5" and spell_price "8".
        for (JsonElement d : details) {
            String price = str(d.getAsJsonObject(), "spell_price");
            String quantity = str(d.getAsJsonObject(), "quantity");
            if (price.isEmpty() || quantity.isEmpty()) {
                return ShopServer.fail(1, "请先完善团购信息");
            }
            storeNum += Integer.parseInt(quantity);
            if (spellPrice == null || Double.parseDouble(price) < Double.parseDouble(spellPrice)) {
                spellPrice = price;
            }
        }
        // An empty detail array leaves spellPrice null, and the save is refused.
        if (spellPrice == null) {
            return ShopServer.fail(1, "请先完善团购信息");
        }
        // Only a new activity gets an id, the store and a check status. An edit keeps the values
        // it already has.
        boolean added = !g.has("id");
        if (added) {
            g.addProperty("id", nextId(s, "spellgroups"));
            g.addProperty("store_id", storeId(r));
            // the stand-in has no reviewer: a new activity is approved at once
            g.addProperty("check_status", "2");
        }
        // The name and original price come from the product, not from the request.
        g.addProperty("product_id", str(product, "product_id"));
        g.addProperty("name", str(product, "name"));
        g.addProperty("original_price", str(product, "price"));
        g.addProperty("type", r.get("type"));
        g.addProperty("become_team", r.get("become_team"));
        g.addProperty("begin_time", r.get("begin_time"));
        g.addProperty("end_time", r.get("end_time"));
        g.addProperty("spell_people", r.get("spell_people"));
        g.addProperty("spell_purchasing", r.get("spell_purchasing"));
        g.addProperty("store_num", String.valueOf(storeNum));
        g.addProperty("spell_price", spellPrice);
        g.add("product_detail", details);
        // A new activity is appended only after all its fields are set. An edited one is already
        // in the list.
        if (added) {
            s.data.getAsJsonArray("spellgroups").add(g);
        }
        return ShopServer.ok(new JsonPrimitive(added ? "创建成功" : "修改成功"));
    }

    /**
     * Uses the same product and time checks as saveSpellgroup. Then only bargain_price, store_num
     * and bargain_people must be non-empty, and the remaining fields, original_price included, are
     * copied from the request unchecked.
     */
    private static String saveBargain(ShopServer s, Request r, JsonObject b) {
        JsonObject product = s.find("activity_products", "product_id", r.get("product_id"));
        if (product == null || !str(product, "store_id").equals(storeId(r))) {
            return ShopServer.fail(1, "请选择砍价商品");
        }
        String timeError = checkTimes(r);
        if (timeError != null) {
            return ShopServer.fail(1, timeError);
        }
        if (r.get("bargain_price").isEmpty() || r.get("store_num").isEmpty() || r.get("bargain_people").isEmpty()) {
            return ShopServer.fail(1, "请填写砍价底价、库存和砍价人数");
        }
        boolean added = !b.has("id");
        if (added) {
            b.addProperty("id", nextId(s, "bargains"));
            b.addProperty("store_id", storeId(r));
            b.addProperty("check_status", "2");
        }
        b.addProperty("product_id", str(product, "product_id"));
        b.addProperty("name", str(product, "name"));
        b.addProperty("sku_id", r.get("sku_id"));
        for (String f : new String[]{"by_nowprice", "begin_time", "end_time", "original_price", "bargain_people",
                "bargain_purchasing", "store_num", "bargain_price"}) {
            b.addProperty(f, r.get(f));
        }
        if (added) {
            s.data.getAsJsonArray("bargains").add(b);
        }
        return ShopServer.ok(new JsonPrimitive(added ? "创建成功" : "修改成功"));
    }
}
