package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click on the feedback entry to MineFragment.onFeedbackClick, so that method
 * must not be private.
 */
class FeedbackClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    FeedbackClickListener(MineFragment_ViewBinding binding, MineFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onFeedbackClick(); // "onFeedbackClick" method can`t be private. Please checking visibility of the method.
    }
}
