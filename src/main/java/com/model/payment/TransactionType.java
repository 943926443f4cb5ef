/*
 * Marks a transaction as either a new one or a cancellation.
 */
package com.model.payment;

public enum TransactionType {
    NEW,
    CANCEL;
}
