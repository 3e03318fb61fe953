/*
 * Sends the app's live-streaming and promotion requests and turns each reply into a callback. Each
 * public method hands post its URL, a Reply and alternating key/value strings; post adds the pairs
 * to APPRestClient's request parameters and posts them with the xUtils HTTP client. post checks
 * err_code. On "0", the Reply built by payload, envelope or text parses err_msg or the whole body
 * with the shared Gson and calls the caller's success callback; every other outcome, local parse
 * errors included, reaches the caller's failure callback. The class holds no state beyond the
 * static Gson, so an instance can be reused for later requests.
 */
package com.quaviren.wsc.controller;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.bean.AcceptLiveBean;
import com.quaviren.wsc.bean.AnnounceListBean;
import com.quaviren.wsc.bean.BulletChatBean;
import com.quaviren.wsc.bean.JyTrInfoBean;
import com.quaviren.wsc.constants.RequestUrlConsts;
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
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.newhomepage.bean.ConfigBean;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;
import com.quaviren.wsc.newhomepage.bean.DrpLiveBean;
import com.quaviren.wsc.newhomepage.bean.FSBBean;
import com.quaviren.wsc.newhomepage.bean.InviteLiveBean;
import com.quaviren.wsc.newhomepage.bean.LiveGuestsBean;
import com.quaviren.wsc.newhomepage.bean.RecordReplayBean;
import com.quaviren.wsc.newhomepage.bean.SendInviteBean;
import com.quaviren.wsc.utils.service.APPRestClient;

import java.text.ParseException;
import java.util.List;

/**
 * The live and shop requests: each posts its parameters with the session and hands the reply to
 * its callback as a typed bean.
 */
public class LiveController {
    /**
     * Shared by all requests; Gson instances are thread-safe, so one copy serves both reply
     * parsing and addLivePro's serialization.
     */
    private static final Gson gson = new Gson();

    /** A reply {err_code, err_msg}: ok when err_code is 0. */
    private interface Reply {
        void ok(JsonObject body);

        /**
         * code is the server's err_code as text, or "-1" for a network error, unreadable JSON or a
         * missing err_code.
         */
        void fail(String code, String msg);
    }

    /**
     * keyValues must alternate name and value; an odd count makes keyValues[i + 1] throw before
     * anything is sent. Example: ("live_id", "12", "page", "1") adds the body parameters
     * live_id=12 and page=1, in that order.
     */
    private void post(String url, Reply reply, String... keyValues) {
        RequestParams params = APPRestClient.getRequestParams();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.addBodyParameter(keyValues[i], keyValues[i + 1]);
        }
        // A new APPRestClient is created for every request; the anonymous callback below is the
        // only place the response is read.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject body;
                try {
                    // Any reply that is not a JSON object, such as an array or an HTML error page,
                    // throws here and is reported as "-1" 数据解析失败.
                    body = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                } catch (Exception e) {
                    reply.fail("-1", "数据解析失败");
                    return;
                }
                // A reply without err_code counts as a failure with code "-1".
                String code = body.has("err_code") ? body.get("err_code").getAsString() : "-1";
                // Compared as text, so both a numeric 0 and the string "0" pass, while "00" or 0.0
                // fail, because a parsed number keeps its original digits.
                if ("0".equals(code)) {
                    reply.ok(body);
                } else {
                    // err_msg becomes the failure message only when it is a plain value; an object
                    // or array there, or no err_msg at all, gives "请求失败". Example:
                    // {"err_code":1001,"err_msg":"sold out"} reaches fail("1001", "sold out").
                    reply.fail(code, body.has("err_msg") && body.get("err_msg").isJsonPrimitive() ? body.get("err_msg").getAsString() : "请求失败");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Transport and HTTP errors share the code "-1" with parse failures, so the code
                // alone does not separate them; msg is the library's text.
                reply.fail("-1", msg);
            }
        });
    }

    /** Takes a parsed reply; may throw when the caller reads a date out of it. */
    private interface Ok<T> {
        void ok(T value) throws ParseException;
    }

    /**
     * Mirrors Reply.fail, so an IService callback's two-argument onFailure can be passed in as a
     * method reference.
     */
    private interface Fail {
        void fail(String code, String msg);
    }

    /** A reply whose whole body (whole) or err_msg is parsed as type; a parse failure goes to fail. */
    private static <T> Reply bean(Class<T> type, boolean whole, Ok<T> ok, Fail fail) {
        // Bridges post's JSON to typed callbacks in two guarded steps: Gson reads the chosen
        // element as type, then ok consumes it. When whole is false and the body has no err_msg,
        // body.get returns null and Gson yields null, so ok receives null rather than a failure.
        return new Reply() {
            @Override
            public void ok(JsonObject body) {
                T value;
                try {
                    // With whole set to true, the entire {err_code, err_msg} object is mapped, so
                    // type must declare its keys at the top level. With whole false, only
                    // err_msg's value is mapped, and text() reads it as a String.
                    value = gson.fromJson(whole ? body : body.get("err_msg"), type);
                } catch (JsonParseException e) {
                    fail.fail("-1", "数据解析失败");
                    return;
                }
                // Kept apart from the parse step so that a ParseException from the caller's own
                // date handling is also reported as a parse failure; by then ok may already have
                // partly run.
                try {
                    ok.ok(value);
                } catch (ParseException e) {
                    fail.fail("-1", "数据解析失败");
                }
            }

            @Override
            public void fail(String code, String msg) {
                fail.fail(code, msg);
            }
        };
    }

    /** err_msg parsed as type. */
    private static <T> Reply payload(Class<T> type, Ok<T> ok, Fail fail) {
        // Used when the server nests the payload in err_msg, e.g.
        // {"err_code":0,"err_msg":{"list":[...]}} for AnnounceListBean.
        return bean(type, false, ok, fail);
    }

    /** The whole body {err_code, err_msg} parsed as type. */
    private static <T> Reply envelope(Class<T> type, Ok<T> ok, Fail fail) {
        // Used when the bean class maps keys at the top level of the reply.
        return bean(type, true, ok, fail);
    }

    /** err_msg as text. */
    private static Reply text(Ok<String> ok, Fail fail) {
        // A numeric err_msg arrives as its text; an object or array there fails with "-1".
        return bean(String.class, false, ok, fail);
    }

    /** The reply of get_live and start_live: the live, with the anchor's beauty settings under beauty_manager (key inferred). */
    private static class StartLive extends LiveDetailBean {
        /**
         * Gson fills this private field by reflection. getStartLive and startLive can read it
         * because a nested class's private members are visible to its enclosing class. Callers
         * receive the object typed as LiveDetailBean.
         */
        private BeautyManager beauty_manager;
    }

    /** 获取配置 (the static get_config field keeps the base it was built with, so the current one is used) */
    public void get_config(IService.IAppConfig callback) {
        // Builds its own Reply instead of using envelope: it maps the whole body to ConfigBean and
        // discards err_code on failure.
        post(RequestUrlConsts.getUrl("app.php?c=store&a=get_config"), new Reply() {
            @Override
            public void ok(JsonObject body) {
                callback.onSuccess(gson.fromJson(body, ConfigBean.class));
            }

            @Override
            public void fail(String code, String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /** 直播SDK配置 */
    public void getLiveConfig(IService.ILiveConfig callback) {
        // The lambda adapts Fail to a callback whose onFailure takes only the message; the same
        // pattern recurs below wherever err_code is dropped.
        post(RequestUrlConsts.getLiveConfig(), payload(LiveConfigBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)));
    }

    /** 可选的活动商品 (endpoint inferred: live_spellgroup get_product) */
    public void getProList(int page, IService.IProList callback) {
        // Every int parameter is sent as decimal text via String.valueOf; page 3 becomes "3".
        post(RequestUrlConsts.getPro(), envelope(ProList.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "page", String.valueOf(page));
    }

    public void getKjInfo(String id, IService.IProInfo callback) {
        // callback::onFailure fits Fail directly because IProInfo.onFailure takes both code and
        // msg. A ParseException from onSuccess comes back as ("-1", "数据解析失败").
        post(RequestUrlConsts.getKjInfo(), envelope(ProInfo.class, callback::onSuccess, callback::onFailure), "id", id);
    }

    public void addKj(String product_id, String by_nowprice, String begin_time, String end_time, String original_price,
                      String bargain_people, String bargain_purchasing, String store_num, String bargain_price,
                      String sku_id, IService.InviteLiveStart callback) {
        // The key/value pairs must stay in name-then-value order. Since every argument is a
        // String, swapping two of them sends a value under the wrong key without any compile
        // error.
        post(RequestUrlConsts.addKj(), text(callback::onSuccess, callback::onFailure), "product_id", product_id,
                "by_nowprice", by_nowprice, "begin_time", begin_time, "end_time", end_time, "original_price", original_price,
                "bargain_people", bargain_people, "bargain_purchasing", bargain_purchasing, "store_num", store_num,
                "bargain_price", bargain_price, "sku_id", sku_id);
    }

    public void editKj(String id, String product_id, String by_nowprice, String begin_time, String end_time,
                       String original_price, String bargain_people, String bargain_purchasing, String store_num,
                       String bargain_price, String sku_id, IService.InviteLiveStart callback) {
        // Sends addKj's fields with id first; only the URL differs.
        post(RequestUrlConsts.editKj(), text(callback::onSuccess, callback::onFailure), "id", id, "product_id", product_id,
                "by_nowprice", by_nowprice, "begin_time", begin_time, "end_time", end_time, "original_price", original_price,
                "bargain_people", bargain_people, "bargain_purchasing", bargain_purchasing, "store_num", store_num,
                "bargain_price", bargain_price, "sku_id", sku_id);
    }

    /** product_detail: JSON [{product_id, sku_id, quantity, spell_price}] */
    public void addPt(String product_id, String type, String become_team, String begin_time, String end_time, String price,
                      String spell_purchasing, String spell_people, String product_detail,
                      IService.InviteLiveStart callback) {
        // product_detail is passed through unchanged, so the caller must already have serialized
        // it to the JSON shape above.
        post(RequestUrlConsts.addPt(), text(callback::onSuccess, callback::onFailure), "product_id", product_id,
                "type", type, "become_team", become_team, "begin_time", begin_time, "end_time", end_time, "price", price,
                "spell_purchasing", spell_purchasing, "spell_people", spell_people, "product_detail", product_detail);
    }

    public void editPro(String id, String product_id, String type, String become_team, String store_num, String begin_time,
                        String end_time, String price, String spell_purchasing, String spell_people, String product_detail,
                        IService.InviteLiveStart callback) {
        // Unlike addPt, this also sends id and store_num.
        post(RequestUrlConsts.editPro(), text(callback::onSuccess, callback::onFailure), "id", id, "product_id", product_id,
                "type", type, "become_team", become_team, "store_num", store_num, "begin_time", begin_time,
                "end_time", end_time, "price", price, "spell_purchasing", spell_purchasing, "spell_people", spell_people,
                "product_detail", product_detail);
    }

    public void getPtInfo(String id, IService.IPtInfo callback) {
        // The whole reply is parsed as PtInfo; a ParseException from onSuccess is reported as a
        // "-1" failure.
        post(RequestUrlConsts.getPtInfo(), envelope(PtInfo.class, callback::onSuccess, callback::onFailure), "id", id);
    }

    public void getPtList(String check_status, String keyword, int page, IService.IPtList callback) {
        // check_status and keyword are sent as given. getKjList below posts the same three fields
        // to another URL and parses the same PtList type.
        post(RequestUrlConsts.getPtList(), envelope(PtList.class, callback::onSuccess, callback::onFailure),
                "check_status", check_status, "keyword", keyword, "page", String.valueOf(page));
    }

    public void getKjList(String check_status, String keyword, int page, IService.IPtList callback) {
        post(RequestUrlConsts.getKjList(), envelope(PtList.class, callback::onSuccess, callback::onFailure),
                "check_status", check_status, "keyword", keyword, "page", String.valueOf(page));
    }

    public void deletePt(String id, IService.InviteLiveStart callback) {
        // The success text is err_msg read as a String.
        post(RequestUrlConsts.deletePt(), text(callback::onSuccess, callback::onFailure), "id", id);
    }

    public void deleteKj(String id, IService.InviteLiveStart callback) {
        post(RequestUrlConsts.deleteKj(), text(callback::onSuccess, callback::onFailure), "id", id);
    }

    /** 直播间的活动商品 */
    public void getActivityList(int page, String live_id, IService.IActivityPro callback) {
        // The page and live id go out, and the whole reply is parsed as ActivityPro; a failure
        // keeps only the message.
        post(RequestUrlConsts.getActivityList(), envelope(ActivityPro.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "page", String.valueOf(page), "live_id", live_id);
    }

    /** 推送活动商品到直播间 */
    public void send(String product_type, String spellgroup_id, String product_id, String live_id,
                     IService.InviteLiveStart callback) {
        // All four values are strings posted exactly as passed; the err_msg text goes to
        // onSuccess.
        post(RequestUrlConsts.send_(), text(callback::onSuccess, callback::onFailure), "product_type", product_type,
                "spellgroup_id", spellgroup_id, "product_id", product_id, "live_id", live_id);
    }

    public void selectRecommended(String product_id, IService.IRecommended callback) {
        // The whole reply maps to Recommended, so that bean reads top-level keys.
        post(RequestUrlConsts.selectRecommended(), envelope(Recommended.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "product_id", product_id);
    }

    public void editRecommended(String product_id, String recommended, IService.InviteLiveStart callback) {
        post(RequestUrlConsts.editRecommended(), text(callback::onSuccess, callback::onFailure), "product_id", product_id,
                "recommended", recommended);
    }

    public void getCouponDetail(String live_id, String coupon_id, IService.ILiveCouponDetail callback) {
        // Only err_msg is mapped to LiveCoupon; the code is dropped on failure.
        post(RequestUrlConsts.getCouponDetail(), payload(LiveCoupon.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "coupon_id", coupon_id);
    }

    /** ctype 1 关注 2 直播 3 分享; coupon_id null creates one */
    public void createCoupon(String live_id, String coupon_id, String name, int ctype, int value_type, String face_money,
                             String limit_money, String total_amount, String start_time, String end_time, String late_value,
                             String late_time_type, int is_all_product, String share_count, IService.ILiveTip callback) {
        // ctype, value_type and is_all_product go out as decimal text; the other values are posted
        // as the caller formatted them.
        post(RequestUrlConsts.createCoupon(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "coupon_id", coupon_id, "name", name, "ctype", String.valueOf(ctype),
                "value_type", String.valueOf(value_type), "face_money", face_money, "limit_money", limit_money,
                "total_amount", total_amount, "start_time", start_time, "end_time", end_time, "late_value", late_value,
                "late_time_type", late_time_type, "is_all_product", String.valueOf(is_all_product),
                "share_count", share_count);
    }

    public void startSubCoupon(int ctype, String live_id, String coupon_id, int is_grounding, IService.ILiveTip callback) {
        // ctype and is_grounding are ints sent as decimal text, next to the two ids.
        post(RequestUrlConsts.startSubCoupon(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "ctype", String.valueOf(ctype), "live_id", live_id, "coupon_id", coupon_id,
                "is_grounding", String.valueOf(is_grounding));
    }

    /** flag 1 发放 2 结束 */
    public void operateLiveCoupon(String live_id, String coupon_id, int flag, IService.ILiveTip callback) {
        // Nothing restricts flag to 1 or 2; any int is sent as its decimal text.
        post(RequestUrlConsts.operateLiveCoupon(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "coupon_id", coupon_id, "flag", String.valueOf(flag));
    }

    public void getLiveCouponList(String live_id, int ctype, String keyword, IService.ILiveCoupon callback) {
        // Convenience overload that always asks for page 1.
        getLiveCouponList(live_id, ctype, keyword, 1, callback);
    }

    public void getLiveCouponList(String live_id, int ctype, String keyword, int page, IService.ILiveCoupon callback) {
        // All four filters are posted with every page request; keyword is passed as given.
        post(RequestUrlConsts.getLiveCouponList(), payload(LiveCouponListBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "ctype", String.valueOf(ctype), "keyword", keyword, "page", String.valueOf(page));
    }

    /** type "1" 预告 "2" 历史 */
    public void getLiveList(String type, String page, IService.ILiveList callback) {
        // Here page is already text, unlike the int pages elsewhere.
        post(RequestUrlConsts.getLiveList(), payload(LiveList.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "type", type, "page", page);
    }

    public void liveEdit(String live_id, IService.LiveEdit callback) {
        // Both LiveEdit.onFailure arguments receive the same message; no separate HTTP text is
        // kept.
        post(RequestUrlConsts.liveEdit(), payload(LiveEditBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg, msg)),
                "live_id", live_id);
    }

    /** 主播与助理 (endpoint inferred: get_anchor_info) */
    public void getAnchorInfo(String keyword, String page, String live_id, IService.ILiveAnchorInfo callback) {
        // Posts to the same getHostInfo URL as getHostInfo below, but sends keyword, page and
        // live_id and reads err_msg as LiveAnchorInfo instead of AnchorBean.
        post(RequestUrlConsts.getHostInfo(), payload(LiveAnchorInfo.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "keyword", keyword, "page", page, "live_id", live_id);
    }

    public void getHostInfo(IService.ILiveAnchor callback) {
        // Adds no body parameters beyond those from APPRestClient.getRequestParams.
        post(RequestUrlConsts.getHostInfo(), payload(AnchorBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)));
    }

    /** key is the field to change, e.g. "nickname" */
    public void modifyAnchorInfo(String key, String value, IService.ILiveTip callback) {
        // The caller's key becomes the parameter name, so each call sends exactly one field.
        post(RequestUrlConsts.modifyAnchorInfo(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)), key, value);
    }

    /** 装修简介 (endpoint inferred: mdfy_anchor_info); the caller sends the first five empty (names inferred); company_image is a JSON array of urls */
    public void mdfy_anchor_info(String nickname, String avatar, String cover_img, String anchor_tag, String anchorintro,
                                 String company_name, String content, String company_image, IService.ILiveTip callback) {
        // Shares modifyAnchorInfo's URL but sends all eight fields in one request.
        post(RequestUrlConsts.modifyAnchorInfo(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "nickname", nickname, "avatar", avatar, "cover_img", cover_img, "anchor_tag", anchor_tag,
                "anchorintro", anchorintro, "company_name", company_name, "content", content, "company_image", company_image);
    }

    public void getLiveTag(IService.ILiveTag callback) {
        post(RequestUrlConsts.getLiveTag(), payload(LiveTag.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)));
    }

    /** 创建/编辑直播 (live_id null creates one); products is a JSON array of {product_id, quantity, qty} */
    public void addLive(String live_id, String title, String description, String start_time, String products,
                        String assistant, String tagids, String product_show, String cover_img, String has_invitation_code,
                        String invitation_code, String has_guest, String live_type, IService.ILiveDetail callback) {
        // All thirteen fields are posted on every call; a field the caller leaves null is still
        // passed to addBodyParameter.
        post(RequestUrlConsts.addLive(), payload(LiveDetailBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "title", title, "description", description, "start_time", start_time,
                "products", products, "assistant", assistant, "tagids", tagids, "product_show", product_show,
                "cover_img", cover_img, "has_invitation_code", has_invitation_code, "invitation_code", invitation_code,
                "has_guest", has_guest, "live_type", live_type);
    }

    public void getLiveData(String live_id, IService.ILiveData callback) {
        post(RequestUrlConsts.getLiveData(), payload(LiveData.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id);
    }

    /** 开播码 */
    public void check_accept_live(String code, IService.IAcceptLive callback) {
        // The lambda names its first argument c because the method's parameter is already called
        // code.
        post(RequestUrlConsts.check_accept_live(), payload(AcceptLiveBean.class, callback::onSuccess, (c, msg) -> callback.onFailure(msg)),
                "code", code);
    }

    public void accept_live(String code, IService.InviteLiveStart callback) {
        post(RequestUrlConsts.accept_live(), text(callback::onSuccess, callback::onFailure), "code", code);
    }

    public void delHostPro(String product_id, IService.ILiveTip2 callback) {
        // Runs synchronously before the request leaves, so the caller can show progress first.
        callback.onStart();
        post(RequestUrlConsts.delHostPro(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "product_id", product_id);
    }

    public void getSetProfit(String product_id, IService.ILiveProfitMsg callback) {
        // err_msg maps to LiveProfitMsg for the one product_id sent.
        post(RequestUrlConsts.getSetProfit(), payload(LiveProfitMsg.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "product_id", product_id);
    }

    /** 主播货架 */
    public void getHostGoodsList(String price_type, String category_fid, String category_id, String title,
                                 String order_by_type, int page, IService.ILiveProList callback) {
        // price_type, the two category ids, title and order_by_type are filters sent as given;
        // page is sent as decimal text.
        post(RequestUrlConsts.getHostGoodsList(), payload(LiveProList.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "price_type", price_type, "category_fid", category_fid, "category_id", category_id, "title", title,
                "order_by_type", order_by_type, "page", String.valueOf(page));
    }

    public void getCategoryList(IService.ILiveCategory callback) {
        // Adds no body parameters beyond APPRestClient's.
        post(RequestUrlConsts.getCategoryList(), payload(LiveProCatBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)));
    }

    /** 保存单品佣金 (the anchor's selling price of a self-priced product) */
    public void saveProfit(String product_id, String price, IService.ILiveTip2 callback) {
        // Same start-then-post order as delHostPro.
        callback.onStart();
        post(RequestUrlConsts.saveProfit(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "product_id", product_id, "price", price);
    }

    /** 直播商品库: the platform goods an anchor may put on the shelf */
    public void getPlatformGoodsList(int page, IService.ILiveProList callback) {
        post(RequestUrlConsts.getPlatformGoodsList(), payload(LiveProList.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "page", String.valueOf(page));
    }

    /**
     * The success text is err_msg; the code is dropped on failure.
     */
    public void addProToHost(String product_id, IService.ILiveTip callback) {
        post(RequestUrlConsts.addProToHost(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "product_id", product_id);
    }

    /** 打赏榜 */
    public void get_reward_list(String live_id, IService.RewardList callback) {
        // The whole reply, not err_msg, is mapped to FSBBean.
        post(RequestUrlConsts.GET_REWARD_LIST(), envelope(FSBBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id);
    }

    public void get_bullet_chat(String live_id, String uid, IService.GetBulletChat callback) {
        // Sends both ids; err_msg maps to BulletChatBean.
        post(RequestUrlConsts.get_bullet_chat(), payload(BulletChatBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "uid", uid);
    }

    /** 禁言 */
    public void nospeakinlive(String live_id, String uid, IService.InviteLiveStart callback) {
        // Mute and kick post the same live_id and uid pair to different URLs; InviteLiveStart
        // keeps the error code.
        post(RequestUrlConsts.nospeakinlive(), text(callback::onSuccess, callback::onFailure), "live_id", live_id, "uid", uid);
    }

    /** 踢人 */
    public void spurnofflive(String live_id, String uid, IService.InviteLiveStart callback) {
        post(RequestUrlConsts.spurnofflive(), text(callback::onSuccess, callback::onFailure), "live_id", live_id, "uid", uid);
    }

    /** speak true lifts the mute, false lets the user in again; sent as xtype "speak"/"spurn" (inferred, the values of get_user_status_list) */
    public void recovery_user_live_status(String live_id, String uid, String id, boolean speak,
                                          IService.InviteLiveStart callback) {
        post(RequestUrlConsts.recovery_user_live_status(), text(callback::onSuccess, callback::onFailure), "live_id", live_id,
                "uid", uid, "id", id, "xtype", speak ? "speak" : "spurn");
    }

    /** xtype "speak" 禁言 / "spurn" 踢人 */
    public void get_user_status_list(String live_id, String xtype, String keyword, String page, IService.IJYTRList callback) {
        post(RequestUrlConsts.get_user_status_list(), payload(JyTrInfoBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "xtype", xtype, "keyword", keyword, "page", page);
    }

    public void getStartLive(String live_id, IService.IStartLive callback) {
        // live.beauty_manager is read from the same parsed object and passed alongside it; it is
        // null when the reply lacks that key.
        post(RequestUrlConsts.getStartLive(), payload(StartLive.class, live -> callback.onSuccess(live, live.beauty_manager),
                (code, msg) -> callback.onFailure(msg)), "live_id", live_id);
    }

    public void startLive(String live_id, IService.IStartLive callback) {
        // Same parsing as getStartLive, against the startLive URL.
        post(RequestUrlConsts.startLive(), payload(StartLive.class, live -> callback.onSuccess(live, live.beauty_manager),
                (code, msg) -> callback.onFailure(msg)), "live_id", live_id);
    }

    public void finishLive(String live_id, IService.DryLive callback) {
        post(RequestUrlConsts.finishLive(), envelope(DrpLiveBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id);
    }

    /** 保存美颜 (per anchor; the reply is not used) */
    public void saveBeauty(int beautyStyle, int beautyLevel, int whitenessLevel, int ruddyLevel) {
        // Both callbacks are empty, so neither the reply text nor a failure reaches anyone; the
        // four levels go out as decimal text.
        post(RequestUrlConsts.saveBeauty(), text(msg -> { }, (code, msg) -> { }), "beautyStyle", String.valueOf(beautyStyle),
                "beautyLevel", String.valueOf(beautyLevel), "whitenessLevel", String.valueOf(whitenessLevel),
                "ruddyLevel", String.valueOf(ruddyLevel));
    }

    /** 推流心跳 (HeartBeatService; the reply is not used) */
    public void heartBeat(String live_id, String anchor_id) {
        // As with saveBeauty, the reply and any error are dropped; each call is one independent
        // post.
        post(RequestUrlConsts.heartBeat(), text(msg -> { }, (code, msg) -> { }), "live_id", live_id, "anchor_id", anchor_id);
    }

    /** 连麦 */
    public void get_invite_live_info(String live_id, IService.InviteLiveInfo callback) {
        // Keeps err_code on failure, since InviteLiveInfo.onFailure takes both values.
        post(RequestUrlConsts.GET_INVITE_LIVE_INFO(), envelope(InviteLiveBean.class, callback::onSuccess, callback::onFailure),
                "live_id", live_id);
    }

    /** live_id is the guest's own live */
    public void start_mix_stream(String live_id, IService.InviteLiveStart callback) {
        // Only live_id is sent; the reply text becomes the success message.
        post(RequestUrlConsts.START_MIX_STREAM(), text(callback::onSuccess, callback::onFailure), "live_id", live_id);
    }

    /** picture_type "1" 嘉宾优先 "0" 主播优先 */
    public void update_mix_stream(String live_id, String guest_id, String picture_type, IService.InviteLiveStart callback) {
        // picture_type is text and is not checked against the two values above.
        post(RequestUrlConsts.UPDATE_MIX_STREAM(), text(callback::onSuccess, callback::onFailure), "live_id", live_id,
                "guest_id", guest_id, "picture_type", picture_type);
    }

    public void close_mix_stream(String live_id, String guest_id, IService.InviteLiveStart callback) {
        // Sends the same pair as anchor_cancel_invite, but to the close URL.
        post(RequestUrlConsts.CLOSE_MIX_STREAM(), text(callback::onSuccess, callback::onFailure), "live_id", live_id,
                "guest_id", guest_id);
    }

    /** 主播取消邀请 */
    public void anchor_cancel_invite(String live_id, String guest_id, IService.InviteLiveStart callback) {
        post(RequestUrlConsts.ANCHOR_CANCEL_INVITE(), text(callback::onSuccess, callback::onFailure), "live_id", live_id,
                "guest_id", guest_id);
    }

    /** 嘉宾拒绝邀请 (endpoint inferred: guest_cancel_invite) */
    public void guest_cancel_invite(String live_id, IService.InviteLiveStart callback) {
        post(RequestUrlConsts.GUEST_CANCEL_INVITE(), text(callback::onSuccess, callback::onFailure), "live_id", live_id);
    }

    /** type "0"/"1": the two tabs of the guest list */
    public void get_live_guests(String page, String type, String keyword, IService.LiveGuests callback) {
        post(RequestUrlConsts.GET_LIVE_GUESTS(), envelope(LiveGuestsBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "page", page, "type", type, "keyword", keyword);
    }

    public void send_invite(String live_id, String guest_id, IService.SendInvite callback) {
        // The whole reply maps to SendInviteBean; only msg reaches onFailure.
        post(RequestUrlConsts.SEND_INVITE(), envelope(SendInviteBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "guest_id", guest_id);
    }

    /** 评论抽奖; status 0 未开始 1 进行中 2 已结束 */
    public void getLotteryList(String live_id, int status, String keyword, int page, IService.ILiveLottery callback) {
        // status and page go out as decimal text; keyword is posted as given.
        post(RequestUrlConsts.getLotteryList(), payload(LiveLotteryListBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "status", String.valueOf(status), "keyword", keyword, "page", String.valueOf(page));
    }

    /** rack: the prize */
    public void createLottery(String live_id, String name, String rack, String duration, String peo_num,
                              IService.ILiveTip callback) {
        post(RequestUrlConsts.creatLottery(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "name", name, "rack", rack, "duration", duration, "peo_num", peo_num);
    }

    /** lottery_status 1 开始 2 结束 */
    public void startLottery(String live_id, String lottery_id, int lottery_status, IService.ILiveTip callback) {
        // lottery_status is sent as decimal text; 2 becomes "2".
        post(RequestUrlConsts.startLottery(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "lottery_id", lottery_id, "lottery_status", String.valueOf(lottery_status));
    }

    /** 直播公告 */
    public void get_live_announcement(String live_id, IService.IAnnounceList callback) {
        post(RequestUrlConsts.get_live_announcement(), payload(AnnounceListBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id);
    }

    public void save_live_announcement(String live_id, String announcement, IService.ILiveTip callback) {
        // announcement is posted as given; the reply text is the success message.
        post(RequestUrlConsts.save_live_announcement(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "announcement", announcement);
    }

    public void mdfy_live_announcement(String live_id, String id, IService.ILiveTip callback) {
        // Sends only the two ids, without any text.
        post(RequestUrlConsts.mdfy_live_announcement(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "id", id);
    }

    /** 录制回放 */
    public void get_record_replay(int page, IService.RecordList callback) {
        post(RequestUrlConsts.GET_RECORD_REPLAY(), envelope(RecordReplayBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "page", String.valueOf(page));
    }

    public void del_live_recordtask(String live_id, String record_taskid, String recordid, IService.ILiveTip callback) {
        // All three ids are sent as given; a failure keeps only the message.
        post(RequestUrlConsts.DEL_LIVE_RECORDTASK(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "record_taskid", record_taskid, "recordid", recordid);
    }

    /** 直播间添加商品; products is sent as a JSON array of the chosen products (format inferred) */
    public void addLivePro(String live_id, List<ProLive> products, IService.ILiveTip callback) {
        // Gson serializes the list using ProLive's field names as JSON keys; a null list becomes
        // the text "null".
        post(RequestUrlConsts.addLivePro(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "products", gson.toJson(products));
    }

    /** 可添加到直播间的商品 */
    public void getLivePro(String live_id, int page, IService.ILiveProList callback) {
        post(RequestUrlConsts.getLivePro(), payload(LiveProList.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "page", String.valueOf(page));
    }

    /** 直播助手: the anchor's assistants, under assistant */
    public void getAssistantInfo(IService.ILiveAnchorInfo callback) {
        post(RequestUrlConsts.getAssistantInfo(), payload(LiveAnchorInfo.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)));
    }

    /** 抽奖详情: the winners of one lottery */
    public void getLotteryDetail(String live_id, String draw_id, IService.ILotteryDetail callback) {
        // keyword and page are fixed, so every call asks for page 1 with an empty keyword.
        post(RequestUrlConsts.getLotteryDetail(), payload(DrawDetailBean.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "draw_id", draw_id, "keyword", "", "page", "1");
    }

    /** 直播间商品 (all of the live's products) */
    public void getLiveProListHie(String live_id, IService.ILiveProList callback) {
        post(RequestUrlConsts.getLiveProListHie(), payload(LiveProList.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id);
    }

    /** 展示中的商品 */
    public void getLiveProListShow(String live_id, IService.ILiveProList callback) {
        // Same reply type as getLiveProListHie; only the URL differs.
        post(RequestUrlConsts.getLiveProListShow(), payload(LiveProList.class, callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id);
    }

    /** is_show "1" 展示, "0" 取消展示 */
    public void showLivePro(String live_id, String product_id, String is_show, IService.ILiveTip callback) {
        post(RequestUrlConsts.showLivePro(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "product_id", product_id, "is_show", is_show);
    }

    /** 讲解商品; teach_status 1 开始 -1 结束 */
    public void introPro(String live_id, String product_id, String teach_status, IService.ILiveTip callback) {
        // teach_status is text; "1" and "-1" are the only values named above, and no check
        // enforces them.
        post(RequestUrlConsts.introPro(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "product_id", product_id, "teach_status", teach_status);
    }

    /** 秒杀价; price_status "1" 开始 (price 秒杀价) "0" 结束 */
    public void changeProPrice(String live_id, String product_id, String price_status, String price, IService.ILiveTip callback) {
        // price is posted even when price_status is "0"; the caller decides what goes there.
        post(RequestUrlConsts.changeProPrice(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "product_id", product_id, "price_status", price_status, "price", price);
    }

    /** 可售量 */
    public void changeProQuantity(String live_id, String product_id, String saleqty, IService.ILiveTip callback) {
        // saleqty is sent as text, neither parsed nor checked.
        post(RequestUrlConsts.changeProQuantity(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "product_id", product_id, "saleqty", saleqty);
    }

    /** 录制商品讲解: start true 开始录制, false 结束录制 */
    public void recordPro(String live_id, String product_id, boolean start, IService.ILiveTip callback) {
        // start picks the URL, startRecord or stopRecord; both send the same two fields.
        post(start ? RequestUrlConsts.startRecord() : RequestUrlConsts.stopRecord(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "product_id", product_id);
    }

    /** 清理活动库存 (团购、砍价商品) */
    public void clearKc(String live_id, String product_id, IService.ILiveTip callback) {
        post(RequestUrlConsts.clearKc(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "product_id", product_id);
    }

    /** 置顶 */
    public void biuLivePro(String live_id, String product_id, IService.ILiveTip callback) {
        // Sends the same live_id and product_id pair as clearKc, to the biuLivePro URL.
        post(RequestUrlConsts.biuLivePro(), text(callback::onSuccess, (code, msg) -> callback.onFailure(msg)),
                "live_id", live_id, "product_id", product_id);
    }
}
