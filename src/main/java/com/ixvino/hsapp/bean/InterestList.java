/*
 * Serializable wrapper around a list of InterestBean; the getter returns the stored list reference
 * itself, which is null until set.
 */
package com.ixvino.hsapp.bean;

import java.io.Serializable;
import java.util.List;

public class InterestList implements Serializable{
    List<InterestBean> interestBeanList;

    public List<InterestBean> getInterestBeanList() {
        return interestBeanList;
    }

    public void setInterestBeanList(List<InterestBean> interestBeanList) {
        this.interestBeanList = interestBeanList;
    }
}
