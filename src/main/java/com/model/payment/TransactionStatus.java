/*
 * Payment transaction states carrying flags for whether a refund or a cancel is allowed from each
 * state.
 */
package com.model.payment;

public enum TransactionStatus {
    /**
     * Only SUCCEEDED is refundable, only PROCESSING and CONFIRMING are cancelable, and the other
     * four states allow neither.
     */
    PROCESSING(false, true),
    SUCCEEDED(true, false),
    CONFIRMING(false, true),
    REFUNDED(false, false),
    CANCELED(false, false),
    FAILURE(false, false),
    REFUND_FAILURE(false, false);

    private final boolean refundable;
    private final boolean cancelable;

    TransactionStatus(boolean refundable, boolean cancelable) {
        this.refundable = refundable;
        this.cancelable = cancelable;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

}
