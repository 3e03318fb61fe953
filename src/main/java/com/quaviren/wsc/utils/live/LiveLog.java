package com.quaviren.wsc.utils.live;

import android.os.Bundle;

/**
 * Turns a push event and its parameters into one log line.
 */
public class LiveLog {

    public String setLogText(Bundle status, Bundle param, int event) {
        StringBuilder text = new StringBuilder("event ").append(event);
        for (Bundle b : new Bundle[]{status, param}) {
            if (b != null) {
                for (String key : b.keySet()) {
                    text.append(' ').append(key).append('=').append(b.get(key));
                }
            }
        }
        return text.toString();
    }
}
