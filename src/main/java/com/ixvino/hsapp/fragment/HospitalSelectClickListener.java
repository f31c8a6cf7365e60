/*
 * Row click listener that holds the HospitalEntity for its row. On click it passes that hospital's
 * id, name and branch id to SearchFragment's listener, and it does nothing when no listener is
 * set.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import com.ixvino.hsapp.bean.HospitalEntity;

class HospitalSelectClickListener implements View.OnClickListener {

    final SearchFragment.HospitalAdapter adapter;
    final HospitalEntity entity;

    HospitalSelectClickListener(SearchFragment.HospitalAdapter adapter, HospitalEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.fragment.listener != null) {
            this.adapter.fragment.listener.onHospitalSelected(this.entity.getId(), this.entity.getName(), this.entity.getBranchId());
        }

    }
}
