/*
 * Declares the callback types that LiveController's requests report to. Most of them pair an
 * onSuccess, which receives the reply already parsed into a bean or the server's text, with an
 * onFailure that receives the message and, in some interfaces, also the error code. That code is
 * "-1" when the request failed locally or the reply could not be parsed. IAnchorProManager and
 * ItemClick carry no reply and serve as listener shapes for views. One interface often serves
 * several requests, so a change to its signature reaches every one of them.
 */
package com.quaviren.wsc.controller;

import android.view.View;

import com.quaviren.wsc.bean.AcceptLiveBean;
import com.quaviren.wsc.bean.AnnounceListBean;
import com.quaviren.wsc.bean.BulletChatBean;
import com.quaviren.wsc.bean.JyTrInfoBean;
import com.quaviren.wsc.entity.LiveEditBean;
import com.quaviren.wsc.entity.LiveProCatBean;
import com.quaviren.wsc.entity.ProInfo;
import com.quaviren.wsc.entity.ProList;
import com.quaviren.wsc.entity.PtInfo;
import com.quaviren.wsc.entity.PtList;
import com.quaviren.wsc.entity.Recommended;
import com.quaviren.wsc.entity.live.ActivityPro;
import com.quaviren.wsc.entity.live.AnchorBean;
import com.quaviren.wsc.entity.live.BeautyManager;
import com.quaviren.wsc.entity.live.LiveAnchorInfo;
import com.quaviren.wsc.entity.live.LiveConfigBean;
import com.quaviren.wsc.entity.live.LiveCoupon;
import com.quaviren.wsc.entity.live.LiveCouponListBean;
import com.quaviren.wsc.entity.live.LiveData;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.entity.live.LiveList;
import com.quaviren.wsc.entity.live.LiveLotteryListBean;
import com.quaviren.wsc.entity.live.LiveProList;
import com.quaviren.wsc.entity.live.LiveProfitMsg;
import com.quaviren.wsc.entity.live.LiveTag;
import com.quaviren.wsc.newhomepage.bean.ConfigBean;
import com.quaviren.wsc.newhomepage.bean.DrpLiveBean;
import com.quaviren.wsc.newhomepage.bean.FSBBean;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;
import com.quaviren.wsc.newhomepage.bean.InviteLiveBean;
import com.quaviren.wsc.newhomepage.bean.LiveGuestsBean;
import com.quaviren.wsc.newhomepage.bean.RecordReplayBean;
import com.quaviren.wsc.newhomepage.bean.SendInviteBean;

import java.text.ParseException;

/**
 * The callbacks of LiveController's requests; each is called on the main thread.
 */
public interface IService {
    /**
     * get_config passes the whole reply body parsed as ConfigBean, not just err_msg, and drops the
     * error code before calling onFailure.
     */
    interface IAppConfig {
        void onSuccess(ConfigBean bean);

        void onFailure(String failure);
    }

    interface IProList {
        void onSuccess(ProList data);

        void onFailure(String msg);
    }

    /**
     * Used by getKjInfo, with the whole reply parsed as ProInfo.
     */
    interface IProInfo {
        /**
         * LiveController catches a ParseException thrown here and turns it into onFailure("-1",
         * "数据解析失败"), so both methods can run for a single reply.
         */
        void onSuccess(ProInfo info) throws ParseException;

        void onFailure(String code, String msg);
    }

    interface IPtInfo {
        void onSuccess(PtInfo info) throws ParseException;

        void onFailure(String code, String msg);
    }

    /**
     * Shared by getPtList and getKjList; both parse the whole reply as PtList.
     */
    interface IPtList {
        void onSuccess(PtList response);

        void onFailure(String code, String msg);
    }

    /** A plain "done" reply: the server's message, or the error code and message. */
    interface InviteLiveStart {
        /**
         * msg is err_msg read as text. On failure, code is the server's err_code, or "-1" for
         * network or parse failures.
         */
        void onSuccess(String msg);

        void onFailure(String code, String msg);
    }

    /**
     * Same shape but without the code: LiveController drops err_code before calling onFailure.
     */
    interface ILiveTip {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    /** Like ILiveTip; onStart is called before the request is sent. */
    interface ILiveTip2 {
        /**
         * delHostPro and saveProfit call this on the caller's thread before posting, so it always
         * runs before either result callback.
         */
        void onStart();

        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface ILiveCoupon {
        void onSuccess(LiveCouponListBean data);

        void onFailure(String msg);
    }

    interface ILiveCouponDetail {
        void onSuccess(LiveCoupon data);

        void onFailure(String msg);
    }

    interface ILiveList {
        void onSuccess(LiveList list);

        void onFailure(String msg);
    }

    interface LiveEdit {
        void onSuccess(LiveEditBean bean);

        /**
         * liveEdit passes the same message as both arguments.
         */
        void onFailure(String msg, String httpMsg);
    }

    interface ILiveAnchorInfo {
        void onSuccess(LiveAnchorInfo info);

        void onFailure(String msg);
    }

    interface ILiveTag {
        void onSuccess(LiveTag tag);

        void onFailure(String msg);
    }

    interface ILiveDetail {
        void onSuccess(LiveDetailBean bean);

        void onFailure(String msg);
    }

    interface ILiveData {
        void onSuccess(LiveData data);

        void onFailure(String msg);
    }

    /**
     * Receives check_accept_live's err_msg as an AcceptLiveBean; the code is dropped on failure.
     */
    interface IAcceptLive {
        void onSuccess(AcceptLiveBean bean);

        void onFailure(String msg);
    }

    interface IRecommended {
        void onSuccess(Recommended recommended);

        void onFailure(String msg);
    }

    interface ILiveProfitMsg {
        void onSuccess(LiveProfitMsg data);

        void onFailure(String msg);
    }

    interface ILiveProList {
        void onSuccess(LiveProList data);

        void onFailure(String msg);
    }

    interface ILiveCategory {
        void onSuccess(LiveProCatBean data);

        void onFailure(String msg);
    }

    interface RewardList {
        void onSuccess(FSBBean data);

        void onFailure(String msg);
    }

    interface GetBulletChat {
        void onSuccess(BulletChatBean data);

        void onFailure(String msg);
    }

    /**
     * Receives the whole get_invite_live_info reply and keeps err_code on failure.
     */
    interface InviteLiveInfo {
        void onSuccess(InviteLiveBean bean);

        void onFailure(String code, String msg);
    }

    interface IStartLive {
        /**
         * getStartLive and startLive parse err_msg once and pass the same object as bean.
         * beautyManager comes from the beauty_manager key and is null when that key is absent.
         */
        void onSuccess(LiveDetailBean bean, BeautyManager beautyManager);

        void onFailure(String msg);
    }

    /**
     * finishLive hands over the whole reply parsed as DrpLiveBean.
     */
    interface DryLive {
        void onSuccess(DrpLiveBean info);

        void onFailure(String msg);
    }

    interface LiveGuests {
        void onSuccess(LiveGuestsBean bean);

        void onFailure(String msg);
    }

    interface SendInvite {
        void onSuccess(SendInviteBean bean);

        void onFailure(String msg);
    }

    interface ILiveConfig {
        void onSuccess(LiveConfigBean liveConfigBean);

        void onFailure(String msg);
    }

    interface ILiveLottery {
        void onSuccess(LiveLotteryListBean lotteryBean);

        void onFailure(String msg);
    }

    interface IAnnounceList {
        void onSuccess(AnnounceListBean data);

        void onFailure(String msg);
    }

    interface ILiveAnchor {
        void onSuccess(AnchorBean data);

        void onFailure(String msg);
    }

    /**
     * Filled by get_user_status_list, with err_msg parsed as JyTrInfoBean.
     */
    interface IJYTRList {
        void onSuccess(JyTrInfoBean jyTrInfoBean);

        void onFailure(String msg);
    }

    interface RecordList {
        void onSuccess(RecordReplayBean recordReplayBean);

        void onFailure(String msg);
    }

    interface IActivityPro {
        void onSuccess(ActivityPro proList);

        void onFailure(String msg);
    }

    /** The in-live product window asks its host to show or hide progress and tells it when it closes. */
    interface IAnchorProManager {
        void showProgress();

        void hideProgress();

        void onDismiss();
    }

    /**
     * Two overloads let one listener report either a position alone or a position with a type; an
     * implementation must provide both.
     */
    interface ItemClick {
        void itemClick(View view, int position);

        void itemClick(View view, int position, int type);
    }

    interface ILotteryDetail {
        void onSuccess(DrawDetailBean data);

        void onFailure(String msg);
    }
}
