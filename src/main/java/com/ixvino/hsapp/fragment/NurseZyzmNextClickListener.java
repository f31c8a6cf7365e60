/*
 * Debounced click handler, built with a NurseZyzmFragment and its view binding, that calls
 * onNextClick on the fragment; the clicked view and the binding are not used.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NurseZyzmNextClickListener extends DebouncingOnClickListener {
  final NurseZyzmFragment_ViewBinding binding;

  final NurseZyzmFragment fragment;

  NurseZyzmNextClickListener(NurseZyzmFragment_ViewBinding binding, NurseZyzmFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onNextClick();
  }
}
