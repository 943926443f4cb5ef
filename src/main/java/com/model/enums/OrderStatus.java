/*
 * Order lifecycle states with flags for whether an order may be ended or canceled; only PROCESSING
 * and UNLOCKING permit either, and the other three permit neither.
 */
package com.model.enums;

public enum OrderStatus {
    PROCESSING(true, true),
    UNLOCKING(true, true),
    CANCELED(false, false),
    UPLOADING_PHOTO(false, false),
    SUCCEEDED(false, false);

    private final boolean endable;
    private final boolean cancelable;

    OrderStatus(boolean endable, boolean cancelable) {
        this.endable = endable;
        this.cancelable = cancelable;
    }

    public boolean isEndable() {
        return endable;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
