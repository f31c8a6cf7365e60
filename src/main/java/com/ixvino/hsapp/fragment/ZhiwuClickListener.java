/*
 * Debounced click listener created by NurseGrxxFragment_ViewBinding. It passes each click to
 * NurseGrxxFragment.onZhiwuLayoutClick and ignores the clicked view.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhiwuClickListener extends DebouncingOnClickListener {
    final NurseGrxxFragment_ViewBinding binding;
    final NurseGrxxFragment fragment;

    ZhiwuClickListener(NurseGrxxFragment_ViewBinding binding, NurseGrxxFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onZhiwuLayoutClick(); // "onZhiwuLayoutClick" method can`t be private. Please checking visibility of the method.
    }
}
