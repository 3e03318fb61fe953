/*
 * Base activity that runs a fixed setup sequence in onCreate and offers shared helpers to
 * subclasses. onCreate sets the content view from getContentLayout, locks the orientation, applies
 * the status-bar style and the global login flag, and binds views. It then calls the subclass
 * hooks initGui, initAction and initData in that order, wiring the optional title-bar views
 * between them. It also debounces startActivity through a shared click timestamp, keeps one lazily
 * created waiting dialog, wraps ShareSDK sharing, and runs a runtime-permission flow that ends in
 * the permissionSuccess or permissionFail hooks.
 */
package com.quaviren.wsc.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.wsc.R;
import com.quaviren.wsc.application.MyApplication;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.Router;
import com.quaviren.wsc.fragment.base.BaseFragmentActivity;
import com.quaviren.wsc.utils.AnimationnUtils;
import com.quaviren.wsc.utils.Logs;
import com.quaviren.wsc.utils.WaitingDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BABaseActivity extends BaseFragmentActivity {
    /**
     * Title and right-hand text views are looked up by id in onCreate; they stay null when the
     * layout has no such views, so subclasses must check them before use.
     */
    public TextView mTitle;
    public TextView tv_right;

    /**
     * All three are created in onCreate, where activity is set to this same instance for use by
     * inner classes and helpers; they are null until super.onCreate has run.
     */
    protected Router router;
    protected Activity activity;
    protected AnimationnUtils animationnUtils;
    //等待框
    private WaitingDialog dialog;
    private double firstTime;
    /**
     * Time in ms of the last call to isFastDoubleClick that was not judged a double click. It
     * starts at 0 and is shared by every caller, including startActivity.
     */
    private long lastClickTime;

    private LinearLayout webview_title_leftLin;
    private LinearLayout webview_title_rightLin;
    private View webview_title_topView;

    /**
     * 初始化
     */
    protected abstract void initData();

    /**
     * 获取布局
     */
    protected abstract int getContentLayout();

    /**
     * 初始化View
     */
    protected abstract void initGui();

    /**
     * 初始化监听
     */
    protected abstract void initAction();

    /**
     *判断当前activity是否已经被销毁
     */
    public static boolean isDestroy(Activity activity) {
        // isDestroyed exists only from API 17, so older devices rely on the null and isFinishing
        // checks alone.
        if (activity == null || activity.isFinishing() || (android.os.Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sizes a placeholder view to the status bar's height so that content starts below it. It does
     * nothing for a null view or when Constant.canTransparent is false. The view's parent must be
     * a LinearLayout, because its layout params are cast to LinearLayout.LayoutParams.
     */
    protected void setTransparent(final View view) {
        if (view == null || !Constant.canTransparent) {
            return;
        }
        // Posted so it runs after the view is attached and laid out; before that the window's
        // visible frame is not yet known.
        view.post(new Runnable() {
            @Override
            public void run() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // The visible frame's top edge lies below the status bar, so r.top is the bar's
                // height in pixels. For example, a 72 px bar gives the placeholder a height of 72.
                layoutParams.height = r.top;
                view.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A layout id of 0 means no content view is set. The orientation, status-bar and
        // login-flag steps are then skipped, and the later view lookups return null.
        if (getContentLayout() != 0) {
            int layoutID = getContentLayout();
            setContentView(layoutID);
            // Every layout except the landscape live-push one is locked to portrait.
            if (layoutID != R.layout.activity_live_push_heng) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // The splash, login and live-push screens draw under the status bar. Every other
            // screen gets fitsSystemWindows with the main color, so its content sits below the
            // bar.
            if (layoutID != R.layout.activity_splash
                    && layoutID != R.layout.activity_login
                    && layoutID != R.layout.activity_live_push)//不需要空出状态栏位置的DefaultActivity
            {
                ImmersionBar.with(this)
                        .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色,不然状态栏透明,很难看.
                        .statusBarColor(R.color.main_color)
                        .init();
            }

            // Global flag recording whether the most recently created base activity with a layout
            // is the login screen; each such activity overwrites it.
            if (layoutID == R.layout.activity_login) {
                MyApplication.isInLogin = true;
            } else {
                MyApplication.isInLogin = false;
            }
        }
        activity = this;
        router = new Router(this);
        animationnUtils = new AnimationnUtils(activity);

        // Binding runs after setContentView so the annotated views exist, and before initGui so
        // subclasses can use their bound fields there.
        ButterKnife.bind(this);
        mTitle = findViewById(R.id.webview_title_text);
        tv_right = findViewById(R.id.tv_right);

        // initGui runs before the title-bar listeners are attached, and before initAction and
        // initData.
        initGui();
        webview_title_topView = findViewById(R.id.webview_title_topView);
        if (webview_title_topView != null) {
            setTransparent(webview_title_topView);
        }

        // The left title area acts as a back button; the right area forwards to topRightClick,
        // which subclasses override.
        webview_title_leftLin = findViewById(R.id.webview_title_leftLin);
        if (webview_title_leftLin != null) {
            webview_title_leftLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        webview_title_rightLin = findViewById(R.id.webview_title_rightLin);
        if (webview_title_rightLin != null) {
            webview_title_rightLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    topRightClick();
                }
            });
        }

        initAction();
        initData();
    }

    /**
     * 点击右侧文字
     */
    protected void topRightClick() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 服务繁忙,请稍后重试
     */
    protected void showNetBusyTips(final View busyLin) {
        // Each call posts its own hide and does not cancel earlier ones, so after several close
        // calls the banner disappears 5000 ms after the first of them.
        if (busyLin != null) {
            busyLin.setVisibility(View.VISIBLE);
            busyLin.postDelayed(new Runnable() {
                @Override
                public void run() {
                    busyLin.setVisibility(View.GONE);
                }
            }, 5000);
        }
    }

    protected String getResString(@StringRes int id) {
        // Uses the activity field set in onCreate, so it must not be called before super.onCreate
        // has run. The lookup goes through the overridden getResources.
        return activity.getResources().getString(id);
    }

    /**
     * 判断快速双击
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: with 10000 recorded, a call at 10600 gives a gap of 600 and returns true, and
        // 10000 stays recorded. A call at 11100 then gives 1100, returns false and records 11100.
        // A gap of 0 or less is not treated as a double click.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void startActivity(Intent intent) {
        // Any startActivity within one second of the previous accepted call is dropped, with only
        // a log line; this includes the settings intent from startAppSettings.
        if (isFastDoubleClick()) {
            Logs.i("TAG", "startActivity() 重复调用");
            return;
        }
        super.startActivity(intent);
    }

    /**
     * 显示进度框
     */
    public void showProgressDialog() {
        // The dialog is created once per activity and then reused. Back can cancel it; outside
        // touches cannot.
        if (dialog == null) {
            dialog = new WaitingDialog(BABaseActivity.this, R.style.WaitingDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

        }
        dialog.show();
    }

    /**
     * 隐藏进度框
     */
    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden, so every callback
        // path can call it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses a showing dialog so that no dialog window stays attached to the finishing
        // activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }

    /**
     * Opens the classic ShareSDK share dialog, using targetUrl as the shared link, the title link
     * and the site link. The comment, venue name and venue description are fixed texts.
     */
    public void showShare(Context mContext, String title, String content, String targetUrl, String imgUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(true);
        oks.setTitle(title);
        oks.setText(content);
        oks.setImageUrl(imgUrl);
        oks.setUrl(targetUrl);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitleUrl(targetUrl);
        //评论
        oks.setComment("我是测试评论文本");
        //商户名称
        oks.setSite(getString(R.string.app_name));
        //商户链接
        oks.setSiteUrl(targetUrl);
        //会所名称
        oks.setVenueName("ShareSDK");
        // 分享的会所描述
        oks.setVenueDescription("This is a beautiful place!");
        //启动分享
        oks.show(mContext);
    }

    /**
     * Works like the five-argument overload, except that titleUrl supplies the title and site
     * links while targetUrl is only the shared link, and the venue name is the app name.
     */
    public void showShare(Context mContext, String title, String content, String targetUrl, String titleUrl, String imgUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(true);
        oks.setTitle(title);
        oks.setText(content);
        oks.setTitleUrl(titleUrl);
        oks.setImageUrl(imgUrl);
        oks.setUrl(targetUrl);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //评论
        oks.setComment("分享");
        //商户名称
        oks.setSite(getString(R.string.app_name));
        //商户链接
        oks.setSiteUrl(titleUrl);
        //会所名称
        oks.setVenueName(getString(R.string.app_name));
        // 分享的会所描述
        oks.setVenueDescription("This is a beautiful place!");
        //启动分享
        oks.show(mContext);
    }

    /**
     * 申请权限
     *
     * @param permissions 权限列表
     */
    public void requestPermission(String[] permissions) {
        // When every permission is already granted, the success hook runs at once. Otherwise only
        // the permissions that still need a request are asked for, and the outcome arrives in
        // onRequestPermissionsResult.
        if (checkPermissions(permissions)) {
            permissionSuccess();
        } else {
            List<String> needPermissions = getDeniedPermissions(permissions);
            ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param permissions 权限列表
     * @return 授权结果
     */
    private boolean checkPermissions(String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so all of them count as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            // Returns false at the first permission not granted; an empty array counts as all
            // granted.
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限列表中所有需要授权的权限
     *
     * @param permissions 权限列表
     * @return 授权结果
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is listed when it is not granted, or when the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * Request code that ties requestPermission calls to their results.
     */
    private int REQUEST_CODE_PERMISSION = 0x00099;

    /**
     * 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying any other request code get only the super call.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (verifyPermissions(grantResults)) {
                permissionSuccess();
            } else {
                // On any denial, a dialog offers two ways out. Cancel calls permissionFail;
                // confirm opens the app's system settings page and calls neither hook.
                new AlertDialog.Builder(this).setTitle("提示信息")
                        .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionFail();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startAppSettings();
                            }
                        }).show();
            }
        }
    }

    /**
     * 检测授权结果
     *
     * @param grantResults 授权结果
     * @return 授权结果
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty results array (an interrupted request) counts as not granted.
        for (int grantResult : grantResults) {
            // Example: {GRANTED, DENIED} returns false at the second entry; {GRANTED, GRANTED}
            // reaches the length check and returns true.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }

    /**
     * Hook for subclasses, empty here. It runs either directly from requestPermission or later
     * from the result callback.
     */
    protected void permissionSuccess() {

    }

    protected void permissionFail() {

    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // The "package:" URI selects this app's own details page in system settings. The launch
        // goes through the debounced startActivity.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 设置字体不跟随系统变化
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // A default Configuration has fontScale 1, and it is applied on every lookup, so text
        // sizes ignore the system font-size setting.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
