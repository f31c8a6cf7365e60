/*
 * A response holder carrying a list of entries, each made of an id and a service_name string.
 */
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

    public static class ObjectBean {

        /**
         * This id is a String, unlike the long ids in Hospital and Materials, so comparing ids
         * across these classes needs conversion.
         */
        private String id;
        /**
         * The underscore is part of the field name, so a parser that binds by field name needs a
         * data key spelled exactly service_name.
         */
        private String service_name;

        public String getId() {
            return id;
        }

        public String getService_name() {
            return service_name;
        }
    }
}
