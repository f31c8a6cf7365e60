/*
 * Holds one chosen specification value together with its id and position, as plain fields with
 * getters and setters and no checks.
 */
package com.ixvino.hsapp.bean;

public class GuigeBean {

    private int position;
    private long id;
    private String value;

    public int getPosition() {
        return position;
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
