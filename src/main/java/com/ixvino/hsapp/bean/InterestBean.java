/*
 * Serializable holder for one selectable interest entry with an id, a display name and two
 * independent flags.
 */
package com.ixvino.hsapp.bean;

import java.io.Serializable;

public class InterestBean implements Serializable {

    String id;
    String name;
    boolean canSelect;
    boolean isSelect;

    /**
     * Both flags start false, and nothing here ties isSelect to canSelect, so an entry can be
     * marked selected even while canSelect is false.
     */
    public InterestBean() {
        canSelect = false;
        isSelect = false;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
