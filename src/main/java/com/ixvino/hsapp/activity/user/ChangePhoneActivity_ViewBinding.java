/*
 * Connects ChangePhoneActivity to its layout: the desc, mobile and code views fill the matching
 * fields, the verify view is both a field and a click target, and back and submit get click
 * listeners only. The three clickable views are held here so unbind can detach their listeners
 * after nulling the activity's four view fields; unbind works once and throws on a repeat call.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class ChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePhoneActivity target;

  private View verifyClickView;

  private View backView;

  private View submitView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileView'", EditText.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify, "field 'verifyView' and method 'onVerifyClick'");
    // verify is found once as a plain view for its listener and cast to TextView for verifyView; a
    // wrong type fails here with the field description.
    target.verifyView = Utils.castView(view, R.id.verify, "field 'verifyView'", TextView.class);
    verifyClickView = view;
    view.setOnClickListener(new ChangePhoneVerifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new ChangePhoneBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new ChangePhoneSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.descView = null;
    target.mobileView = null;
    target.codeView = null;
    target.verifyView = null;

    verifyClickView.setOnClickListener(null);
    verifyClickView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base unbind runs last, after this class has cleared everything it set.
    super.unbind();
  }
}
