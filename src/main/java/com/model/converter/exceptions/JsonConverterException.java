/*
 * Unchecked exception that wraps a failed JSON conversion with its cause; Spring MVC answers HTTP
 * 500 when it escapes a handler.
 */
package com.model.converter.exceptions;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
public class JsonConverterException extends RuntimeException {

    public JsonConverterException(String message, Throwable cause) {
        super(message, cause);
    }

}
