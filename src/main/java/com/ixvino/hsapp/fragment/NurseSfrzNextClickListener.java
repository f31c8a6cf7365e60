/*
 * Debounced click handler, built with a NurseSfrzFragment and its view binding, that calls
 * onNextClick on the fragment; the clicked view and the binding are not used.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NurseSfrzNextClickListener extends DebouncingOnClickListener {
  final NurseSfrzFragment_ViewBinding binding;

  final NurseSfrzFragment fragment;

  NurseSfrzNextClickListener(NurseSfrzFragment_ViewBinding binding, NurseSfrzFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onNextClick();
  }
}
