// Stand-in for Tencent IM V2 API (host: IM server): connection events; override what you need.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
