/*
 * Binds a RecordNewDialog to its layout: desc becomes descView as an EditText, and btn and btn2
 * become the two Button fields, each given a click listener object built from this binding and the
 * dialog. The button views are kept so that unbind can remove their listeners; unbind also nulls
 * the dialog's view fields and throws if called twice.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class RecordNewDialog_ViewBinding implements Unbinder {
  private RecordNewDialog target;

  private View btnClickTarget;

  private View btn2ClickTarget;

  public RecordNewDialog_ViewBinding(RecordNewDialog target, View source) {
    this.target = target;

    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn, "field 'btnView' and method 'onBtnClick'");
    // castView fails with the given description if the view with this id is not a Button.
    target.btnView = Utils.castView(view, R.id.btn, "field 'btnView'", Button.class);
    btnClickTarget = view;
    view.setOnClickListener(new RecordNewBtnListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2View' and method 'onBtn2Click'");
    target.btn2View = Utils.castView(view, R.id.btn2, "field 'btn2View'", Button.class);
    btn2ClickTarget = view;
    view.setOnClickListener(new RecordNewBtn2Listener(this, target));
  }

  @Override
  public void unbind() {
    RecordNewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind stop at the check above.
    this.target = null;

    target.descView = null;
    target.btnView = null;
    target.btn2View = null;

    btnClickTarget.setOnClickListener(null);
    btnClickTarget = null;
    btn2ClickTarget.setOnClickListener(null);
    btn2ClickTarget = null;
  }
}
