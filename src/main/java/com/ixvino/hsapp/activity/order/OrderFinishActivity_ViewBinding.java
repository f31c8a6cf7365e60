/*
 * View binding for OrderFinishActivity. After the base binding runs, the constructor looks up each
 * required view by id and assigns it to the activity's package-private fields. It then attaches
 * one listener, built from this binding and the target, to each of six clickable views named after
 * handlers such as onSubmitClick. unbind reverses this: it nulls the activity's fields and this
 * binding's view references, detaches the listeners, and then calls the base unbind. A second call
 * throws.
 */
package com.ixvino.hsapp.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class OrderFinishActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private OrderFinishActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners.
   */
  private View leftIconView;
  private View mentouLayoutView;
  private View fuwu1LayoutView;
  private View fuwu2LayoutView;
  private View hlTitleView;
  private View submitView;

  /**
   * super runs first so the base binding can set its own views before the fields of this screen
   * are bound.
   */
  public OrderFinishActivity_ViewBinding(OrderFinishActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or has
    // another type, so the layout must contain every id used here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mentouView = Utils.findRequiredViewAsType(source, R.id.mentou, "field 'mentouView'", ImageView.class);
    target.fuwu1View = Utils.findRequiredViewAsType(source, R.id.fuwu1, "field 'fuwu1View'", ImageView.class);
    target.fuwu2View = Utils.findRequiredViewAsType(source, R.id.fuwu2, "field 'fuwu2View'", ImageView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);
    target.hlMoreView = Utils.findRequiredViewAsType(source, R.id.hlMore, "field 'hlMoreView'", ImageView.class);
    target.hlLayout = Utils.findRequiredViewAsType(source, R.id.hlLayout, "field 'hlLayout'", LinearLayout.class);
    target.xueyaView = Utils.findRequiredViewAsType(source, R.id.xueya, "field 'xueyaView'", EditText.class);
    target.tiwenView = Utils.findRequiredViewAsType(source, R.id.tiwen, "field 'tiwenView'", EditText.class);
    target.maiboView = Utils.findRequiredViewAsType(source, R.id.maibo, "field 'maiboView'", EditText.class);
    target.huxiView = Utils.findRequiredViewAsType(source, R.id.huxi, "field 'huxiView'", EditText.class);
    target.zhenduanView = Utils.findRequiredViewAsType(source, R.id.zhenduan, "field 'zhenduanView'", EditText.class);
    target.tesubingqingView = Utils.findRequiredViewAsType(source, R.id.tesubingqing, "field 'tesubingqingView'", EditText.class);
    target.qitaView = Utils.findRequiredViewAsType(source, R.id.qita, "field 'qitaView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // view is reused for each clickable lookup; each result is saved to its own field before the
    // next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.leftIcon, "method 'onBackClick'");
    leftIconView = view;
    // Each listener receives this binding and the target activity.
    view.setOnClickListener(new OrderFinishBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.mentouLayout, "method 'onMentouLayoutClick'");
    mentouLayoutView = view;
    view.setOnClickListener(new OrderFinishMentouClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fuwu1Layout, "method 'onFuwu1LayoutClick'");
    fuwu1LayoutView = view;
    view.setOnClickListener(new OrderFinishFuwu1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fuwu2Layout, "method 'onFuwu2LayoutClick'");
    fuwu2LayoutView = view;
    view.setOnClickListener(new OrderFinishFuwu2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hlTitle, "method 'onHlTitleClick'");
    hlTitleView = view;
    view.setOnClickListener(new OrderFinishTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new OrderFinishSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderFinishActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer refers to the old view tree.
    target.scrollView = null;
    target.mentouView = null;
    target.fuwu1View = null;
    target.fuwu2View = null;
    target.descView = null;
    target.hlMoreView = null;
    target.hlLayout = null;
    target.xueyaView = null;
    target.tiwenView = null;
    target.maiboView = null;
    target.huxiView = null;
    target.zhenduanView = null;
    target.tesubingqingView = null;
    target.qitaView = null;
    target.recyclerView = null;

    // Detaching the listeners removes the views' references to objects that hold the activity.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    mentouLayoutView.setOnClickListener(null);
    mentouLayoutView = null;
    fuwu1LayoutView.setOnClickListener(null);
    fuwu1LayoutView = null;
    fuwu2LayoutView.setOnClickListener(null);
    fuwu2LayoutView = null;
    hlTitleView.setOnClickListener(null);
    hlTitleView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base unbind runs last, after this screen's own bindings are cleared.
    super.unbind();
  }
}
