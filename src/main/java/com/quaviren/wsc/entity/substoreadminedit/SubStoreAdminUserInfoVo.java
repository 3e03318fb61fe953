package com.quaviren.wsc.entity.substoreadminedit;

/**
 * The user of a physical-store sub-account; no member is read yet.
 */
public class SubStoreAdminUserInfoVo {
}
