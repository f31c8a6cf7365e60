/*
 * Debounced click handler for the back control of the photo viewer. The ButterKnife base class
 * filters rapid repeat taps, and each tap that passes calls PhotoActivity.onBackClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoBackClickListener extends DebouncingOnClickListener {

    private final PhotoActivity_ViewBinding binding;
    private final PhotoActivity activity;
    PhotoBackClickListener(PhotoActivity_ViewBinding binding, PhotoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onBackClick();
    }
}
