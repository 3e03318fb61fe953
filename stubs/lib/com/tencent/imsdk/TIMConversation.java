// Stand-in for Tencent IM (host: IM server): a conversation with a group, sending through the in-process server.
package com.tencent.imsdk;

public class TIMConversation {

    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    /** Sends msg as the logged-in user to the group's other members; the callback runs before this returns. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        int code = TIMLocalServer.sendGroup(TIMManager.getInstance().loginUser, peer, msg);
        if (code == 0) {
            callBack.onSuccess(msg);
        } else {
            callBack.onError(code, "send failed");
        }
    }
}
