package com.ixvino.hsapp.gson;

public class Version {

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

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean {

        private String content;
        private boolean force;
        private String url;

        public String getContent() {
            return content;
        }

        public boolean isForce() {
            return force;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
