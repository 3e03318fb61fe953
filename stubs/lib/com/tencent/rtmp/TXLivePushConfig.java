// Stand-in for Tencent LiteAV (host: camera and stream server): pusher settings.
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Each setter only stores its arguments in public fields, unchecked.
 */
public class TXLivePushConfig {

    public int videoEncodeGop, homeOrientation, pauseTime, pauseFps;
    public boolean touchFocus;
    public Bitmap pauseImg;

    public void setVideoEncodeGop(int videoEncodeGop) {
        this.videoEncodeGop = videoEncodeGop;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }

    public void setPauseImg(int time, int fps) {
        pauseTime = time;
        pauseFps = fps;
    }

    public void setHomeOrientation(int homeOrientation) {
        this.homeOrientation = homeOrientation;
    }
}
