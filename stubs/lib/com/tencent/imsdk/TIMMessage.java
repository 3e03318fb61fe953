// Stand-in for Tencent IM (host: IM server): a message of elements from one sender.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    String sender;
    private final List<TIMElem> elements = new ArrayList<>();

    /** Returns 0 on success, as callers expect. */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public String getSender() {
        return sender;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }
}
