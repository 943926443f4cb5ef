/*
 * Purchase progress states, declared from processing through manufacturing and dispatch to
 * delivery.
 */
package com.model.enums;

public enum PurchaseStatus {
    PROCESSING,
    MANUFACTURING,
    DISPATCHED,
    DELIVERED
}
