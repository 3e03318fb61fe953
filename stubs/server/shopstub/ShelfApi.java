// Stand-in for the shop server (not served): the anchor shelf and the platform goods library.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shopstub.Request.str;

final class ShelfApi {

    private static final int PAGE = 10;

    private ShelfApi() {
    }

    static void register(ShopServer s) {
        s.on("commodity_bank/get_category_list", r -> {
            JsonObject msg = new JsonObject();
            msg.add("category_list", s.data.get("shelf_categories"));
            msg.addProperty("msg", "");
            return ShopServer.ok(msg);
        });

        s.on("commodity_bank/platform_goods_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("platform_goods")) {
                rows.add(row(s, e.getAsJsonObject(), null));
            }
            JsonObject msg = page(r, rows);
            msg.add("list", msg.remove("rows"));
            return ShopServer.ok(msg);
        });

        s.on("commodity_bank/add_anchor_product_library", r -> {
            if (s.find("platform_goods", "product_id", r.get("product_id")) == null) {
                return ShopServer.fail(1, "商品不存在");
            }
            if (shelved(s, r) != null) {
                return ShopServer.fail(1, "该商品已在货架中");
            }
            JsonObject item = new JsonObject();
            item.addProperty("store_id", storeId(r));
            item.addProperty("product_id", r.get("product_id"));
            item.addProperty("sell_price", "");
            item.addProperty("recommended", "");
            s.data.getAsJsonArray("anchor_shelves").add(item);
            return ShopServer.ok(new JsonPrimitive("添加成功"));
        });

        s.on("commodity_bank/anchor_product_library", r -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonArray shelves = s.data.getAsJsonArray("anchor_shelves");
            // newest first
            for (int i = shelves.size() - 1; i >= 0; i--) {
                JsonObject item = shelves.get(i).getAsJsonObject();
                JsonObject goods = s.find("platform_goods", "product_id", str(item, "product_id"));
                if (str(item, "store_id").equals(storeId(r))
                        && (r.get("price_type").isEmpty() || r.get("price_type").equals(str(goods, "price_type")))
                        && (r.get("category_fid").isEmpty() || r.get("category_fid").equals(str(goods, "category_fid")))
                        && (r.get("category_id").isEmpty() || r.get("category_id").equals(str(goods, "category_id")))
                        && str(goods, "name").contains(r.get("title"))) {
                    rows.add(row(s, goods, item));
                }
            }
            Comparator<JsonObject> byPrice = Comparator.comparing(o -> new BigDecimal(str(o, "price")));
            if ("1".equals(r.get("order_by_type"))) {
                rows.sort(byPrice);
            } else if ("2".equals(r.get("order_by_type"))) {
                rows.sort(byPrice.reversed());
            }
            JsonObject msg = page(r, rows);
            msg.add("product_list", msg.remove("rows"));
            msg.addProperty("total", String.valueOf(rows.size()));
            JsonElement team = s.data.getAsJsonObject("shelf_team_types").get(storeId(r));
            msg.addProperty("anchor_team_type", team == null ? 0 : team.getAsInt());
            return ShopServer.ok(msg);
        });

        s.on("commodity_bank/del_goods", r -> {
            JsonObject item = shelved(s, r);
            if (item == null) {
                return ShopServer.fail(1, "商品不在货架中");
            }
            s.data.getAsJsonArray("anchor_shelves").remove(item);
            return ShopServer.ok(new JsonPrimitive("删除成功"));
        });

        s.on("commodity_bank/get_profit_params", r -> {
            JsonObject item = shelved(s, r);
            JsonObject goods = s.find("platform_goods", "product_id", r.get("product_id"));
            if (item == null || !"1".equals(str(goods, "price_type"))) {
                return ShopServer.fail(1, "该商品不能设置佣金");
            }
            JsonObject msg = new JsonObject();
            for (String f : new String[]{"product_id", "name", "price", "min_price", "max_price"}) {
                msg.addProperty(f, str(goods, f));
            }
            msg.addProperty("sell_price", str(item, "sell_price"));
            return ShopServer.ok(msg);
        });

        s.on("commodity_bank/save_profits", r -> {
            JsonObject item = shelved(s, r);
            JsonObject goods = s.find("platform_goods", "product_id", r.get("product_id"));
            if (item == null || !"1".equals(str(goods, "price_type"))) {
                return ShopServer.fail(1, "该商品不能设置佣金");
            }
            BigDecimal price;
            try {
                price = new BigDecimal(r.get("price"));
            } catch (NumberFormatException e) {
                return ShopServer.fail(1, "请输入售价");
            }
            if (price.compareTo(new BigDecimal(str(goods, "min_price"))) < 0
                    || price.compareTo(new BigDecimal(str(goods, "max_price"))) > 0) {
                return ShopServer.fail(1, "售价需在￥" + str(goods, "min_price") + " - ￥" + str(goods, "max_price") + "之间");
            }
            item.addProperty("sell_price", price.setScale(2).toPlainString());
            return ShopServer.ok(new JsonPrimitive("保存成功"));
        });

        s.on("live_spellgroup/recommended", r -> {
            JsonObject item = shelved(s, r);
            if (item == null) {
                return ShopServer.fail(1, "商品不在货架中");
            }
            JsonObject msg = new JsonObject();
            if (str(item, "recommended").isEmpty()) {
                msg.add("data", JsonNull.INSTANCE);
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("recommended", str(item, "recommended"));
                msg.add("data", data);
            }
            return ShopServer.ok(msg);
        });

        s.on("live_spellgroup/edit_recommended", r -> {
            JsonObject item = shelved(s, r);
            if (item == null) {
                return ShopServer.fail(1, "商品不在货架中");
            }
            item.addProperty("recommended", r.get("recommended"));
            return ShopServer.ok(new JsonPrimitive("保存成功"));
        });
    }

    private static String storeId(Request r) {
        JsonObject store = r.store();
        return store == null ? "" : str(store, "store_id");
    }

    /** The shelf entry of the request's store for product_id, or null. */
    private static JsonObject shelved(ShopServer s, Request r) {
        for (JsonElement e : s.data.getAsJsonArray("anchor_shelves")) {
            JsonObject item = e.getAsJsonObject();
            if (str(item, "store_id").equals(storeId(r)) && str(item, "product_id").equals(r.get("product_id"))) {
                return item;
            }
        }
        return null;
    }

    /** A goods row as the app reads it; on a shelf, an anchor's own price replaces the platform's. */
    private static JsonObject row(ShopServer s, JsonObject goods, JsonObject item) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"product_id", "name", "price", "quantity", "price_type", "type_text", "profit",
                "special_product_type"}) {
            o.addProperty(f, str(goods, f));
        }
        o.addProperty("image", s.url(str(goods, "image")));
        o.addProperty("level", goods.get("level").getAsInt());
        if (item != null && !str(item, "sell_price").isEmpty()) {
            o.addProperty("price", str(item, "sell_price"));
            o.addProperty("profit", new BigDecimal(str(item, "sell_price")).subtract(new BigDecimal(str(goods, "price"))).toPlainString());
        }
        return o;
    }

    /** {next_page, rows} with PAGE rows of the asked page (1 based). */
    private static JsonObject page(Request r, List<JsonObject> rows) {
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
            data.add(rows.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("next_page", rows.size() > page * PAGE);
        msg.add("rows", data);
        return msg;
    }
}
