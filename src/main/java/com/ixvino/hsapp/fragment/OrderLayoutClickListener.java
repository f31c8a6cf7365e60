/*
 * Debounced click listener created by MineFragment_ViewBinding. It passes each click to
 * MineFragment.onOrderLayoutClick and ignores the clicked view.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLayoutClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    OrderLayoutClickListener(MineFragment_ViewBinding binding, MineFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onOrderLayoutClick(); // "onOrderLayoutClick" method can`t be private. Please checking visibility of the method.
    }
}
