/*
 * Click handler that forwards a debounced tap to PasswordActivity.onControlClick.
 * DebouncingOnClickListener drops rapid repeat taps, so the activity method runs once per accepted
 * tap.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordControlClickListener extends DebouncingOnClickListener {
    final PasswordActivity_ViewBinding binding;
    final PasswordActivity activity;

    PasswordControlClickListener(PasswordActivity_ViewBinding binding, PasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onControlClick();
    }
}
