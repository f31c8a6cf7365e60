/*
 * Index callback that SelectHospitalActivity's adapter calls after building its index. The wrapped
 * list argument is ignored, and the activity's own hospitals list is what reaches the search
 * fragment.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.bean.HospitalEntity;

import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

class HospitalIndexClickCallback implements IndexableAdapter.IndexCallback<HospitalEntity> {

    final SelectHospitalActivity activity;

    HospitalIndexClickCallback(SelectHospitalActivity owner) {
        this.activity = owner;
    }

    // Once indexing is done, the search fragment gets the same hospital list.
    @Override
    public void onFinished(List<EntityWrapper<HospitalEntity>> list) {
        activity.searchFragment.setHospitals(activity.hospitals);
    }
}
