/*
 * Envelope whose object holds a content string, a force flag and a url; force is read through
 * isForce and is false when unset.
 */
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
    }
}
