package com.ixvino.hsapp.gson;

import java.util.List;

/**
 * A response holder carrying a list of material entries with id, name, specs and price. Each entry
 * also has a select flag that callers can change.
 */
public class Materials {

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

        private long id;
        private String name;
        private String specs;
        /**
         * A double, so sums of several prices can carry binary rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double price;
        /**
         * The only field with a setter. It starts false unless the parsed data sets it, and
         * setSelect lets callers mark entries afterward.
         */
        private boolean select;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpecs() {
            return specs;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
