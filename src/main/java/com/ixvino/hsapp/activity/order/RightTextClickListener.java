/*
 * Debounced click handler that calls ExtraServiceActivity.onRightTextClick. The base class drops
 * repeated clicks in quick succession. It holds references to both the activity and its view
 * binding.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightTextClickListener extends DebouncingOnClickListener {
    final ExtraServiceActivity_ViewBinding binding;
    final ExtraServiceActivity activity;

    RightTextClickListener(ExtraServiceActivity_ViewBinding extraServiceActivity_ViewBinding, ExtraServiceActivity extraServiceActivity) {
        this.binding = extraServiceActivity_ViewBinding;
        this.activity = extraServiceActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onRightTextClick();
    }
}
