/*
 * A response holder for one order's details: a code and message plus an ObjectBean. That object
 * covers the order's identity and state, its hospital and program, its prices, location, contact
 * and target person, the nurse, photos, comment, extra-charge fields and a list of consumed items.
 * Every field is read-only and keeps its Java default unless written reflectively. Only the nested
 * item class implements Serializable; neither OrderDetail nor ObjectBean does.
 */
package com.ixvino.hsapp.gson;

import java.io.Serializable;
import java.util.List;

public class OrderDetail {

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

        private long id;
        private String orderNum;
        /**
         * An int state that reads 0 when absent.
         */
        private int orderState;
        private String orderTime;
        private String beginTime;
        private long userId;
        private long hospitalId;
        private String hospitalName;
        private String hospitalRemarks;
        private String programName;
        private String programPic;
        private String skuAttribute;
        /**
         * Money types are mixed: treatmentPrice is text while actualAmount and doorFree are
         * doubles, so comparing or adding them means parsing treatmentPrice first.
         */
        private String treatmentPrice;
        private double actualAmount;
        private double doorFree;
        private String address;
        /**
         * Latitude and longitude default to 0.0 each, a valid coordinate, so a missing location
         * cannot be told apart from that point.
         */
        private double latitude;
        private double longitude;
        /**
         * The distance is kept as text, not as a number.
         */
        private String serviceDistance;
        private String contactName;
        private String contactPhone;
        private String targetName;
        private String targetSex;
        /**
         * Both targetAge and nurseAge are Strings, not numbers.
         */
        private String targetAge;
        private String targetIdcard;
        private String illnessSign;
        private String remarks;
        private String assessmentResult;
        private String nurseName;
        private String nurseAge;
        private String nurseIntro;
        private String nursePlace;
        /**
         * These flags are ints rather than booleans, and each reads 0 when absent.
         */
        private int isConfirm;
        private int isRefund;
        private int cancelState;
        private int isHadRisk;
        private int isHadtool;
        private String doorPic;
        private String workPic;
        private String recordPics;
        /**
         * commentId and commentUser are ints, while id, userId and hospitalId are longs.
         */
        private int commentId;
        private int commentUser;
        private String score;
        /**
         * An int here but a long in ExtraSubmit.ObjectBean, so moving an id from that class into
         * this one narrows it; values above 2147483647 would not fit.
         */
        private int extraId;
        private int extraState;
        private String extraDesc;
        /**
         * A String, like ExtraSubmit's amount, so the two compare as text unless parsed.
         */
        private String extraAmount;
        /**
         * Null, not empty, when it was never written.
         */
        private List<ConsumeItemsBean> consumeItems;

        public long getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public long getUserId() {
            return userId;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getHospitalRemarks() {
            return hospitalRemarks;
        }

        public String getProgramName() {
            return programName;
        }

        public String getProgramPic() {
            return programPic;
        }

        public String getSkuAttribute() {
            return skuAttribute;
        }

        public String getTreatmentPrice() {
            return treatmentPrice;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public double getDoorFree() {
            return doorFree;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getServiceDistance() {
            return serviceDistance;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getTargetSex() {
            return targetSex;
        }

        public String getTargetAge() {
            return targetAge;
        }

        public String getTargetIdcard() {
            return targetIdcard;
        }

        public String getIllnessSign() {
            return illnessSign;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAssessmentResult() {
            return assessmentResult;
        }

        public String getNurseName() {
            return nurseName;
        }

        public String getNurseAge() {
            return nurseAge;
        }

        public String getNurseIntro() {
            return nurseIntro;
        }

        public String getNursePlace() {
            return nursePlace;
        }

        public int getIsConfirm() {
            return isConfirm;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public int getCancelState() {
            return cancelState;
        }

        public int getIsHadRisk() {
            return isHadRisk;
        }

        public int getIsHadtool() {
            return isHadtool;
        }

        public String getDoorPic() {
            return doorPic;
        }

        public String getWorkPic() {
            return workPic;
        }

        public String getRecordPics() {
            return recordPics;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getCommentUser() {
            return commentUser;
        }

        public String getScore() {
            return score;
        }

        public int getExtraId() {
            return extraId;
        }

        public int getExtraState() {
            return extraState;
        }

        public String getExtraDesc() {
            return extraDesc;
        }

        public String getExtraAmount() {
            return extraAmount;
        }

        public List<ConsumeItemsBean> getConsumeItems() {
            return consumeItems;
        }

        /**
         * Serializable, so a list of these items can be passed where Serializable is required. No
         * serialVersionUID is declared, so Java derives one from the class shape, and changing the
         * fields breaks reading items serialized before the change.
         */
        public static class ConsumeItemsBean implements Serializable {

            /**
             * An int type that reads 0 when absent.
             */
            private int type;
            private String name;
            /**
             * A double price, subject to the same binary rounding as other double amounts when
             * summed.
             */
            private double price;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
