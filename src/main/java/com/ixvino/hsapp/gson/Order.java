/*
 * Holds a response of a code, a message and a payload that pairs a hasNext flag with a list of
 * ListBean records. Each record carries text fields, long and int ids, int status values, money as
 * both strings and doubles, coordinates, and a list of consume items whose element type comes from
 * OrderDetail. Data flows in through setters and out through getters with no validation or
 * conversion. Two fields start from explicit initial values rather than Java defaults. The outer
 * class, ObjectBean and ListBean all implement Serializable.
 */
package com.ixvino.hsapp.gson;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared at any level, so changing the fields of any of these three
 * classes changes the computed value and stops previously written streams from reading back.
 */
public class Order implements Serializable{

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

    public static class ObjectBean implements Serializable{

        /**
         * False by default. It is read through isHasNext, so under JavaBeans naming the property
         * is hasNext.
         */
        private boolean hasNext;
        /**
         * Null until set. getList returns the stored reference itself, so adding to or removing
         * from the returned list changes this bean's contents.
         */
        private List<ListBean> list;

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Money is mixed across types: treatmentPrice and extraAmount are Strings, while
         * actualAmount and doorFree are doubles. Any sum across them needs the strings parsed
         * first.
         */
        public static class ListBean implements Serializable{

            //是否是居家钟点
            private boolean isHome=false;
            //已取消订单状态
            private int cancelState=-1;


            /**
             * Every String field here starts null and is returned unchanged. Time values such as
             * beginTime and orderTime are kept as text, so ordering or comparing them needs
             * parsing first.
             */
            private String address;
            private String beginTime;
            /**
             * hospitalId, id and userId are longs, while extraId, commentId and commentUser
             * further down are ints. An unset field of either kind reads 0.
             */
            private long hospitalId;
            private String hospitalName;
            private String hospitalRemarks;
            private long id;
            private String illnessSign;
            private String nurseAge;
            private String nurseIntro;
            private String nurseName;
            private String nursePlace;
            private String orderNum;
            /**
             * orderState reads 0 when unset, whereas cancelState starts at -1, so the two fields
             * cannot share one check for "not set".
             */
            private int orderState;
            private String orderTime;
            private String programName;
            /**
             * Each picture field (programPic, recordPics, workPic and doorPic) is a single String
             * per record, not a list.
             */
            private String programPic;
            private String recordPics;
            private String score;
            private String targetSex;
            private String workPic;
            private long userId;
            /**
             * Parsing with Double.parseDouble turns "12.50" into 12.5 but throws on null or on
             * text that is not a number.
             */
            private String treatmentPrice;  //护理单价

            private String remarks;
            private String serviceDistance;
            private String skuAttribute;
            private String targetAge;
            /**
             * Kept as a String, so leading zeros and any letters in the value survive as given.
             */
            private String targetIdcard;
            private String targetName;
            private String assessmentResult;
            /**
             * extraId, extraDesc, extraState and extraAmount are single values, so a record holds
             * at most one set of them.
             */
            private int extraId;
            private String  extraDesc;
            private int extraState;//加项服务
            private int commentId;
            private int commentUser;
            private String extraAmount;
            /**
             * isHadtool, isConfirm, isHadRisk and isRefund are int fields read through
             * get-prefixed methods, not booleans. Any int is stored as given, and 0 is the unset
             * state.
             */
            private int isHadtool;

            private int isConfirm;
            private String contactName;

            public int getIsConfirm() {
                return isConfirm;
            }

            public void setIsConfirm(int isConfirm) {
                this.isConfirm = isConfirm;
            }

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            /**
             * These accessors sit above the contactPhone field they use. Java allows a field to be
             * declared after the methods that read it.
             */
            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            private String contactPhone;
            private String doorPic;
            /**
             * doorFree is a double but has an int setter as well as a double one. Its getter
             * always returns a double.
             */
            private double doorFree;
            /**
             * Latitude and longitude default to 0.0, which is also a valid position, so an unset
             * pair cannot be told apart from real zero coordinates.
             */
            private double latitude;
            private double longitude;
            private int isHadRisk;
            private int isRefund;
            private double actualAmount;
            /**
             * The element type comes from OrderDetail, so changing that nested class changes what
             * this list holds. Serializing a record with a non-null list also serializes each
             * element in it.
             */
            private List<OrderDetail.ObjectBean.ConsumeItemsBean> consumeItems;

            public double getActualAmount() {
                return actualAmount;
            }

            public void setActualAmount(double actualAmount) {
                this.actualAmount = actualAmount;
            }

            public List<OrderDetail.ObjectBean.ConsumeItemsBean> getConsumeItems() {
                return consumeItems;
            }

            public void setConsumeItems(List<OrderDetail.ObjectBean.ConsumeItemsBean> consumeItems) {
                this.consumeItems = consumeItems;
            }

            public int getIsHadRisk() {
                return isHadRisk;
            }

            public void setIsHadRisk(int isHadRisk) {
                this.isHadRisk = isHadRisk;
            }

            public int getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(int isRefund) {
                this.isRefund = isRefund;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getDoorPic() {
                return doorPic;
            }

            public void setDoorPic(String doorPic) {
                this.doorPic = doorPic;
            }

            public double getDoorFree() {
                return doorFree;
            }

            /**
             * Java picks this overload for an int argument such as 5, widening it so doorFree
             * becomes 5.0. Long, float and double arguments go to the double overload below.
             */
            public void setDoorFree(int doorFree) {
                this.doorFree = doorFree;
            }

            public void setDoorFree(double doorFree) {
                this.doorFree = doorFree;
            }

            public int getIsHadtool() {
                return isHadtool;
            }

            public void setIsHadtool(int isHadtool) {
                this.isHadtool = isHadtool;
            }

            public String getExtraAmount() {
                return extraAmount;
            }

            public void setExtraAmount(String extraAmount) {
                this.extraAmount = extraAmount;
            }

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public int getCommentUser() {
                return commentUser;
            }

            public void setCommentUser(int commentUser) {
                this.commentUser = commentUser;
            }

            public int getExtraState() {
                return extraState;
            }

            public void setExtraState(int extraState) {
                this.extraState = extraState;
            }

            public int getExtraId() {
                return extraId;
            }

            public void setExtraId(int extraId) {
                this.extraId = extraId;
            }

            public String getExtraDesc() {
                return extraDesc;
            }

            public void setExtraDesc(String extraDesc) {
                this.extraDesc = extraDesc;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getServiceDistance() {
                return serviceDistance;
            }

            public void setServiceDistance(String serviceDistance) {
                this.serviceDistance = serviceDistance;
            }

            public String getSkuAttribute() {
                return skuAttribute;
            }

            public void setSkuAttribute(String skuAttribute) {
                this.skuAttribute = skuAttribute;
            }

            public String getTargetAge() {
                return targetAge;
            }

            public void setTargetAge(String targetAge) {
                this.targetAge = targetAge;
            }

            public String getTargetIdcard() {
                return targetIdcard;
            }

            public void setTargetIdcard(String targetIdcard) {
                this.targetIdcard = targetIdcard;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public String getAssessmentResult() {
                return assessmentResult;
            }

            public void setAssessmentResult(String assessmentResult) {
                this.assessmentResult = assessmentResult;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getTreatmentPrice() {
                return treatmentPrice;
            }

            public void setTreatmentPrice(String treatmentPrice) {
                this.treatmentPrice = treatmentPrice;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public long getHospitalId() {
                return hospitalId;
            }

            public void setHospitalId(long hospitalId) {
                this.hospitalId = hospitalId;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public String getHospitalRemarks() {
                return hospitalRemarks;
            }

            public void setHospitalRemarks(String hospitalRemarks) {
                this.hospitalRemarks = hospitalRemarks;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getIllnessSign() {
                return illnessSign;
            }

            public void setIllnessSign(String illnessSign) {
                this.illnessSign = illnessSign;
            }

            public String getNurseAge() {
                return nurseAge;
            }

            public void setNurseAge(String nurseAge) {
                this.nurseAge = nurseAge;
            }

            public String getNurseIntro() {
                return nurseIntro;
            }

            public void setNurseIntro(String nurseIntro) {
                this.nurseIntro = nurseIntro;
            }

            public String getNurseName() {
                return nurseName;
            }

            public void setNurseName(String nurseName) {
                this.nurseName = nurseName;
            }

            public String getNursePlace() {
                return nursePlace;
            }

            public void setNursePlace(String nursePlace) {
                this.nursePlace = nursePlace;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getProgramPic() {
                return programPic;
            }

            public void setProgramPic(String programPic) {
                this.programPic = programPic;
            }

            public String getRecordPics() {
                return recordPics;
            }

            public void setRecordPics(String recordPics) {
                this.recordPics = recordPics;
            }

            /**
             * Like the other numeric-looking text fields, the score must be parsed by callers that
             * need it as a number.
             */
            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTargetSex() {
                return targetSex;
            }

            public void setTargetSex(String targetSex) {
                this.targetSex = targetSex;
            }

            public String getWorkPic() {
                return workPic;
            }

            public void setWorkPic(String workPic) {
                this.workPic = workPic;
            }


            /**
             * Named isHome and setHome, so JavaBeans tools see a property called home while the
             * field itself is isHome. A fresh record reads false.
             */
            public boolean isHome() {
                return isHome;
            }
            public void setHome(boolean home) {
                isHome = home;
            }


            /**
             * Starts at -1 from its field initializer rather than 0, so a record whose cancelState
             * was never set reads -1.
             */
            public int getCancelState() {
                return cancelState;
            }

            /**
             * Overwrites the initial -1 with whatever is passed, including 0.
             */
            public void setCancelState(int cancelState) {
                this.cancelState = cancelState;
            }
        }
    }
}
