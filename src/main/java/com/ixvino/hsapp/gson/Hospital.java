package com.ixvino.hsapp.gson;

import java.util.List;

public class Hospital {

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

        private long id;
        private String name;
        private long branchId;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getBranchId() {
            return branchId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBranchId(long branchId) {
            this.branchId = branchId;
        }
    }
}
