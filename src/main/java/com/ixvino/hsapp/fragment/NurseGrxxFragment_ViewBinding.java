/*
 * Binds NurseGrxxFragment to its layout. Five fields get their views, two of them EditTexts. Four
 * click targets get debounced listeners that forward to the fragment's hospital, zhiwu, zhicheng
 * and next handlers. unbind clears those fields and listeners, throws if called a second time, and
 * then releases the base binding.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment_ViewBinding;

public class NurseGrxxFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind and null afterward, which is how a repeated unbind is detected.
   */
  private NurseGrxxFragment target;

  private View hospitalLayoutView;

  private View zhiwuLayoutView;

  private View zhichengLayoutView;

  private View nextView;

  public NurseGrxxFragment_ViewBinding(final NurseGrxxFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException quoting the description if the id is absent or the
    // view cannot be cast. keshi and desc must be EditTexts because the fragment reads their text.
    target.hospitalNameView = Utils.findRequiredViewAsType(source, R.id.hospitalName, "field 'hospitalNameView'", TextView.class);
    target.zhiwuView = Utils.findRequiredViewAsType(source, R.id.zhiwu, "field 'zhiwuView'", TextView.class);
    target.zhichengView = Utils.findRequiredViewAsType(source, R.id.zhicheng, "field 'zhichengView'", TextView.class);
    target.keshiView = Utils.findRequiredViewAsType(source, R.id.keshi, "field 'keshiView'", EditText.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);
    View view;
    // The clickable view is hospitalLayout, a separate id from the hospitalName text it contains.
    view = Utils.findRequiredView(source, R.id.hospitalLayout, "method 'onHospitalLayoutClick'");
    hospitalLayoutView = view;
    // The debounce drops a second click arriving before the first is handled, so one double tap
    // starts SelectHospitalActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHospitalLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhiwuLayout, "method 'onZhiwuLayoutClick'");
    zhiwuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZhiwuLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhichengLayout, "method 'onZhichengLayoutClick'");
    zhichengLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZhichengLayoutClick();
      }
    });
    // next runs the validation and EventBus post in onNextClick.
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    NurseGrxxFragment target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hospitalNameView = null;
    target.zhiwuView = null;
    target.zhichengView = null;
    target.keshiView = null;
    target.descView = null;

    // Each listener is removed before its field is nulled, since the view is unreachable
    // afterward.
    hospitalLayoutView.setOnClickListener(null);
    hospitalLayoutView = null;
    zhiwuLayoutView.setOnClickListener(null);
    zhiwuLayoutView = null;
    zhichengLayoutView.setOnClickListener(null);
    zhichengLayoutView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base binding is released last, mirroring the constructor.
    super.unbind();
  }
}
