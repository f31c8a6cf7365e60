package com.ixvino.hsapp.fragment;

import android.view.View;

/**
 * Row click listener for the hospital search list. It holds both the adapter and the row's view
 * holder.
 */
class HospitalSearchItemClickListener implements View.OnClickListener {

    final SearchFragment.HospitalAdapter holder2;
    final SearchFragment.HospitalAdapter.HospitalViewHolder holder;

    HospitalSearchItemClickListener(SearchFragment.HospitalAdapter adapter, SearchFragment.HospitalAdapter.HospitalViewHolder viewHolder) {
        this.holder2 = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        this.holder.getAdapterPosition();
    }
}
