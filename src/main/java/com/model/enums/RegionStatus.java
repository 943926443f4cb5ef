/*
 * Two-value flag marking whether a region is active or inactive.
 */
package com.model.enums;

public enum RegionStatus {
    ACTIVE,
    INACTIVE;
}
