/*
 * Click handler that forwards a debounced tap to AccountSafeActivity.onBackClick.
 * DebouncingOnClickListener drops rapid repeat taps, so only the accepted one reaches the
 * activity.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafeBackClickListener extends DebouncingOnClickListener {
    final AccountSafeActivity_ViewBinding binding;
    final AccountSafeActivity activity;

    AccountSafeBackClickListener(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
