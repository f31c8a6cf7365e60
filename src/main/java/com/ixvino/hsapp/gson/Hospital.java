/*
 * A response holder carrying a list of hospital entries, each with a long id, a name and a long
 * branchId.
 */
package com.ixvino.hsapp.gson;

import java.util.List;

public class Hospital {

    private String code;
    private String message;
    /**
     * Null, not empty, when it was never written, so callers must check it before iterating.
     */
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
    }
}
