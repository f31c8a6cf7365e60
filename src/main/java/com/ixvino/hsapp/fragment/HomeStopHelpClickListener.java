/*
 * Debounced click handler from the ButterKnife binding for the stop-help view. Rapid repeat taps
 * are filtered, and each accepted click calls the fragment's onStopHelpClick.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeStopHelpClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeStopHelpClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onStopHelpClick();
    }
}
