/*
 * Reads and writes string and boolean values in one private preferences file named "wsc", opened
 * through the application instance on each call.
 */
package com.quaviren.wsc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaviren.wsc.application.MyApplication;

/**
 * The app's one preferences file.
 */
public class SharedPreferenceUtil {
    private static final String NAME = "wsc";

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default comes back when the key is absent.
     */
    public static String getInfoFromShared(String key, String def) {
        return prefs().getString(key, def);
    }

    public static boolean getInfoFromShared(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void setInfoToShared(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static void setInfoToShared(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
