package com.quaviren.wsc.entity.storetemplate;

/**
 * An official store template (店铺模板); no member is read yet.
 */
public class OfficalListVo {
}
