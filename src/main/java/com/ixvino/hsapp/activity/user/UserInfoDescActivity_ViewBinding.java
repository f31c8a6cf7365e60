/*
 * Butter Knife binding for UserInfoDescActivity: binds the back icon, title and description field,
 * and routes debounced clicks on back and submit to their activity methods. unbind undoes both.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class UserInfoDescActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserInfoDescActivity target;

  private View leftIconClickView;

  private View submitView;

  public UserInfoDescActivity_ViewBinding(final UserInfoDescActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    leftIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);
    // submit is click-only, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoDescActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIconView = null;
    target.titleView = null;
    target.descView = null;

    // The listeners are removed so the views stop referencing the activity.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
