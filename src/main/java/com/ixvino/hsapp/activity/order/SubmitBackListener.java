/*
 * Debounced click handler for ExtraSubmitActivity's back icon: DebouncingOnClickListener passes
 * accepted clicks to doClick, which closes the activity through onBackClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitBackListener extends DebouncingOnClickListener {
   final ExtraSubmitActivity_ViewBinding binding;
   final ExtraSubmitActivity activity;

   SubmitBackListener(ExtraSubmitActivity_ViewBinding binding, ExtraSubmitActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onBackClick();
   }
}
