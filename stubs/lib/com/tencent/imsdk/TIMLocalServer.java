// Stand-in for Tencent IM (host: IM server): the in-process server that delivers messages.
package com.tencent.imsdk;

import java.util.Collections;
import java.util.List;

public class TIMLocalServer {

    /** Builds a message from sender carrying one custom element with data. */
    public static TIMMessage customMessage(String sender, byte[] data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        TIMMessage msg = new TIMMessage();
        msg.sender = sender;
        msg.addElement(elem);
        return msg;
    }

    /**
     * Hands msg to the registered listeners in order, on the calling thread, until one returns
     * true. Returns false, delivering nothing, when no user is logged in.
     */
    public static boolean deliver(TIMMessage msg) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.loginUser == null) {
            return false;
        }
        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener listener : manager.listeners) {
            if (listener.onNewMessages(msgs)) {
                break;
            }
        }
        return true;
    }
}
