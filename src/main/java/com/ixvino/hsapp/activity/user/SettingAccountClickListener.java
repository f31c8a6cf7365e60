/*
 * Click handler that forwards a debounced tap to SettingActivity.onAccountLayoutClick.
 * DebouncingOnClickListener drops rapid repeat taps, and the tapped view is not read.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingAccountClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingAccountClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAccountLayoutClick();
    }
}
