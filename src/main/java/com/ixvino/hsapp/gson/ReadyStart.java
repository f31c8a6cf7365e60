/*
 * Envelope whose object holds three long ids; nothing here assigns them, so unset ids read 0 and
 * an absent object is null.
 */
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

    public static class ObjectBean {

        /**
         * long rather than int, so ids above 2147483647 still fit.
         */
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
    }
}
