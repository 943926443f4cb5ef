/*
 * Pricing time units mapped by name to ChronoUnit; the minute counts use estimated durations, so
 * MONTHS gives 43829.
 */
package com.model.enums;

import java.time.temporal.ChronoUnit;

public enum PriceUnit {
    MINUTES,
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS;

    public ChronoUnit toChronoUnit() {
        // Each constant name must match a ChronoUnit constant, or valueOf throws
        // IllegalArgumentException.
        return ChronoUnit.valueOf(this.name());
    }

    public long minutes() {
        return toChronoUnit().getDuration().toMinutes();
    }
}
