/*
 * Currency of a Pricing or an Order amount.
 */
package com.model.enums;

public enum Currency {
    TWD,
    USD,
    EUR
}
