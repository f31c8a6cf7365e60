package com.ixvino.hsapp.activity.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

/**
 * Binds the back icon and three text views of NotificationDetailActivity; a click on the back icon
 * calls onBackClick.
 */
public class NotificationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationDetailActivity target5;

  private View leftIconClickView;

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    super(target, source);

    this.target5 = target;

    View leftIconView =
        butterknife.a.c_2.a(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = butterknife.a.c_2.a(leftIconView, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    // Kept so the click listener can be removed when the bindings are cleared.
    leftIconClickView = leftIconView;
    leftIconView.setOnClickListener(new NotificationDetailBackListener(this, target));
    target.titleView = butterknife.a.c_2.c(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.notificationTitleView = butterknife.a.c_2.c(source, R.id.title, "field 'notificationTitleView'", TextView.class);
    target.notificationDescView = butterknife.a.c_2.c(source, R.id.desc, "field 'notificationDescView'", TextView.class);
  }

  @Override
  public void a() {
    // Nulls every bound field and removes the click listener. target5 is nulled first, so a second
    // call throws.
    NotificationDetailActivity target = this.target5;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target5 = null;

    target.leftIconView = null;
    target.titleView = null;
    target.notificationTitleView = null;
    target.notificationDescView = null;

    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;

    super.a();
  }
}
