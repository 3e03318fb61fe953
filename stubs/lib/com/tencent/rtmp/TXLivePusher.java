// Stand-in for Tencent LiteAV (host: camera and stream server): keeps the pusher's settings. The
// licence check stays in force and the licence server's stand-in refuses, so nothing is pushed.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    /** startPusher's result when the licence check fails. */
    static final int ERR_LICENCE = -5;

    public TXLivePushConfig config;
    public ITXLivePushListener pushListener;
    public int videoQuality;
    public boolean adjustBitrate, adjustResolution, mute;
    /** The view showing the camera preview, null while the preview is stopped. */
    public TXCloudVideoView previewView;
    public boolean frontCamera = true;
    /** Set while a phone call holds the push. */
    public boolean paused;
    private final TXBeautyManager beautyManager = new TXBeautyManager();

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
        this.adjustBitrate = adjustBitrate;
        this.adjustResolution = adjustResolution;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPushListener(ITXLivePushListener listener) {
        pushListener = listener;
    }

    /** Refuses: the licence set with TXLiveBase.setLicence is never accepted. */
    public int startPusher(String rtmpUrl) {
        return ERR_LICENCE;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }
}
