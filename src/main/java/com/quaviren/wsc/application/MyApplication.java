/*
 * Process-wide Application that sets up shared libraries at start-up and turns incoming chat
 * invites into a dialog screen. In order, onCreate stores the instance, configures the image
 * loader, map SDK and screen size, then stores the application context. After that it sets up the
 * WeChat API handle, StrictMode, the optional POS peripheral link, EventBus, ARouter and an IM
 * message listener. A "tencent_Key" string posted on EventBus starts IM SDK initialization with
 * Constant.IMAppID. Custom IM elements are parsed with Gson, and "invite_guest" ones open an
 * ARouter route carrying the live, anchor and nickname values. The static isInLogin flag makes the
 * listener ignore every message while it is true.
 */
package com.quaviren.wsc.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.util.Log;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.AddMsgEvent;
import com.quaviren.wsc.newhomepage.bean.InviteGuestBean;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.SharedPreferenceUtil;
import com.quaviren.wsc.utils.TencentCustomMsg;
import com.quaviren.wsc.utils.lkl.LKLMidUtil;
import com.quaviren.wsc.utils.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.quaviren.wsc.utils.universalimageloader.core.DisplayImageOptions;
import com.quaviren.wsc.utils.universalimageloader.core.ImageLoader;
import com.quaviren.wsc.utils.universalimageloader.core.ImageLoaderConfiguration;
import com.quaviren.wsc.utils.universalimageloader.core.assist.ImageScaleType;
import com.quaviren.wsc.utils.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("All")
public class MyApplication extends MultiDexApplication {
    private static final String TAG = "MyApplication";
    public static  List<AddMsgEvent> AddMsgEventList = new ArrayList<>();
    /**
     * Static and shared process-wide. While it is true, onNewMessages returns at once without
     * reading any message.
     */
    public static boolean isInLogin = false;
    /**
     * 保存全局唯一的一个MyApplication类型的变量, 以方便之后的调用
     */
    protected static MyApplication mApp;

    /**
     * 返回在AndroidManifest.xml中自己定义的MyApplication
     *
     * @return MyApplication 返回类型
     */
    public static MyApplication getInstance() {
        return mApp;
    }

    /**
     * 腾讯云即时通讯-初始化IM sdk
     */
    public static void initTencentIM(Context context, String SDKAPPID) {
        // Integer.parseInt throws NumberFormatException when SDKAPPID is null or not a decimal
        // integer, and the exception goes to the caller before the SDK is touched.
        Log.e(TAG, "初始化腾讯IM>>>: " + SDKAPPID);
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // The connection callbacks are empty, so connection progress and failures are not acted on
        // here.
        V2TIMManager.getInstance().initSDK(context, Integer.parseInt(SDKAPPID), config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnectSuccess() {
            }

            @Override
            public void onConnectFailed(int code, String error) {

            }

        });
    }

    /**
     * Runs from onCreate after mApp is set, because initImageLoaderConfig reads getInstance().
     * getContext() is still null at this point.
     */
    private void init() {
        //初始化Imageloder
        initImageLoaderConfig();
        //百度地图初始化
        SDKInitializer.initialize(this);
        //获取系统分辨率
        WindowManager manager = (WindowManager) this
                .getSystemService(MyApplication.WINDOW_SERVICE);
        // Pixel size of the default display in its orientation at start-up, stored in static
        // fields on Constant for use elsewhere.
        Constant.screenWidth = manager.getDefaultDisplay().getWidth();
        Constant.screenHeight = manager.getDefaultDisplay().getHeight();

    }

    /**
     * 初始化Imageloder
     */
    private void initImageLoaderConfig() {
        // Display defaults: images are kept in both memory and disk caches, EXIF orientation is
        // applied, images are downsampled by powers of two, and bitmaps are decoded as ARGB_8888
        // at 4 bytes per pixel.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.resetViewBeforeLoading(false);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        builder.bitmapConfig(Bitmap.Config.ARGB_8888);
        // getInstance() returns null unless mApp was assigned first, which is why onCreate sets
        // mApp before calling init.
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getInstance());
        // The memory cache is 2*1024*1024 = 2,097,152 bytes. The disk cache is 50*1024*1024 =
        // 52,428,800 bytes, capped at 100 files, and each file is named by the MD5 hash of its
        // image URI.
        configBuilder.memoryCacheSize(2 * 1024 * 1024);
        configBuilder.diskCacheSize(50 * 1024 * 1024);
        configBuilder.diskCacheFileCount(100);
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        configBuilder.imageDownloader(new BaseImageDownloader(getInstance()));
        configBuilder.defaultDisplayImageOptions(builder.build());
        // The loader must be initialized before any screen asks ImageLoader to display an image.
        ImageLoader.getInstance().init(configBuilder.build());
    }

    /*************************************
     * 尽量在Application初始化一些全局信息
     ****************************************/

    private static Context context;

    /**
     * 返回全局Context对象
     *
     * @return Context 返回类型
     */
    public static Context getContext() {
        // Returns null until onCreate reaches the assignment after init.
        return context;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before init(), since the image loader configuration reads getInstance().
        mApp = this;
        init();

        context = getApplicationContext();
        /**************************************
         *注册微信SDK
         ***************************************/
        Constant.msgApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), null);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        //拉卡拉外设 如果是pos机客户端才运行
        if (Constant.isPosClient)
            LKLMidUtil.getInstance().StartConn(getApplicationContext());
        /**************************************
         * 注册eventbus
         ***************************************/
        EventBusUtil.register(this);
        /**************************************
         * ARouter的初始化与log
         ***************************************/
        if (Constant.isdebug) {
            // Logging and debug mode are switched on before ARouter.init, so they apply from
            // start-up.
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter must be initialized before the IM listener is added, because showInviteDialog
        // navigates through it.
        ARouter.init(MyApplication.this);
        /**************************************
         * 腾讯IM聊天
         ***************************************/
        getIMGroupMsg();

    }

    /**
     * EventBus
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Runs on the main thread for every String posted on the bus. Only the exact text
        // "tencent_Key" starts IM setup, and each such post calls initTencentIM again.
        if (msg.equals("tencent_Key")) {
            initTencentIM(this, Constant.IMAppID);
        }

    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so this unregistering and the POS
        // disconnect do not run on a real device.
        Log.e("MyApplication", "onTerminate");
        super.onTerminate();
        /**************************************
         * 反注册eventbus
         ***************************************/
        EventBusUtil.unregister(this);
        //拉卡拉外设 如果是pos机客户端才运行
        if (Constant.isPosClient)
            LKLMidUtil.getInstance().StopConn(getApplicationContext());
    }

    /**
     * Returns the manifest version name, or "" when it is null or empty or when the package lookup
     * throws. The exception is only logged.
     */
    public String getVersionName() {
        String versionName = "";
        PackageManager pm = getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 初始化bugly
     */
    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Adds the service base URL, the saved USER_NAME value (default ""), the version name and
        // the app name to crash reports as key-value user data.
        CrashReport.putUserData(getApplicationContext(), "app_ip", RequestUrlConsts.ServiceBaseUrl);
        CrashReport.putUserData(getApplicationContext(), "app_phone", SharedPreferenceUtil.getInfoFromShared("USER_NAME", ""));
        CrashReport.putUserData(getApplicationContext(), "app_version", getVersionName());
        CrashReport.putUserData(getApplicationContext(), "app_name", getResources().getString(R.string.app_name));
    }

    /**
     * Adds one listener through the older TIMManager API. It is called once from onCreate, and
     * each batch of new messages is walked message by message and element by element.
     */
    private void getIMGroupMsg() {
        //设置消息监听器，收到新消息时，通过此监听器回调
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                if(isInLogin) return false;
                for (TIMMessage msg : msgs) {
                    //消息的发送者
                    final String userid = msg.getSender();
                    //循环遍历一条消息中的Elem
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        TIMElem elem = msg.getElement(i);
                        if (elem.getType().equals(TIMElemType.Custom)) {
                            // The custom element's bytes are decoded with the platform default
                            // charset before any JSON check.
                            String json = new String(((TIMCustomElem) elem).getData());
                            // A plain substring test run before parsing; payloads without the text
                            // "type" are skipped without calling Gson.
                            if (json.contains("type")) {
                                TencentCustomMsg tencentCustomMsg;
                                try {
                                    tencentCustomMsg = new Gson().fromJson(json, TencentCustomMsg.class);
                                } catch (JsonSyntaxException e) {
                                    // Malformed JSON skips only this element, and the loop moves
                                    // on to the next element.
                                    continue;
                                }
                                // Only "invite_guest" is handled. Other types, none included, are ignored.
                                switch (String.valueOf(tencentCustomMsg.getType())) {
                                    case "invite_guest":
                                        //邀请嘉宾
                                        try {
                                            // The same JSON is parsed a second time into
                                            // InviteGuestBean. Any exception from that parse or
                                            // from navigation is printed, and the loop goes on
                                            // with the next element.
                                            InviteGuestBean inviteGuestBean = new Gson().fromJson(json, InviteGuestBean.class);
                                            showInviteDialog(inviteGuestBean);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }

                        }
                    }
                }
                // Every path, including the isInLogin early exit, returns false.
                return false;
            }
        });


    }

    private void showInviteDialog(InviteGuestBean inviteGuestBean) {
        // Adding "" in front turns live_id and nickname into strings whatever their field type,
        // e.g. 12 becomes "12". anchor_id is passed unchanged.
        ARouter.getInstance()
                .build("/app/invitedialogactivity")
                .withString("live_id", "" + inviteGuestBean.getLive_id())
                .withString("anchor_id", inviteGuestBean.getAnchor_id())
                .withString("nick_name", "" + inviteGuestBean.getNickname())
                .navigation();
    }

}
