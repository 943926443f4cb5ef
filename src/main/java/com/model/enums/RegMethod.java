/*
 * Account registration methods, each with a readable label returned by getDescription.
 */
package com.model.enums;

public enum RegMethod {
    EMAIL("email"),
    PHONE("phone"),
    GOOGLE("Google");

    private final String description;

    RegMethod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
