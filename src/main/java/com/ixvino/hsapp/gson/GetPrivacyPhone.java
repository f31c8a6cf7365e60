/*
 * A response holder whose object is a single string, not a nested type. All three fields stay null
 * until written reflectively.
 */
package com.ixvino.hsapp.gson;

public class GetPrivacyPhone {

    private String code;
    private String message;
    private String object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getObject() {
        return object;
    }
}
