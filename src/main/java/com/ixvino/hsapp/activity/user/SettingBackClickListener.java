/*
 * Click handler that forwards a debounced tap to SettingActivity.onBackClick on the activity
 * captured at construction. The view passed to doClick is not read.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBackClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingBackClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
