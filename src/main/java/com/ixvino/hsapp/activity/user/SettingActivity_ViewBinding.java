/*
 * Butter Knife binding for SettingActivity: binds the back icon, title and version views, and
 * attaches debounced click listeners for back, the account row and the exit row, each calling the
 * matching activity method. unbind clears the fields and listeners.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View leftIconClickView;

  private View accountLayoutView;

  private View exitView;

  /**
   * Every view here is required; a missing id fails the whole bind with the given description.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    // The click views are stored so that unbind can remove their listeners.
    leftIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.versionView = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionView'", TextView.class);
    // accountLayout has only a click handler, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.accountLayout, "method 'onAccountLayoutClick'");
    accountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'onExitClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIconView = null;
    target.titleView = null;
    target.versionView = null;

    // Detaching the listeners drops the views' references to the activity.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    super.unbind();
  }
}
