/*
 * Click handler that forwards a debounced tap to SelectHospitalActivity.onBackClick. Because it
 * does not call setResult, the calling screen gets no hospital extras from this path.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectHospitalBackClickListener extends DebouncingOnClickListener {
    final SelectHospitalActivity_ViewBinding binding;
    final SelectHospitalActivity activity;

    SelectHospitalBackClickListener(SelectHospitalActivity_ViewBinding binding, SelectHospitalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
