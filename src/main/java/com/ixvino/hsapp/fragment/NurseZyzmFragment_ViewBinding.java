/*
 * Binds NurseZyzmFragment's number field and image view, and wires debounced clicks on the image
 * row and the next button to the fragment; unbind undoes both once, then releases the base
 * binding.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment_ViewBinding;

public class NurseZyzmFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NurseZyzmFragment target;

  private View zyzLayoutView;

  private View nextView;

  public NurseZyzmFragment_ViewBinding(final NurseZyzmFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException quoting the description if the id is missing or of the wrong
    // type.
    target.zyzNoView = Utils.findRequiredViewAsType(source, R.id.zyzNo, "field 'zyzNoView'", EditText.class);
    target.zyzImgView = Utils.findRequiredViewAsType(source, R.id.zyzImg, "field 'zyzImgView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.zyzLayout, "method 'onZyzLayoutClick'");
    zyzLayoutView = view;
    // The debounce drops a second click arriving before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZyzLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    NurseZyzmFragment target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zyzNoView = null;
    target.zyzImgView = null;

    // The listener is removed before the field is nulled, while the view is still reachable.
    zyzLayoutView.setOnClickListener(null);
    zyzLayoutView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
