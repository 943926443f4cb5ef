/*
 * JPA converter that keeps a region's boundary, a list of LngLat points, as JSON text.
 */
package com.model.converter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.model.LngLat;

import java.util.List;

import javax.persistence.Converter;

@Converter
public class BoundaryConverter extends JsonConverter<List<LngLat>> {

    public BoundaryConverter() {
        super(new TypeReference<List<LngLat>>() {
        });
    }
}
