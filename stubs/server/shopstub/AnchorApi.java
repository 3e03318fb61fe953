// Stand-in for the shop server (not served): the anchor centre.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import static shopstub.Request.str;

/**
 * Serves the anchor centre routes: profile edits written straight into the request's account, the
 * store's fan-level names, and the store's sensitive-word list. Fan levels and words are found
 * through the request's store id, and word() limits edit and delete to words of that store.
 */
final class AnchorApi {
    /** mdfy_anchor_info's parameters and the profile fields (of the account) they set. */
    private static final String[][] PROFILE = {{"nickname", "nickname"}, {"avatar", "avatar"}, {"cover_img", "cover_img"},
            {"anchor_tag", "anchor_tag"}, {"anchorintro", "anchorintro"}, {"company_name", "anchordesctitle"},
            {"content", "anchorintro"}, {"company_image", "company_image"}};
    /**
     * Words per page in sen_list.
     */
    private static final int PAGE_SIZE = 10;

    private AnchorApi() {
    }

    static void register(ShopServer s) {
        // only the fields sent non-empty change
        s.on("store_user/mdfy_anchor_info", r -> {
            boolean changed = false;
            // The fields are applied in array order. If both anchorintro and content are sent,
            // content is written last and wins. company_name is stored as anchordesctitle.
            for (String[] f : PROFILE) {
                if (!r.get(f[0]).isEmpty()) {
                    // The account object from the request is changed directly, with no copy.
                    r.account.addProperty(f[1], r.get(f[0]));
                    changed = true;
                }
            }
            return changed ? ShopServer.ok(new JsonPrimitive("修改成功")) : ShopServer.fail(1, "没有要修改的内容");
        });

        s.on("anchor_center/get_fans_level_list", r -> {
            // A store with no fans_levels record has no fan club, and both level routes refuse it.
            JsonObject levels = s.find("fans_levels", "store_id", storeId(r));
            if (levels == null) {
                return ShopServer.fail(1, "未开通粉丝团");
            }
            JsonObject msg = new JsonObject();
            msg.add("status", levels.get("status"));
            msg.add("list", levels.get("list"));
            return ShopServer.ok(msg);
        });

        // level_arr: [{level, name}]; every name must be given
        s.on("anchor_center/save_level", r -> {
            JsonObject levels = s.find("fans_levels", "store_id", storeId(r));
            if (levels == null) {
                return ShopServer.fail(1, "未开通粉丝团");
            }
            // Every name is checked before any is written, so a single blank or whitespace-only
            // name leaves all levels unchanged.
            JsonArray arr = JsonParser.parseString(r.get("level_arr")).getAsJsonArray();
            for (JsonElement e : arr) {
                if (str(e.getAsJsonObject(), "name").trim().isEmpty()) {
                    return ShopServer.fail(1, "请输入等级名称");
                }
            }
            for (JsonElement e : arr) {
                // Each entry renames the stored level with the same level value. Entries with no
                // matching level are ignored.
                for (JsonElement level : levels.getAsJsonArray("list")) {
                    if (str(level.getAsJsonObject(), "level").equals(str(e.getAsJsonObject(), "level"))) {
                        level.getAsJsonObject().addProperty("level_name", str(e.getAsJsonObject(), "name"));
                    }
                }
            }
            return ShopServer.ok(new JsonPrimitive("保存成功"));
        });

        s.on("sensitive/sen_list", r -> {
            JsonArray words = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("sensitive_words")) {
                if (str(e.getAsJsonObject(), "store_id").equals(storeId(r))) {
                    words.add(e);
                }
            }
            // An empty page parameter means page 1. With 15 words, page 2 holds words 10 to 14 and
            // next_page is false. Page 0 or below gives empty data, because of the i >= 0 test,
            // and next_page false.
            int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(words.size(), page * PAGE_SIZE); i++) {
                data.add(words.get(i));
            }
            JsonObject msg = new JsonObject();
            msg.add("data", data);
            msg.addProperty("next_page", page >= 1 && page * PAGE_SIZE < words.size());
            return ShopServer.ok(msg);
        });

        s.on("sensitive/add_sen", r -> {
            if (r.get("keyword").isEmpty()) {
                return ShopServer.fail(1, "请输入敏感词");
            }
            JsonArray words = s.data.getAsJsonArray("sensitive_words");
            // The new id is one more than the largest existing one, read as a number, and is
            // stored as a string. An empty list gives "1".
            int id = 0;
            for (JsonElement e : words) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject word = new JsonObject();
            word.addProperty("id", String.valueOf(id + 1));
            word.addProperty("store_id", storeId(r));
            word.addProperty("keyword", r.get("keyword"));
            word.addProperty("replace_keyword", r.get("replace_keyword"));
            words.add(word);
            return ShopServer.ok(new JsonPrimitive("添加成功"));
        });

        s.on("sensitive/edit_sen", r -> {
            JsonObject word = word(s, r);
            if (word == null) {
                return ShopServer.fail(1, "敏感词不存在");
            }
            if (r.get("keyword").isEmpty()) {
                return ShopServer.fail(1, "请输入敏感词");
            }
            // replace_keyword is overwritten whether or not it was sent.
            word.addProperty("keyword", r.get("keyword"));
            word.addProperty("replace_keyword", r.get("replace_keyword"));
            return ShopServer.ok(new JsonPrimitive("修改成功"));
        });

        s.on("sensitive/del_sen", r -> {
            JsonObject word = word(s, r);
            if (word == null) {
                return ShopServer.fail(1, "敏感词不存在");
            }
            s.data.getAsJsonArray("sensitive_words").remove(word);
            return ShopServer.ok(new JsonPrimitive("删除成功"));
        });
    }

    private static String storeId(Request r) {
        JsonObject store = r.store();
        return store == null ? "" : str(store, "store_id");
    }

    /** The word of the id parameter, if it is the request's store's. */
    private static JsonObject word(ShopServer s, Request r) {
        JsonObject word = s.find("sensitive_words", "id", r.get("id"));
        return word != null && str(word, "store_id").equals(storeId(r)) ? word : null;
    }
}
