/*
 * Debounced click handler for NurseSfrzFragment's second photo slot: each accepted click calls
 * onRenmianLayoutClick, which sets photoType to 2 and opens the photo dialog; the stored binding
 * is never read.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RenmianClickListener extends DebouncingOnClickListener {
  final NurseSfrzFragment_ViewBinding binding;

  final NurseSfrzFragment fragment;

  RenmianClickListener(NurseSfrzFragment_ViewBinding binding, NurseSfrzFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onRenmianLayoutClick();
  }
}
