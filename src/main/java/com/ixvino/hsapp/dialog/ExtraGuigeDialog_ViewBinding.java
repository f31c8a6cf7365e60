/*
 * Attaches an ExtraGuigeDialog to its layout. It fills titleView and guigeLayout and hooks the
 * close and submit views to listeners built with the dialog. unbind can run only once and clears
 * those fields and listeners.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class ExtraGuigeDialog_ViewBinding implements Unbinder {
  private ExtraGuigeDialog target;

  private View viewClose;

  private View viewSubmit;

  public ExtraGuigeDialog_ViewBinding(ExtraGuigeDialog target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.guigeLayout = Utils.findRequiredViewAsType(source, R.id.guigeLayout, "field 'guigeLayout'", LinearLayout.class);
    // Close and submit are needed only for their clicks, so only the binding keeps them, which
    // lets unbind detach their listeners.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new ExtraGuigeCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new ExtraGuigeSubmitListener(this, target));
  }

  @Override
  public void unbind() {
    ExtraGuigeDialog target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.guigeLayout = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
