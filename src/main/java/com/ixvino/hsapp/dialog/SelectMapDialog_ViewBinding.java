/*
 * Binds three views of a SelectMapDialog layout to click listener objects built from this binding
 * and the dialog. No view is assigned into the dialog; each is held here so that unbind can detach
 * its listener, and unbind works once and throws on a second call.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

/**
 * Each id calls its handler: gaode calls onGaodeClick, baidu calls onBaiduClick, and
 * cancel calls onCancalClick.
 */
public class SelectMapDialog_ViewBinding implements Unbinder {
  private SelectMapDialog target;

  private View gaodeClickTarget;

  private View baiduClickTarget;

  private View cancelClickTarget;

  public SelectMapDialog_ViewBinding(SelectMapDialog target, View source) {
    this.target = target;

    // Reused for all three lookups; each result is stored in its field before the next.
    View view;
    view = Utils.findRequiredView(source, R.id.gaode, "method 'onGaodeClick'");
    gaodeClickTarget = view;
    view.setOnClickListener(new SelectMapGaodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.baidu, "method 'onBaiduClick'");
    baiduClickTarget = view;
    view.setOnClickListener(new SelectMapBaiduClickListener(this, target));
    // findRequiredView throws with this description if the layout has no cancel view.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancalClick'");
    cancelClickTarget = view;
    view.setOnClickListener(new SelectMapCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Only target is checked; the three held views are not null-checked, so they must still be the
    // ones set by the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    gaodeClickTarget.setOnClickListener(null);
    gaodeClickTarget = null;
    baiduClickTarget.setOnClickListener(null);
    baiduClickTarget = null;
    cancelClickTarget.setOnClickListener(null);
    cancelClickTarget = null;
  }
}
