package com.quaviren.wsc.entity.substoreadminadd;

/**
 * A physical store in the sub-account forms (门店); no member is read yet.
 */
public class PhysicalVo {
}
