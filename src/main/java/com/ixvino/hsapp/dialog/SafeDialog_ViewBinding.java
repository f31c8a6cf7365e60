/*
 * Attaches click listener objects to five views of a SafeDialog layout: close, tzyy, hj110,
 * luyinLayout and baohuLayout. None of them is stored in the dialog; each is kept in its own field
 * here so that unbind can clear its listener. unbind then drops the views and the target, and
 * throws if run a second time.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class SafeDialog_ViewBinding implements Unbinder {
  private SafeDialog target;

  private View closeClickTarget;

  private View tzyyClickTarget;

  private View hj110ClickTarget;

  private View luyinClickTarget;

  private View baohuClickTarget;

  public SafeDialog_ViewBinding(SafeDialog target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each view is saved to its field before the next
    // lookup overwrites it.
    View view;
    // The description names the handler method and is what the thrown exception reports if this id
    // is absent from source.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeClickTarget = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tzyy, "method 'onTzyyClick'");
    tzyyClickTarget = view;
    view.setOnClickListener(new TzyyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hj110, "method 'onHj110Click'");
    hj110ClickTarget = view;
    view.setOnClickListener(new Hj110ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.luyinLayout, "method 'onLuyinLayoutClick'");
    luyinClickTarget = view;
    view.setOnClickListener(new SafeLuyinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.baohuLayout, "method 'onBaohuLayoutClick'");
    baohuClickTarget = view;
    view.setOnClickListener(new SafeBaohuClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // SafeDialog has no bound view fields, so only the listeners and the held views need clearing.
    target = null;

    closeClickTarget.setOnClickListener(null);
    closeClickTarget = null;
    tzyyClickTarget.setOnClickListener(null);
    tzyyClickTarget = null;
    hj110ClickTarget.setOnClickListener(null);
    hj110ClickTarget = null;
    luyinClickTarget.setOnClickListener(null);
    luyinClickTarget = null;
    baohuClickTarget.setOnClickListener(null);
    baohuClickTarget = null;
  }
}
