// Stand-in for Tencent IM (host: IM server): the logged-in user's profile.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {

    static final int ERR_NOT_LOGGED_IN = 6014;

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    /** Profile fields per user identifier. */
    final Map<String, Map<String, Object>> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Stores the fields for the logged-in user; the callback runs before this returns. */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        String user = TIMManager.getInstance().loginUser;
        if (user == null) {
            callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Map<String, Object> fields = profiles.get(user);
        if (fields == null) {
            fields = new HashMap<>();
            profiles.put(user, fields);
        }
        fields.putAll(profile);
        callBack.onSuccess();
    }
}
