/*
 * ButterKnife binding for RiskActivity. The constructor looks up the required title-bar and list
 * views, assigns them to the activity's fields, and attaches debounced click handlers for back and
 * submit. unbind reverses this and then lets the base binding clean up.
 */
package com.ixvino.hsapp.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class RiskActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RiskActivity target;

  /**
   * Kept so unbind can detach the back click listener.
   */
  private View leftIconClickView;

  /**
   * Kept so unbind can detach the submit click listener.
   */
  private View rightTextClickView;

  public RiskActivity_ViewBinding(final RiskActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout lacks the
    // view.
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    leftIconClickView = view;
    // The debounced handler stops a double tap from finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    target.middleTitleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'middleTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightTextView' and method 'onRightTextClick'");
    target.rightTextView = Utils.castView(view, R.id.rightText, "field 'rightTextView'", TextView.class);
    rightTextClickView = view;
    // The debounced handler stops a rapid double tap from calling onRightTextClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onRightTextClick();
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RiskActivity target = this.target;
    // target is nulled before cleanup, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIconView = null;
    target.middleTitleView = null;
    target.rightTextView = null;
    target.noDataLayout = null;
    target.recyclerView = null;

    // Detaching the listeners drops their references to the activity.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;

    // Called last, after this class's own fields are cleared.
    super.unbind();
  }
}
