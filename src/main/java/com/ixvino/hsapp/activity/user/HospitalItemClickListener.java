/*
 * Handles a tap on a hospital row. It returns the row's id, name and branchId to the calling
 * screen as RESULT_OK extras and finishes SelectHospitalActivity.
 */
package com.ixvino.hsapp.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvino.hsapp.bean.HospitalEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

class HospitalItemClickListener implements IndexableAdapter.OnItemContentClickListener<HospitalEntity> {

    final SelectHospitalActivity activity;

    HospitalItemClickListener(SelectHospitalActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onItemClick(View view, int originalPosition, int currentPosition, HospitalEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("id", entity.getId());
        intent.putExtra("name", entity.getName());
        intent.putExtra("branchId", entity.getBranchId());
        // setResult comes before finish so the caller receives the extras. Both positions are
        // ignored; the entity alone supplies the values.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
