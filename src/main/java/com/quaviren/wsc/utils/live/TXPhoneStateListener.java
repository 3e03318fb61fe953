package com.quaviren.wsc.utils.live;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.tencent.rtmp.TXLivePusher;

/**
 * Pauses the push while a phone call rings or is taken, and resumes it when the call ends.
 */
public class TXPhoneStateListener extends PhoneStateListener {
    private final TXLivePusher pusher;

    public TXPhoneStateListener(TXLivePusher pusher) {
        this.pusher = pusher;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (pusher == null) {
            return;
        }
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            pusher.resumePusher();
        } else {
            pusher.pausePusher();
        }
    }
}
