/*
 * A Serializable wrapper around a list of picture strings. Serialization succeeds only if the List
 * implementation stored here is itself serializable.
 */
package com.ixvino.hsapp.bean;

import java.io.Serializable;
import java.util.List;

public class PicList implements Serializable {

    private List<String> picList;

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
