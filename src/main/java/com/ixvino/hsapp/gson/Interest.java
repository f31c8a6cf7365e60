package com.ixvino.hsapp.gson;

import java.util.List;

public class Interest {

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

        private String id;
        private String service_name;

        public String getId() {
            return id;
        }

        public String getService_name() {
            return service_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }
    }
}
