// Stand-in for Tencent IM V2 API (host: IM server): SDK settings.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {

    int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
