/*
 * Debounced click listener created by NurseGrxxFragment_ViewBinding. It passes each click to
 * NurseGrxxFragment.onHospitalLayoutClick and ignores the clicked view and the stored binding.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalClickListener extends DebouncingOnClickListener {
    final NurseGrxxFragment_ViewBinding binding;
    final NurseGrxxFragment fragment;

    HospitalClickListener(NurseGrxxFragment_ViewBinding binding, NurseGrxxFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onHospitalLayoutClick(); // "onHospitalLayoutClick" method can`t be private. Please checking visibility of the method.
    }
}
