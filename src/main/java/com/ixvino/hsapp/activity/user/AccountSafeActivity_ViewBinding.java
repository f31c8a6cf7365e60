/*
 * Binds AccountSafeActivity to its layout: the back icon becomes leftIconView and calls
 * onBackClick, middleTitle becomes titleView, and the changePhoneLayout and changePwdLayout rows
 * get listeners for the matching activity methods. Each clickable view is kept in a field only so
 * unbind can remove its listener; unbind nulls the activity's fields, clears those listeners, then
 * calls the base unbind last.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class AccountSafeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountSafeActivity target;

  private View leftIconClickView;

  private View changePhoneView;

  private View changePwdView;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    // castView checks that the already found view is an ImageView and fails with the field
    // description rather than with a ClassCastException later.
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    leftIconClickView = view;
    view.setOnClickListener(new AccountSafeBackClickListener(this, target));
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changePhoneLayout, "method 'onChangePhoneLayoutClick'");
    changePhoneView = view;
    view.setOnClickListener(new AccountSafeChangePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.changePwdLayout, "method 'onChangePwdLayoutClick'");
    changePwdView = view;
    view.setOnClickListener(new AccountSafeChangePwdClickListener(this, target));
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A null target means unbind already ran; the repeat call fails fast instead of touching views
    // that were already cleared.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftIconView = null;
    target.titleView = null;

    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;

    super.unbind();
  }
}
