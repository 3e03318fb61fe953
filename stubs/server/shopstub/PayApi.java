// Stand-in for the shop server (not served): the retail cashier and its payments.
package shopstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import static shopstub.Request.str;

/**
 * Cash, member balance and gifts are the shop's own bookkeeping: each is recorded in pay_records
 * (the balance debited). WeChat Pay and Alipay are billing services: a micropay trade waits for
 * the customer and is never paid here (state "waiting" until cancelled; only a test sets it
 * "paid"). The POS apps are outside; lakala_pay records what the app reports.
 */
final class PayApi {

    private PayApi() {
    }

    static void register(ShopServer s) {
        s.on("api/ftfOrder", r -> record(s, r, "现金支付"));
        s.on("api/presentPayment", r -> {
            JsonObject member = member(s, r, "card_no", r.get("card_no"));
            return member == null ? ShopServer.fail(1, "会员不存在") : record(s, r, "会员送礼");
        });
        s.on("api/cardPay", r -> {
            JsonObject member = member(s, r, "card_no", r.get("card_no"));
            if (member == null) {
                return ShopServer.fail(1, "会员不存在");
            }
            BigDecimal balance = new BigDecimal(str(member, "balance"));
            BigDecimal price = new BigDecimal(r.get("price"));
            if (balance.compareTo(price) < 0) {
                return ShopServer.fail(1, "余额不足");
            }
            member.addProperty("balance", balance.subtract(price).toString());
            return record(s, r, "余额支付");
        });

        s.on("api/wxPayMicropay", r -> micropay(s, r, "微信支付"));
        s.on("api/aliPayMicropay", r -> micropay(s, r, "支付宝支付"));
        s.on("api/cxOrderState", r -> {
            JsonObject trade = s.find("pay_trades", "out_trade_no", r.get("out_trade_no"));
            JsonObject o = new JsonObject();
            if (trade == null || "cancelled".equals(str(trade, "state"))) {
                o.addProperty("error", "1");
                o.addProperty("msg", "订单不存在或已撤销");
            } else if ("paid".equals(str(trade, "state"))) {
                if (str(trade, "orderid").isEmpty()) {
                    trade.addProperty("orderid", add(s, trade, str(trade, "channel")).get("orderid").getAsString());
                }
                JsonObject paid = s.find("pay_records", "orderid", str(trade, "orderid"));
                JsonObject data = new JsonObject();
                data.addProperty("orderid", str(paid, "orderid"));
                data.addProperty("goodsprice", str(paid, "mprice"));
                data.addProperty("paytype", str(paid, "paytype"));
                // micropay answers give the time as text, the others in epoch seconds
                data.addProperty("paytime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(Long.parseLong(str(paid, "paytime")) * 1000)));
                o.addProperty("error", "0");
                o.add("data", data);
            } else {
                o.addProperty("error", "3");
                o.addProperty("msg", "等待用户支付");
            }
            return o.toString();
        });
        s.on("api/appOrderCancel", r -> {
            JsonObject trade = s.find("pay_trades", "out_trade_no", r.get("out_trade_no"));
            if (trade == null || !"waiting".equals(str(trade, "state"))) {
                return ShopServer.fail(1, "订单不能撤销");
            }
            trade.addProperty("state", "cancelled");
            return ShopServer.ok(new JsonPrimitive("已撤销"));
        });

        s.on("shouyintai/scan_user", r -> {
            JsonObject member = member(s, r, "card_no", r.get("code"));
            if (member == null) {
                member = member(s, r, "phone", r.get("code"));
            }
            if (member == null) {
                return ShopServer.fail(1, "会员不存在");
            }
            JsonObject o = new JsonObject();
            for (String f : new String[]{"quaviren_id", "card_no", "name", "balance"}) {
                o.addProperty(f, str(member, f));
            }
            o.addProperty("is_cardPayVerify", str(s.data, "pay_card_verify"));
            o.addProperty("needBanlancePwd", str(member, "pay_pwd").isEmpty() ? "0" : "1");
            return ShopServer.ok(o);
        });
        // CHECK_BANLANCE_PWD: the balance payment password
        s.on("shouyintai/add", r -> {
            JsonObject member = member(s, r, "card_no", r.get("card_no"));
            if (member == null || str(member, "pay_pwd").isEmpty() || !str(member, "pay_pwd").equals(r.get("password"))) {
                return ShopServer.fail(1, "支付密码错误");
            }
            return ShopServer.ok(new JsonPrimitive("密码正确"));
        });
        s.on("shouyintai/set_pwd", r -> {
            JsonObject member = member(s, r, "quaviren_id", r.get("quaviren_id"));
            if (member == null) {
                return ShopServer.fail(1, "会员不存在");
            }
            member.addProperty("pay_pwd", r.get("password"));
            return ShopServer.ok(new JsonPrimitive("设置成功"));
        });

        // an order awaiting payment (order_no), or the print info of a payment taken (orderid: its
        // order id or its micropay trade number)
        s.on("shouyintai/detail", r -> {
            JsonObject msg = new JsonObject();
            if (!r.get("orderid").isEmpty()) {
                JsonObject trade = s.find("pay_trades", "out_trade_no", r.get("orderid"));
                JsonObject paid = s.find("pay_records", "orderid", trade != null ? str(trade, "orderid") : r.get("orderid"));
                if (paid == null) {
                    return ShopServer.fail(1, "订单不存在");
                }
                msg.add("order", paid.deepCopy());
                return ShopServer.ok(msg);
            }
            JsonObject order = s.find("pay_shop_orders", "order_no", r.get("order_no"));
            if (order == null || !str(order, "store_id").equals(str(r.store(), "store_id"))) {
                return ShopServer.fail(1, "订单不存在");
            }
            msg.add("order", order.deepCopy());
            return ShopServer.ok(msg);
        });
        s.on("shouyintai/lakala_pay", r -> {
            JsonObject order = s.find("pay_shop_orders", "order_no", r.get("order_no"));
            JsonObject o = new JsonObject();
            if (order == null) {
                o.addProperty("error", "1");
                o.addProperty("msg", "订单不存在");
            } else {
                order.addProperty("status", "paid");
                order.addProperty("transaction_id", r.get("transaction_id"));
                order.addProperty("pay_type", r.get("pay_type"));
                o.addProperty("error", "0");
                o.addProperty("msg", "ok");
            }
            return o.toString();
        });
    }

    /** The store's member whose field equals value, or null. */
    private static JsonObject member(ShopServer s, Request r, String field, String value) {
        JsonObject member = value.isEmpty() ? null : s.find("pay_members", field, value);
        return member != null && str(member, "store_id").equals(str(r.store(), "store_id")) ? member : null;
    }

    /** A micropay trade waits for the customer; the billing service stand-in never completes it. */
    private static String micropay(ShopServer s, Request r, String channel) {
        JsonObject trade = new JsonObject();
        trade.addProperty("out_trade_no", "T" + System.nanoTime());
        trade.addProperty("channel", channel);
        trade.addProperty("auth_code", r.get("auth_code"));
        trade.addProperty("store_id", str(r.store(), "store_id"));
        trade.addProperty("physical_id", r.get("physical_id"));
        trade.addProperty("price", r.get("price"));
        trade.addProperty("state", "waiting");
        s.data.getAsJsonArray("pay_trades").add(trade);
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", str(trade, "out_trade_no"));
        JsonObject o = new JsonObject();
        o.addProperty("error", "3");
        o.addProperty("msg", "等待用户支付");
        o.add("data", data);
        return o.toString();
    }

    private static String record(ShopServer s, Request r, String paytype) {
        JsonObject from = new JsonObject();
        from.addProperty("store_id", str(r.store(), "store_id"));
        from.addProperty("physical_id", r.get("physical_id"));
        from.addProperty("price", r.get("price"));
        from.addProperty("card_no", r.get("card_no"));
        JsonObject paid = add(s, from, paytype);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"orderid", "mprice", "paytype", "paytime"}) {
            o.addProperty(f, str(paid, f));
        }
        return ShopServer.ok(o);
    }

    /** Records a payment taken (store, physical store, price, card) and returns it. */
    private static JsonObject add(ShopServer s, JsonObject from, String paytype) {
        JsonElement records = s.data.get("pay_records");
        JsonObject paid = new JsonObject();
        paid.addProperty("orderid", String.valueOf(20261217000L + records.getAsJsonArray().size() + 1));
        paid.addProperty("store_id", str(from, "store_id"));
        paid.addProperty("physical_id", str(from, "physical_id"));
        paid.addProperty("mprice", str(from, "price"));
        paid.addProperty("card_no", str(from, "card_no"));
        paid.addProperty("paytype", paytype);
        paid.addProperty("paytime", String.valueOf(System.currentTimeMillis() / 1000));
        records.getAsJsonArray().add(paid);
        return paid;
    }
}
