/*
 * A plain mutable holder pairing a name and a description with a selected flag. The flag starts
 * false and changes only through setSelect.
 */
package com.ixvino.hsapp.bean;

public class ListBean {

    private String name;
    private boolean select;
    private String desc;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public String getDesc() {
        return desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
