package com.quaviren.wsc.entity.storemanager;

/**
 * The store of the store-settings form; no member is read yet.
 */
public class StoreVo {
}
