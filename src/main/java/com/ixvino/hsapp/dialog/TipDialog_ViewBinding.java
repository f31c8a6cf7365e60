/*
 * Binds a TipDialog to its layout: title and desc become the two TextView fields, btn and btn2 the
 * two Button fields, and each button gets a click listener object built from this binding and the
 * dialog. The buttons are also held here so that unbind can detach their listeners after nulling
 * all four dialog fields.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  private View btnClickTarget;

  private View btn2ClickTarget;

  public TipDialog_ViewBinding(TipDialog target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws here with the quoted field name.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn, "field 'btnView' and method 'onBtnClick'");
    target.btnView = Utils.castView(view, R.id.btn, "field 'btnView'", Button.class);
    btnClickTarget = view;
    view.setOnClickListener(new TipBtnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2View' and method 'onBtn2Click'");
    target.btn2View = Utils.castView(view, R.id.btn2, "field 'btn2View'", Button.class);
    btn2ClickTarget = view;
    view.setOnClickListener(new TipBtn2ClickListener(this, target));
  }

  @Override
  public void unbind() {
    TipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call fails at the check above.
    this.target = null;

    target.titleView = null;
    target.descView = null;
    target.btnView = null;
    target.btn2View = null;

    btnClickTarget.setOnClickListener(null);
    btnClickTarget = null;
    btn2ClickTarget.setOnClickListener(null);
    btn2ClickTarget = null;
  }
}
