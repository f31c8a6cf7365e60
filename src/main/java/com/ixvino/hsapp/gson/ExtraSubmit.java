/*
 * A response holder with a string code, a message and one nested object describing an extra: its
 * id, hospital and program names, a description, an amount, a qrcode string and a state. No setter
 * or constructor assigns any field, so values come only from reflective field writes; anything not
 * written keeps its null, 0 or false default.
 */
package com.ixvino.hsapp.gson;

public class ExtraSubmit {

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
         * A primitive long, so a missing extraId reads as 0.
         */
        private long extraId;
        private String hospitalName;
        private String programName;
        private String extraDesc;
        /**
         * Kept as a String, so any arithmetic on the amount needs parsing first.
         */
        private String amount;
        private String qrcode;
        /**
         * An int state that defaults to 0 when absent.
         */
        private int extraState;

        public long getExtraId() {
            return extraId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getProgramName() {
            return programName;
        }

        public String getExtraDesc() {
            return extraDesc;
        }

        public String getAmount() {
            return amount;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getExtraState() {
            return extraState;
        }
    }
}
