/*
 * Debounced click listener that passes each accepted click to
 * LoginByPhoneActivity.onRegisterClick, holding references to both the activity and its view
 * binding.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;
    final LoginByPhoneActivity activity;

    RegisterClickListener(LoginByPhoneActivity_ViewBinding viewBinding, final LoginByPhoneActivity target) {
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onRegisterClick();
    }
}
