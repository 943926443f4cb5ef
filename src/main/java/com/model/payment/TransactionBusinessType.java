/*
 * Business reason behind a transaction: order, penalty, refund, top-up, or voucher.
 */
package com.model.payment;

public enum TransactionBusinessType {
    ORDER,
    PENALTY,
    REFUND,
    TOPUP,
    VOUCHER
}
