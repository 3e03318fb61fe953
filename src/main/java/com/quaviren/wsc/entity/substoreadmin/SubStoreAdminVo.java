package com.quaviren.wsc.entity.substoreadmin;

/**
 * A sub-account of a physical store (门店子账号); no member is read yet.
 */
public class SubStoreAdminVo {
}
