/*
 * Connects HomeFragment to its inflated layout. The constructor finds each required view by id,
 * stores it in the fragment's package-private fields and attaches debounced click listeners that
 * call the fragment's handlers. Views that get listeners are also kept here so unbind can detach
 * them. unbind clears this binding's target first, so a second call throws IllegalStateException.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  private View controlClickTarget;

  private View safeLayoutTarget;

  private View msgLayoutTarget;

  private View zhishiLayoutTarget;

  private View stopHelpTarget;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'controlLayout'", LinearLayout.class);
    View view;
    // The control view is found once and used both as the controlView field and as the click
    // source for onControlClick.
    view = Utils.findRequiredView(source, R.id.control, "field 'controlView' and method 'onControlClick'");
    target.controlView = Utils.castView(view, R.id.control, "field 'controlView'", ImageView.class);
    controlClickTarget = view;
    view.setOnClickListener(new HomeControlClickListener(this, target));
    target.controlTv = Utils.findRequiredViewAsType(source, R.id.controlTv, "field 'controlTv'", TextView.class);
    target.middleTitle2View = Utils.findRequiredViewAsType(source, R.id.middleTitle2, "field 'middleTitle2View'", TextView.class);
    target.rightIconPointView = Utils.findRequiredViewAsType(source, R.id.rightIconPoint, "field 'rightIconPointView'", RoundedImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.stopLayout = Utils.findRequiredViewAsType(source, R.id.stopLayout, "field 'stopLayout'", LinearLayout.class);
    // The safe, message, knowledge and stop-help layouts are only click sources and are not stored
    // in fragment fields.
    view = Utils.findRequiredView(source, R.id.safeLayout, "method 'onSafeLayoutClick'");
    safeLayoutTarget = view;
    view.setOnClickListener(new HomeSafeLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.msgLayout, "method 'onMsgLayoutClick'");
    msgLayoutTarget = view;
    view.setOnClickListener(new HomeMsgLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.zhishiLayout, "method 'onZhishiLayoutClick'");
    zhishiLayoutTarget = view;
    view.setOnClickListener(new HomeKnowledgeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.stopHelp, "method 'onStopHelpClick'");
    stopHelpTarget = view;
    view.setOnClickListener(new HomeStopHelpClickListener(this, target));
  }

  /**
   * Nulls the fragment's view fields and removes every listener set in the constructor, then lets
   * the base class unbind its own views.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.controlLayout = null;
    target.controlView = null;
    target.controlTv = null;
    target.middleTitle2View = null;
    target.rightIconPointView = null;
    target.bannerView = null;
    target.stopLayout = null;

    controlClickTarget.setOnClickListener(null);
    controlClickTarget = null;
    safeLayoutTarget.setOnClickListener(null);
    safeLayoutTarget = null;
    msgLayoutTarget.setOnClickListener(null);
    msgLayoutTarget = null;
    zhishiLayoutTarget.setOnClickListener(null);
    zhishiLayoutTarget = null;
    stopHelpTarget.setOnClickListener(null);
    stopHelpTarget = null;

    super.unbind();
  }
}
