/*
 * Click handler that forwards a debounced tap to PasswordActivity.onSubmitClick.
 * DebouncingOnClickListener drops rapid repeat taps, which limits duplicate submissions from one
 * burst.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordSubmitClickListener extends DebouncingOnClickListener {
    final PasswordActivity_ViewBinding binding;
    final PasswordActivity activity;

    PasswordSubmitClickListener(PasswordActivity_ViewBinding binding, PasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSubmitClick();
    }
}
