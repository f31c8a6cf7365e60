/*
 * Debounced click listener created by NurseGrxxFragment_ViewBinding. It passes each click to
 * NurseGrxxFragment.onZhichengLayoutClick and ignores the clicked view.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhichengClickListener extends DebouncingOnClickListener {
    final NurseGrxxFragment_ViewBinding binding;
    final NurseGrxxFragment fragment;

    ZhichengClickListener(NurseGrxxFragment_ViewBinding binding, NurseGrxxFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onZhichengLayoutClick(); // "onZhichengLayoutClick" method can`t be private. Please checking visibility of the method.
    }
}
