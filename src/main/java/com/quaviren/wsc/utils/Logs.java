/*
 * Logging that drops info and debug messages unless Constant.isdebug is set, while errors are
 * always written.
 */
package com.quaviren.wsc.utils;

import android.util.Log;

import com.quaviren.wsc.constants.Constant;

public class Logs {
    public static void i(String tag, String msg) {
        if (Constant.isdebug) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (Constant.isdebug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
