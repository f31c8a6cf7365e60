/*
 * Holds a response envelope of code, message and an object with one account's profile fields, all
 * read through getters only. Nothing in this class assigns the fields, so they must be set from
 * outside, for example by reflective JSON mapping. A field missing from the input keeps its Java
 * default: null for the strings and 0 for the ints.
 */
package com.ixvino.hsapp.gson;

public class PersonalInfo {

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

    /**
     * Static, so an instance can be created without an enclosing PersonalInfo object.
     */
    public static class ObjectBean {

        private String loginAccount;
        private String name;
        private String sex;
        /**
         * This field and the other primitive ints (workLength, serviceDays, orderCount) read 0
         * when absent, which looks the same as a real 0.
         */
        private int age;
        private String phone;
        private String idCard;
        private String photo;
        private String department;
        private String title;
        private int workLength;
        private String profile;
        private int serviceDays;
        private String rating;
        private int orderCount;

        public String getLoginAccount() {
            return loginAccount;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDepartment() {
            return department;
        }

        public String getTitle() {
            return title;
        }

        public int getWorkLength() {
            return workLength;
        }

        public String getProfile() {
            return profile;
        }

        public int getServiceDays() {
            return serviceDays;
        }

        public String getRating() {
            return rating;
        }

        public int getOrderCount() {
            return orderCount;
        }
    }
}
