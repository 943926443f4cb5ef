/*
 * Unchecked exception that wraps a failed decryption together with its cause; Spring MVC answers
 * HTTP 500 when it escapes a handler.
 */
package com.model.converter.exceptions;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
public class DecryptionException extends RuntimeException {

    public DecryptionException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
