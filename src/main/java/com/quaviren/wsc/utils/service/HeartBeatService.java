/*
 * Repeats a heartbeat call for one live on the main thread. startBeat sends it at once and then
 * every INTERVAL ms, because each run schedules the next one. The chain continues until stopBeat
 * removes the pending run.
 */
package com.quaviren.wsc.utils.service;

import android.os.Handler;
import android.os.Looper;

import com.quaviren.wsc.controller.LiveController;

/**
 * Tells the server every 10 s that the live's push is still running (check_alive).
 */
public class HeartBeatService {
    private static final long INTERVAL = 10000;
    private final String liveId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LiveController controller = new LiveController();
    private String anchorId;
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            controller.heartBeat(liveId, anchorId);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public HeartBeatService(String liveId) {
        this.liveId = liveId;
    }

    public void startBeat(String anchorId) {
        this.anchorId = anchorId;
        // Drops any pending run, so a second startBeat does not start a second chain beside the
        // first.
        handler.removeCallbacks(beat);
        beat.run();
    }

    public void stopBeat() {
        handler.removeCallbacks(beat);
    }
}
