/*
 * Base of the JSON attribute converters: each subclass passes a TypeReference naming its target
 * type, and both directions pass null through untouched and wrap Jackson failures in
 * JsonConverterException.
 */
package com.model.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.model.converter.exceptions.JsonConverterException;

import javax.persistence.AttributeConverter;

/**
 * Keeps an attribute in a text column as JSON.
 */
public abstract class JsonConverter<T> implements AttributeConverter<T, String> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Carries the full generic type, such as List<LngLat>, which erasure would drop from T;
     * readValue needs it to build element objects rather than maps.
     */
    private final TypeReference<T> type;

    protected JsonConverter(TypeReference<T> type) {
        this.type = type;
    }

    @Override
    public String convertToDatabaseColumn(T attribute) {
        if (attribute == null) return null;
        try {
            return MAPPER.writeValueAsString(attribute);
        } catch (JsonProcessingException e) {
            throw new JsonConverterException("Cannot write " + type.getType() + " as JSON", e);
        }
    }

    @Override
    public T convertToEntityAttribute(String dbData) {
        // A null column loads as null, not as an empty list.
        if (dbData == null) return null;
        try {
            return MAPPER.readValue(dbData, type);
        } catch (JsonProcessingException e) {
            throw new JsonConverterException("Cannot read " + type.getType() + " from JSON", e);
        }
    }
}
