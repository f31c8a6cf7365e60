/*
 * Click handler that forwards a debounced tap to AboutActivity.onYszcClick. The binding and
 * activity references are fixed at construction, and doClick does not read the tapped view.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutPrivacyClickListener extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity activity;

    AboutPrivacyClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onYszcClick();
    }
}
