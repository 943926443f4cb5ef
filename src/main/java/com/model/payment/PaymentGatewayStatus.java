/*
 * Payment gateway record states: created, active, or inactive.
 */
package com.model.payment;

public enum PaymentGatewayStatus {
    CREATED,
    ACTIVE,
    INACTIVE
}
