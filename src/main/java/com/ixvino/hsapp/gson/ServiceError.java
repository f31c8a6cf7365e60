/*
 * Envelope with only code and message; unset fields stay null.
 */
package com.ixvino.hsapp.gson;

public class ServiceError {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
