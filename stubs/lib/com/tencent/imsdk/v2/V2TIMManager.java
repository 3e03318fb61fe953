// Stand-in for Tencent IM V2 API (host: IM server): connects at once to the in-process server.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    int sdkAppId;
    V2TIMSDKConfig config;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Records the app id and reports the connection through listener before returning. */
    public boolean initSDK(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppId = sdkAppId;
        this.config = config;
        listener.onConnecting();
        listener.onConnectSuccess();
        return true;
    }
}
