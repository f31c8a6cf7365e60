/*
 * Click listener bound to one row's view holder in the hospital adapter. On click it reads the
 * holder's current adapter position and takes no other action.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

class HospitalSearchItemClickListener implements View.OnClickListener {

    final SearchFragment.HospitalAdapter adapter;
    final SearchFragment.HospitalAdapter.HospitalViewHolder holder;

    HospitalSearchItemClickListener(SearchFragment.HospitalAdapter adapter, SearchFragment.HospitalAdapter.HospitalViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        this.holder.getAdapterPosition();
    }
}
