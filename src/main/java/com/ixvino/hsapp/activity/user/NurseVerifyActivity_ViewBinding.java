/*
 * Binds NurseVerifyActivity's three tab images, three tab texts and two connecting lines into its
 * fields. It attaches debounced listeners to the rightText view and the three step layouts; per
 * their labels, these call onExitClick and the onStepNLayoutClick methods. unbind reverses this
 * once: it nulls the fields and detaches the four listeners, then releases the base binding.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class NurseVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by the first unbind; a second call finds null here and throws.
   */
  private NurseVerifyActivity target;

  private View viewRightText;

  private View viewStep1Layout;

  private View viewStep2Layout;

  private View viewStep3Layout;

  public NurseVerifyActivity_ViewBinding(final NurseVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // showStep sets the alpha of all eight of these views, so a missing id fails here in
    // findRequiredViewAsType instead of later with a null view.
    target.tab1ImgView = Utils.findRequiredViewAsType(source, R.id.tab1Img, "field 'tab1ImgView'", ImageView.class);
    target.tab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1Tv, "field 'tab1Tv'", TextView.class);
    target.tab2ImgView = Utils.findRequiredViewAsType(source, R.id.tab2Img, "field 'tab2ImgView'", ImageView.class);
    target.tab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2Tv, "field 'tab2Tv'", TextView.class);
    target.tab3ImgView = Utils.findRequiredViewAsType(source, R.id.tab3Img, "field 'tab3ImgView'", ImageView.class);
    target.tab3Tv = Utils.findRequiredViewAsType(source, R.id.tab3Tv, "field 'tab3Tv'", TextView.class);
    target.line1View = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1View'", ImageView.class);
    target.line2View = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2View'", ImageView.class);
    // rightText has no activity field; it is kept in viewRightText only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rightText, "method 'onExitClick'");
    viewRightText = view;
    view.setOnClickListener(new ExitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.step1Layout, "method 'onStep1LayoutClick'");
    viewStep1Layout = view;
    view.setOnClickListener(new Step1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.step2Layout, "method 'onStep2LayoutClick'");
    viewStep2Layout = view;
    view.setOnClickListener(new Step2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.step3Layout, "method 'onStep3LayoutClick'");
    viewStep3Layout = view;
    view.setOnClickListener(new NurseVerifyStep3ClickListener(this, target));
  }

  @Override
  public void unbind() {
    NurseVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1ImgView = null;
    target.tab1Tv = null;
    target.tab2ImgView = null;
    target.tab2Tv = null;
    target.tab3ImgView = null;
    target.tab3Tv = null;
    target.line1View = null;
    target.line2View = null;

    // Each listener is removed before its saved view is dropped, so the view no longer reaches
    // this binding or the activity.
    viewRightText.setOnClickListener(null);
    viewRightText = null;
    viewStep1Layout.setOnClickListener(null);
    viewStep1Layout = null;
    viewStep2Layout.setOnClickListener(null);
    viewStep2Layout = null;
    viewStep3Layout.setOnClickListener(null);
    viewStep3Layout = null;

    super.unbind();
  }
}
