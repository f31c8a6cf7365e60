package com.ixvino.hsapp.gson;

public class ReadyStart {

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

        private long serviceId;
        private long trackId;
        private long terminalId;

        public long getServiceId() {
            return serviceId;
        }

        public long getTrackId() {
            return trackId;
        }

        public long getTerminalId() {
            return terminalId;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        public void setTrackId(long trackId) {
            this.trackId = trackId;
        }

        public void setTerminalId(long terminalId) {
            this.terminalId = terminalId;
        }
    }
}
