package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click on the about entry to MineFragment.onAboutClick, so that method must
 * not be private.
 */
class AboutClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    AboutClickListener(MineFragment_ViewBinding binding, MineFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onAboutClick(); // "onAboutClick" method can`t be private. Please checking visibility of the method.
    }
}
