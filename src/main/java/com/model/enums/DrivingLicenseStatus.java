/*
 * Driving-license review states, each with flags saying whether an approve or a reject action is
 * allowed.
 */
package com.model.enums;

public enum DrivingLicenseStatus {
    /**
     * VERIFYING and NOT_PASS allow both actions, PASSED allows only rejection, and NO_UPLOAD
     * allows neither.
     */
    NO_UPLOAD(false, false),
    VERIFYING(true, true),
    PASSED(false, true),
    NOT_PASS(true, true);

    private final boolean approvable;
    private final boolean rejectable;
    DrivingLicenseStatus(boolean approvable, boolean rejectable) {
        this.approvable = approvable;
        this.rejectable = rejectable;
    }

    public boolean isApprovable() {
        return approvable;
    }

    public boolean isRejectable()
    {
        return rejectable;
    }
}
