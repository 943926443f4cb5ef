/*
 * Maps a row of the orders table: an order tied to a vehicle uuid and a user uuid, with start and
 * end times and coordinates, a cost and currency, a status, lock, unlock, cancel and upload times,
 * a storage key and a graph URL. Only the start time and coordinates, the two uuids and the status
 * are declared non-null, so the other values may stay null. The nested Builder sets a subset of
 * these fields on one instance it creates up front. equals, hashCode and toString read every
 * field, including those inherited from AbstractObject.
 */
package com.model;

import com.model.enums.Currency;
import com.model.enums.OrderStatus;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

/**
 * Data class from entity orders.
 */
@Entity
@Table(name = "orders")
public class Order extends AbstractObject {
    
    /**
     * Start time and position are non-null while the end values are not, so a row can exist with
     * only its start recorded.
     */
    @Column(name = "start_time", nullable = false)
    private ZonedDateTime startTime;

    /**
     * Precision 9 with scale 7 leaves two digits before the point, so the declared column holds
     * values up to 99.9999999, which covers latitudes within ±90.
     */
    @Column(name = "start_lat", nullable = false, precision = 9, scale = 7)
    private Float startLat;

    /**
     * Precision 10 with scale 7 leaves three integer digits, so values up to 999.9999999 fit,
     * which covers longitudes within ±180.
     */
    @Column(name = "start_lng", nullable = false, precision = 10, scale = 7)
    private Float startLng;

    @Column(name = "end_time")
    private ZonedDateTime endTime;

    @Column(name = "end_lat", precision = 9, scale = 7)
    private Float endLat;

    @Column(name = "end_lng", precision = 10, scale = 7)
    private Float endLng;

    /**
     * cost carries no unit of its own, so reading it needs the separate, also nullable, currency
     * column alongside.
     */
    @Column(name = "cost")
    private BigDecimal cost;

    /**
     * Stored by constant name, so renaming a Currency constant stops older rows from mapping,
     * while reordering constants does not.
     */
    @Column(name = "currency")
    @Enumerated(EnumType.STRING)
    private Currency currency;

    @Column(name = "graph_url")
    private String graphUrl;

    /**
     * The vehicle and the user are referenced by uuid string rather than by a JPA relationship, so
     * loading or saving an order neither joins nor cascades to them.
     */
    @Column(name = "vehicle_uuid", nullable = false)
    private String vehicleUuid;

    @Column(name = "user_uuid", nullable = false)
    private String userUuid;

    @Column(name = "status", nullable = false)
    private OrderStatus status;

    @Column(name = "lock_at")
    private ZonedDateTime lockAt;

    @Column(name = "unlock_at")
    private ZonedDateTime unlockAt;

    @Column(name = "cancel_at")
    private ZonedDateTime cancelAt;

    /**
     * Nullable, like the upload time below it, so both can be filled in after the order is first
     * stored.
     */
    @Column(name = "amazon_storage_key")
    private String amazonStorageKey;

    @Column(name = "upload_at")
    private ZonedDateTime uploadAt;

    public ZonedDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(ZonedDateTime start) {
        this.startTime = start;
    }

    public Float getStartLat() {
        return startLat;
    }

    public void setStartLat(Float startLat) {
        this.startLat = startLat;
    }

    public Float getStartLng() {
        return startLng;
    }

    public void setStartLng(Float startLng) {
        this.startLng = startLng;
    }

    public ZonedDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(ZonedDateTime end) {
        this.endTime = end;
    }

    public Float getEndLat() {
        return endLat;
    }

    public void setEndLat(Float endLat) {
        this.endLat = endLat;
    }

    public Float getEndLng() {
        return endLng;
    }

    public void setEndLng(Float endLng) {
        this.endLng = endLng;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency cur) {
        this.currency = cur;
    }

    public String getGraphUrl() {
        return graphUrl;
    }

    public void setGraphUrl(String graphUrl) {
        this.graphUrl = graphUrl;
    }

    public String getVehicleUuid() {
        return vehicleUuid;
    }

    public void setVehicleUuid(String vehicleUuid) {
        this.vehicleUuid = vehicleUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }

    public ZonedDateTime getLockAt() {
        return lockAt;
    }

    public void setLockAt(ZonedDateTime lockAt) {
        this.lockAt = lockAt;
    }

    public ZonedDateTime getUnlockAt() {
        return unlockAt;
    }

    public void setUnlockAt(ZonedDateTime unlockAt) {
        this.unlockAt = unlockAt;
    }

    public ZonedDateTime getCancelAt() {
        return cancelAt;
    }

    public void setCancelAt(ZonedDateTime cancelAt) {
        this.cancelAt = cancelAt;
    }

    public String getAmazonStorageKey() {
        return amazonStorageKey;
    }

    public void setAmazonStorageKey(String amazonStorageKey) {
        this.amazonStorageKey = amazonStorageKey;
    }

    public ZonedDateTime getUploadAt() {
        return uploadAt;
    }

    public void setUploadAt(ZonedDateTime uploadAt) {
        this.uploadAt = uploadAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Order order = (Order) o;
        // Compares all twenty-one fields, id and timestamps included. cost uses BigDecimal.equals,
        // which also compares scale, so costs of 1.0 and 1.00 make two orders unequal.
        return Objects.equals(id, order.id) &&
                Objects.equals(createdAt, order.createdAt) &&
                Objects.equals(updatedAt, order.updatedAt) &&
                Objects.equals(uuid, order.uuid) &&
                Objects.equals(startTime, order.startTime) &&
                Objects.equals(startLat, order.startLat) &&
                Objects.equals(startLng, order.startLng) &&
                Objects.equals(endTime, order.endTime) &&
                Objects.equals(endLat, order.endLat) &&
                Objects.equals(endLng, order.endLng) &&
                Objects.equals(cost, order.cost) &&
                currency == order.currency &&
                Objects.equals(graphUrl, order.graphUrl) &&
                Objects.equals(vehicleUuid, order.vehicleUuid) &&
                Objects.equals(userUuid, order.userUuid) &&
                Objects.equals(status, order.status) &&
                Objects.equals(lockAt, order.lockAt) &&
                Objects.equals(unlockAt, order.unlockAt) &&
                Objects.equals(cancelAt, order.cancelAt) &&
                Objects.equals(amazonStorageKey, order.amazonStorageKey) &&
                Objects.equals(uploadAt, order.uploadAt);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares; listing them in a different order does
        // not affect consistency with equals.
        return Objects.hash(id, createdAt, updatedAt, uuid, startTime,
                startLat, startLng, endTime, endLat,
                endLng, cost, currency, graphUrl,
                vehicleUuid, userUuid, status, lockAt,
                unlockAt, cancelAt, amazonStorageKey, uploadAt);
    }

    @Override
    public String toString() {
        // Only uuid and graphUrl are wrapped in single quotes; vehicleUuid and userUuid print
        // bare, like the numeric and time fields.
        final StringBuilder sb = new StringBuilder("Order{");
        sb.append("id=").append(id);
        sb.append(", createdAt=").append(createdAt);
        sb.append(", updatedAt=").append(updatedAt);
        sb.append(", uuid='").append(uuid).append('\'');
        sb.append(", startTime=").append(startTime);
        sb.append(", startLat=").append(startLat);
        sb.append(", startLng=").append(startLng);
        sb.append(", endTime=").append(endTime);
        sb.append(", endLat=").append(endLat);
        sb.append(", endLng=").append(endLng);
        sb.append(", cost=").append(cost);
        sb.append(", currency=").append(currency);
        sb.append(", graphUrl='").append(graphUrl).append('\'');
        sb.append(", vehicleUuid=").append(vehicleUuid);
        sb.append(", userUuid=").append(userUuid);
        sb.append(", status=").append(status);
        sb.append(", lockAt=").append(lockAt);
        sb.append(", unlockAt=").append(unlockAt);
        sb.append(", cancelAt=").append(cancelAt);
        sb.append(", amazonStorageKey=").append(amazonStorageKey);
        sb.append(", uploadAt=").append(uploadAt);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Offers no method for id, lockAt, unlockAt, cancelAt, amazonStorageKey or uploadAt, so those
     * stay null on the built order until their setters are called. build returns the same instance
     * the builder keeps changing and checks no required field.
     */
    public static final class Builder {
        private Order order;

        public Builder() {
            order = new Order();
        }

        public Builder uuid(String uuid) {
            order.setUuid(uuid);
            return this;
        }

        public Builder startTime(ZonedDateTime startTime) {
            order.setStartTime(startTime);
            return this;
        }

        public Builder startLat(Float startLat) {
            order.setStartLat(startLat);
            return this;
        }

        public Builder startLng(Float startLng) {
            order.setStartLng(startLng);
            return this;
        }

        public Builder endTime(ZonedDateTime endTime) {
            order.setEndTime(endTime);
            return this;
        }

        public Builder endLat(Float endLat) {
            order.setEndLat(endLat);
            return this;
        }

        public Builder endLng(Float endLng) {
            order.setEndLng(endLng);
            return this;
        }

        public Builder cost(BigDecimal cost) {
            order.setCost(cost);
            return this;
        }

        public Builder currency(Currency currency) {
            order.setCurrency(currency);
            return this;
        }

        public Builder graphUrl(String graphUrl) {
            order.setGraphUrl(graphUrl);
            return this;
        }

        public Builder vehicleUuid(String vehicleUuid) {
            order.setVehicleUuid(vehicleUuid);
            return this;
        }

        public Builder userUuid(String userUuid) {
            order.setUserUuid(userUuid);
            return this;
        }

        public Builder status(OrderStatus status) {
            order.setStatus(status);
            return this;
        }

        public Order build() {
            return order;
        }
    }
}
