/*
 * Connects MineFragment to its inflated layout. The constructor looks up seven display views and
 * stores them in the fragment's fields. It then attaches debounced click listeners to six views,
 * and each listener calls one fragment handler. unbind undoes this by clearing the fragment's
 * fields and the listeners, and it may run only once per binding before the base binding is
 * released. Each listener keeps the final target captured in the constructor, so removing the
 * listeners in unbind is what stops clicks reaching a fragment whose views are gone.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind uses the null state to detect a
   * second call.
   */
  private MineFragment target;

  /**
   * Click views are kept here so unbind can remove their listeners, since the fragment holds no
   * reference to them.
   */
  private View rightIconView;

  private View infoLayoutView;

  private View feedbackView;

  private View aboutView;

  private View orderLayoutView;

  private View scLayoutView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The base class gets the same target and source first and is released last in unbind, so the
    // two steps nest.
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException quoting the description
    // string when the id is missing or the view has another type, so a layout change fails here
    // rather than later as a null dereference.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", RoundedImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.zhichengView = Utils.findRequiredViewAsType(source, R.id.zhicheng, "field 'zhichengView'", TextView.class);
    target.keshiView = Utils.findRequiredViewAsType(source, R.id.keshi, "field 'keshiView'", TextView.class);
    target.fwtsView = Utils.findRequiredViewAsType(source, R.id.fwts, "field 'fwtsView'", TextView.class);
    target.fwddView = Utils.findRequiredViewAsType(source, R.id.fwdd, "field 'fwddView'", TextView.class);
    target.pjView = Utils.findRequiredViewAsType(source, R.id.pj, "field 'pjView'", TextView.class);
    View view;
    // One local is reused for every click view; only the field copy survives for unbind.
    view = Utils.findRequiredView(source, R.id.rightIcon, "method 'onRightIconClick'");
    rightIconView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onRightIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLayout, "method 'onInfoLayoutClick'");
    infoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onFeedbackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onAboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderLayout, "method 'onOrderLayoutClick'");
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scLayout, "method 'onScLayoutClick'");
    scLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the binding no longer refers to the fragment even if a
    // later step throws.
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.zhichengView = null;
    target.keshiView = null;
    target.fwtsView = null;
    target.fwddView = null;
    target.pjView = null;

    // Removing the listener detaches the anonymous class, which holds the fragment, from the view.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    infoLayoutView.setOnClickListener(null);
    infoLayoutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    scLayoutView.setOnClickListener(null);
    scLayoutView = null;

    // The superclass is released last, the reverse of the constructor order.
    super.unbind();
  }
}
