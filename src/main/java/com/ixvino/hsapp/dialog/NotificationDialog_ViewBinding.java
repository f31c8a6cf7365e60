/*
 * Connects a NotificationDialog to its layout. It stores typed references to the title,
 * description and both button views in the dialog and routes each button's clicks to a listener
 * built with the dialog. unbind can run only once; it clears the fields and detaches both
 * listeners.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  private View viewBtn;

  private View viewBtn2;

  public NotificationDialog_ViewBinding(NotificationDialog target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
    // findRequiredView throws with this description if the id is missing, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btnView' and method 'onBtnClick'");
    target.btnView = Utils.castView(view, R.id.btn, "field 'btnView'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new NotificationBtnListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2View' and method 'onBtn2Click'");
    target.btn2View = Utils.castView(view, R.id.btn2, "field 'btn2View'", TextView.class);
    viewBtn2 = view;
    view.setOnClickListener(new NotificationBtn2Listener(this, target));
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descView = null;
    target.btnView = null;
    target.btn2View = null;

    // The button views are also held here so their listeners can be cleared after the dialog's
    // fields are nulled.
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
  }
}
