/*
 * Sends the user to the login screen from any code that has no activity at hand, starting it from
 * the application instance.
 */
package com.quaviren.wsc.newhomepage.util;

import android.content.Intent;

import com.quaviren.wsc.activity.LoginActivity;
import com.quaviren.wsc.application.MyApplication;

/**
 * app工具类
 */
public class AppUtils {

    /**
     * 登出
     */
    public static void logOut(){
    //        跳转登录页
        Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
        // NEW_TASK is required when starting an activity from a non-activity context, and
        // CLEAR_TASK empties the task first, so Back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }
}
