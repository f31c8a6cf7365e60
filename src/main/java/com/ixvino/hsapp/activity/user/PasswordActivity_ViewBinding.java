/*
 * Binds PasswordActivity's pwd field and eye icon. It attaches debounced listeners to control,
 * submit and back that call onControlClick, onSubmitClick and onBackClick. unbind, allowed once,
 * nulls the two fields, detaches all three listeners, then releases the base binding.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class PasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordActivity target;

  private View viewControl;

  private View viewSubmit;

  private View viewBack;

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwdView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.control, "field 'controlView' and method 'onControlClick'");
    // control is both a field and a click target, so the looked-up view is cast once for the field
    // and also kept in viewControl for unbind.
    target.controlView = Utils.castView(view, R.id.control, "field 'controlView'", ImageView.class);
    viewControl = view;
    view.setOnClickListener(new PasswordControlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new PasswordSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new PasswordBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on the saved views, which
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdView = null;
    target.controlView = null;

    viewControl.setOnClickListener(null);
    viewControl = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
