/*
 * Registers the app group's screens with ARouter. loadInto puts one RouteMeta per path into the
 * atlas map it is handed, and the private activity helper builds every entry the same way, so the
 * lines differ only in the path key and the activity class. Keys are the path constants, and a
 * later put under an equal key replaces the earlier entry. Every constant must therefore be
 * distinct for all 21 screens to stay reachable.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quaviren.wsc.activity.AnchorEditActivity;
import com.quaviren.wsc.activity.JyAndTrActivity;
import com.quaviren.wsc.activity.TheAnnouncementActivity;
import com.quaviren.wsc.newhomepage.activity.AssociatedAnchorActivity;
import com.quaviren.wsc.newhomepage.activity.DdhxActivity;
import com.quaviren.wsc.newhomepage.activity.DrawDetailActivity;
import com.quaviren.wsc.newhomepage.activity.FXJJActivity;
import com.quaviren.wsc.newhomepage.activity.FensiNickSettingActivity;
import com.quaviren.wsc.newhomepage.activity.InviteDialogActivity;
import com.quaviren.wsc.newhomepage.activity.LiveHistoryActivity;
import com.quaviren.wsc.newhomepage.activity.LiveRoomDDActivity;
import com.quaviren.wsc.newhomepage.activity.LiveRoomSessionActivity;
import com.quaviren.wsc.newhomepage.activity.LiveUserCenterActivity;
import com.quaviren.wsc.newhomepage.activity.MsgActivity;
import com.quaviren.wsc.newhomepage.activity.NewHomePageActivity;
import com.quaviren.wsc.newhomepage.activity.RecordRePlayActivity;
import com.quaviren.wsc.newhomepage.activity.SensitiveWordsActivity;
import com.quaviren.wsc.newhomepage.activity.StoreEarningsActivity;
import com.quaviren.wsc.newhomepage.activity.UserCenterActivity;
import com.quaviren.wsc.newhomepage.activity.WithdrawalActivity;
import com.quaviren.wsc.newhomepage.activity.XuniProductHxActivity;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;

import java.util.Map;

/**
 * ARouter group "app": each path of ARouterConstants with its activity.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Only adds entries to the map it is given and reads nothing back, so a second call puts the
   * same 21 entries again.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    activity(atlas, ARouterConstants.INVITEDIALOGACTIVITY, InviteDialogActivity.class);
    activity(atlas, ARouterConstants.JYANDTRACTIVITY, JyAndTrActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_MSG, MsgActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_NEWHOMEPAGE, NewHomePageActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_LIVEUSERCENTER, LiveUserCenterActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_ASSOCIATEDANCHOR, AssociatedAnchorActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_LIVEHIS, LiveHistoryActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_DDHX, DdhxActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_LIVEROOMDD, LiveRoomDDActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_LIVEROOMSESSION, LiveRoomSessionActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_FXJJ, FXJJActivity.class);
    activity(atlas, ARouterConstants.ANCHOREDITACTIVITY, AnchorEditActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_XUNIPRODUCTHX, XuniProductHxActivity.class);
    activity(atlas, ARouterConstants.SENSITIVEWORDSACTIVITY, SensitiveWordsActivity.class);
    activity(atlas, ARouterConstants.FENSINICKSETTING_ACTIVITY, FensiNickSettingActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_USERCENTER, UserCenterActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_WITHDRAWAL, WithdrawalActivity.class);
    activity(atlas, ARouterConstants.DRAWDETAIL_ACTIVITY, DrawDetailActivity.class);
    activity(atlas, ARouterConstants.RECORDREPLAY_ACTIVITY, RecordRePlayActivity.class);
    activity(atlas, ARouterConstants.ACTIVITY_STOREEARNINGS, StoreEarningsActivity.class);
    activity(atlas, ARouterConstants.THEANNOUNCEMENTACTIVITY, TheAnnouncementActivity.class);
  }

  /**
   * Builds an activity route in group "app". The path serves as both the map key and the route's
   * own path, so the two cannot drift apart.
   */
  private static void activity(Map<String, RouteMeta> atlas, String path, Class<?> screen) {
    // After type, class, path and group come the parameter-type map, the priority and the extra
    // flags. Here null means no declared parameters, -1 is the default priority and
    // Integer.MIN_VALUE means no extra flags.
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, "app", null, -1, Integer.MIN_VALUE));
  }
}
