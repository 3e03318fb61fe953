// Stand-in for Tencent IM (host: IM server): returning true stops delivery to later listeners.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> msgs);
}
