/*
 * Butter Knife binding for UserInfoActivity. The constructor looks up each required view in
 * source, assigns the eleven annotated fields on the activity, and attaches a debounced click
 * listener for each of the six handler methods, keeping those click views in its own fields.
 * unbind nulls the activity's fields, detaches and drops the stored click views, and then defers
 * to the base class.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserInfoActivity target;

  private View leftIconClickView;

  private View avatarLayoutView;

  private View departmentCloseView;

  private View workAgeCloseView;

  private View rightTextView;

  private View grjjLayoutView;

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // leftIcon is both a field and a click source, so one lookup covers both; a missing id fails
    // with this description.
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    leftIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // findRequiredViewAsType also checks the view's class, so a layout change to a different
    // widget type fails here rather than later.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", RoundedImageView.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account, "field 'accountView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.sexView = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexView'", TextView.class);
    target.ageView = Utils.findRequiredViewAsType(source, R.id.age, "field 'ageView'", TextView.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileView'", TextView.class);
    target.sfzView = Utils.findRequiredViewAsType(source, R.id.sfz, "field 'sfzView'", TextView.class);
    // Both editable fields are bound as EditText, matching what the activity reads and refocuses.
    target.departmentView = Utils.findRequiredViewAsType(source, R.id.department, "field 'departmentView'", EditText.class);
    target.workAgeView = Utils.findRequiredViewAsType(source, R.id.workAge, "field 'workAgeView'", EditText.class);
    // The remaining views are click-only: no activity field is set, only the handler is attached.
    view = Utils.findRequiredView(source, R.id.avatarLayout, "method 'onAvatarLayoutClick'");
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.departmentClose, "method 'onDepartmentCloseClick'");
    departmentCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepartmentCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workAgeClose, "method 'onWorkAgeCloseClick'");
    workAgeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWorkAgeCloseClick();
      }
    });
    // rightText triggers the save request.
    view = Utils.findRequiredView(source, R.id.rightText, "method 'onSaveClick'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.grjjLayout, "method 'onGrjjLayoutClick'");
    grjjLayoutView = view;
    // Debouncing drops taps that arrive before the previous one has been handled, so a quick
    // double tap opens the description editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGrjjLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released together with the layout.
    target.leftIconView = null;
    target.titleView = null;
    target.avatarView = null;
    target.accountView = null;
    target.nameView = null;
    target.sexView = null;
    target.ageView = null;
    target.mobileView = null;
    target.sfzView = null;
    target.departmentView = null;
    target.workAgeView = null;

    // Each listener is removed before its reference is dropped, so views that outlive the binding
    // do not call into the activity.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    departmentCloseView.setOnClickListener(null);
    departmentCloseView = null;
    workAgeCloseView.setOnClickListener(null);
    workAgeCloseView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    grjjLayoutView.setOnClickListener(null);
    grjjLayoutView = null;

    // Base class cleanup runs last.
    super.unbind();
  }
}
