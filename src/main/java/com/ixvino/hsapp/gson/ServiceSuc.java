/*
 * Envelope whose object is typed as plain Object, so its runtime type depends on whatever fills
 * it.
 */
package com.ixvino.hsapp.gson;

public class ServiceSuc {

    private String code;
    private String message;
    private Object object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }
}
