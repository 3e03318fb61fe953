// Stand-in for Tencent LiteAV (host: camera): holds the beauty settings of one pusher.
package com.tencent.liteav.beauty;

public class TXBeautyManager {

    public int beautyStyle;
    public float beautyLevel, whitenessLevel, ruddyLevel;

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(float ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }
}
