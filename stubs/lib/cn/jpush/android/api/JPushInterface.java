// Stand-in for JPush (not served; host: push): a local registration id, no network.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "local-" + context.getPackageName();
    }
}
