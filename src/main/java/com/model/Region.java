/*
 * Maps a row of the regions table: a boundary given as a list of LngLat points, a discount, a
 * category, a status, and a city and a price referenced by id. The boundary is kept in one text
 * column through BoundaryConverter. The nested Builder can also set the inherited id. equals,
 * hashCode and toString read the inherited uuid, id and timestamps alongside the region's own
 * fields.
 */
package com.model;

import com.model.converter.BoundaryConverter;
import com.model.enums.RegionCategory;
import com.model.enums.RegionStatus;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

/**
 * Data class from entity regions.
 */
@Entity
@Table(name = "regions")
public class Region extends AbstractObject{

    /**
     * Non-null text column. BoundaryConverter turns the point list into one string and back, so
     * the individual points are not stored as separate rows.
     */
    @Column(name = "boundary", nullable = false, columnDefinition = "text")
    @Convert(converter = BoundaryConverter.class)
    private List<LngLat> boundary;

    /**
     * Precision 4 with scale 2 leaves two digits before the point, so the column holds at most
     * 99.99; a value such as 100.00 does not fit.
     */
    @Column(name = "discount", nullable = false, precision = 4, scale = 2)
    private BigDecimal discount;

    /**
     * Both enums here are stored by constant name, so renaming a RegionCategory or RegionStatus
     * constant stops older rows from mapping.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "category", nullable = false)
    private RegionCategory category;

    @Enumerated(EnumType.STRING)
    @Column(name = "status", nullable = false)
    private RegionStatus status;

    /**
     * cityId and priceId are plain ids rather than JPA relationships, so loading a region does not
     * load its city or price.
     */
    @Column(name = "city_id", nullable = false)
    private Long cityId;

    @Column(name = "price_id", nullable = false)
    private Long priceId;

    public List<LngLat> getBoundary() {
        return boundary;
    }

    public void setBoundary(List<LngLat> boundary) {
        this.boundary = boundary;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public RegionCategory getCategory() {
        return category;
    }

    public void setCategory(RegionCategory category) {
        this.category = category;
    }

    public RegionStatus getStatus() {
        return status;
    }

    public void setStatus(RegionStatus status) {
        this.status = status;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public static final class Builder {
        private Region region;

        public Builder() {
            region = new Region();
        }

        public Builder uuid(String uuid) {
            region.setUuid(uuid);
            return this;
        }

        public Builder boundary(List<LngLat> boundary) {
            region.setBoundary(boundary);
            return this;
        }

        public Builder discount(BigDecimal discount) {
            region.setDiscount(discount);
            return this;
        }

        public Builder category(RegionCategory category) {
            region.setCategory(category);
            return this;
        }

        public Builder status(RegionStatus status) {
            region.setStatus(status);
            return this;
        }

        public Builder cityId(Long cityId) {
            region.setCityId(cityId);
            return this;
        }

        public Builder priceId(Long priceId) {
            region.setPriceId(priceId);
            return this;
        }

        /**
         * Sets the inherited id directly; without this call the built region keeps a null id.
         */
        public Builder id(Long id) {
            region.setId(id);
            return this;
        }

        /**
         * Returns the same instance the builder keeps changing, with no check that the non-null
         * columns were set.
         */
        public Region build() {
            return region;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Region region = (Region) o;
        // boundary is compared with List.equals, so the same points in a different order make two
        // regions unequal. discount uses BigDecimal.equals, under which 5.0 and 5.00 differ.
        return Objects.equals(uuid, region.uuid) &&
                Objects.equals(id, region.id) &&
                Objects.equals(createdAt, region.createdAt) &&
                Objects.equals(updatedAt, region.updatedAt) &&
                Objects.equals(boundary, region.boundary) &&
                Objects.equals(discount, region.discount) &&
                category == region.category &&
                status == region.status &&
                Objects.equals(cityId, region.cityId) &&
                Objects.equals(priceId, region.priceId);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal regions get equal hashes.
        return Objects.hash(id, createdAt, updatedAt, uuid, boundary, discount, category, status, cityId, priceId);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Region{");
        sb.append("uuid='").append(uuid).append('\'');
        // The boundary list prints through its own toString inside single quotes, so the output
        // grows with the number of points.
        sb.append(", boundary='").append(boundary).append('\'');
        sb.append(", discount=").append(discount);
        sb.append(", category=").append(category);
        sb.append(", status=").append(status);
        sb.append(", cityId=").append(cityId);
        sb.append(", priceId=").append(priceId);
        sb.append(", id=").append(id);
        sb.append(", createdAt=").append(createdAt);
        sb.append(", updatedAt=").append(updatedAt);
        sb.append('}');
        return sb.toString();
    }
}
