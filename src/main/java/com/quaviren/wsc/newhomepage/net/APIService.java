/*
 * Declares the form-encoded POST endpoints that the model classes reach through RetrofitClient's
 * API object. Retrofit generates the implementation, so each method maps to exactly one request.
 * Every method posts to app.php with the c and a query values fixed in its annotation, and sends
 * its arguments as body fields named by @Field. The ticket and store_id fields come first in every
 * method, and most follow with request_from. Each method returns an RxJava Observable of the
 * parsed reply, most of them wrapped in BaseObjectBean.
 */
package com.quaviren.wsc.newhomepage.net;

import com.quaviren.wsc.entity.physicalstore.PhysicalStoreManagerMsgVo;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveOrderBean;
import com.quaviren.wsc.newhomepage.bean.AssAnchorBean;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.BondBillBean;
import com.quaviren.wsc.newhomepage.bean.ComfirmWriteOffBean;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;
import com.quaviren.wsc.newhomepage.bean.FensiLevelBean;
import com.quaviren.wsc.newhomepage.bean.FxProductModel;
import com.quaviren.wsc.newhomepage.bean.HXCardBean;
import com.quaviren.wsc.newhomepage.bean.MerPermissionBean;
import com.quaviren.wsc.newhomepage.bean.StoreMessageBean;
import com.quaviren.wsc.newhomepage.bean.WithdrawalBean;
import com.quaviren.wsc.newhomepage.bean.WithdrawalInfoBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {
    @FormUrlEncoded
    @POST("app.php?c=store_user&a=store_select&request_from=app")
    Observable<BaseObjectBean<StoreMessageBean>> getStoreMessage(@Field("ticket") String ticket,
                                                                 @Field("store_id") String store_id,
                                                                 @Field("type") String type);

    /**
     * 获取门店信息
     */
    @FormUrlEncoded
    @POST("app.php?c=store_user&a=physical_store&request_from=app")
    Observable<BaseObjectBean<PhysicalStoreManagerMsgVo>> getphysicalStore(@Field("ticket") String ticket,
                                                                           @Field("store_id") String store_id,
                                                                           @Field("type") String type);

    /**
     * 获取核销卡信息
     */
    @FormUrlEncoded
    @POST("app.php?c=order&a=write_off_info")
    Observable<BaseObjectBean<HXCardBean>> getWriteOffInfo(@Field("ticket") String ticket,
                                                           @Field("store_id") String store_id,
                                                           @Field("request_from") String requestFrom,
                                                           @Field("code") String code
                                                           );
    /**
     * 确定核销
     */
    @FormUrlEncoded
    @POST("app.php?c=order&a=confirm_write_off")
    Observable<ComfirmWriteOffBean> confirmWriteOff(@Field("ticket") String ticket,
                                                           @Field("store_id") String store_id,
                                                           @Field("request_from") String requestFrom,
                                                           @Field("physical_id") String physical_id,
                                                           @Field("card_no_arr") String card_no_arr
    );
    /**
     * 获取主播基本信息
     */
    @FormUrlEncoded
    @POST("app.php?c=store_user&a=get_anchor_info")
    Observable<BaseObjectBean<AssAnchorBean>> getAnchorInfo(@Field("ticket") String ticket,
                                                            @Field("store_id") String store_id,
                                                            @Field("request_from") String requestFrom
    );
    /**
     * 获取主播直播
     */
    @FormUrlEncoded
    @POST("app.php?c=store_user&a=get_anchor_live")
    Observable<BaseObjectBean<AnchorLiveBean>> getAnchorLive(@Field("ticket") String ticket,
                                                            @Field("store_id") String store_id,
                                                             @Field("request_from") String requestFrom,
                                                             @Field("keyword") String keyword,
                                                             @Field("page") int page
    );
    /**
     * 获取主播单场直播订单
     */
    @FormUrlEncoded
    @POST("app.php?c=store_user&a=get_anchor_live_order")
    Observable<BaseObjectBean<AnchorLiveOrderBean>> getAnchorLiveOrder(@Field("ticket") String ticket,
                                                             @Field("store_id") String store_id,
                                                                       @Field("request_from") String requestFrom,
                                                                       @Field("keyword") String keyword,
                                                                       @Field("page") int page,
                                                                       @Field("live_id") String live_id
    );
    /**
     * 获取抽奖详情
     */
    @FormUrlEncoded
    @POST("app.php?c=store_user&a=get_draw_detail")
    Observable<BaseObjectBean<DrawDetailBean>> getDrawDetail(@Field("ticket") String ticket,
                                                             @Field("store_id") String store_id,
                                                             @Field("request_from") String requestFrom,
                                                             @Field("live_id") String live_id,
                                                             @Field("draw_id") String draw_id,
                                                             @Field("keyword") String keyword,
                                                             @Field("page") int page
    );
    /**
     * 获取粉丝等级
     */
    @FormUrlEncoded
    @POST("app.php?c=anchor_center&a=get_fans_level_list")
    Observable<BaseObjectBean<FensiLevelBean>> getFansLevelList(@Field("ticket") String ticket,
                                                            @Field("store_id") String store_id,
                                                            @Field("request_from") String requestFrom


    );
    /**
     * 查询商户权限
     */
    @FormUrlEncoded
    @POST("app.php?c=store_user&a=get_merchant_permission")
    Observable<BaseObjectBean<MerPermissionBean>> getMerPermission(@Field("ticket") String ticket,
                                                                @Field("store_id") String store_id,
                                                                @Field("request_from") String requestFrom


    );

    /**
     * 保存等级
     */
    @FormUrlEncoded
    @POST("app.php?c=anchor_center&a=save_level")
    Observable<BaseObjectBean> saveLevel(@Field("ticket") String ticket,
                                         @Field("store_id") String store_id,
                                         @Field("request_from") String requestFrom,
                                         @Field("level_arr") String level_arr);




    /**
     * 获取保证金账单
     */
    @FormUrlEncoded
    @POST("app.php?c=bond_bill&a=index")
    Observable<BaseObjectBean<BondBillBean>> getBondBill(@Field("ticket") String ticket,
                                                           @Field("store_id") String store_id,
                                                           @Field("type") int type,
                                                            @Field("page") int page,
                                                            @Field("start_time") String start_time,
                                                           @Field("stop_time") String stop_time
    );
    /**
     * 获取提现详情
     */
    @FormUrlEncoded
    @POST("app.php?c=bond_bill&a=withdrawal_info")
    Observable<BaseObjectBean<WithdrawalInfoBean>> getWithdrawalInfo(@Field("ticket") String ticket,
                                                                     @Field("store_id") String store_id,
                                                                     @Field("wholesale_id") String wholesale_id
    );
    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("app.php?c=bond_bill&a=apply_withdrawal")
    Observable<WithdrawalBean> applyWithdrawal(@Field("ticket") String ticket,
                                               @Field("store_id") String store_id,
                                               @Field("wholesale_id") int wholesale_id,
                                               @Field("type") int type,
                                               @Field("apply_amount") String apply_amount,
                                               @Field("source") int source,
                                               @Field("bank_id") String bank_id,
                                               @Field("opening_bank") String opening_bank,
                                               @Field("bank_card") String card,
                                               @Field("bank_card_user") String bank_card_user

    );
    /**
     * 获取分销商品信息
     */
    @FormUrlEncoded
    @POST("app.php?c=goods_create&a=fx_product_info")
    Observable<BaseObjectBean<FxProductModel>> getFXProductInfo(@Field("ticket") String ticket,
                                                                @Field("store_id") String store_id,
                                                                @Field("request_from") String requestFrom,
                                                                @Field("anchor_id") String anchorId,
                                                                @Field("product_id") String productId
    );


    /**
     * 设置分销价格
     */
    @FormUrlEncoded
    @POST("app.php?c=goods_create&a=set_fx_price")
    Observable<BaseObjectBean> setFXPrice(
            @Field("ticket") String ticket,
                                          @Field("store_id") String store_id,
                                          @Field("request_from") String requestFrom,
                                          @Field("product_id") String productId,
                                          @Field("unified_setting") String unifiedSetting,
                                          @Field("add_price") String addPrice,
                                          @Field("original_price") String originalPrice,
                                          @Field("setting_wholesale_fx") String settingWholesaleFx,
                                          @Field("original_unified_setting") String originalUnifiedSetting,
                                          @Field("price_data") String priceData

    );



}
