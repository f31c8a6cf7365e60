/*
 * Wires UpdateDialog to its layout: the constructor finds the close image, description text and
 * update view, assigns the fields and attaches click listeners, and unbind() reverses this once.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View closeButton;
  private View updateButton;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'closeView' and method 'onCloseClick'");
    target.closeView = Utils.castView(view, R.id.close, "field 'closeView'", ImageView.class);
    // The raw views are kept so unbind() can detach their listeners.
    closeButton = view;
    view.setOnClickListener(new UpdateCloseClickListener(this, target));
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
    // The update view only gets a click listener; no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.update, "method 'onUpdateClick'");
    updateButton = view;
    view.setOnClickListener(new UpdateClickListener(this, target));
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind() throws, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.descView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
