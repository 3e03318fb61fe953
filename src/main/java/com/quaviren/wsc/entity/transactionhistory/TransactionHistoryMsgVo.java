/*
 * Paged transaction history: orders holds the current page of TransactionOrdersVo and next_page
 * tells whether more pages follow. next_page reads false until set because it is a primitive
 * boolean.
 */
package com.quaviren.wsc.entity.transactionhistory;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

public class TransactionHistoryMsgVo extends BABaseVo{
    public List<TransactionOrdersVo> getOrders() {
        return orders;
    }

    public void setOrders(List<TransactionOrdersVo> orders) {
        this.orders = orders;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    private List<TransactionOrdersVo> orders;
    private boolean next_page;
}
