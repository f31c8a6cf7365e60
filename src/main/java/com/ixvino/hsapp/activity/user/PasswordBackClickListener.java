/*
 * Click handler that forwards a debounced tap to PasswordActivity.onBackClick on the activity
 * captured at construction. The view passed to doClick is not read.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordBackClickListener extends DebouncingOnClickListener {
    final PasswordActivity_ViewBinding binding;
    final PasswordActivity activity;

    PasswordBackClickListener(PasswordActivity_ViewBinding binding, PasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
