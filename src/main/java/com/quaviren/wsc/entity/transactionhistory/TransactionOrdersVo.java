package com.quaviren.wsc.entity.transactionhistory;

/**
 * An order of the transaction history (交易记录); no member is read yet.
 */
public class TransactionOrdersVo {
}
