/*
 * Drives the hospital search overlay from SearchView input. It shows or hides the search fragment
 * depending on whether the query has non-blank text, then filters the fragment's hospitals by the
 * query.
 */
package com.ixvino.hsapp.activity.user;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

class HospitalSearchQueryListener implements SearchView.OnQueryTextListener {

    final SelectHospitalActivity activity;

    HospitalSearchQueryListener(SelectHospitalActivity owner) {
        this.activity = owner;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The search fragment is shown only while the query has text.
        if (query.trim().length() > 0) {
            // The isHidden checks skip the transaction when the fragment is already in the wanted
            // state. For example, typing " ab" shows it once at "a", and the next letter commits
            // nothing.
            if (activity.searchFragment.isHidden()) {
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(activity.searchFragment);
                fragmentTransaction.commit();
            }
        } else {
            if (!activity.searchFragment.isHidden()) {
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(activity.searchFragment);
                fragmentTransaction.commit();
            }
        }
        // The untrimmed query is passed even when blank, so filtering also runs while the fragment
        // is hidden.
        activity.searchFragment.filterHospitals(query);
        return false;
    }
}
