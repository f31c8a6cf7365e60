/*
 * Holds a response of a code, a message and a payload carrying two int status values and a session
 * id string. Everything moves only through setters and getters, and none of the classes implements
 * Serializable.
 */
package com.ixvino.hsapp.gson;

public class Login {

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

        /**
         * applyStatus and canService have the same names and int types in IndexInfo.ObjectBean.
         * Both read 0 until set, while sessionid stays null until set.
         */
        private int applyStatus;
        private int canService;
        private String sessionid;

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getCanService() {
            return canService;
        }

        public String getSessionid() {
            return sessionid;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setCanService(int canService) {
            this.canService = canService;
        }

        public void setSessionid(String sessionid) {
            this.sessionid = sessionid;
        }
    }
}
