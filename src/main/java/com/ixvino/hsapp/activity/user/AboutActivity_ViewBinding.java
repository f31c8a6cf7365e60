/*
 * Wires AboutActivity's views: the constructor looks up each required view, stores the typed ones
 * in the activity's fields and attaches a click listener to each clickable one, keeping those
 * views so unbind can detach them. ButterKnife's Utils throws with the given description when an
 * id is missing or has the wrong type. unbind may run only once.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View leftIconClickView;

  private View privacyView;

  private View agreementView;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    leftIconClickView = view;
    view.setOnClickListener(new AboutBackClickListener(this, target));
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yszc, "method 'onYszcClick'");
    privacyView = view;
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.yhxy, "method 'onYhxyClick'");
    agreementView = view;
    view.setOnClickListener(new AboutAgreementClickListener(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call hit the check above and throw.
    this.target = null;

    target.leftIconView = null;
    target.titleView = null;

    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;

    // The base binding is released last, after this class has removed everything it set.
    super.unbind();
  }
}
