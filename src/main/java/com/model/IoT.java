/*
 * Maps one row of the iot table to a JPA entity holding a communication id and method, plus
 * references to a supplier, a region and a purchase. It builds on the uuid, id and timestamps it
 * inherits from AbstractObject. The nested Builder creates one instance up front, fills it through
 * the setters and hands out that same instance from build. equals, hashCode and toString read the
 * inherited fields directly alongside the entity's own, so two instances compare equal only when
 * their ids and timestamps also match.
 */
package com.model;

import com.model.enums.CommunicationMethod;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

/**
 * Data class from entity iot.
 */
@Entity
@Table(name = "iot")
public class IoT extends AbstractObject {

    @Column(name = "com_id", nullable = false)
    private String comId;

    /**
     * Stored as the constant's name. Renaming a CommunicationMethod constant changes what is
     * written and stops older rows from mapping, while reordering the constants has no effect.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "com_method", nullable = false)
    private CommunicationMethod comMethod;

    @Column(name = "supplier_id", nullable = false)
    private Long supplierId;

    /**
     * regionId and purchaseId are the only nullable columns here; comId, comMethod and supplierId
     * are declared non-null.
     */
    @Column(name = "region_id")
    private Long regionId;

    @Column(name = "purchase_id")
    private Long purchaseId;

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public CommunicationMethod getComMethod() {
        return comMethod;
    }

    public void setComMethod(CommunicationMethod comMethod) {
        this.comMethod = comMethod;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    /**
     * Each call mutates the single instance made in the constructor. build returns that same
     * object without copying or checking it, so calls made after build still change the returned
     * IoT, and fields left unset stay null.
     */
    public static final class  Builder {
        private IoT ioT;

        public Builder() {
            ioT = new IoT();
        }

        public Builder uuid(String uuid) {
            ioT.setUuid(uuid);
            return this;
        }


        public Builder comId(String comId) {
            ioT.setComId(comId);
            return this;
        }

        public Builder comMethod(CommunicationMethod comMethod) {
            ioT.setComMethod(comMethod);
            return this;
        }

        public Builder supplierId(Long supplierId) {
            ioT.setSupplierId(supplierId);
            return this;
        }

        public Builder regionId(Long regionId) {
            ioT.setRegionId(regionId);
            return this;
        }

        public Builder purchaseId(Long purchaseId) {
            ioT.setPurchaseId(purchaseId);
            return this;
        }

        public IoT build() {
            return ioT;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an IoT is never equal to an
        // instance of a subclass.
        if (o == null || getClass() != o.getClass()) return false;
        IoT ioT = (IoT) o;
        return Objects.equals(uuid, ioT.uuid) &&
                Objects.equals(id, ioT.id) &&
                Objects.equals(createdAt, ioT.createdAt) &&
                Objects.equals(updatedAt, ioT.updatedAt) &&
                Objects.equals(comId, ioT.comId) &&
                comMethod == ioT.comMethod &&
                Objects.equals(supplierId, ioT.supplierId) &&
                Objects.equals(regionId, ioT.regionId) &&
                Objects.equals(purchaseId, ioT.purchaseId);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal hashes.
        // Changing any of them, id included, changes the hash of an object already held in a
        // hash-based collection.
        return Objects.hash(id, createdAt, updatedAt, uuid, comId, comMethod, supplierId, regionId, purchaseId);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("IoT{");
        sb.append("uuid='").append(uuid).append('\'');
        sb.append(", comId='").append(comId).append('\'');
        sb.append(", comMethod=").append(comMethod);
        sb.append(", supplierId=").append(supplierId);
        sb.append(", regionId=").append(regionId);
        sb.append(", purchaseId=").append(purchaseId);
        sb.append(", id=").append(id);
        sb.append(", createdAt=").append(createdAt);
        sb.append(", updatedAt=").append(updatedAt);
        sb.append('}');
        return sb.toString();
    }
}
