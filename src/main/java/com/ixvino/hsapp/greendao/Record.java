/*
 * A greenDAO entity whose fields match RecordDao's columns one to one, in the same order as the
 * constructor parameters. RecordDao.readEntity uses the six-argument constructor to rebuild rows,
 * and the no-argument one suits filling an instance through setters.
 */
package com.ixvino.hsapp.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved recording: file name and path, length in ms (longTime) and creation time in ms
 * (makeTime).
 */
@Entity
public class Record {

    /**
     * A boxed Long so a new Record can hold a null id. RecordDao then leaves the id unbound on
     * insert, SQLite assigns one, and updateKeyAfterInsert writes it back.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String filePath;
    /**
     * The primitive fields map to NOT NULL columns, so unset values are stored as 0, never NULL.
     */
    private long longTime;
    private long makeTime;
    private int state;

    /**
     * Parameter order must match the ordinals in RecordDao.Properties, since readEntity passes
     * cursor columns in that order.
     */
    public Record(Long id, String name, String filePath, long longTime, long makeTime, int state) {
        this.id = id;
        this.name = name;
        this.filePath = filePath;
        this.longTime = longTime;
        this.makeTime = makeTime;
        this.state = state;
    }

    public Record() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getLongTime() {
        return this.longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }

    public long getMakeTime() {
        return this.makeTime;
    }

    public void setMakeTime(long makeTime) {
        this.makeTime = makeTime;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
