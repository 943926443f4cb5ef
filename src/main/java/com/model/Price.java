/*
 * Amount per pricing unit; PricesConverter stores a list of these as JSON, so the class keeps a
 * no-argument constructor, getters and setters for Jackson.
 */
package com.model;

import com.model.enums.PriceUnit;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * One price of a pricing.
 */
public class Price {

    private PriceUnit unit;

    private BigDecimal price;

    public Price() {
    }

    public Price(PriceUnit unit, BigDecimal price) {
        this.unit = unit;
        this.price = price;
    }

    public PriceUnit getUnit() {
        return unit;
    }

    public void setUnit(PriceUnit unit) {
        this.unit = unit;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Price price1 = (Price) o;
        // BigDecimal.equals also compares scale: a price of 2.5 does not equal 2.50, so a list
        // read back equals the written one only when the scale comes through unchanged. Units
        // compare by identity, as enum constants.
        return unit == price1.unit &&
                Objects.equals(price, price1.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unit, price);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Price{");
        sb.append("unit=").append(unit);
        sb.append(", price=").append(price);
        sb.append('}');
        return sb.toString();
    }
}
