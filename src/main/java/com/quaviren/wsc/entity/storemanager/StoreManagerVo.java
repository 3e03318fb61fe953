package com.quaviren.wsc.entity.storemanager;

/**
 * The store of the store-manager page (店铺管理); no member is read yet.
 */
public class StoreManagerVo {
}
