/*
 * Holds the server addresses the app calls, as public static string fields and as static methods
 * that join a shared base address with a fixed query path. The fields hold only the relative part
 * and must be joined with ServiceBaseUrl, for instance through getUrl, while each method returns a
 * full address. Each method reads ServiceBaseUrl again on every call, so reassigning it redirects
 * every method result from then on. get_config is the one field already joined with the base; that
 * join happens once during class initialization, so it keeps whatever base was set at that moment.
 * The class keeps no state beyond these static fields and sends no request itself.
 */
package com.quaviren.wsc.constants;

/**
 * No instance is ever needed; every member is static and is used through the class name.
 */
public class RequestUrlConsts {
    /**
     * Base address shared by every absolute address below. It ends with a slash, so each path
     * begins directly with the script name. It is public and not final, so any code may reassign
     * it: methods see the new value on their next call, but get_config does not.
     */
    public static String ServiceBaseUrl ="https://api.shop.example/";


    /**
     * Relative path only; callers must prefix ServiceBaseUrl, for example with
     * getUrl(DRICTION_PAY), before sending it. Like every field here it is not final, so other
     * code can overwrite it at runtime.
     */
    public static String DRICTION_PAY = "merchants.php?m=Index&c=api&a=ftfOrder";          //到付扫码

    /**
     * Relative path under app.php rather than merchants.php, and it carries request_from=app,
     * which the merchants.php fields leave out.
     */
    public static String NOTYFY_LKLPAY = "app.php?c=shouyintai&a=lakala_pay&request_from=app";          //提示已支付



    /**
     * Holds exactly the same path as GET_ORDER_info, so both resolve to one address once joined
     * with the base.
     */
    public static String GET_PAYPAGE = "app.php?c=shouyintai&a=detail&request_from=app";             //获取收银台参数


    /**
     * Paired with SEND_QR_CODE_WXPAY below: the two paths differ only in the a value,
     * aliPayMicropay versus wxPayMicropay, so the caller picks the field by payment channel.
     */
    public static String SEND_QR_CODE_ALIPAY = "merchants.php?m=Index&c=api&a=aliPayMicropay";      //发送支付宝的二维码
    public static String SEND_QR_CODE_WXPAY= "merchants.php?m=Index&c=api&a=wxPayMicropay";         //发送微信二维码

    /**
     * Relative merchants.php path with the m=Index&c=api prefix and no request_from parameter,
     * like the other merchants.php fields.
     */
    public static String CANCEL_ONEORDER = "merchants.php?m=Index&c=api&a=appOrderCancel";
    /**
     * Shares the m=Index&c=api prefix with CANCEL_ONEORDER; only the a value, cxOrderState,
     * differs.
     */
    public static String SEARCH_LOOPORDER = "merchants.php?m=Index&c=api&a=cxOrderState";


    //送礼支付
    public static String GIFT_PAY = "merchants.php?m=Index&c=api&a=giftPay";

    //送礼会员支付
    public static String GIFT_MEM_PAY = "merchants.php?m=Index&c=api&a=presentPayment";


    /**
     * Another relative merchants.php path with the same prefix as GIFT_PAY and GIFT_MEM_PAY; it
     * must be joined with ServiceBaseUrl before use.
     */
    public static String PAYWAY_MEMBERMONEY ="merchants.php?m=Index&c=api&a=cardPay"; //会员余额支付

    /**
     * Counterpart of NOTYFY_LKLPAY under the same shouyintai controller; the two paths differ only
     * in a=lakala_refund versus a=lakala_pay.
     */
    public static String NOTYFY_REFUND = "app.php?c=shouyintai&a=lakala_refund&request_from=app"; //通知已退款

    /**
     * Same value as GET_PAYPAGE; getUrl(GET_ORDER_info) and getUrl(GET_PAYPAGE) return equal
     * strings.
     */
    public static String GET_ORDER_info = "app.php?c=shouyintai&a=detail&request_from=app";              //查看订单信息

    /**
     * Already absolute, unlike the other fields: the concatenation runs once when the class is
     * initialized, so it captures ServiceBaseUrl at that moment and ignores later reassignments.
     * Passing it through getUrl would put the base in front a second time.
     */
    public static String get_config = ServiceBaseUrl + "app.php?c=store&a=get_config";      		       // 获取配置


    /**
     * From here on each address is a method, so the full string is rebuilt from the current
     * ServiceBaseUrl on every call; after ServiceBaseUrl is reassigned, the next call already
     * returns the new base followed by this path.
     */
    public static String getCouponDetail(){
        return ServiceBaseUrl + "app.php?c=store_user&a=get_live_coupon&request_from=app";
    } //获取优惠券

    /**
     * Differs from getCouponDetail only in the a value, create_live_coupon instead of
     * get_live_coupon; both use c=store_user and request_from=app.
     */
    public static String createCoupon(){
        return ServiceBaseUrl + "app.php?c=store_user&a=create_live_coupon&request_from=app";
    }       //添加优惠券

    /**
     * Same c=store_user controller; the a value is mdfy_subscribe_coupon_status.
     */
    public static String startSubCoupon(){return ServiceBaseUrl + "app.php?c=store_user&a=mdfy_subscribe_coupon_status&request_from=app";}       //开启关闭订阅优惠券


    public static String getLiveTag(){return ServiceBaseUrl + "app.php?c=store_user&a=get_live_tag&request_from=app";}    //获取直播标签

    /**
     * Because ServiceBaseUrl is not a compile-time constant, each call builds a new String, so
     * repeated calls return equal but distinct objects; callers comparing results must use equals,
     * not ==.
     */
    public static String creatAssistant(){return ServiceBaseUrl + "app.php?c=store_user&a=create_live_staff&request_from=app";}   //创建小助理

    /**
     * modifyAnchorInfo and getHostInfo below share c=store_user and differ in mdfy_anchor_info
     * versus get_anchor_info.
     */
    public static String modifyAnchorInfo(){return ServiceBaseUrl + "app.php?c=store_user&a=mdfy_anchor_info&request_from=app";}   //修改主播信息


    public static String getHostInfo(){return ServiceBaseUrl + "app.php?c=store_user&a=get_anchor_info&request_from=app";}   //获取主播信息

    /**
     * Starts a group under c=commodity_bank: this method and the six after it use that controller
     * instead of c=store_user.
     */
    public static String delHostPro(){return ServiceBaseUrl + "app.php?c=commodity_bank&a=del_goods&request_from=app";}   //删除主播商品库商品

    public static String saveProfit(){return ServiceBaseUrl + "app.php?c=commodity_bank&a=save_profits&request_from=app";}   //保存分润参数

    /**
     * Read counterpart of saveProfit: get_profit_params versus save_profits under the same
     * controller.
     */
    public static String getSetProfit(){return ServiceBaseUrl + "app.php?c=commodity_bank&a=get_profit_params&request_from=app";}   //获取设置分润



    public static String getHostGoodsList(){return ServiceBaseUrl + "app.php?c=commodity_bank&a=anchor_product_library&request_from=app";}   //获取主播商品库列表

    /**
     * addProToHost and getHostGoodsList differ in add_anchor_product_library versus
     * anchor_product_library.
     */
    public static String addProToHost(){return ServiceBaseUrl + "app.php?c=commodity_bank&a=add_anchor_product_library&request_from=app";}   //添加商品到主播商品库

    public static String getPlatformGoodsList(){return ServiceBaseUrl + "app.php?c=commodity_bank&a=platform_goods_list&request_from=app";}   //获得平台商品列表

    /**
     * Last method of the commodity_bank group; the next one returns to c=store_user.
     */
    public static String getCategoryList(){return ServiceBaseUrl + "app.php?c=commodity_bank&a=get_category_list&request_from=app";}   //获得分类列表

    /**
     * Returns the address for a=resume_login; like every method here it only builds the string and
     * performs no request.
     */
    public static String resetLogin(){return ServiceBaseUrl + "app.php?c=store_user&a=resume_login&request_from=app";}    //刷新token

    /**
     * getLotteryDetail, startLottery, creatLottery and getLotteryList all use c=store_user with
     * request_from=app; only their a values differ.
     */
    public static String getLotteryDetail(){return ServiceBaseUrl + "app.php?c=store_user&a=get_draw_detail&request_from=app";}    //获取抽奖详情

    public static String startLottery(){return ServiceBaseUrl + "app.php?c=store_user&a=push_live_draw&request_from=app";}  //开始抽奖

    public static String creatLottery(){return ServiceBaseUrl + "app.php?c=store_user&a=create_draw&request_from=app";} //添加抽奖活动

    public static String getLotteryList(){return ServiceBaseUrl + "app.php?c=store_user&a=draw_list&request_from=app";}  //获取抽奖列表

    /**
     * a=grant_live_coupon under c=store_user, alongside the coupon list methods that follow.
     */
    public static String operateLiveCoupon(){return ServiceBaseUrl + "app.php?c=store_user&a=grant_live_coupon&request_from=app";}  //设置优惠券可见对象



    /**
     * Differs from getLiveCouponList only in the a value, get_anchor_coupon_list versus
     * get_coupon_list.
     */
    public static String getLiveCouponList2(){return ServiceBaseUrl + "app.php?c=store_user&a=get_anchor_coupon_list&request_from=app";}  //获取优惠券列表 可見對象

    public static String getLiveCouponList(){return ServiceBaseUrl + "app.php?c=store_user&a=get_coupon_list&request_from=app";}  //获取优惠券列表

    /**
     * Uses c=index, unlike the store_user methods around it.
     */
    public static String getLiveConfig(){return ServiceBaseUrl + "app.php?c=index&a=getLiveConfig&request_from=app";}   //获取直播几个功能按钮状态

    public static String addLive(){return ServiceBaseUrl + "app.php?c=store_user&a=save_live&request_from=app";}               //添加直播

    public static String getAssistantInfo(){return ServiceBaseUrl + "app.php?c=store_user&a=get_assistant_info&request_from=app";}  // 查看商品小助理资料

    /**
     * Omits request_from=app, as relationAssistant below also does, so the server gets no such
     * parameter from these two addresses.
     */
    public static String setRelationAssistantRole(){return ServiceBaseUrl + "app.php?c=store_user&a=set_relation_assistant_role";}  //小助手认证提交

    public static String relationAssistant(){return ServiceBaseUrl + "app.php?c=store_user&a=relation_assistant";}  //申请小助手认证


    public static String saveBeauty(){return ServiceBaseUrl + "app.php?c=store_user&a=save_beauty_manager&request_from=app";}  //保存美颜效果

    /**
     * Each call concatenates again, so a caller that polls this address repeatedly pays one string
     * build per call; caching the result would stop it from following a later change to
     * ServiceBaseUrl.
     */
    public static String heartBeat(){return ServiceBaseUrl + "app.php?c=store_user&a=check_alive&request_from=app";}  //判断直播间跟推流是否中断

    /**
     * Uses the same a value, del_live_recordtask, as DEL_LIVE_RECORDTASK further down; this one
     * adds request_from=app and that one does not.
     */
    public static String deleteRecord(){return ServiceBaseUrl + "app.php?c=store_user&a=del_live_recordtask&request_from=app";}  //删除回放

    public static String stopRecord(){return ServiceBaseUrl + "app.php?c=store_user&a=stop_live_record&request_from=app";}  //主播设置停止云录制

    /**
     * Part of the recording group with startRecord, stopRecord and deleteRecord, all under
     * c=store_user; this one passes a=del_live_recordvideo.
     */
    public static String resetRecord(){return ServiceBaseUrl + "app.php?c=store_user&a=del_live_recordvideo&request_from=app";}  //主播重置录像接口

    public static String startRecord(){return ServiceBaseUrl + "app.php?c=store_user&a=start_live_record&request_from=app";}   //开启云录制

    public static String resumeLive(){return ServiceBaseUrl + "app.php?c=store_user&a=doResumeLiveStream&request_from=app";}  //继续推流


    /**
     * a=live_goods_add; getLivePro below reads with a=get_add_products.
     */
    public static String addLivePro(){return ServiceBaseUrl + "app.php?c=store_user&a=live_goods_add&request_from=app";}       //直播间添加商品


    public static String getLivePro(){return ServiceBaseUrl + "app.php?c=store_user&a=get_add_products&request_from=app";}    //获取正在挂载的商品

    /**
     * changeProQuantity and changeProPrice differ only in sync_product_quantity versus
     * sync_product_price.
     */
    public static String changeProQuantity(){return ServiceBaseUrl + "app.php?c=store_user&a=sync_product_quantity&request_from=app";}      //修改商品库存 同步信息接口

    public static String changeProPrice(){return ServiceBaseUrl + "app.php?c=store_user&a=sync_product_price&request_from=app";}     //修改商品价格

    public static String getAssitantPro(){return ServiceBaseUrl + "app.php?c=store_user&a=get_productoflive&request_from=app";}   //获取小助理商品库商品列表





    /**
     * getStartLive, getLiveData, startLive and finishLive share c=store_user; finishLive passes
     * a=drp_live.
     */
    public static String getStartLive(){return ServiceBaseUrl + "app.php?c=store_user&a=get_live&request_from=app";}          //获取开始直播参数（状态）

    public static String getLiveData(){return ServiceBaseUrl + "app.php?c=store_user&a=get_live_data&request_from=app";}        //获取直播间信息 如点赞量....

    public static String startLive(){return ServiceBaseUrl + "app.php?c=store_user&a=start_live&request_from=app";}             //主播开始直播

    public static String finishLive(){return ServiceBaseUrl + "app.php?c=store_user&a=drp_live&request_from=app";}            //主播结束直播

    public static String getLiveList(){return ServiceBaseUrl + "app.php?c=store_user&a=get_live_list&request_from=app";}        // 商家中心获取直播列表

    /**
     * getLiveProListHie and getLiveProListShow differ in get_live_product versus get_show_product.
     */
    public static String getLiveProListHie(){return ServiceBaseUrl + "app.php?c=store_user&a=get_live_product&request_from=app";}          //获取层级商品列表

    public static String getLiveProListShow(){return ServiceBaseUrl + "app.php?c=store_user&a=get_show_product&request_from=app";}        //获取展示商品列表


    /**
     * No spaces around + here; the resulting string is the same as with them.
     */
    public static String showLivePro(){return ServiceBaseUrl+"app.php?c=store_user&a=show_product&request_from=app";} // 主播取消/展示商品

    /**
     * Passes a=show_all_product, whereas showLivePro passes a=show_product.
     */
    public static String showLivePro_all(){return ServiceBaseUrl+"app.php?c=store_user&a=show_all_product&request_from=app";} // 一键上架商品

    public static String biuLivePro(){return ServiceBaseUrl+"app.php?c=store_user&a=set_product_top&request_from=app";}        //主播设置置顶商品

    /**
     * Uses c=tencent_live, the only method in the class with that controller.
     */
    public static String introPro(){return ServiceBaseUrl+"app.php?c=tencent_live&a=set_product_teach&request_from=app";}          //小助理 讲解商品





    /**
     * The upper-case methods from here on follow the same pattern: ServiceBaseUrl followed by a
     * fixed path, rebuilt on each call.
     */
    public static String VERSION_UPDATE(){return ServiceBaseUrl + "app.php?c=app&a=check_version&request_from=app";}   //获取版本更新

    public static String COMMON_VAR(){return ServiceBaseUrl + "app.php?c=widget&a=common_var&request_from=app";}            //获取公共参数

    /**
     * LOGIN and WEIXIN_LOGIN both use c=user and differ in a=check_login versus a=login.
     */
    public static String LOGIN(){return ServiceBaseUrl + "app.php?c=user&a=check_login&request_from=app";}                   //登录注册接口

    public static String WEIXIN_LOGIN(){return ServiceBaseUrl + "app.php?c=user&a=login&request_from=app";}                   //WEIXIN登录注册接口

    /**
     * BINDING, REGISTER and LOGOUT also use c=user, with a=bind, a=register and a=logout.
     */
    public static String BINDING(){return ServiceBaseUrl + "app.php?c=user&a=bind&request_from=app";}                          // 手机绑定接口

    public static String REGISTER(){return ServiceBaseUrl + "app.php?c=user&a=register&request_from=app";}                     //WEIXIN注册接口

    public static String LOGOUT(){return ServiceBaseUrl + "app.php?c=user&a=logout&request_from=app";}                          //注销登录接口

    /**
     * MSG_POWER passes a=sms_status; SEND_CODE below passes a=check_user under the same
     * controller.
     */
    public static String MSG_POWER(){return ServiceBaseUrl + "app.php?c=user&a=sms_status&request_from=app";}                    //是否开启短信登录,获取验证码接口

    public static String SEND_CODE(){return ServiceBaseUrl + "app.php?c=user&a=check_user&request_from=app";}          //获取验证码接口

    public static String FIND_PWD(){return ServiceBaseUrl + "app.php?c=user&a=find_password&request_from=app";}               // 找回密码接口

    /**
     * Under c=store_user; STORE_CREATE and STORE_SAVE below switch to c=store.
     */
    public static String STORE_LIST(){return ServiceBaseUrl + "app.php?c=store_user&a=my_stores&request_from=app";}            //获取店铺列表

    public static String STORE_POWWER(){return ServiceBaseUrl + "app.php?c=store_user&a=create_store_status&request_from=app";} //获取开店权限

    public static String STORE_CREATE(){return ServiceBaseUrl + "app.php?c=store&a=create_store&request_from=app";}            //创建店铺

    public static String STORE_SAVE(){return ServiceBaseUrl + "app.php?c=store&a=save_store&request_from=app";}               //保存店铺

    public static String STORE_MESSAGE(){return ServiceBaseUrl + "app.php?c=store_user&a=store_select&request_from=app";}      // 店铺首页数据

    public static String STORE_STATISTICS(){return ServiceBaseUrl + "app.php?c=store_user&a=statistics&request_from=app";}      //统计页面数据

    /**
     * Uses c=store with a=view_ranking, unlike STORE_STATISTICS above, which uses c=store_user.
     */
    public static String STORE_STATISTICS_RANKING_LIULIANG(){return ServiceBaseUrl + "app.php?c=store&a=view_ranking&request_from=app";}      //流量排行榜

    public static String STORE_TRANSACTION(){return ServiceBaseUrl + "app.php?c=store_user&a=orders&request_from=app";}          //交易概况

    /**
     * SQTX, SQTX_COMMIT, SQTX_EDIT and TXJL form the only group under c=trade.
     */
    public static String SQTX(){return ServiceBaseUrl + "app.php?c=trade&a=withdrawal&request_from=app";}                      // 申请提现

    public static String SQTX_COMMIT(){return ServiceBaseUrl + "app.php?c=trade&a=applywithdrawal&request_from=app";}          // 申请提现方式修改和提交

    /**
     * The a value is sent exactly as written, eidtwithdrawal, so it must match the server's action
     * name character for character.
     */
    public static String SQTX_EDIT(){return ServiceBaseUrl + "app.php?c=trade&a=eidtwithdrawal&request_from=app";}             // 申请提现方式修改

    public static String TXJL(){return ServiceBaseUrl + "app.php?c=trade&a=withdrawrecord&request_from=app";}                  // 提现记录


    public static String STORE_MANAGER(){return ServiceBaseUrl + "app.php?c=store_user&a=store_manage&request_from=app";}     //店铺管理

    /**
     * STORE_APPROVE and STORE_APPROVE_SET differ in certification versus certification_set.
     */
    public static String STORE_APPROVE(){return ServiceBaseUrl + "app.php?c=store_user&a=certification&request_from=app";}     //获取店铺资质

    public static String STORE_APPROVE_SET(){return ServiceBaseUrl + "app.php?c=store_user&a=certification_set&request_from=app";}      //店铺资质修改上传

    public static String STORE_LOGISTICS(){return ServiceBaseUrl + "app.php?c=store_user&a=setting_config&request_from=app";}   //获取物流及自提设置

    public static String STORE_MESSAGE_NOTICE(){return ServiceBaseUrl + "app.php?c=store_user&a=notice_list&request_from=app";}  //消息提醒列表

    /**
     * Write counterpart of STORE_MESSAGE_NOTICE: notice_set versus notice_list.
     */
    public static String STORE_MESSAGE_NOTICE_SET(){return ServiceBaseUrl + "app.php?c=store_user&a=notice_set&request_from=app";}  //修改消息提醒

    public static String STORE_MANAGER_INFO(){return ServiceBaseUrl + "app.php?c=store_user&a=store_info&request_from=app";}  //店铺管理首页

    public static String STORE_TEMPLATE(){return ServiceBaseUrl + "app.php?c=store_user&a=select_template&request_from=app";}   //店铺装修列表

    public static String STORE_TEMPLATE_SET(){return ServiceBaseUrl + "app.php?c=store_user&a=set_template&request_from=app";}   //店铺装修设置

    /**
     * STORE_PHYSICAL and STORE_PHYSICAL_SET differ in physical_store versus physical_set.
     */
    public static String STORE_PHYSICAL(){return ServiceBaseUrl + "app.php?c=store_user&a=physical_store&request_from=app";}      //门店管理列表

    public static String STORE_PHYSICAL_SET(){return ServiceBaseUrl + "app.php?c=store_user&a=physical_set&request_from=app";}    //门店管理单店设置

    public static String STORE_ADMIN(){return ServiceBaseUrl + "app.php?c=store_user&a=substore_admin&request_from=app";}        //子店铺管理

    public static String STORE_CONTACT_US(){return ServiceBaseUrl + "app.php?c=store_user&a=address_set&request_from=app";}      //设置联系我们

    /**
     * STORE_PHYSICAL_DADA and STORE_PHYSICAL_DADA_AREA differ only in a=dada_info versus
     * a=dada_area; the extra space after String changes nothing.
     */
    public static String  STORE_PHYSICAL_DADA(){return ServiceBaseUrl + "app.php?c=store_user&a=dada_info&request_from=app";}    //门店设置模块达达配送部分

    public static String  STORE_PHYSICAL_DADA_AREA(){return ServiceBaseUrl + "app.php?c=store_user&a=dada_area&request_from=app";} //门店设置模块达达配送范围提交



    /**
     * Under c=goods_create, with CHANGE_QUANTITY_SAVE below.
     */
    public static String  PRODUCT_EDIT_PHYSICAL_MSG(){return ServiceBaseUrl + "app.php?c=goods_create&a=edit_physical_quantity&request_from=app";} //修改门店库存



    /**
     * a=change_quantity_save under c=goods_create with request_from=app.
     */
    public static String CHANGE_QUANTITY_SAVE(){return ServiceBaseUrl + "app.php?c=goods_create&a=change_quantity_save&request_from=app";}





    /**
     * The three list methods pass different a values; PRODUCT_MANAGER_SOLDOUT_LIST maps to
     * stockout_goods_list and PRODUCT_MANAGER_STOREHOUSE_LIST maps to soldout_goods_list.
     */
    public static String PRODUCT_MANAGER_LIST(){return ServiceBaseUrl + "app.php?c=store_user&a=goods_list&request_from=app";}                //出售中列表

    public static String PRODUCT_MANAGER_SOLDOUT_LIST(){return ServiceBaseUrl + "app.php?c=store_user&a=stockout_goods_list&request_from=app";} //已售罄商品列表

    public static String PRODUCT_MANAGER_STOREHOUSE_LIST(){return ServiceBaseUrl + "app.php?c=store_user&a=soldout_goods_list&request_from=app";} //仓库中列表

    public static String PRODUCT_BIND(){return ServiceBaseUrl + "app.php?c=goods_create&a=is_store_bind&request_from=app";}                        // 是否绑定解绑

    /**
     * The goods_create methods from here to PRODUCT_EDIT all carry request_from=app.
     */
    public static String PRODUCT_ADD_CATEGORY(){return ServiceBaseUrl + "app.php?c=goods_create&a=getAllCategory&request_from=app";}               // 商品分类/商品品牌

    public static String PRODUCT_ADD_PROPERTY(){return ServiceBaseUrl + "app.php?c=goods_create&a=getGoodsProperty&request_from=app";}             //商品属性1（运费模板 单位 重量...）

    /**
     * Passes a=get_system_product_property_list, whereas PRODUCT_ADD_SPECIFICATIONS below passes
     * a=get_product_property_list.
     */
    public static String PRODUCT_MODIFY_PROPERTY(){return ServiceBaseUrl + "app.php?c=goods_create&a=get_system_product_property_list&request_from=app";}

    public static String PRODUCT_ADD_SPECIFICATIONS(){return ServiceBaseUrl + "app.php?c=goods_create&a=get_product_property_list&request_from=app";}       //商品规格 预订单时间

    public static String PRODUCT_ADD_PROPERTY_VALUE(){return ServiceBaseUrl + "app.php?c=goods_create&a=get_property_value&request_from=app";}       //根据属性获取属性值

    public static String PRODUCT_ADD_POSTAGE(){return ServiceBaseUrl + "app.php?c=goods_create&a=get_postage_template&request_from=app";}         //商品运费模板

    public static String PRODUCT_ADD_GROUP(){return ServiceBaseUrl + "app.php?c=goods_create&a=get_goodsCategory&request_from=app";}            //商品分组

    public static String PRODUCT_SAVE(){return ServiceBaseUrl + "app.php?c=goods_create&a=save_goods&request_from=app";}                          //保存商品

    public static String PRODUCT_EDIT(){return ServiceBaseUrl + "app.php?c=goods_create&a=edit_content&request_from=app";}                        //修改商品

    /**
     * PRODUCT_EDIT_GROUP uses c=store_user, while PRODUCT_EDIT above uses c=goods_create.
     */
    public static String PRODUCT_EDIT_GROUP(){return ServiceBaseUrl + "app.php?c=store_user&a=edit_group&request_from=app";}                     // 修改商品分组

    /**
     * PRODUCT_UP passes a=goods_unload and PRODUCT_DOWN passes a=goods_soldout, both under
     * c=store_user.
     */
    public static String PRODUCT_UP(){return ServiceBaseUrl + "app.php?c=store_user&a=goods_unload&request_from=app";}                        //商品上架

    /**
     * The a value is sent exactly as written, degreees, under c=goods_create.
     */
    public static String PRODUCT_DEGREE(){return ServiceBaseUrl + "app.php?c=goods_create&a=degreees&request_from=app";}

    public static String PRODUCT_DOWN(){return ServiceBaseUrl + "app.php?c=store_user&a=goods_soldout&request_from=app";}                       //商品下架

    public static String PRODUCT_PROMOTION(){return ServiceBaseUrl + "app.php?c=store_user&a=goods_promotion&request_from=app";}                    //推广商品

    public static String PRODUCT_DELETE(){return ServiceBaseUrl + "app.php?c=store_user&a=goods_del&request_from=app";}                             //删除商品

    /**
     * The only method under c=attachment.
     */
    public static String UPLOAD_IMG(){return ServiceBaseUrl + "app.php?c=attachment&a=upload&request_from=app";}                               //上传图片

    public static String WEIGHT_UNIT(){return ServiceBaseUrl + "app.php?c=goods_create&a=get_weightUnit&request_from=app";}                           //获取重量单位

    /**
     * SCAN_SEARCH_PRODUCT and COPY_PRODUCT leave out request_from=app, unlike the goods_create
     * methods above.
     */
    public static String SCAN_SEARCH_PRODUCT(){return ServiceBaseUrl + "app.php?c=goods_create&a=scan_search";}                                 //扫码搜索

    public static String COPY_PRODUCT(){return ServiceBaseUrl + "app.php?c=goods_create&a=copy_product";}                                      //复制商品

    /**
     * a=return_over under c=store_user.
     */
    public static String ORDER_DETAIL_RETURN_FINISH(){return ServiceBaseUrl + "app.php?c=store_user&a=return_over&request_from=app";}

    public static String ORDER_MANAGER_LIST(){return ServiceBaseUrl + "app.php?c=store_user&a=order_list&request_from=app";}                 //订单列表

    /**
     * ORDER_CHANGE_PRICE passes a=order_chg_price; ORDER_CHANGE_PRICE_DESC passes a=detail_json.
     */
    public static String ORDER_CHANGE_PRICE(){return ServiceBaseUrl + "app.php?c=store_user&a=order_chg_price&request_from=app";}

    public static String ORDER_CHANGE_PRICE_DESC(){return ServiceBaseUrl + "app.php?c=store_user&a=detail_json&request_from=app";}

    /**
     * a=order_save_bak under c=store_user.
     */
    public static String ORDER_REMARK(){return ServiceBaseUrl + "app.php?c=store_user&a=order_save_bak&request_from=app";}

    public static String ORDER_CLOSE(){return ServiceBaseUrl + "app.php?c=store_user&a=cancel_order&request_from=app";}                    //关闭订单

    public static String ORDER_DETAIL(){return ServiceBaseUrl + "app.php?c=store_user&a=order_info&request_from=app";}                      //订单详情

    public static String ORDER_DETAIL_SELFFETCH(){return ServiceBaseUrl + "app.php?c=store_user&a=selffetch_status&request_from=app";}        //是否展示配送方式

    public static String ORDER_DETAIL_RECEIVE(){return ServiceBaseUrl + "app.php?c=store_user&a=receive_time&request_from=app";}              //发货时间

    public static String ORDER_DETAIL_COMPLETE(){return ServiceBaseUrl + "app.php?c=store_user&a=complete_status&request_from=app";}          //确认完成

    /**
     * ORDER_DETAIL_SEND_GOODS passes a=package_product; the save method below passes
     * a=create_package.
     */
    public static String ORDER_DETAIL_SEND_GOODS(){return ServiceBaseUrl + "app.php?c=store_user&a=package_product&request_from=app";}          //新发货模块获取商品详情

    public static String ORDER_DETAIL_SEND_GOODS_SAVE(){return ServiceBaseUrl + "app.php?c=store_user&a=create_package&request_from=app";}         //发货保存接口（包括预约单）

    public static String ORDER_DETAIL_RETURN(){return ServiceBaseUrl + "app.php?c=store_user&a=return_detail&request_from=app";}              //退款数据

    /**
     * Same trailing note as ORDER_DETAIL_RETURN, but a different a value: new_return_detail
     * instead of return_detail.
     */
    public static String ORDER_DETAIL_RETURN_NEW(){return ServiceBaseUrl + "app.php?c=store_user&a=new_return_detail&request_from=app";}          //退款数据

    public static String ORDER_DETAIL_RETURN_SAVE(){return ServiceBaseUrl + "app.php?c=store_user&a=return_save&request_from=app";}               //保存退款

    public static String ORDER_DETAIL_RIGHT(){return ServiceBaseUrl + "app.php?c=store_user&a=order_rights&request_from=app";}                    //维权

    /**
     * Three similar a values appear here: package_product_physical for this method,
     * package_product_phy for ORDER_DETAIL_FENPEI_PEISONGYUAN and package_product for
     * ORDER_DETAIL_SEND_GOODS.
     */
    public static String ORDER_DETAIL_FENPEI_MENDIAN(){return ServiceBaseUrl + "app.php?c=store_user&a=package_product_physical&request_from=app";}       //门店分配页面 获取产品

    public static String ORDER_DETAIL_SELECT_MENDIAN(){return ServiceBaseUrl + "app.php?c=store_user&a=select_substore&request_from=app";}         //选择门店

    public static String ORDER_DETAIL_CONFIRM_FENPEIMENDIAN(){return ServiceBaseUrl + "app.php?c=store_user&a=product_physical_save&request_from=app";}     //确认分配门店

    public static String ORDER_DETAIL_FENPEI_PEISONGYUAN(){return ServiceBaseUrl + "app.php?c=store_user&a=package_product_phy&request_from=app";}          //配送方式

    /**
     * CUSTOMER_VIP_LIST, CUSTOMER_VIP_DETAIL and CUSTOMER_VIP_CHANGE_POINT pass fans_list,
     * userdetail and change_user_point.
     */
    public static String CUSTOMER_VIP_LIST(){return ServiceBaseUrl + "app.php?c=store_user&a=fans_list&request_from=app";}                  // vip用户列表

    public static String CUSTOMER_VIP_DETAIL(){return ServiceBaseUrl + "app.php?c=store_user&a=userdetail&request_from=app";}                // vip用户详情

    public static String CUSTOMER_VIP_CHANGE_POINT(){return ServiceBaseUrl + "app.php?c=store_user&a=change_user_point&request_from=app";}        // 修改积分

    public static String CUSTOMER_LIST(){return ServiceBaseUrl + "app.php?c=store_user&a=service_list&request_from=app";}          //客服模块列表

    public static String CUSTOMER_SET(){return ServiceBaseUrl + "app.php?c=store_user&a=service_set&request_from=app";}               //客服模块设置

    /**
     * Each promotion type has a pair: a base action and a product search action, such as coupon
     * and coupon_products_search.
     */
    public static String COUPON(){return ServiceBaseUrl + "app.php?c=store_user&a=coupon&request_from=app";}                       //优惠券

    public static String COUPON_PRODUCT(){return ServiceBaseUrl + "app.php?c=store_user&a=coupon_products_search&request_from=app";} //优惠券产品搜索

    public static String REWARD(){return ServiceBaseUrl + "app.php?c=store_user&a=reward&request_from=app";}                       //满减满送

    public static String REWARD_PRODUCT(){return ServiceBaseUrl + "app.php?c=store_user&a=reward_products_search&request_from=app";}      //满减满送产品搜索

    public static String PRESENT(){return ServiceBaseUrl + "app.php?c=store_user&a=present&request_from=app";}                     // 会员送礼

    public static String PRESENT_PRODUCT(){return ServiceBaseUrl + "app.php?c=store_user&a=present_product_search&request_from=app";}    // 会员送礼产品搜索

    /**
     * PEERPAY uses c=store_user, while PEERPAY_SET uses c=peerpay with a=pay_agent.
     */
    public static String PEERPAY(){return ServiceBaseUrl + "app.php?c=store_user&a=peerpay&request_from=app";}                    //找人代付开关及金额

    public static String PEERPAY_SET(){return ServiceBaseUrl + "app.php?c=peerpay&a=pay_agent&request_from=app";}

    public static String PERSONAL_SET(){return ServiceBaseUrl + "app.php?c=store_user&a=personal&request_from=app";}                  //个人设置

    public static String  PLATFORM_SERVICE(){return ServiceBaseUrl + "app.php?c=store_user&a=platform_service&request_from=app";}        //免费客服

    public static String  TUISONG_SET(){return ServiceBaseUrl + "app.php?c=store_user&a=set_push&request_from=app";}                //推送设置

    /**
     * SYSTEM_MESSAGE and SYSTEM_MESSAGE_DETAIL differ in system_msg_list versus system_msg_detail.
     */
    public static String  SYSTEM_MESSAGE(){return ServiceBaseUrl + "app.php?c=store_user&a=system_msg_list&request_from=app";}      // 系统消息列表

    public static String  SYSTEM_MESSAGE_DETAIL(){return ServiceBaseUrl + "app.php?c=store_user&a=system_msg_detail&request_from=app";}//系统消息详情

    public static String ABOUT_US(){return ServiceBaseUrl + "app.php?c=store_user&a=about_us&request_from=app";}                   //关于我们

    /**
     * YUYUE_INFO through ZITI_HEXIAO all use c=order with request_from=app.
     */
    public static String  YUYUE_INFO(){return ServiceBaseUrl + "app.php?c=order&a=reservation_verification_info&request_from=app";} //扫码预约信息

    public static String  YUYUE_HEXIAO(){return ServiceBaseUrl + "app.php?c=order&a=reservation_verification&request_from=app";}       //预约核销

    public static String YUYUE_MANAGE(){return ServiceBaseUrl + "app.php?c=order&a=reservation_manage_info&request_from=app";}       //预约管理

    public static String YUYUE_HEXIAO_ORDER(){return ServiceBaseUrl + "app.php?c=order&a=reservation_verified_order&request_from=app";}   //核销的订单

    public static String ZITI_INFO() {return ServiceBaseUrl + "app.php?c=order&a=selffetch_order_info&request_from=app";}       //自提订单详情

    /**
     * a=confirm_selffetch; ZITI_INFO above reads with a=selffetch_order_info.
     */
    public static String ZITI_HEXIAO(){return ServiceBaseUrl + "app.php?c=order&a=confirm_selffetch&request_from=app";}

    /**
     * Starts the group through OFFLINE_STORE_INFO: every method uses c=shouyintai except
     * OFFLINE_BAR_CODE, which uses c=widget, and all carry request_from=app.
     */
    public static String OFFLINE_LOGIN(){return ServiceBaseUrl + "app.php?c=shouyintai&a=login&request_from=app";}

    public static String OFFLINE_ADDRESS(){return ServiceBaseUrl + "app.php?c=shouyintai&a=address&request_from=app";}

    public static String OFFLINE_USER_ADDRESS(){return ServiceBaseUrl + "app.php?c=shouyintai&a=user_address&request_from=app";}

    public static String OFFLINE_SEARCH_PRODUCT(){return ServiceBaseUrl + "app.php?c=shouyintai&a=search_product&request_from=app";}

    public static String OFFLINE_PRODUCT_SKU(){return ServiceBaseUrl + "app.php?c=shouyintai&a=sku&request_from=app";}

    /**
     * OFFLINE_ADD_CART passes a=cashier_cart_add; OFFLINE_CLEAR_CART passes a=cashier_cart_del.
     */
    public static String OFFLINE_ADD_CART(){return ServiceBaseUrl + "app.php?c=shouyintai&a=cashier_cart_add&request_from=app";}

    public static String OFFLINE_CART_INFO(){return ServiceBaseUrl + "app.php?c=shouyintai&a=cart&request_from=app";}

    /**
     * No spaces around +; the result matches the spaced form.
     */
    public static String OFFLINE_CART_MODIFY_NUM(){return ServiceBaseUrl+"app.php?c=shouyintai&a=product_number&request_from=app";}

    /**
     * The a value is sent exactly as written, pyhsical.
     */
    public static String OFFLINE_PYHSICAL(){return  ServiceBaseUrl + "app.php?c=shouyintai&a=pyhsical&request_from=app";}

    public static String OFFLINE_POSTAGE(){return  ServiceBaseUrl + "app.php?c=shouyintai&a=postage&request_from=app";}

    /**
     * a=add under c=shouyintai; CHECK_BANLANCE_PWD returns this very string.
     */
    public static String OFFLINE_PUT_ORDER(){return ServiceBaseUrl + "app.php?c=shouyintai&a=add&request_from=app";}

    public static String OFFLINE_DROP_ORDER(){return ServiceBaseUrl + "app.php?c=shouyintai&a=drop_order&request_from=app";}

    public static String OFFLINE_RESULT(){return ServiceBaseUrl + "app.php?c=shouyintai&a=order&request_from=app";}

    /**
     * Uses c=widget with a=barcode, unlike the shouyintai methods around it.
     */
    public static String OFFLINE_BAR_CODE(){return ServiceBaseUrl + "app.php?c=widget&a=barcode&request_from=app";}

    /**
     * OFFLINE_SCAN_PAY passes a=scan_pay; OFFLINE_CHECK_PAY passes a=check_paid.
     */
    public static String OFFLINE_SCAN_PAY(){return ServiceBaseUrl + "app.php?c=shouyintai&a=scan_pay&request_from=app";}

    public static String OFFLINE_CHECK_PAY(){return ServiceBaseUrl + "app.php?c=shouyintai&a=check_paid&request_from=app";}

    public static String OFFLINE_MEMBER_INFO(){return ServiceBaseUrl + "app.php?c=shouyintai&a=scan_user&request_from=app";}

    public static String OFFLINE_CLEAR_CART(){return ServiceBaseUrl + "app.php?c=shouyintai&a=cashier_cart_del&request_from=app";}

    /**
     * OFFLINE_RETURN reads with a=return_order_details; OFFLINE_RETURN_SAVE writes with
     * a=refund_order_save.
     */
    public static String OFFLINE_RETURN(){return ServiceBaseUrl + "app.php?c=shouyintai&a=return_order_details&request_from=app";}

    public static String OFFLINE_RETURN_SAVE(){return ServiceBaseUrl + "app.php?c=shouyintai&a=refund_order_save&request_from=app";}

    public static String OFFLINE_STORE_INFO(){return ServiceBaseUrl + "app.php?c=shouyintai&a=get_shouyintai_config&request_from=app";}

    public  static String OFFLIKE_SET_PSW(){return "" + ServiceBaseUrl;}

    /**
     * Builds exactly the same address as OFFLINE_PUT_ORDER, a=add under c=shouyintai.
     */
    public static String CHECK_BANLANCE_PWD(){return ServiceBaseUrl + "app.php?c=shouyintai&a=add&request_from=app";}

    /**
     * No request_from parameter; same c=store_user controller as the live methods above.
     */
    public static String DRAW_SEND(){return ServiceBaseUrl + "app.php?c=store_user&a=draw_send";}

    /**
     * The only method under c=live_reward.
     */
    public static String GET_REWARD_LIST(){return ServiceBaseUrl + "app.php?c=live_reward&a=get_reward_list";}

    /**
     * This and every following mlvb method through GUEST_CANCEL_INVITE add no request_from
     * parameter.
     */
    public static String GET_LIVE_GUESTS(){return ServiceBaseUrl + "app.php?c=mlvb&a=live_guests";}

    public static String SEND_INVITE(){return ServiceBaseUrl +"app.php?c=mlvb&a=send_invite";}

    public static String GET_INVITE_LIVE_INFO(){return ServiceBaseUrl +"app.php?c=mlvb&a=get_invite_live_info";}

    /**
     * START_MIX_STREAM, CLOSE_MIX_STREAM and UPDATE_MIX_STREAM differ only in start_mix_stream,
     * close_mix_stream and update_mix_stream.
     */
    public static String START_MIX_STREAM(){return ServiceBaseUrl +"app.php?c=mlvb&a=start_mix_stream";}

    public static String CLOSE_MIX_STREAM(){return ServiceBaseUrl +"app.php?c=mlvb&a=close_mix_stream";}

    /**
     * ANCHOR_CANCEL_INVITE and GUEST_CANCEL_INVITE differ in anchor_cancel_invite versus
     * guest_cancel_invite.
     */
    public static  String ANCHOR_CANCEL_INVITE(){return ServiceBaseUrl +"app.php?c=mlvb&a=anchor_cancel_invite";}

    public static String UPDATE_MIX_STREAM(){return ServiceBaseUrl +"app.php?c=mlvb&a=update_mix_stream";}


    public static String GUEST_CANCEL_INVITE(){return ServiceBaseUrl +"app.php?c=mlvb&a=guest_cancel_invite";}

    /**
     * This joins ServiceBaseUrl and a caller-supplied relative path, for example
     * getUrl(DRICTION_PAY). It is the intended way to turn the relative field constants above into
     * full URLs. No separator is inserted and nothing is encoded, so path must not start with "/" or
     * the result contains "//". A null path is concatenated by Java as the text "null", giving the
     * base followed by "null". An empty path returns the bare base. The current ServiceBaseUrl is
     * read on each call.
     */
    public static String getUrl(String path){
        return ServiceBaseUrl+path;
    }

    /**
     * GET_RECORD_REPLAY and DEL_LIVE_RECORDTASK carry no request_from parameter.
     */
    public static String GET_RECORD_REPLAY(){return ServiceBaseUrl+"app.php?c=store_user&a=get_record_replay";}

    public static String DEL_LIVE_RECORDTASK(){return ServiceBaseUrl+"app.php?c=store_user&a=del_live_recordtask";}

    /**
     * getSensitive, deleteSensitive, editSensitive and addSensitive form the c=sensitive group
     * with request_from=app.
     */
    public static String getSensitive(){
        return ServiceBaseUrl+"app.php?c=sensitive&a=sen_list&request_from=app";
    }

    public static String deleteSensitive(){
        return ServiceBaseUrl+"app.php?c=sensitive&a=del_sen&request_from=app";
    }

    public static String editSensitive(){
        return ServiceBaseUrl+"app.php?c=sensitive&a=edit_sen&request_from=app";
    }

    public static String addSensitive(){
        return ServiceBaseUrl+"app.php?c=sensitive&a=add_sen&request_from=app";
    }

    /**
     * The live_spellgroup methods here and from selectRecommended to clearKc share one controller
     * with request_from=app.
     */
    public static String getPtList(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=get_spellgroup&request_from=app";
    }

    public static String deletePt(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=del_spellgroup&request_from=app";
    }

    public static String addPt(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=add&request_from=app";
    }

    /**
     * getPro passes a=get_product; editPro passes a=edit.
     */
    public static String getPro(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=get_product&request_from=app";
    }

    public static String editPro(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=edit&request_from=app";
    }

    public static String getPtInfo(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=get_one&request_from=app";
    }

    /**
     * The live_bargain methods addKj, getKjList, deleteKj, getKjInfo and editKj mirror the
     * spellgroup set: add, list, delete, get_one and edit.
     */
    public static String addKj(){
        return ServiceBaseUrl + "app.php?c=live_bargain&a=add&request_from=app";
    }

    public static String getKjList(){
        return ServiceBaseUrl + "app.php?c=live_bargain&a=get_bargain&request_from=app";
    }

    public static String deleteKj(){
        return ServiceBaseUrl + "app.php?c=live_bargain&a=del_bargain&request_from=app";
    }

    public static String getKjInfo(){
        return ServiceBaseUrl + "app.php?c=live_bargain&a=get_one&request_from=app";
    }

    public static String editKj(){
        return ServiceBaseUrl + "app.php?c=live_bargain&a=edit&request_from=app";
    }

    /**
     * selectRecommended and editRecommended differ in recommended versus edit_recommended.
     */
    public static String selectRecommended(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=recommended&request_from=app";
    }

    public static String editRecommended(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=edit_recommended&request_from=app";
    }

    public static String getActivityList(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=get_spellgroup_product&request_from=app";
    }

    /**
     * The trailing underscore is part of the method name; it returns the a=push_product address
     * under c=live_spellgroup.
     */
    public static String send_(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=push_product&request_from=app";
    }

    /**
     * a=clean_num under c=live_spellgroup.
     */
    public static String clearKc(){
        return ServiceBaseUrl + "app.php?c=live_spellgroup&a=clean_num&request_from=app";
    }

    /**
     * Returns to c=store_user with a=get_live_edit_info.
     */
    public static String liveEdit(){
        return ServiceBaseUrl + "app.php?c=store_user&a=get_live_edit_info&request_from=app";
    }

    /**
     * check_accept_live and accept_live use c=live and carry no request_from parameter.
     */
    public static String check_accept_live(){
        return ServiceBaseUrl+"app.php?c=live&a=check_accept_live";
    }

    public static String accept_live(){
        return ServiceBaseUrl+"app.php?c=live&a=accept_live";
    }
    /**
     * The methods from here to the end use c=store_user without request_from=app.
     */
    public static String get_bullet_chat(){
        return ServiceBaseUrl+"app.php?c=store_user&a=get_bullet_chat";
    }
    public static String nospeakinlive(){
        return ServiceBaseUrl+"app.php?c=store_user&a=nospeakinlive";
    }
    /**
     * spurnofflive and recovery_user_live_status sit under the same controller as nospeakinlive
     * above.
     */
    public static String spurnofflive(){
        return ServiceBaseUrl+"app.php?c=store_user&a=spurnofflive";
    }
    public static String recovery_user_live_status(){
        return ServiceBaseUrl+"app.php?c=store_user&a=recovery_user_live_status";
    }
    public static String get_user_status_list(){
        return ServiceBaseUrl+"app.php?c=store_user&a=get_user_status_list";
    }

    /**
     * get_live_announcement, save_live_announcement and mdfy_live_announcement share c=store_user
     * and differ only in the a value.
     */
    public static String get_live_announcement(){
        return ServiceBaseUrl+"app.php?c=store_user&a=get_live_announcement";
    }
    public static String save_live_announcement(){
        return ServiceBaseUrl+"app.php?c=store_user&a=save_live_announcement";
    }
    public static String mdfy_live_announcement(){
        return ServiceBaseUrl+"app.php?c=store_user&a=mdfy_live_announcement";
    }
}
