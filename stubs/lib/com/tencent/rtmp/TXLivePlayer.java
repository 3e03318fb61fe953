// Stand-in for Tencent LiteAV (host: stream server): keeps the player's settings and the URL it
// was asked to play; with no stream server it shows nothing and reports no events.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public TXCloudVideoView playerView;
    public TXLivePlayConfig config;
    public ITXLivePlayListener playListener;
    /** The URL and type being played, null while stopped. */
    public String playUrl;
    public int playType;
    public boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    /** Returns 0: the play request is accepted. */
    public int startPlay(String url, int type) {
        playUrl = url;
        playType = type;
        paused = false;
        return 0;
    }

    /** Returns 0. */
    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
