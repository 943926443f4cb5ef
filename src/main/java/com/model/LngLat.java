/*
 * Longitude and latitude of one boundary point; BoundaryConverter turns lists of these to and from
 * JSON through the no-argument constructor, getters and setters.
 */
package com.model;

import java.util.Objects;

/**
 * One point of a region's boundary.
 */
public class LngLat {

    private Float lng;

    private Float lat;

    public LngLat() {
    }

    public LngLat(Float lng, Float lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public Float getLng() {
        return lng;
    }

    public void setLng(Float lng) {
        this.lng = lng;
    }

    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LngLat lngLat = (LngLat) o;
        // Float.equals compares bit patterns, so 0.0f and -0.0f differ, NaN equals NaN, and a null
        // coordinate equals only null.
        return Objects.equals(lng, lngLat.lng) &&
                Objects.equals(lat, lngLat.lat);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal points hash alike.
        return Objects.hash(lng, lat);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LngLat{");
        sb.append("lng=").append(lng);
        sb.append(", lat=").append(lat);
        sb.append('}');
        return sb.toString();
    }
}
