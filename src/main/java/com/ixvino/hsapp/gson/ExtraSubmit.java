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

        private long extraId;
        private String hospitalName;
        private String programName;
        private String extraDesc;
        private String amount;
        private String qrcode;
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

        public void setExtraId(long extraId) {
            this.extraId = extraId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public void setExtraDesc(String extraDesc) {
            this.extraDesc = extraDesc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setExtraState(int extraState) {
            this.extraState = extraState;
        }
    }
}
