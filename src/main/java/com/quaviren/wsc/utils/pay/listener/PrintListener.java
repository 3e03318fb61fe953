/*
 * Print outcome callbacks, plus delivery of fetched order print info as a UnionPayOrderInfoVo.
 */
package com.quaviren.wsc.utils.pay.listener;

import com.quaviren.wsc.entity.offline.UnionPayOrderInfoVo;

public interface PrintListener {
    void printSucess();
    void printFail();

    void getPrintInfoSucess(UnionPayOrderInfoVo unionPayOrderInfoVo);
}
