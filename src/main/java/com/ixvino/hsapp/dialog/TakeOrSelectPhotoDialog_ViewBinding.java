/*
 * Hooks the take, select and cancel views of a TakeOrSelectPhotoDialog layout to click listener
 * objects built from this binding and the dialog, holding each view only here so that unbind can
 * later remove its listener. No view is assigned into the dialog itself. unbind works once and
 * throws afterwards.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class TakeOrSelectPhotoDialog_ViewBinding implements Unbinder {
  private TakeOrSelectPhotoDialog target;

  private View takeClickTarget;

  private View selectClickTarget;

  private View cancelClickTarget;

  public TakeOrSelectPhotoDialog_ViewBinding(TakeOrSelectPhotoDialog target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the layout has no take view.
    view = Utils.findRequiredView(source, R.id.take, "method 'onTakeClick'");
    takeClickTarget = view;
    view.setOnClickListener(new TakePhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select, "method 'onSelectClick'");
    selectClickTarget = view;
    view.setOnClickListener(new SelectPhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancalClick'");
    cancelClickTarget = view;
    view.setOnClickListener(new PhotoCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is the only state checked; the three click targets are assumed to be those set by the
    // constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    takeClickTarget.setOnClickListener(null);
    takeClickTarget = null;
    selectClickTarget.setOnClickListener(null);
    selectClickTarget = null;
    cancelClickTarget.setOnClickListener(null);
    cancelClickTarget = null;
  }
}
