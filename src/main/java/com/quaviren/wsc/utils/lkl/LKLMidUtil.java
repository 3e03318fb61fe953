package com.quaviren.wsc.utils.lkl;

import android.content.Context;

/**
 * Connection to the Lakala POS peripherals (a device this build has none of); only a POS client
 * (Constant.isPosClient) starts it.
 */
public class LKLMidUtil {
    private static final LKLMidUtil INSTANCE = new LKLMidUtil();

    public static LKLMidUtil getInstance() {
        return INSTANCE;
    }

    public void StartConn(Context context) {
    }

    public void StopConn(Context context) {
    }
}
