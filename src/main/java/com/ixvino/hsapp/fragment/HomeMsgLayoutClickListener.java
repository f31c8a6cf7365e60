/*
 * Debounced click handler from the ButterKnife binding for the message layout. Rapid repeat taps
 * are filtered, and each accepted click calls the fragment's onMsgLayoutClick.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMsgLayoutClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeMsgLayoutClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onMsgLayoutClick();
    }
}
