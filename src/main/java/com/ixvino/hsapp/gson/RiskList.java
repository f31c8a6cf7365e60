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

    public List<ObjectBean> getObject() {
        return object;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(List<ObjectBean> object) {
        this.object = object;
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

        public void setType(int type) {
            this.type = type;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setOption(String option) {
            this.option = option;
        }
    }
}
