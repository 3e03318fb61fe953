/*
 * Gives fragments that build their own view the host activity and a Router, both set once the
 * fragment is attached. It also reaches the host's waiting dialog and runs a permission flow.
 * requestPermission either calls permissionSuccess at once or asks the system. The system's answer
 * comes back through onRequestPermissionsResult, which calls permissionSuccess or permissionFail;
 * subclasses override those two hooks, which do nothing here.
 */
package com.quaviren.wsc.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.controller.Router;

/**
 * Base of the fragments that build their own view: the host activity, a router, the host's
 * waiting dialog and permission requests.
 */
public class BaseFragment2 extends Fragment {
    /**
     * Request code that ties the system's permission answer to this flow; answers with any other
     * code are ignored below.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x00099;
    protected Activity activity;
    protected Router router;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach because the host is only known from then on; the dialog methods and the
        // permission check read this field, so they need onAttach to have run.
        activity = getActivity();
        router = new Router(activity);
    }

    public static boolean isDestroy(Activity activity) {
        return BABaseActivity.isDestroy(activity);
    }

    /**
     * The host must be a BABaseActivity, as the cast requires.
     */
    public void showProgressDialog() {
        ((BABaseActivity) activity).showProgressDialog();
    }

    public void hideProgressDialog() {
        ((BABaseActivity) activity).hideProgressDialog();
    }

    /**
     * permissionSuccess runs at once when all are granted; otherwise the missing ones are asked for.
     */
    public void requestPermission(String[] permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to ask for the whole array again, already granted
            // ones included; an empty array skips the loop and goes straight to permissionSuccess.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, REQUEST_CODE_PERMISSION);
                return;
            }
        }
        permissionSuccess();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) return;
        // A single denial means failure; an empty grantResults array passes the loop and counts as
        // success.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionFail();
                return;
            }
        }
        permissionSuccess();
    }

    protected void permissionSuccess() {
    }

    protected void permissionFail() {
    }
}
