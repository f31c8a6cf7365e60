/*
 * Click handler that forwards a debounced tap to AccountSafeActivity.onChangePhoneLayoutClick.
 * DebouncingOnClickListener drops rapid repeat taps, so the activity method runs once per accepted
 * tap.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafeChangePhoneClickListener extends DebouncingOnClickListener {
    final AccountSafeActivity_ViewBinding binding;
    final AccountSafeActivity activity;

    AccountSafeChangePhoneClickListener(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChangePhoneLayoutClick();
    }
}
