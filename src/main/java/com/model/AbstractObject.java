/*
 * Common persistent fields of the entities: the database assigns id on insert, callers set uuid,
 * and JPA lifecycle callbacks stamp the two times. No setters exist for createdAt or updatedAt, so
 * only the callbacks change them.
 */
package com.model;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * Base class of the entities: id, uuid and the times of creation and last update.
 */
@MappedSuperclass
public abstract class AbstractObject {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    protected Long id;

    @Column(name = "uuid")
    protected String uuid;

    @Column(name = "created_at")
    protected ZonedDateTime createdAt;

    @Column(name = "updated_at")
    protected ZonedDateTime updatedAt;

    @PrePersist
    protected void onCreate() {
        // Truncated to microseconds so the value kept in memory can match the one read back;
        // ModelTest compares the two.
        createdAt = ZonedDateTime.now().truncatedTo(ChronoUnit.MICROS);
        updatedAt = createdAt;
    }

    @PreUpdate
    protected void onUpdate() {
        // Fires only when a change to a managed entity is flushed; createdAt stays as it was
        // stored.
        updatedAt = ZonedDateTime.now().truncatedTo(ChronoUnit.MICROS);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    public ZonedDateTime getUpdatedAt() {
        return updatedAt;
    }
}
