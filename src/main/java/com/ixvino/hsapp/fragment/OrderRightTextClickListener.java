/*
 * Debounced click handler from the ButterKnife binding for the order screen's right title text.
 * Rapid repeat taps are filtered, and each accepted click calls onRightTextClick.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderRightTextClickListener extends DebouncingOnClickListener {

    final OrderFragment_ViewBinding binding;
    final OrderFragment fragment;

    OrderRightTextClickListener(OrderFragment_ViewBinding binding, OrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onRightTextClick();
    }
}
