/*
 * User account states: active, inactive, or flagged as fraud.
 */
package com.model.enums;

public enum UserStatus {
    ACTIVE,
    INACTIVE,
    FRAUD;
}
