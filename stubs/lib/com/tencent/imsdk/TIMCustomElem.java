// Stand-in for Tencent IM (host: IM server): an element carrying app-defined bytes.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {

    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
