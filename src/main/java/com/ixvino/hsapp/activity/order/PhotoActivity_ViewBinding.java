/*
 * View binding for PhotoActivity. The constructor runs the base binding, then assigns five
 * required views to the activity's fields and attaches a PhotoBackClickListener to leftIcon.
 * unbind nulls those fields, detaches the listener and calls the base unbind; calling it a second
 * time throws.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoActivity target;

  private View leftIconView;

  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with a message naming the field if the layout lacks the id or it has
    // another type.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", FrameLayout.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", LinearLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftIcon, "method 'onBackClick'");
    leftIconView = view;
    view.setOnClickListener(new PhotoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.msgLayout = null;
    target.nameView = null;
    target.timeView = null;
    target.resultView = null;

    // Detaching the listener before clearing the field removes the view's reference to the
    // listener, which holds the activity.
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    super.unbind();
  }
}
