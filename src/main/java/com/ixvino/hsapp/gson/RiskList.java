/*
 * Envelope whose object is a list of entries, each with an int type, a question and an option
 * string; an absent list stays null, not empty.
 */
package com.ixvino.hsapp.gson;

import java.util.List;

public class RiskList {

    private String code;
    private String message;
    private List<ObjectBean> object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself, so changes made by a caller show through this getter.
     */
    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ObjectBean {

        private int type;
        private String question;
        private String option;

        public int getType() {
            return type;
        }

        public String getQuestion() {
            return question;
        }

        public String getOption() {
            return option;
        }
    }
}
