/*
 * Runs the launch screen. It fetches the app config, then after a one-second delay it either
 * retries the last saved login or opens the login screen. Meanwhile, on the first run, a
 * background thread fills the local area database from a bundled asset. Both config outcomes post
 * message 1 to mHandler, whose first pass calls loginInterface with the stored phone and password;
 * autoLoginTried then sends every later message to LoginActivity. A successful reply fills static
 * Constant fields and routes to the home page or shop list, while a network failure or a rejected
 * reply carrying err_msg posts message 1 again.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.MyCookieStore;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.storelist.StoresVo;
import com.quaviren.wsc.newhomepage.bean.ConfigBean;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.Logs;
import com.quaviren.wsc.utils.SharedPreferenceUtil;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.address.AreaVo;
import com.quaviren.wsc.utils.address.MyHelper;
import com.quaviren.wsc.utils.service.APPRestClient;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class SplashActivity extends BABaseActivity {
    StoresVo storesVo;
    long time;
    /**
     * Set before the first login attempt, so a second message 1 (from a rejected or failed login)
     * falls through to the login screen instead of retrying.
     */
    private boolean autoLoginTried;

    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread creating
     * the activity; the config and HTTP callbacks post here instead of navigating themselves.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only one handled. isGetOut defaults to true when never saved, so a
            // fresh install skips the auto-login branch.
            if (msg.what == 1) {
                // 自动登录: once, with the phone and password of the last login, unless logged out
                if (!autoLoginTried && !(SplashActivity.this instanceof LoginActivity)
                        && !SharedPreferenceUtil.getInfoFromShared("isGetOut", true)) {
                    autoLoginTried = true;
                    loginInterface(SharedPreferenceUtil.getInfoFromShared("USER_NAME", null),
                            SharedPreferenceUtil.getInfoFromShared("USER_PASSWORD", null));
                    // Returning leaves the splash open, and the next step comes from
                    // loginInterface's callback; if either stored credential is null,
                    // loginInterface sends nothing.
                    return;
                }
                // Reached on a repeat message, when running inside a LoginActivity instance, or
                // when logged out; finish drops the splash from the back stack.
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };


    @Override
    protected int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initAction() {


    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initData() {
        try {
            // Success and failure both schedule message 1 one second later, so the splash shows at
            // least that long and startup continues without config; an exception thrown by
            // initConfig is swallowed for the same reason.
            new LiveController().get_config(new IService.IAppConfig() {
                @Override
                public void onSuccess(ConfigBean bean) {
                    try {
                        initConfig(bean);
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                    } catch (Exception ex) {
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                }

                @Override
                public void onFailure(String failure) {
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            });
            // The area import runs off the main thread, alongside the config request.
            // IS_FIRST_LOAD_CITY (default true) is cleared only after the last row is committed,
            // so an interrupted import repeats on the next launch.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (SharedPreferenceUtil.getInfoFromShared("IS_FIRST_LOAD_CITY", true)) {
                        loadCity();
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initConfig(ConfigBean configBean) {

    }

    /**
     * 用手机号和密码登录
     */
    protected void loginInterface(String appString, String appSecret) {
        // Either credential missing means no request and no handler message.
        if (appString == null || appSecret == null) {
            return;
        }

        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("phone", appString);
        params.addBodyParameter("password", appSecret);
        params.addBodyParameter("type", "1");
        // dev_id is this device's JPush registration ID, sent in the form body with the fixed type
        // and platform values.
        params.addBodyParameter("dev_id", JPushInterface.getRegistrationID(activity));
        params.addBodyParameter("platform", "android");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.LOGIN(), params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The substring test skips parsing bodies that lack err_code; such bodies
                        // only close the dialog, post no message and leave the splash showing.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject reply = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (reply.has("err_code")) {
                                // Success is err_code "0"; getAsString matches a numeric 0 as well
                                // as the string.
                                if (reply.get("err_code").getAsString().equals("0")) {
                                    SharedPreferenceUtil.setInfoToShared("isGetOut", false);

                                    // toString on a JsonElement returns JSON text, so a string
                                    // value arrives quoted and the quotes are removed, e.g.
                                    // "\"abc\"" becomes abc.
                                    MyCookieStore.callBackUrl = reply.get("err_msg").getAsJsonObject().get("url").toString().replace("\"", "");//获取接口地址
                                    Constant.openid = "";
                                    if (reply.get("err_msg").getAsJsonObject().has("uid")) {
                                        String uid = reply.get("err_msg").getAsJsonObject().get("uid").toString();
                                        // substring(1, length - 1) strips the surrounding quotes
                                        // of a string value, e.g. "\"42\"" becomes 42.
                                        Constant.uid = uid.substring(1, uid.length() - 1);
                                    }
                                    if (reply.get("err_msg").getAsJsonObject().has("ticket")) {
                                        Constant.ticket = reply.get("err_msg").getAsJsonObject().get("ticket").getAsString();
                                        SharedPreferenceUtil.setInfoToShared("ticket", Constant.ticket);
                                    }

                                    /******** sdk_im_id 赋值*************/
                                    if (reply.get("err_msg").getAsJsonObject().has("sdk_im_id")) {
                                        // The three IM values are read in sequence. If identifier
                                        // or sign is missing, the exception is swallowed and
                                        // tencent_Key is not sent, but fields assigned before the
                                        // failure keep their new values.
                                        try {
                                            Constant.IMAppID = reply.get("err_msg").getAsJsonObject().get("sdk_im_id").getAsString();
                                            Constant.identifier = reply.get("err_msg").getAsJsonObject().get("identifier").getAsString();
                                            Constant.sign = reply.get("err_msg").getAsJsonObject().get("sign").getAsString();
                                            EventBusUtil.sendEvent("tencent_Key");
                                        } catch (Exception e) {
                                        }
                                    }
                                    if (reply.get("err_msg").getAsJsonObject().has("store_id")) {
                                        // toString keeps JSON quoting, so only a numeric 0 matches
                                        // "0"; a string "0" takes the else branch and is stripped
                                        // to 0. A reply without store_id also counts as a merchant
                                        // login.
                                        if ("0".equals(reply.get("err_msg").getAsJsonObject().get("store_id").toString())) {
                                            Constant.store_id = "0";//是商户登录
                                            Constant.isShanghuLogin = true;
                                        } else {
                                            Constant.isShanghuLogin = false;
                                            String storeId = reply.get("err_msg").getAsJsonObject().get("store_id").toString();
                                            Constant.store_id = storeId.substring(1, storeId.length() - 1);
                                        }
                                    } else {
                                        Constant.isShanghuLogin = true;
                                    }
                                    // storesVo is filled from values saved earlier in shared
                                    // preferences, not from this reply.
                                    storesVo = new StoresVo();
                                    storesVo.setStore_id(SharedPreferenceUtil.getInfoFromShared("store_id", null));
                                    storesVo.setUid(SharedPreferenceUtil.getInfoFromShared("uid", null));
                                    storesVo.setName(SharedPreferenceUtil.getInfoFromShared("name", null));
                                    storesVo.setLogo(SharedPreferenceUtil.getInfoFromShared("logo", null));
                                    storesVo.setIntro(SharedPreferenceUtil.getInfoFromShared("intro", null));
                                    storesVo.setUrl(SharedPreferenceUtil.getInfoFromShared("url", null));
                                    storesVo.setApp_store_ok(SharedPreferenceUtil.getInfoFromShared("app_store_ok", null));
                                    storesVo.setError_txt(SharedPreferenceUtil.getInfoFromShared("error_txt", null));
                                    storesVo.setUrl(SharedPreferenceUtil.getInfoFromShared("url", null));
                                    Constant.open_platform_applet = SharedPreferenceUtil.getInfoFromShared("open_platform_applet", "");
                                    Constant.user_type = SharedPreferenceUtil.getInfoFromShared("user_type", "");
                                    // Constant.store_id and Constant.uid are reassigned here from
                                    // shared preferences, replacing the values just taken from the
                                    // reply.
                                    Constant.store_id = SharedPreferenceUtil.getInfoFromShared("store_id", "");
                                    Constant.canSwitchStore = SharedPreferenceUtil.getInfoFromShared("can_switch_store", false);
                                    Constant.uid = SharedPreferenceUtil.getInfoFromShared("uid", "");
                                    boolean is_list_size_more = SharedPreferenceUtil.getInfoFromShared("list_size_more", false);
                                    // open_platform_applet "1" takes precedence. Otherwise
                                    // list_size_more chooses the shop list, and the remaining case
                                    // opens the home page. Every branch finishes the splash.
                                    if (Constant.open_platform_applet.equals("1")) {// 具体跳转哪一个页面的问题。
                                        goHomePage();
                                    } else if (is_list_size_more) {
                                        router.goShopList();
                                        finish();
                                    } else {
                                        goHomePage();
                                    }
                                } else {
                                    // A rejected login shows err_msg in a toast, and message 1
                                    // then opens LoginActivity because autoLoginTried is already
                                    // set; without err_msg nothing is posted and the splash stays.
                                    if (reply.has("err_msg")) {
                                        ToastTools.showShort(activity, reply.get("err_msg").getAsString());
                                        mHandler.sendEmptyMessage(1);
                                    }
                                }
                            } else {
                                if (reply.has("err_msg")) {
                                    mHandler.sendEmptyMessage(1);
                                }
                            }

                        }

                        // Also runs after navigation and finish, so the dialog is closed on every
                        // path that reaches the end of onSuccess.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                        // autoLoginTried is already true here, so this message leads to
                        // LoginActivity rather than another attempt.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    private void goHomePage() {
        // Navigates by the ARouter path, then finishes the splash so back does not return to it.
        ARouter.getInstance().build("/app/activity_newhomepage").navigation();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void loadCity() {
        long startTime = System.currentTimeMillis();
        MyHelper helper = MyHelper.getInstance(activity.getBaseContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        AreaVo areaVo = new AreaVo();
        JsonParser parser = new JsonParser();  //创建JSON解析器
        // The asset is parsed as a JSON array whose elements are arrays of at least three items:
        // index 1 is the name, and indexes 0 and 2 are stored as their JSON text.
        JsonElement jsonElement = parser.parse(readFromAsset("area.txt"));  //创建jsonElement
        if (jsonElement.isJsonArray()) {
            Logs.e("TAG", "jsonElement.isJsonArray()");
            JsonParser modelParse = new JsonParser();  //创建JSON解析器
            JsonArray asJsonArray = modelParse.parse(jsonElement.toString()).getAsJsonArray();
            // All inserts share one transaction, so an import cut off midway leaves no partial
            // rows. It is committed and ended only when the last index holds an array element.
            db.beginTransaction();
            for (int i = 0; i < asJsonArray.size(); i++) {
                JsonElement element = asJsonArray.get(i);
                JsonArray arrayElement;
                if (element.isJsonArray()) {
                    arrayElement = new JsonParser().parse(element.toString()).getAsJsonArray();
                    // The name drops the quotes toString adds to a JSON string, e.g.
                    // "\"Hangzhou\"" becomes Hangzhou.
                    String name = arrayElement.get(1).toString().substring(1, arrayElement.get(1).toString().length() - 1);
                    // areaVo only carries the add call, and each row gets a fresh AreaVo. Indexes
                    // 0 and 2 go through toString, so a string value keeps its quotes while a
                    // number does not.
                    areaVo.add(helper, db, new AreaVo(arrayElement.get(0).toString(), name, arrayElement.get(2).toString()));
                    Logs.e("TAG", "数据---" + arrayElement.get(0).toString() + "---插入成功>>>>>" + i);
                    if (i == asJsonArray.size() - 1) {
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        isUpdateTime = true;
                    } else {
                        isUpdateTime = false;
                    }
                }
                // isUpdateTime is true only right after the final commit, so the first-load flag
                // is cleared and the timing log written once.
                if (isUpdateTime) {
                    long endTime = System.currentTimeMillis();
                    SharedPreferenceUtil.setInfoToShared("IS_FIRST_LOAD_CITY", false);
                    Logs.e("TAG", "通讯录插入数据完成，总条数：" + asJsonArray.size() + " | 总耗时：" + (endTime - startTime));
                }

            }

        }
    }

    /**
     * 读取在assets中的文件
     */
    public String readFromAsset(String fileName) {
        String res = "";
        try (InputStream in = getResources().getAssets().open(fileName)) {
            // The buffer is sized by available() and filled by one read, and those bytes are
            // decoded as UTF-8. On any exception the stack trace is printed and the initial empty
            // result is returned.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            res = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Written by loadCity on its background thread. Each non-final array row resets it to false,
     * and it becomes true only at the last index.
     */
    private boolean isUpdateTime = false;

}
