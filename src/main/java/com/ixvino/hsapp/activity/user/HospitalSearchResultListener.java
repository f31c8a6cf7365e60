/*
 * Receives a hospital picked in the search fragment and returns its id, name and branchId as
 * RESULT_OK extras, with the same keys HospitalItemClickListener uses, then finishes
 * SelectHospitalActivity.
 */
package com.ixvino.hsapp.activity.user;

import android.app.Activity;
import android.content.Intent;

import com.ixvino.hsapp.fragment.SearchFragment;

class HospitalSearchResultListener implements SearchFragment.OnHospitalSelectedListener {

    final SelectHospitalActivity activity;

    HospitalSearchResultListener(SelectHospitalActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onHospitalSelected(long id, String name, long branchId) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("branchId", branchId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
