// Stand-in for the shop server (not served): one request as its handler sees it.
package shopstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class Request {

    public final ShopServer server;
    /** Query string, urlencoded body and multipart text fields, merged. */
    public final Map<String, String> params = new HashMap<>();
    /** Multipart file parts: part name to the saved file name (served under files/<name>). */
    public final Map<String, String> files = new HashMap<>();
    /** The account of the ticket, or null without a session. */
    public JsonObject account;

    Request(ShopServer server) {
        this.server = server;
    }

    /** The parameter, or "" when absent. */
    public String get(String name) {
        return params.getOrDefault(name, "");
    }

    /** The store named by store_id, else the account's first store; null when there is none. */
    public JsonObject store() {
        String id = get("store_id");
        if (id.isEmpty() && account != null && account.getAsJsonArray("store_ids").size() > 0) {
            id = account.getAsJsonArray("store_ids").get(0).getAsString();
        }
        return server.find("stores", "store_id", id);
    }

    /** The string value of a field of a data object. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
