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

        private long id;
        private String orderNum;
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
        private String treatmentPrice;
        private double actualAmount;
        private double doorFree;
        private String address;
        private double latitude;
        private double longitude;
        private String serviceDistance;
        private String contactName;
        private String contactPhone;
        private String targetName;
        private String targetSex;
        private String targetAge;
        private String targetIdcard;
        private String illnessSign;
        private String remarks;
        private String assessmentResult;
        private String nurseName;
        private String nurseAge;
        private String nurseIntro;
        private String nursePlace;
        private int isConfirm;
        private int isRefund;
        private int cancelState;
        private int isHadRisk;
        private int isHadtool;
        private String doorPic;
        private String workPic;
        private String recordPics;
        private int commentId;
        private int commentUser;
        private String score;
        private int extraId;
        private int extraState;
        private String extraDesc;
        private String extraAmount;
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

        public void setId(long id) {
            this.id = id;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setHospitalRemarks(String hospitalRemarks) {
            this.hospitalRemarks = hospitalRemarks;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public void setProgramPic(String programPic) {
            this.programPic = programPic;
        }

        public void setSkuAttribute(String skuAttribute) {
            this.skuAttribute = skuAttribute;
        }

        public void setTreatmentPrice(String treatmentPrice) {
            this.treatmentPrice = treatmentPrice;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setDoorFree(double doorFree) {
            this.doorFree = doorFree;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setServiceDistance(String serviceDistance) {
            this.serviceDistance = serviceDistance;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public void setTargetSex(String targetSex) {
            this.targetSex = targetSex;
        }

        public void setTargetAge(String targetAge) {
            this.targetAge = targetAge;
        }

        public void setTargetIdcard(String targetIdcard) {
            this.targetIdcard = targetIdcard;
        }

        public void setIllnessSign(String illnessSign) {
            this.illnessSign = illnessSign;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setAssessmentResult(String assessmentResult) {
            this.assessmentResult = assessmentResult;
        }

        public void setNurseName(String nurseName) {
            this.nurseName = nurseName;
        }

        public void setNurseAge(String nurseAge) {
            this.nurseAge = nurseAge;
        }

        public void setNurseIntro(String nurseIntro) {
            this.nurseIntro = nurseIntro;
        }

        public void setNursePlace(String nursePlace) {
            this.nursePlace = nursePlace;
        }

        public void setIsConfirm(int isConfirm) {
            this.isConfirm = isConfirm;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public void setCancelState(int cancelState) {
            this.cancelState = cancelState;
        }

        public void setIsHadRisk(int isHadRisk) {
            this.isHadRisk = isHadRisk;
        }

        public void setIsHadtool(int isHadtool) {
            this.isHadtool = isHadtool;
        }

        public void setDoorPic(String doorPic) {
            this.doorPic = doorPic;
        }

        public void setWorkPic(String workPic) {
            this.workPic = workPic;
        }

        public void setRecordPics(String recordPics) {
            this.recordPics = recordPics;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCommentUser(int commentUser) {
            this.commentUser = commentUser;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setExtraId(int extraId) {
            this.extraId = extraId;
        }

        public void setExtraState(int extraState) {
            this.extraState = extraState;
        }

        public void setExtraDesc(String extraDesc) {
            this.extraDesc = extraDesc;
        }

        public void setExtraAmount(String extraAmount) {
            this.extraAmount = extraAmount;
        }

        public void setConsumeItems(List<ConsumeItemsBean> consumeItems) {
            this.consumeItems = consumeItems;
        }

        public static class ConsumeItemsBean implements Serializable {

            private int type;
            private String name;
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

            public void setType(int type) {
                this.type = type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
