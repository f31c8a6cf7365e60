package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click on the Sc layout to MineFragment.onScLayoutClick, which opens
 * InterestActivity.
 */
class ScLayoutClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    ScLayoutClickListener(MineFragment_ViewBinding binding, MineFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onScLayoutClick(); // "onScLayoutClick" method can`t be private. Please checking visibility of the method.
    }
}
