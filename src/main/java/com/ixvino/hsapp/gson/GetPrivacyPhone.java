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

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
