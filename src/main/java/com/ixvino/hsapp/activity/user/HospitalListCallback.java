/*
 * Fills SelectHospitalActivity's shared hospitals list from the server response and hands it to
 * the indexable adapter. On a non-"1" code it shows the server message in a TipDialog built
 * without a listener.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.net.ResultSubscriber;
import com.ixvino.hsapp.bean.HospitalEntity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Hospital;

class HospitalListCallback extends ResultSubscriber<Hospital> {

    final SelectHospitalActivity activity;

    HospitalListCallback(SelectHospitalActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(Hospital data) {
        if (data.getCode().equals("1")) {
            // Clearing first makes a repeat load replace the list rather than append duplicates.
            // Each ObjectBean becomes one HospitalEntity with id, name and branchId copied across.
            activity.hospitals.clear();
            for (Hospital.ObjectBean objectBean : data.getObject()) {
                HospitalEntity hospitalEntity = new HospitalEntity();
                hospitalEntity.setId(objectBean.getId());
                hospitalEntity.setName(objectBean.getName());
                hospitalEntity.setBranchId(objectBean.getBranchId());
                activity.hospitals.add(hospitalEntity);
            }
            // The adapter gets the shared list instance, and HospitalIndexClickCallback passes it
            // to the search fragment once the loaded list is indexed.
            activity.adapter.setDatas(activity.hospitals, new HospitalIndexClickCallback(activity));
        } else {
            // parseInt requires a numeric code string.
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        TipDialog dialog = new TipDialog(activity);
        dialog.setTitleText(errMsg);
        dialog.show();
    }

    @Override
    public void onFinish() {
        // The HUD is dismissed here only, not in either result branch.
        activity.progressHud.dismiss();
    }
}
