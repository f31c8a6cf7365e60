/*
 * Mutable Serializable holder for one extra item tied to an order: two numeric ids plus hospital,
 * program, amount, description and qrcode text, each read and written through a plain getter and
 * setter with no checks.
 */
package com.ixvino.hsapp.bean;

import java.io.Serializable;

public class ExtraControlBean implements Serializable{

    /**
     * orderId and extraId are primitive longs, so an id that was never set reads as 0 rather than
     * null.
     */
    long orderId;

    long extraId;

    String hospitalName;

    String programName;

    /**
     * amount is kept as text; nothing here parses or checks it, so any numeric handling is left to
     * callers.
     */
    String amount;

    String extraDescBeanList;

    String qrcode;


    public String getAmount() {
        return amount;
    }

    public String getExtraDescBeanList() {
        return extraDescBeanList;
    }

    public long getExtraId() {
        return extraId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getQrcode() {
        return qrcode;
    }

    /**
     * 设置方法
     */

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExtraDescBeanList(String extraDescBeanList) {
        this.extraDescBeanList = extraDescBeanList;
    }

    public void setExtraId(long extraId) {
        this.extraId = extraId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

}
