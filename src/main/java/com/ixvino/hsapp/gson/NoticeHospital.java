/*
 * Holds a response of a code, a message and a payload carrying four long identifiers and a
 * terminal name. By name and type, the payload's fields match five of the fields in
 * IndexInfo.ObjectBean, so values can be copied across one to one. Unlike IndexInfo, none of these
 * classes implements Serializable.
 */
package com.ixvino.hsapp.gson;

public class NoticeHospital {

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
         * Each long reads 0 until its setter runs, so a 0 id cannot be told apart from one that
         * was never set.
         */
        private long serviceId;
        private long terminalId;
        /**
         * terminalName is the only reference field in the payload and stays null until set.
         */
        private String terminalName;
        private long trackId;
        private long warningId;

        public long getServiceId() {
            return serviceId;
        }

        public long getTerminalId() {
            return terminalId;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public long getTrackId() {
            return trackId;
        }

        public long getWarningId() {
            return warningId;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        public void setTerminalId(long terminalId) {
            this.terminalId = terminalId;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setTrackId(long trackId) {
            this.trackId = trackId;
        }

        public void setWarningId(long warningId) {
            this.warningId = warningId;
        }
    }
}
