/*
 * Envelope whose object is a primitive int, so an absent value reads as 0.
 */
package com.ixvino.hsapp.gson;

public class ServiceSucInt {

    private String code;
    private String message;
    private int object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getObject() {
        return object;
    }
}
