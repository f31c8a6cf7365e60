/*
 * Holds one extra service item for the order screens, identified by type and id. It carries either
 * a fixed price with its display text or, when hasGuige is true, the raw server item in ggJson
 * from which a specification is chosen later.
 */
package com.ixvino.hsapp.bean;

import org.json.JSONObject;

public class Extra {

    private int type;
    private long id;
    private String name;
    private double price;
    /**
     * Display text kept apart from price; for a price of 30.0, ProgramDetailCallback stores
     * "护理费：￥30.0".
     */
    private String priceStr;
    private double unitPrice;
    /**
     * Starts at 1, so a new item counts once until setNum changes it.
     */
    private int num = 1;
    private boolean hasGuige;
    private boolean hasNum;
    private String guige;
    /**
     * ProgramDetailCallback sets this only when the item's specification is non-empty and not
     * "[]".
     */
    private JSONObject ggJson;

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getNum() {
        return num;
    }

    public boolean isHasGuige() {
        return hasGuige;
    }

    public boolean isHasNum() {
        return hasNum;
    }

    public String getGuige() {
        return guige;
    }

    public JSONObject getGgJson() {
        return ggJson;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Does not update priceStr, so callers set both.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setHasGuige(boolean hasGuige) {
        this.hasGuige = hasGuige;
    }

    public void setHasNum(boolean hasNum) {
        this.hasNum = hasNum;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public void setGgJson(JSONObject ggJson) {
        this.ggJson = ggJson;
    }
}
