// Stand-in for the shop server (not served): the remaining screens.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static shopstub.Request.str;

final class MiscApi {

    private MiscApi() {
    }

    static void register(ShopServer s) {
        // the live assistants (user type 3) who share a store with the account
        s.on("store_user/get_assistant_info", r -> {
            JsonArray assistants = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if ("3".equals(str(a, "user_type")) && shareStore(a, r.account)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", str(a, "uid"));
                    o.addProperty("u_nickname", str(a, "nickname"));
                    assistants.add(o);
                }
            }
            JsonObject msg = new JsonObject();
            msg.add("assistant", assistants);
            return ShopServer.ok(msg);
        });
    }

    private static boolean shareStore(JsonObject a, JsonObject b) {
        for (JsonElement id : a.getAsJsonArray("store_ids")) {
            if (b.getAsJsonArray("store_ids").contains(id)) {
                return true;
            }
        }
        return false;
    }
}
