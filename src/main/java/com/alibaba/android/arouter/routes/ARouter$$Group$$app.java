package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;

import java.util.Map;

/**
 * ARouter group "app": each path of ARouterConstants with its activity (named by class name).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  private static final String APP = "com.quaviren.wsc.";

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    activity(atlas, ARouterConstants.INVITEDIALOGACTIVITY, "newhomepage.activity.InviteDialogActivity");
    activity(atlas, ARouterConstants.JYANDTRACTIVITY, "activity.JyAndTrActivity");
    activity(atlas, ARouterConstants.ACTIVITY_MSG, "newhomepage.activity.MsgActivity");
    activity(atlas, ARouterConstants.ACTIVITY_NEWHOMEPAGE, "newhomepage.activity.NewHomePageActivity");
    activity(atlas, ARouterConstants.ACTIVITY_LIVEUSERCENTER, "newhomepage.activity.LiveUserCenterActivity");
    activity(atlas, ARouterConstants.ACTIVITY_ASSOCIATEDANCHOR, "newhomepage.activity.AssociatedAnchorActivity");
    activity(atlas, ARouterConstants.ACTIVITY_LIVEHIS, "newhomepage.activity.LiveHistoryActivity");
    activity(atlas, ARouterConstants.ACTIVITY_DDHX, "newhomepage.activity.DdhxActivity");
    activity(atlas, ARouterConstants.ACTIVITY_LIVEROOMDD, "newhomepage.activity.LiveRoomDDActivity");
    activity(atlas, ARouterConstants.ACTIVITY_LIVEROOMSESSION, "newhomepage.activity.LiveRoomSessionActivity");
    activity(atlas, ARouterConstants.ACTIVITY_FXJJ, "newhomepage.activity.FXJJActivity");
    activity(atlas, ARouterConstants.ANCHOREDITACTIVITY, "activity.AnchorEditActivity");
    activity(atlas, ARouterConstants.ACTIVITY_XUNIPRODUCTHX, "newhomepage.activity.XuniProductHxActivity");
    activity(atlas, ARouterConstants.SENSITIVEWORDSACTIVITY, "newhomepage.activity.SensitiveWordsActivity");
    activity(atlas, ARouterConstants.FENSINICKSETTING_ACTIVITY, "newhomepage.activity.FensiNickSettingActivity");
    activity(atlas, ARouterConstants.ACTIVITY_USERCENTER, "newhomepage.activity.UserCenterActivity");
    activity(atlas, ARouterConstants.ACTIVITY_WITHDRAWAL, "newhomepage.activity.WithdrawalActivity");
    activity(atlas, ARouterConstants.DRAWDETAIL_ACTIVITY, "newhomepage.activity.DrawDetailActivity");
    activity(atlas, ARouterConstants.RECORDREPLAY_ACTIVITY, "newhomepage.activity.RecordRePlayActivity");
    activity(atlas, ARouterConstants.ACTIVITY_STOREEARNINGS, "newhomepage.activity.StoreEarningsActivity");
    activity(atlas, ARouterConstants.THEANNOUNCEMENTACTIVITY, "activity.TheAnnouncementActivity");
  }

  /** A screen that is not in this build has no route. */
  private static void activity(Map<String, RouteMeta> atlas, String path, String screen) {
    try {
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(APP + screen), path, "app", null, -1, Integer.MIN_VALUE));
    } catch (ClassNotFoundException e) {
      // not built yet
    }
  }
}
