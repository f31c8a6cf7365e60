/*
 * Debounced click handler from the ButterKnife binding for the third order tab. Rapid repeat taps
 * are filtered, and each accepted click calls the fragment's onTab3LayoutClick.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderTab3ClickListener extends DebouncingOnClickListener {

    final OrderFragment_ViewBinding binding;
    final OrderFragment fragment;

    OrderTab3ClickListener(OrderFragment_ViewBinding binding, OrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onTab3LayoutClick();
    }
}
