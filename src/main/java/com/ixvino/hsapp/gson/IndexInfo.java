/*
 * Holds a response of a code, a message and a payload. The payload's ObjectBean carries four
 * status ints, four long identifiers, a terminal name and an optional ApplyFailBean with a full
 * set of application details. The outer class and both nested classes implement Serializable, so a
 * whole instance can be written out with Java serialization as long as every value it references
 * is itself serializable. Values pass through plain setters and getters with no checks, and none
 * of the classes declares a constructor.
 */
package com.ixvino.hsapp.gson;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes that value, and streams written before such a change will
 * no longer read back into this class.
 */
public class IndexInfo implements Serializable {

    private String code;
    private String message;
    /**
     * Null until set. ObjectBean implements Serializable, which Java serialization requires of any
     * object reached from a serialized IndexInfo.
     */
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

    /**
     * Static nested, so it holds no hidden reference to an enclosing IndexInfo and can be created,
     * passed around or serialized on its own.
     */
    public static class ObjectBean implements Serializable {

        /**
         * Null when no ApplyFailBean was set, so callers of getApplyFail must check for null
         * before reading any of its fields.
         */
        private ApplyFailBean applyFail;
        /**
         * applyStatus, canService, unread and workState are primitive ints, so each reads 0 when
         * never set rather than null.
         */
        private int applyStatus;
        private int canService;
        /**
         * These four identifiers are longs, while most ids in ApplyFailBean are ints. Copying one
         * of them into an int field needs a cast that drops the high bits: for example, 4294967297
         * (2^32 + 1) becomes 1.
         */
        private long serviceId;
        private long terminalId;
        private String terminalName;
        private long trackId;
        private int unread;
        private long warningId;
        private int workState;

        public ApplyFailBean getApplyFail() {
            return applyFail;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getCanService() {
            return canService;
        }

        public long getServiceId() {
            return serviceId;
        }

        public long getTerminalId() {
            return terminalId;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public long getTrackId() {
            return trackId;
        }

        public int getUnread() {
            return unread;
        }

        public long getWarningId() {
            return warningId;
        }

        public int getWorkState() {
            return workState;
        }

        public void setApplyFail(ApplyFailBean applyFail) {
            this.applyFail = applyFail;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setCanService(int canService) {
            this.canService = canService;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        public void setTerminalId(long terminalId) {
            this.terminalId = terminalId;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setTrackId(long trackId) {
            this.trackId = trackId;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        public void setWarningId(long warningId) {
            this.warningId = warningId;
        }

        public void setWorkState(int workState) {
            this.workState = workState;
        }

        /**
         * Follows the same serialization rules as its enclosing classes. Every field is a
         * primitive, a String or an Object.
         */
        public static class ApplyFailBean implements Serializable {

            private int accountId;
            /**
             * applyDate is a long, while passDate further down is an Object, so the two dates need
             * different handling when read.
             */
            private long applyDate;
            private int applyState;
            private String backPic;
            /**
             * Java serialization matches fields by name, so renaming branch_id or nurse_type, like
             * any other field here, stops older streams from filling it.
             */
            private long branch_id;
            private String department;
            private String duties;
            private String frontPic;
            private int hospitalId;
            private String hospitalName;
            private int id;
            /**
             * idNumber and licenceNumber are Strings, not numbers, so leading zeros and non-digit
             * characters are kept exactly as given.
             */
            private String idNumber;
            private String jobPic;
            private String licenceNumber;
            private String licencePic;
            private String name;
            private int nurse_type;
            /**
             * Typed as Object, so getPassDate returns whatever was stored and callers must check
             * its runtime type. Serializing this bean throws NotSerializableException if the
             * stored value is not Serializable.
             */
            private Object passDate;
            private String profile;
            private String reason;
            private String title;

            public int getAccountId() {
                return accountId;
            }

            public long getApplyDate() {
                return applyDate;
            }

            public int getApplyState() {
                return applyState;
            }

            public String getBackPic() {
                return backPic;
            }

            public long getBranch_id() {
                return branch_id;
            }

            public String getDepartment() {
                return department;
            }

            public String getDuties() {
                return duties;
            }

            public String getFrontPic() {
                return frontPic;
            }

            public int getHospitalId() {
                return hospitalId;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public int getId() {
                return id;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public String getJobPic() {
                return jobPic;
            }

            public String getLicenceNumber() {
                return licenceNumber;
            }

            public String getLicencePic() {
                return licencePic;
            }

            public String getName() {
                return name;
            }

            public int getNurse_type() {
                return nurse_type;
            }

            public Object getPassDate() {
                return passDate;
            }

            public String getProfile() {
                return profile;
            }

            public String getReason() {
                return reason;
            }

            public String getTitle() {
                return title;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setApplyDate(long applyDate) {
                this.applyDate = applyDate;
            }

            public void setApplyState(int applyState) {
                this.applyState = applyState;
            }

            public void setBackPic(String backPic) {
                this.backPic = backPic;
            }

            public void setBranch_id(long branch_id) {
                this.branch_id = branch_id;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public void setDuties(String duties) {
                this.duties = duties;
            }

            public void setFrontPic(String frontPic) {
                this.frontPic = frontPic;
            }

            public void setHospitalId(int hospitalId) {
                this.hospitalId = hospitalId;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
            }

            public void setJobPic(String jobPic) {
                this.jobPic = jobPic;
            }

            public void setLicenceNumber(String licenceNumber) {
                this.licenceNumber = licenceNumber;
            }

            public void setLicencePic(String licencePic) {
                this.licencePic = licencePic;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNurse_type(int nurse_type) {
                this.nurse_type = nurse_type;
            }

            public void setPassDate(Object passDate) {
                this.passDate = passDate;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
