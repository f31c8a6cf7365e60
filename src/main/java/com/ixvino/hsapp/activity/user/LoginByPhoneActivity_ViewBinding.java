/*
 * Wires LoginByPhoneActivity to its layout. The constructor looks up each required view under
 * source and stores the typed views in the activity's fields. It gives seven clickable views a
 * debounced listener that calls the matching on...Click method, and keeps each of those views in a
 * private field so unbind can detach its listener. unbind may run once: afterwards the activity's
 * view fields are null, and a second call throws.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class LoginByPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeated call.
   */
  private LoginByPhoneActivity target;

  private View viewBack;

  private View viewVerify;

  private View viewRegister;

  private View viewGotoLogin;

  private View viewGou;

  private View viewYszc;

  private View viewYhxy;

  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    // The base binding binds first and, in unbind, is released last, so this class's bindings sit
    // inside the base ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks R.id.back, so a layout that drops any of these
    // ids fails at bind time rather than on the first click; the string only labels that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.back, "field 'backView'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    // mobileView, codeView and titleView get no listener, so no View field is saved for them and
    // unbind has nothing to detach.
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileView'", EditText.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify, "field 'verifyView' and method 'onVerifyClick'");
    target.verifyView = Utils.castView(view, R.id.verify, "field 'verifyView'", TextView.class);
    viewVerify = view;
    view.setOnClickListener(new VerifyClickListener(this, target));
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'submitView' and method 'onRegisterClick'");
    target.submitView = Utils.castView(view, R.id.register, "field 'submitView'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.gotoLogin, "field 'gotoLoginView' and method 'onGotoLoginClick'");
    target.gotoLoginView = Utils.castView(view, R.id.gotoLogin, "field 'gotoLoginView'", TextView.class);
    viewGotoLogin = view;
    view.setOnClickListener(new GotoLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.gou, "field 'gouView' and method 'onGouClick'");
    target.gouView = Utils.castView(view, R.id.gou, "field 'gouView'", ImageView.class);
    viewGou = view;
    view.setOnClickListener(new GouClickListener(this, target));
    // yszc and yhxy are click targets only: no activity field receives them, just the saved view
    // used by unbind.
    view = Utils.findRequiredView(source, R.id.yszc, "method 'onYszcClick'");
    viewYszc = view;
    view.setOnClickListener(new YszcClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.yhxy, "method 'onYhxyClick'");
    viewYhxy = view;
    view.setOnClickListener(new YhxyClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still touches these fields gets a null reference instead
    // of a view from a layout it has let go.
    target.backView = null;
    target.mobileView = null;
    target.codeView = null;
    target.verifyView = null;
    target.titleView = null;
    target.submitView = null;
    target.gotoLoginView = null;
    target.gouView = null;

    // Each listener holds this binding and the activity, so it is removed from its view before the
    // saved view field is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewGotoLogin.setOnClickListener(null);
    viewGotoLogin = null;
    viewGou.setOnClickListener(null);
    viewGou = null;
    viewYszc.setOnClickListener(null);
    viewYszc = null;
    viewYhxy.setOnClickListener(null);
    viewYhxy = null;

    super.unbind();
  }
}
