/*
 * Binds NotificationDetailActivity's header icon, header title, and notification title and
 * description views from the inflated layout, and wires the icon's click to onBackClick. unbind
 * reverses each of these steps and may run only once.
 */
package com.ixvino.hsapp.activity.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class NotificationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationDetailActivity target;

  private View leftIconClickView;

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails with the given description if R.id.leftIcon is missing. The same view
    // serves as both the field and the click source.
    View leftIconView =
        Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(leftIconView, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    // Kept separately so unbind can remove the listener after the activity's fields are cleared.
    leftIconClickView = leftIconView;
    leftIconView.setOnClickListener(new NotificationDetailBackListener(this, target));
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    // R.id.title and R.id.desc are the notification body views, distinct from the header's
    // middleTitle.
    target.notificationTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'notificationTitleView'", TextView.class);
    target.notificationDescView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'notificationDescView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulls every bound field and removes the click listener. target is nulled first, so a second
    // call throws.
    NotificationDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftIconView = null;
    target.titleView = null;
    target.notificationTitleView = null;
    target.notificationDescView = null;

    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;

    super.unbind();
  }
}
