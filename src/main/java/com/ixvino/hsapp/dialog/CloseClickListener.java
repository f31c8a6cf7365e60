/*
 * Debounced click listener that forwards each accepted click to the given SafeDialog's
 * onCloseClick, so a burst of taps triggers it once.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final SafeDialog_ViewBinding binding;
    final SafeDialog dialog;

    CloseClickListener(SafeDialog_ViewBinding binding, SafeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onCloseClick();
    }
}
