/*
 * Debounced click handler for NurseSfrzFragment's first photo slot: each accepted click calls
 * onZhiyezhaoLayoutClick, which sets photoType to 1 and opens the photo dialog; the stored binding
 * is never read.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhiyezhaoClickListener extends DebouncingOnClickListener {
  final NurseSfrzFragment_ViewBinding binding;

  final NurseSfrzFragment fragment;

  ZhiyezhaoClickListener(NurseSfrzFragment_ViewBinding binding, NurseSfrzFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onZhiyezhaoLayoutClick();
  }
}
