package com.quaviren.wsc.controller;

import android.app.Activity;
import android.content.Intent;

import com.quaviren.wsc.activity.LoginActivity;
import com.quaviren.wsc.activity.StoreListActivity;

/**
 * Opens the app's screens from an activity, with the extras each screen reads.
 */
public class Router {
    private final Activity activity;

    public Router(Activity activity) {
        this.activity = activity;
    }

    private void go(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public void goLogin() {
        go(LoginActivity.class);
    }

    public void goShopList() {
        go(StoreListActivity.class);
    }
}
