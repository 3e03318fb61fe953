// Stand-in for the shop server (not served): config, login, store list, store select, physical stores.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static shopstub.Request.str;

final class StoreApi {

    private StoreApi() {
    }

    static void register(ShopServer s) {
        s.onPublic("store/get_config", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("err_code", 0);
            o.addProperty("err_msg", "ok");
            o.add("data", s.data.get("config"));
            return o.toString();
        });

        s.onPublic("user/check_login", r -> {
            if (r.get("phone").isEmpty() || r.get("password").isEmpty()) {
                return ShopServer.fail(1, "请输入手机号和密码");
            }
            JsonObject account = s.find("accounts", "phone", r.get("phone"));
            if (account == null || !str(account, "password").equals(r.get("password"))) {
                return ShopServer.fail(1, "账号或密码错误");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("url", s.baseUrl());
            msg.addProperty("uid", str(account, "uid"));
            msg.addProperty("ticket", s.login(account));
            msg.addProperty("sdk_im_id", str(s.data, "sdk_im_id"));
            // a merchant logs in to the whole shop (number 0); the others to their store (a string)
            if ("0".equals(str(account, "user_type"))) {
                msg.addProperty("store_id", 0);
            } else {
                msg.addProperty("store_id", account.getAsJsonArray("store_ids").get(0).getAsString());
            }
            msg.addProperty("identifier", str(account, "identifier"));
            msg.addProperty("sign", userSig(str(account, "identifier")));
            msg.addProperty("user_type", str(account, "user_type"));
            return ShopServer.ok(msg);
        });

        s.on("store_user/my_stores", r -> {
            JsonArray stores = new JsonArray();
            for (JsonElement id : r.account.getAsJsonArray("store_ids")) {
                JsonObject store = s.find("stores", "store_id", id.getAsString());
                JsonObject o = copy(store, "store_id", "uid", "name", "logo", "intro", "url", "app_store_ok", "error_txt");
                o.addProperty("logo", s.url(str(store, "logo")));
                o.addProperty("user_type", str(r.account, "user_type"));
                o.addProperty("open_platform_applet", str(store, "open_platform_applet"));
                stores.add(o);
            }
            return ShopServer.onePage("stores", stores);
        });

        s.on("store_user/store_select", r -> {
            JsonObject store = r.store();
            if (store == null) {
                return ShopServer.fail(1, "店铺不存在");
            }
            JsonObject shop = copy(store, "uid", "name", "logo", "store_id", "intro", "url");
            shop.addProperty("logo", s.url(str(store, "logo")));
            JsonObject appuser = copy(r.account, "nickname", "avatar", "phone", "anchor_idprefix", "idcode",
                    "anchor_assistant_adrole");
            appuser.addProperty("avatar", s.url(str(r.account, "avatar")));
            appuser.addProperty("have_anchor_store", "0");
            JsonObject msg = new JsonObject();
            msg.add("store", shop);
            msg.add("appuser", appuser);
            msg.add("anchor_store", new JsonArray());
            msg.add("rbac", r.account.get("rbac").deepCopy());
            msg.addProperty("live_user_type", str(r.account, "user_type"));
            msg.addProperty("store_uv_today", "0");
            msg.addProperty("store_uv_yestoday", "0");
            msg.addProperty("week_orders", "0");
            msg.addProperty("days_m_income", "0");
            return ShopServer.ok(msg);
        });

        s.on("store_user/physical_store", r -> {
            JsonObject store = r.store();
            if (store == null) {
                return ShopServer.fail(1, "店铺不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("physical_stores")) {
                if (str(e.getAsJsonObject(), "store_id").equals(str(store, "store_id"))) {
                    list.add(e.deepCopy());
                }
            }
            JsonObject msg = new JsonObject();
            msg.add("store_physical", list);
            return ShopServer.ok(msg);
        });

        s.on("store_user/get_merchant_permission", r -> {
            JsonObject store = r.store();
            if (store == null) {
                return ShopServer.fail(1, "店铺不存在");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("has_virtual_order", str(store, "has_virtual_order"));
            return ShopServer.ok(msg);
        });
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, str(from, f));
        }
        return o;
    }

    /** A stand-in user sig: the SHA-256 of the IM identifier, in hex. */
    private static String userSig(String identifier) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(identifier.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, d).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
