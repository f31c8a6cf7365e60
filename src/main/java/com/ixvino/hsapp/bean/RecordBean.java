/*
 * Mutable wrapper holding one Record reference, which is null until setRecord is called.
 */
package com.ixvino.hsapp.bean;

import com.ixvino.hsapp.greendao.Record;

public class RecordBean {
    Record record;

    public Record getRecord() {
        return record;
    }

    public void setRecord(Record record) {
        this.record = record;
    }
}
