/*
 * Declares the home page title strings as interface constants; they are implicitly public static
 * final, so each is a compile-time constant inlined into the classes that use it.
 */
package com.quaviren.wsc.newhomepage.util;

public interface HomeTitleConstant {
    String HOME_GRZX="个人中心";
    String HOME_ZBZX="主播中心";
    String HOME_ZBGL="直播管理";
    String HOME_ZBJDD="直播间订单";
    String HOME_DDHX="订单核销";
    String HOME_DDGL="订单管理";
    String HOME_ZBSPK="直播商品库";
    String HOME_SPGL="商品管理";
    String HOME_TJSP="添加商品";
    String HOME_ZBHJ="主播货架";
    String HOME_YHQ="优惠券";
    String HOME_MJQ="满减券";
    String HOME_ZP="赠品";
    String HOME_HDGL="活动管理";
    String HOME_DPGL="店铺管理";
    String HOME_DPSY="店铺收益";
    String HOME_GLZB="关联主播";
    String HOME_ZBZS="直播助手";
    String HOME_YGKB="预告开播";
    String HOME_CJZB="创建直播";
    String HOME_LSZB="历史直播";
    String HOME_DPDD="店铺订单";
    String HOME_PLCJ="评论抽奖";
    String HOME_LSSY="零售收银";
    String HOME_LBHF="录播回放";
}
