/*
 * Represents a hospital row in an indexable list. The list indexes by name and hands back a pinyin
 * form, which is stored for getPinyin.
 */
package com.ixvino.hsapp.bean;

import me.yokeyword.indexablerv.IndexableEntity;

public class HospitalEntity implements IndexableEntity {

    private long id;
    private String name;
    private long branchId;
    private String pinyin;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getBranchId() {
        return branchId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    /**
     * Overwrites name, so the index field and the displayed name stay the same value.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // The only setter for pinyin, so getPinyin returns null until the list has indexed this
        // entity.
        this.pinyin = pinyin;
    }
}
