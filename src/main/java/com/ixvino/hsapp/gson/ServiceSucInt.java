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

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(int object) {
        this.object = object;
    }
}
