/*
 * Binds FeedbackActivity's layout: the back icon becomes leftIconView and triggers onBackClick,
 * middleTitle, desc and mobile fill the text fields, and submit calls onSubmitClick. Only the two
 * clickable views are kept here, so unbind can remove their listeners after it has nulled the four
 * activity fields. A second unbind throws IllegalStateException.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View leftIconClickView;

  private View submitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing leftIcon id makes Utils throw with this description, naming both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    leftIconClickView = view;
    view.setOnClickListener(new FeedbackBackClickListener(this, target));
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before any view is touched, so a repeated call stops at the null check.
    this.target = null;

    target.leftIconView = null;
    target.titleView = null;
    target.descView = null;
    target.mobileView = null;

    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
