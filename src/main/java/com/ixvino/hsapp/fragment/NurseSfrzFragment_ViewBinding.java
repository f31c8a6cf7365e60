/*
 * Binds NurseSfrzFragment to its layout. Two EditTexts and three ImageViews fill its fields, and
 * four click targets forward to the fragment. The first two photo slots use the named classes
 * ZhiyezhaoClickListener and RenmianClickListener, while the third slot and the next button use
 * anonymous debounced listeners. unbind clears everything once, then releases the base binding.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment_ViewBinding;

public class NurseSfrzFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null until unbind; a null value marks the bindings as cleared.
   */
  private NurseSfrzFragment target;

  private View zhiyezhaoLayoutView;

  private View renmianLayoutView;

  private View guohuiLayoutView;

  private View nextView;

  public NurseSfrzFragment_ViewBinding(final NurseSfrzFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException quoting the description if the id is
    // missing or of another type.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", EditText.class);
    target.sfzView = Utils.findRequiredViewAsType(source, R.id.sfz, "field 'sfzView'", EditText.class);
    target.zhiyezhaoView = Utils.findRequiredViewAsType(source, R.id.zhiyezhao, "field 'zhiyezhaoView'", ImageView.class);
    target.renmianView = Utils.findRequiredViewAsType(source, R.id.renmian, "field 'renmianView'", ImageView.class);
    target.guohuiView = Utils.findRequiredViewAsType(source, R.id.guohui, "field 'guohuiView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.zhiyezhaoLayout, "method 'onZhiyezhaoLayoutClick'");
    zhiyezhaoLayoutView = view;
    // Receives this binding and the fragment; on a click it calls onZhiyezhaoLayoutClick, which
    // sets photoType to 1.
    view.setOnClickListener(new ZhiyezhaoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.renmianLayout, "method 'onRenmianLayoutClick'");
    renmianLayoutView = view;
    // Same pattern for slot 2, ending in photoType 2.
    view.setOnClickListener(new RenmianClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guohuiLayout, "method 'onGuohuiLayoutClick'");
    guohuiLayoutView = view;
    // An anonymous listener for slot 3 does the same job inline.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuohuiLayoutClick();
      }
    });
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
    NurseSfrzFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.sfzView = null;
    target.zhiyezhaoView = null;
    target.renmianView = null;
    target.guohuiView = null;

    // Removing the listeners also lets go of the named listener objects, which hold both this
    // binding and the fragment.
    zhiyezhaoLayoutView.setOnClickListener(null);
    zhiyezhaoLayoutView = null;
    renmianLayoutView.setOnClickListener(null);
    renmianLayoutView = null;
    guohuiLayoutView.setOnClickListener(null);
    guohuiLayoutView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base binding is released last.
    super.unbind();
  }
}
