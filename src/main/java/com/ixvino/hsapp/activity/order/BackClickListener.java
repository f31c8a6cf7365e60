/*
 * Forwards a click on the view it is attached to into ExtraServiceActivity.onBackClick. The
 * debouncing base class drops repeated clicks in quick succession, so one tap runs the handler
 * once.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final ExtraServiceActivity_ViewBinding binding;
    final ExtraServiceActivity activity;

    BackClickListener(ExtraServiceActivity_ViewBinding extraServiceActivity_ViewBinding, ExtraServiceActivity extraServiceActivity) {
        this.binding = extraServiceActivity_ViewBinding;
        this.activity = extraServiceActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onBackClick();
    }
}
