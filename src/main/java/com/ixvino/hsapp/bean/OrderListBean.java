/*
 * Plain data holder for one order row in a list, with fields for program, nurse, target person,
 * contact, hospital, location, pictures, timing and rating. Every field is private and is reached
 * only through a matching getter and setter that store or return the value unchanged, with no
 * validation and no derived values. Unlike ExtraControlBean and InterestBean, this class does not
 * implement Serializable.
 */
package com.ixvino.hsapp.bean;

/**
 * 订单列表 实体类
 */
public class OrderListBean {

    /**
     * Each *Pic and *Pics field is a single String; recordPics is not split into a list here, so
     * any separator inside it is for the caller to handle.
     */
    private String programPic;
    /**
     * actualAmount is an int while doorFree is a double, so an expression that adds the two yields
     * a double.
     */
    private int actualAmount;
    private String illnessSign;
    private String recordPics;
    private String remarks;
    private String nurseName;
    private String programName;
    private String address;
    private String skuAttribute;
    /**
     * score, nurseAge and targetAge are text, not numbers, so callers must parse them before any
     * arithmetic and must handle null when they are unset.
     */
    private String score;
    private String targetIdcard;
    /**
     * isConfirm, orderState and commentId are plain ints with no named constants in this class; an
     * unset value reads as 0.
     */
    private int isConfirm;
    /**
     * id is an int while contactPhone, orderNum and targetIdcard are Strings, so any leading zeros
     * in those identifiers are preserved.
     */
    private int id;
    private String contactPhone;
    private String orderNum;
    private double doorFree;
    private String doorPic;
    private String targetName;
    private String hospitalRemarks;
    private int orderState;
    private String workPic;
    private String beginTime;
    /**
     * longitude and latitude are primitive doubles declared apart from each other; an unset
     * coordinate reads as 0.0, which cannot be told apart from a real zero.
     */
    private double longitude;
    private String targetSex;
    private String contactName;
    /**
     * orderTime and beginTime are unparsed Strings, so comparing or ordering times means parsing
     * them first, because string order may not match time order.
     */
    private String orderTime;
    private String hospitalName;
    private String targetAge;
    private String nurseAge;
    private double latitude;
    private int commentId;

    /**
     * The accessors below are in alphabetical order rather than field order, and each one returns
     * or assigns its field directly.
     */
    public int getActualAmount() {
        return actualAmount;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public double getDoorFree() {
        return doorFree;
    }

    public String getDoorPic() {
        return doorPic;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalRemarks() {
        return hospitalRemarks;
    }

    public int getId() {
        return id;
    }

    public String getIllnessSign() {
        return illnessSign;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNurseAge() {
        return nurseAge;
    }

    public String getNurseName() {
        return nurseName;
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

    public String getProgramName() {
        return programName;
    }

    public String getProgramPic() {
        return programPic;
    }

    public String getRecordPics() {
        return recordPics;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getScore() {
        return score;
    }

    public String getSkuAttribute() {
        return skuAttribute;
    }

    public String getTargetAge() {
        return targetAge;
    }

    public String getTargetIdcard() {
        return targetIdcard;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetSex() {
        return targetSex;
    }

    public String getWorkPic() {
        return workPic;
    }

    /**
     * Setters accept null for String fields and any value for numeric ones, including negative
     * amounts or out-of-range coordinates.
     */
    public void setActualAmount(int actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDoorFree(double doorFree) {
        this.doorFree = doorFree;
    }

    public void setDoorPic(String doorPic) {
        this.doorPic = doorPic;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalRemarks(String hospitalRemarks) {
        this.hospitalRemarks = hospitalRemarks;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIllnessSign(String illnessSign) {
        this.illnessSign = illnessSign;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNurseAge(String nurseAge) {
        this.nurseAge = nurseAge;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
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

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramPic(String programPic) {
        this.programPic = programPic;
    }

    public void setRecordPics(String recordPics) {
        this.recordPics = recordPics;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSkuAttribute(String skuAttribute) {
        this.skuAttribute = skuAttribute;
    }

    public void setTargetAge(String targetAge) {
        this.targetAge = targetAge;
    }

    public void setTargetIdcard(String targetIdcard) {
        this.targetIdcard = targetIdcard;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetSex(String targetSex) {
        this.targetSex = targetSex;
    }

    public void setWorkPic(String workPic) {
        this.workPic = workPic;
    }
}
