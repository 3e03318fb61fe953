// Stand-in for the Baidu Map SDK (not served; host: map): initialization has nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
