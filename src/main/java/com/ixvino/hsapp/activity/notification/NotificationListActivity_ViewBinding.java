/*
 * Binds NotificationListActivity's header views, pull-to-refresh frame and RecyclerView from the
 * inflated layout. It also installs click listeners on the left layout and the right text, which
 * forward to onLeftLayoutClick and onRightTextClik. The two clicked views are kept in fields so
 * unbind can detach their listeners. unbind clears the activity's fields and may run only once.
 */
package com.ixvino.hsapp.activity.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class NotificationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationListActivity target;

  private View leftLayoutClickView;
  private View rightTextClickView;

  public NotificationListActivity_ViewBinding(NotificationListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType fails with its description if the id is absent or the view is
    // not of the given class.
    target.leftIconView = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftTextView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // leftLayout is both a field and a click source, so it is found once, cast, and then given a
    // listener.
    View leftLayoutView =
        Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onLeftLayoutClick'");
    target.leftLayout = Utils.castView(leftLayoutView, R.id.leftLayout, "field 'leftLayout'", FrameLayout.class);
    leftLayoutClickView = leftLayoutView;
    leftLayoutView.setOnClickListener(new LeftLayoutClickListener(this, target));
    // rightText is only a click source; the activity keeps no field for it.
    View rightTextView =
        Utils.findRequiredView(source, R.id.rightText, "method 'onRightTextClik'");
    rightTextClickView = rightTextView;
    rightTextView.setOnClickListener(new RightTextClickListener(this, target));
  }

  @Override
  public void unbind() {
    NotificationListActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here instead of clearing
    // everything twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftIconView = null;
    target.leftTextView = null;
    target.titleView = null;
    target.ptrFrameLayout = null;
    target.recyclerView = null;
    target.leftLayout = null;

    // Removing the listeners drops their references to this binding and to the activity.
    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;

    super.unbind();
  }
}
