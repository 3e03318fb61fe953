package com.quaviren.wsc.entity.offline;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * The receipt print info of a paid order (its fields are read by no one yet).
 */
public class PrintInfoVo extends BABaseVo {
}
