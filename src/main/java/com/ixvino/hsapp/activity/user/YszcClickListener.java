/*
 * Debounced click listener that LoginByPhoneActivity_ViewBinding puts on the yszc view; each
 * accepted tap calls the activity's onYszcClick. The activity keeps no field for that view.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YszcClickListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;
    final LoginByPhoneActivity activity;

    YszcClickListener(LoginByPhoneActivity_ViewBinding binding, LoginByPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onYszcClick();
    }
}
