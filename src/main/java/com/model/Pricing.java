/*
 * Maps a row of the pricings table, one per partner id, holding an initial price, a currency, a
 * list of Price entries and a minute count tied to a daily membership. The prices list has no
 * table of its own: PricesConverter turns it into the value of a single text column and back. The
 * nested Builder fills one instance it creates up front. equals, hashCode and toString read the
 * inherited id, uuid and timestamps alongside the entity's own fields.
 */
package com.model;

import com.model.converter.PricesConverter;
import com.model.enums.Currency;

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
 * Data class from entity pricings.
 */
@Entity
@Table(name = "pricings")
public class Pricing extends AbstractObject {

    /**
     * Declared unique and non-null, which allows at most one pricing row per partner id.
     */
    @Column(name = "partner_id", nullable = false, unique = true)
    private Long partnerId;
    
    @Column(name = "initial_price")
    private BigDecimal initialPrice;

    @Column(name = "currency")
    @Enumerated(EnumType.STRING)
    private Currency currency;

    /**
     * The text column type gives the converted list room beyond a default-length varchar.
     */
    @Column(name = "prices", columnDefinition = "text")
    @Convert(converter = PricesConverter.class)
    private List<Price> prices;

    @Column(name = "minutes_of_daily_member_ship")
    private Long minutesOfDailyMemberShip;

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public BigDecimal getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(BigDecimal initialPrice) {
        this.initialPrice = initialPrice;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public List<Price> getPrices() {
        return prices;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up in this entity.
     */
    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public Long getMinutesOfDailyMemberShip() {
        return minutesOfDailyMemberShip;
    }

    public void setMinutesOfDailyMemberShip(Long minutesOfDailyMemberShip) {
        this.minutesOfDailyMemberShip = minutesOfDailyMemberShip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Pricing pricing = (Pricing) o;
        // prices is compared with List.equals, so entry order matters and each Price's own equals
        // decides a match. initialPrice uses BigDecimal.equals, under which 1.0 and 1.00 differ.
        return Objects.equals(id, pricing.id) &&
                Objects.equals(createdAt, pricing.createdAt) &&
                Objects.equals(updatedAt, pricing.updatedAt) &&
                Objects.equals(uuid, pricing.uuid) &&
                Objects.equals(partnerId, pricing.partnerId) &&
                Objects.equals(initialPrice, pricing.initialPrice) &&
                currency == pricing.currency &&
                Objects.equals(prices, pricing.prices);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, keeping the two consistent.
        return Objects.hash(id, createdAt, updatedAt, uuid, partnerId, initialPrice, currency, prices);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Pricing{");
        sb.append("id=").append(id);
        sb.append(", createdAt=").append(createdAt);
        sb.append(", updatedAt=").append(updatedAt);
        sb.append(", uuid='").append(uuid).append('\'');
        sb.append(", partnerId=").append(partnerId);
        // The label printed for initialPrice is initialPricing, so that is the text to search for
        // in logged output.
        sb.append(", initialPricing=").append(initialPrice);
        sb.append(", currency=").append(currency);
        sb.append(", prices=").append(prices);
        sb.append(", minutesOfDailyMemberShip=").append(minutesOfDailyMemberShip);
        sb.append('}');
        return sb.toString();
    }

    /**
     * build returns the instance the builder created and keeps changing; it checks no field,
     * including the non-null partnerId.
     */
    public static final class Builder {
        private Pricing pricing;

        public Builder() {
            pricing = new Pricing();
        }

        public Builder uuid(String uuid) {
            pricing.setUuid(uuid);
            return this;
        }

        public Builder partnerId(Long partnerId) {
            pricing.setPartnerId(partnerId);
            return this;
        }

        public Builder initialPrice(BigDecimal initialPrice) {
            pricing.setInitialPrice(initialPrice);
            return this;
        }

        public Builder currency(Currency currency) {
            pricing.setCurrency(currency);
            return this;
        }

        public Builder prices(List<Price> prices) {
            pricing.setPrices(prices);
            return this;
        }

        public Builder minutesOfDailyMemberShip(Long minutesOfDailyMemberShip) {
            pricing.setMinutesOfDailyMemberShip(minutesOfDailyMemberShip);
            return this;
        }

        public Pricing build() {
            return pricing;
        }
    }
}
