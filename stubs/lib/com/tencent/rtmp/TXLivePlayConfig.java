// Stand-in for Tencent LiteAV (host: stream server): player cache settings.
package com.tencent.rtmp;

public class TXLivePlayConfig {

    public boolean autoAdjustCacheTime;
    public float minAutoAdjustCacheTime;

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
        this.autoAdjustCacheTime = autoAdjustCacheTime;
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
        this.minAutoAdjustCacheTime = minAutoAdjustCacheTime;
    }
}
