/*
 * Connects a PrivacyDialog to its inflated layout. The constructor looks up the WebView and both
 * buttons by id, stores them in the dialog's package-private fields and attaches a click listener
 * object to each button. It keeps the button views so that unbind can detach those listeners, and
 * unbind reverses all of this exactly once.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View btnClickTarget;

  private View btn2ClickTarget;

  public PrivacyDialog_ViewBinding(PrivacyDialog target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted description if source lacks the id, so a layout
    // without webview, btn or btn2 fails here instead of later in onCreate.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    View view = Utils.findRequiredView(source, R.id.btn, "field 'btnView' and method 'onBtnClick'");
    target.btnView = Utils.castView(view, R.id.btn, "field 'btnView'", TextView.class);
    btnClickTarget = view;
    view.setOnClickListener(new PrivacyBtnListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2View' and method 'onBtn2Click'");
    target.btn2View = Utils.castView(view, R.id.btn2, "field 'btn2View'", TextView.class);
    btn2ClickTarget = view;
    view.setOnClickListener(new PrivacyBtn2Listener(this, target));
  }

  @Override
  public void unbind() {
    PrivacyDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnView = null;
    target.btn2View = null;

    btnClickTarget.setOnClickListener(null);
    btnClickTarget = null;
    btn2ClickTarget.setOnClickListener(null);
    btn2ClickTarget = null;
  }
}
