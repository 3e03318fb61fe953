// Stand-in for Tencent IM (host: IM server): message listeners and the logged-in user.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();

    final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(peer);
    }

    /**
     * Succeeds on a non-empty identifier and sign; the callback runs before this returns. Then
     * what was kept for the user while away reaches the listeners, in order, on the main thread.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callBack.onError(ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
        for (TIMMessage msg : TIMLocalServer.takeInbox(identifier)) {
            new Handler(Looper.getMainLooper()).post(() -> TIMLocalServer.deliver(msg));
        }
    }
}
