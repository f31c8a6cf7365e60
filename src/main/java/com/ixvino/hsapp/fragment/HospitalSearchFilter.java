/*
 * Narrows SearchFragment's full hospital list for the hospital adapter. performFiltering runs on
 * the Filter's worker thread and scans fragment.hospitals, building a new list of matches.
 * publishResults then replaces the adapter's own list with those matches, toggles the no-result
 * label and refreshes the rows.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.Filter;

import com.ixvino.hsapp.bean.HospitalEntity;

import java.util.ArrayList;
import java.util.Iterator;

class HospitalSearchFilter extends Filter {

    final SearchFragment.HospitalAdapter adapter;

    HospitalSearchFilter(SearchFragment.HospitalAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList matches = new ArrayList();
        Iterator iterator = this.adapter.fragment.hospitals.iterator();

        // Matches on pinyin prefix or on part of the name.
        while(iterator.hasNext()) {
            HospitalEntity entity = (HospitalEntity)iterator.next();
            // Matching is case-sensitive. The pinyin must begin with the typed text, while the
            // name may contain it anywhere.
            if (entity.getPinyin().startsWith(constraint.toString()) || entity.getName().contains(constraint)) {
                matches.add(entity);
            }
        }

        FilterResults results = new FilterResults();
        results.count = matches.size();
        results.values = matches;
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        ArrayList values = (ArrayList)results.values;
        this.adapter.hospitals.clear();
        this.adapter.hospitals.addAll(values);
        // No matches shows the no-result label. INVISIBLE rather than GONE keeps the label's
        // layout space in both states.
        if(results.count == 0){
            this.adapter.fragment.mTvNoResult.setVisibility(View.VISIBLE);
        }else{

            this.adapter.fragment.mTvNoResult.setVisibility(View.INVISIBLE);
        }
        this.adapter.notifyDataSetChanged();
    }
}
