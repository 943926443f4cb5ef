/*
 * JPA converter that keeps a pricing's list of Price entries as JSON text.
 */
package com.model.converter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.model.Price;

import java.util.List;

import javax.persistence.Converter;

@Converter
public class PricesConverter extends JsonConverter<List<Price>> {

    public PricesConverter() {
        super(new TypeReference<List<Price>>() {
        });
    }
}
