/*
 * A read-only pair of code and message. The class never assigns either field, so both stay null
 * unless set by reflection.
 */
package com.ixvino.hsapp.bean;

public class MobileVerification {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
