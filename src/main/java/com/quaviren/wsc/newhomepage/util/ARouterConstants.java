/*
 * Holds the route path strings used to address screens by name; every constant is a path of the
 * form "/app/<name>" under the single "/app" group.
 */
package com.quaviren.wsc.newhomepage.util;

public class ARouterConstants {
    /**
     * Navigation by one of these paths only succeeds when the destination is registered under
     * exactly the same string, so a change here must be matched there.
     */
    public static final String INVITEDIALOGACTIVITY = "/app/invitedialogactivity";

    public static final String JYANDTRACTIVITY = "/app/jyandtractivity";

    public static final String ACTIVITY_MSG="/app/activity_msg";

    public static final String ACTIVITY_NEWHOMEPAGE="/app/activity_newhomepage";
    public static final String ACTIVITY_LIVEUSERCENTER="/app/activity_liveusercenter";
    public static final String ACTIVITY_ASSOCIATEDANCHOR="/app/activity_associatedanchor";
    //直播记录
    public static final String ACTIVITY_LIVEHIS="/app/activity_livehistory";
    //订单核销
    public static final String ACTIVITY_DDHX="/app/activity_ddhx";
    //模拟体验
    public static final String ACTIVITY_LIVEROOMDD="/app/activity_liveroomdd";
    //模拟直播间
    public static final String ACTIVITY_LIVEROOMSESSION="/app/activity_liveroomsession";
    //佣金管理
    public static final String ACTIVITY_FXJJ="/app/activity_fxjj";

    public static final String ANCHOREDITACTIVITY="/app/anchoreditactivity";
    //虚拟产品核销
    public static final String ACTIVITY_XUNIPRODUCTHX="/app/activity_xuniproducthx";

    /**
     * This path and THEANNOUNCEMENTACTIVITY keep mixed case, unlike most others, so callers should
     * use the constant rather than retype the path.
     */
    public static final String SENSITIVEWORDSACTIVITY="/app/SensitiveWordsActivity";

    public static final String FENSINICKSETTING_ACTIVITY="/app/fensinicksetting_activity";

    //用户中心
    public static final String ACTIVITY_USERCENTER="/app/activity_usercenter";

    //收益提现
    public static final String ACTIVITY_WITHDRAWAL="/app/activity_withdrawal";

    //收益提现明细
    public static final String DRAWDETAIL_ACTIVITY="/app/drawdetail_activity";

    //回放录制
    public static final String RECORDREPLAY_ACTIVITY="/app/recordreplay_activity";

    //门店收益
    public static final String ACTIVITY_STOREEARNINGS="/app/activity_storeearnings";

    //公告管理
    public static final String THEANNOUNCEMENTACTIVITY="/app/TheAnnouncementActivity";
}
