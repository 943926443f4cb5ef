/*
 * Device link types, each with a display label; the leading underscore makes 2G and 4G valid Java
 * identifiers.
 */
package com.model.enums;

public enum CommunicationMethod {
    _2G("2G"),
    _4G("4G"),
    SIGFOX("Sigfox"),
    LORA("LoRa");

    private final String description;

    CommunicationMethod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
