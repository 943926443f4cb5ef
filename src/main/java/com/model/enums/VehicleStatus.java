/*
 * Vehicle states, each with a display label and flags saying whether an unlock or a lock may be
 * issued from that state.
 */
package com.model.enums;

public enum VehicleStatus {
    /**
     * Only LOCKED and RESERVED are unlockable; a LOCKED vehicle cannot be locked again, and
     * DAMAGED allows neither action.
     */
    LOCKED("Locked", true, false),
    RUNNING("Running", false, true),
    RESERVED("Reserved", true, true),
    REPORTED("Reported", false, true),
    REPAIRING("Repairing", false, true),
    DAMAGED("Damaged", false, false);

    private final String description;
    private final boolean unlockable;
    private final boolean lockable;

    VehicleStatus(String description, boolean unlockable, boolean lockable) {
        this.description = description;
        this.unlockable = unlockable;
        this.lockable = lockable;
    }

    public String getDescription() {
        return description;
    }

    public boolean isUnlockable() {
        return unlockable;
    }

    public boolean isLockable() {
        return lockable;
    }
}
