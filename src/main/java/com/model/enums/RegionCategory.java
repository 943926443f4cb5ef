/*
 * Kinds of restricted map region, each paired with a readable label such as "No parking".
 */
package com.model.enums;

public enum RegionCategory {
    NO_PARKING("No parking"),
    LOW_SPEED("Low speed"),
    NO_GO("No go");

    private final String description;

    RegionCategory(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
