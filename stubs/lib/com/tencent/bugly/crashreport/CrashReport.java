// Stand-in for Bugly crash reporting (host: crash-report service): records the calls, no network.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {

    public static String appId;
    public static boolean isDebug;
    public static final Map<String, String> userData = new LinkedHashMap<>();

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.isDebug = isDebug;
    }

    public static void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }
}
