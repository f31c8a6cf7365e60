/*
 * Envelope whose object carries one int score; score reads 0 when unset, and getObject returns
 * null when the object itself is absent.
 */
package com.ixvino.hsapp.gson;

public class ShowMyComment {

    private String code;
    private String message;
    private ObjectBean object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private int score;

        public int getScore() {
            return score;
        }
    }
}
