package com.quaviren.wsc.entity.storemanager;

/**
 * The company of the store-settings form; no member is read yet.
 */
public class CompanyVo {
}
