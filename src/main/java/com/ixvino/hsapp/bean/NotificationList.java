/*
 * A mutable holder for one notification row, set field by field through its setters. Its fields
 * parallel NotificationListGson's nested ListBean, but read status is a boolean here where that
 * class uses an int isRead, so filling this from that needs an explicit int-to-boolean choice.
 */
package com.ixvino.hsapp.bean;

public class NotificationList {

    /**
     * A primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long id;
    private int type;
    private String title;
    private String time;
    private String desc1;
    private String extra;
    /**
     * Starts false, so a new instance counts as unread until setHasRead(true) is called.
     */
    private boolean hasRead;
    /**
     * Both state and checkState default to 0 until set.
     */
    private int state;
    private int checkState;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public int getState() {
        return state;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }
}
