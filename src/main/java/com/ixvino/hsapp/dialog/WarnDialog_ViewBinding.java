/*
 * Binds WarnDialog's image, title and description views from the source view into the dialog's
 * fields; findRequiredViewAsType throws if an id is missing or has the wrong type, and unbind()
 * nulls them once.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class WarnDialog_ViewBinding implements Unbinder {
  private WarnDialog target;

  public WarnDialog_ViewBinding(WarnDialog target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    WarnDialog target = this.target;
    // A second unbind() throws, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.titleView = null;
    target.descView = null;
  }
}
