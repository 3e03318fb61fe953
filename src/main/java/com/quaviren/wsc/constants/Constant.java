package com.quaviren.wsc.constants;

import com.tencent.mm.sdk.openapi.IWXAPI;

/**
 * Values shared by the whole app: the session after login, the chosen store, the user's rights and
 * the device set-up. Filled at run time; the flags at the bottom describe this build.
 */
public class Constant {
    //登录信息
    public static String ticket = "";
    public static String uid = "";
    public static String openid = "";
    public static String store_id = "";
    public static String physical_id = "";
    /** 0 商户 1 店员 2 主播 3 直播助理 */
    public static String user_type = "";
    public static String open_platform_applet = "";
    public static boolean isShanghuLogin = false;
    public static boolean canSwitchStore = false;
    public static String userName = "";
    public static String userIcon = "";

    //腾讯IM
    public static String IMAppID = "";
    public static String identifier;
    public static String sign;

    //腾讯直播
    public static String tencent_Key = "";
    public static String tencent_LicenceUrl = "";
    public static boolean hasLiveActivity = false;
    public static boolean showOnce = true;

    //店员权限
    public static String edit_content;
    public static String edit_physical_quantity;
    public static String goods_soldout;
    public static String goods_del;

    //拼团、预约弹窗的选择
    public static int cancle = 0;
    public static int isCancle = 0;

    public static int screenWidth;
    public static int screenHeight;

    //微信
    public static IWXAPI msgApi;

    /** Status bar drawn over by the title bar's top spacer. */
    public static boolean canTransparent = false;
    public static boolean isdebug = false;
    //POS机客户端（拉卡拉 1001 富友 1002）
    public static boolean isPosClient = false;
    public static int posType = 1001;
    public static String lklAppid = "";
}
