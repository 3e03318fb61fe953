package com.quaviren.wsc.controller;

import android.app.Activity;
import android.content.Intent;

import com.quaviren.wsc.activity.LoginActivity;
import com.quaviren.wsc.activity.StoreListActivity;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.SharedPreferenceUtil;

import java.util.ArrayList;

/**
 * Opens the app's screens from an activity, with the extras each screen reads. Screens are named
 * by class name, so the router does not depend on them.
 */
public class Router {
    private static final String SCREENS = "com.quaviren.wsc.activity.";
    private final Activity activity;

    public Router(Activity activity) {
        this.activity = activity;
    }

    private Intent screen(String name) {
        return new Intent().setClassName(activity, SCREENS + name);
    }

    /** 开播 (anchor or assistant); liveType "0" 竖屏, "1" 横屏, "2" 分屏 */
    public void goLivePush(String liveId, String anchorId, String liveType) {
        activity.startActivity(screen("LivePushActivity").putExtra("liveId", liveId).putExtra("anchor_id", anchorId)
                .putExtra("live_type", "1".equals(liveType)).putExtra("live_type_msg", liveType));
    }

    /** 连麦嘉宾: joins the anchor's live as the invited guest */
    public void goLivePush(String liveId, String anchorId, String nickName, boolean type) {
        activity.startActivity(screen("LivePushActivity").putExtra("liveId", liveId).putExtra("anchor_id", anchorId)
                .putExtra("anchor_name", nickName).putExtra("type", type));
    }

    /** 直播助手: a live's products */
    public void goLiveAssistant(String liveId, boolean isLiving) {
        activity.startActivity(screen("LiveAssistantActivity").putExtra("liveId", liveId).putExtra("isliving", isLiving));
    }

    public void goLiveCoupon(String liveId) {
        activity.startActivity(screen("LiveCouponActivity").putExtra("liveId", liveId));
    }

    /** The anchor's coupons, of no live. */
    public void goLiveCoupon() {
        goLiveCoupon("");
    }

    public void goCreatCoupon(int couponType, String liveId, String couponId) {
        activity.startActivity(screen("LiveCouponCreatActivity").putExtra("couponType", couponType)
                .putExtra("live_id", liveId).putExtra("coupon_id", couponId));
    }

    public void goLiveData(String liveId) {
        activity.startActivity(screen("LiveDataActivity").putExtra("liveId", liveId));
    }

    public void goLiveLottery(String liveId) {
        activity.startActivity(screen("LiveLotteryActivity").putExtra("liveId", liveId));
    }

    public void goLiveLotteryDetail(String liveId, String lotteryId) {
        activity.startActivity(screen("LiveLotteryDetailActivity").putExtra("liveId", liveId).putExtra("lotteryId", lotteryId));
    }

    public void goCreateLive() {
        activity.startActivity(screen("LiveCreateActivity"));
    }

    public void goEditLive(String liveId) {
        activity.startActivity(screen("LiveCreateActivity").putExtra("live_id", liveId));
    }

    /** 选择商品: answers result code 2 with the chosen products under "cl_pro" */
    public void goLiveAddPro(String liveId, ArrayList<ProLive> selected) {
        activity.startActivityForResult(screen("LiveAddProActivity").putExtra("liveId", liveId).putExtra("cl_pro", selected), 1);
    }

    /** 直播商品库 */
    public void goPlatPro() {
        activity.startActivity(screen("PlatformProActivity"));
    }

    /** 主播货架 */
    public void goAnchorPro() {
        activity.startActivity(screen("LiveProductHostStoreActivity"));
    }

    /** 直播助手 (the anchor's assistants) */
    public void goAssistantList() {
        activity.startActivity(screen("AssistantListActivity"));
    }

    public void goShopList() {
        activity.startActivity(new Intent(activity, StoreListActivity.class));
    }

    /** 退出登录: the splash logs in again only after a new login. */
    public void goLogin() {
        SharedPreferenceUtil.setInfoToShared("isGetOut", true);
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
