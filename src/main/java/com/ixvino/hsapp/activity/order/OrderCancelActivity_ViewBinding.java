/*
 * Connects OrderCancelActivity's fields and click handlers to the views of the inflated layout.
 * The constructor looks up each row label, row icon and the description EditText by id and writes
 * them straight into the activity's package-visible fields. It then attaches one click listener
 * per clickable view and keeps its own reference to each of those views. unbind undoes this once:
 * it nulls the activity's fields, detaches and forgets every listener view, and then lets the base
 * binding clear its part.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class OrderCancelActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; unbind uses that null to detect a
   * second call.
   */
  private OrderCancelActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener later; the row
   * layouts and the cancel and submit views have no field in OrderCancelActivity.
   */
  private View leftIconView;

  private View item1LayoutView;

  private View item2LayoutView;

  private View item3LayoutView;

  private View item4LayoutView;

  private View item6LayoutView;

  private View item5LayoutView;

  private View cancelView;

  private View submitView;

  public OrderCancelActivity_ViewBinding(OrderCancelActivity target, View source) {
    // The base binding runs first, so whatever it binds is in place before this class adds its own
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.item1Tv = Utils.findRequiredViewAsType(source, R.id.item1Tv, "field 'item1Tv'", TextView.class);
    target.item1ImgView = Utils.findRequiredViewAsType(source, R.id.item1Img, "field 'item1ImgView'", ImageView.class);
    target.item2Tv = Utils.findRequiredViewAsType(source, R.id.item2Tv, "field 'item2Tv'", TextView.class);
    target.item2ImgView = Utils.findRequiredViewAsType(source, R.id.item2Img, "field 'item2ImgView'", ImageView.class);
    target.item3Tv = Utils.findRequiredViewAsType(source, R.id.item3Tv, "field 'item3Tv'", TextView.class);
    target.item3ImgView = Utils.findRequiredViewAsType(source, R.id.item3Img, "field 'item3ImgView'", ImageView.class);
    target.item4Tv = Utils.findRequiredViewAsType(source, R.id.item4Tv, "field 'item4Tv'", TextView.class);
    target.item4ImgView = Utils.findRequiredViewAsType(source, R.id.item4Img, "field 'item4ImgView'", ImageView.class);
    target.item6Tv = Utils.findRequiredViewAsType(source, R.id.item6Tv, "field 'item6Tv'", TextView.class);
    target.item6ImgView = Utils.findRequiredViewAsType(source, R.id.item6Img, "field 'item6ImgView'", ImageView.class);
    // Row 5 binds only its icon and no label, because its reason is read from descView instead.
    target.item5ImgView = Utils.findRequiredViewAsType(source, R.id.item5Img, "field 'item5ImgView'", ImageView.class);
    // Bound as an EditText so onSubmitClick can read the text the user typed.
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);
    // Click targets are whole row layouts and buttons found by id; the quoted text names the
    // intended handler and appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.leftIcon, "method 'onBackClick'");
    leftIconView = view;
    view.setOnClickListener(new OrderCancelBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.item1Layout, "method 'onItem1LayoutClick'");
    item1LayoutView = view;
    view.setOnClickListener(new OrderCancelItem1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item2Layout, "method 'onItem2LayoutClick'");
    item2LayoutView = view;
    view.setOnClickListener(new OrderCancelItem2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item3Layout, "method 'onItem3LayoutClick'");
    item3LayoutView = view;
    view.setOnClickListener(new OrderCancelItem3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item4Layout, "method 'onItem4LayoutClick'");
    item4LayoutView = view;
    view.setOnClickListener(new OrderCancelItem4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item6Layout, "method 'onItem6LayoutClick'");
    item6LayoutView = view;
    view.setOnClickListener(new OrderCancelItem6ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item5Layout, "method 'onItem5LayoutClick'");
    item5LayoutView = view;
    view.setOnClickListener(new OrderCancelItem5ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new OrderCancelCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new OrderCancelSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderCancelActivity target = this.target;
    // A second call finds target already null and throws rather than working on fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the layout's views, so after this
    // a row click or resetItemIcons on the activity would hit a null field.
    target.item1Tv = null;
    target.item1ImgView = null;
    target.item2Tv = null;
    target.item2ImgView = null;
    target.item3Tv = null;
    target.item3ImgView = null;
    target.item4Tv = null;
    target.item4ImgView = null;
    target.item6Tv = null;
    target.item6ImgView = null;
    target.item5ImgView = null;
    target.descView = null;

    // Each listener is removed before its view reference is dropped, so no further click on these
    // views reaches a listener created in the constructor.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    item1LayoutView.setOnClickListener(null);
    item1LayoutView = null;
    item2LayoutView.setOnClickListener(null);
    item2LayoutView = null;
    item3LayoutView.setOnClickListener(null);
    item3LayoutView = null;
    item4LayoutView.setOnClickListener(null);
    item4LayoutView = null;
    item6LayoutView.setOnClickListener(null);
    item6LayoutView = null;
    item5LayoutView.setOnClickListener(null);
    item5LayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is cleared last, after this class has released everything it set up.
    super.unbind();
  }
}
