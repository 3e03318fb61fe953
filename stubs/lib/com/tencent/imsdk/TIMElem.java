// Stand-in for Tencent IM (host: IM server): one element of a message.
package com.tencent.imsdk;

public abstract class TIMElem {

    public abstract TIMElemType getType();
}
