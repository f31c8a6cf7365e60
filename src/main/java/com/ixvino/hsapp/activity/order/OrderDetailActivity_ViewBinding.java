/*
 * Connects OrderDetailActivity's fields and click handlers to the views of its layout.
 * Display-only views are found by id and cast in one step straight into the activity's fields. A
 * view that both fills a field and takes a click is found once, cast into the activity field, and
 * also kept in this binding with its listener attached. kefuLayout and connectLayout take clicks
 * but fill no activity field. unbind clears every activity field, detaches all twelve listeners
 * and then calls the base unbind.
 */
package com.ixvino.hsapp.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to refuse a second call.
   */
  private OrderDetailActivity target;

  /**
   * Click views are stored apart from the activity's fields because unbind nulls those fields
   * first and still needs these views afterwards to remove their listeners.
   */
  private View leftIconClickView;

  private View bingliLayoutView;

  private View extraLayoutView;

  private View btn1ClickView;

  private View btn2ClickView;

  private View btn3ClickView;

  private View commentMoreClickView;

  private View mobileLayoutView;

  private View rightLayoutView;

  private View fxpgLayoutView;

  /**
   * kefuLayout and connectLayout are bound for clicks only; no activity field is set for either of
   * them.
   */
  private View kefuLayoutView;

  private View connectLayoutView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // The parent binding is set up before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if leftIcon is missing, and castView
    // then checks that the same view is an ImageView before it goes into leftIconView.
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    // The same view object also goes into leftIconClickView, which keeps it after unbind clears
    // target.leftIconView so its listener can still be detached.
    leftIconClickView = view;
    view.setOnClickListener(new OrderDetailBackClickListener(this, target));
    // Display-only fields use findRequiredViewAsType, which finds and casts in one step and throws
    // if either step fails.
    target.middleTitleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'middleTitleView'", TextView.class);
    target.serviceNameView = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceNameView'", TextView.class);
    target.serviceTypeView = Utils.findRequiredViewAsType(source, R.id.serviceType, "field 'serviceTypeView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.bingqingView = Utils.findRequiredViewAsType(source, R.id.bingqing, "field 'bingqingView'", TextView.class);
    // The field and the click share one lookup: the view is cast to LinearLayout for the field,
    // and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.bingliLayout, "field 'bingliLayout' and method 'onBingliLayoutClick'");
    target.bingliLayout = Utils.castView(view, R.id.bingliLayout, "field 'bingliLayout'", LinearLayout.class);
    bingliLayoutView = view;
    view.setOnClickListener(new BingliClickListener(this, target));
    target.connectNameView = Utils.findRequiredViewAsType(source, R.id.connectName, "field 'connectNameView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", TextView.class);
    target.serviceTimeView = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'serviceTimeView'", TextView.class);
    target.orderTimeView = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTimeView'", TextView.class);
    target.orderNoView = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNoView'", TextView.class);
    // descView here is a TextView, while the cancel screen's binding reads R.id.desc as an
    // EditText.
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
    target.hospitalDescView = Utils.findRequiredViewAsType(source, R.id.hospitalDesc, "field 'hospitalDescView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.extraLayout, "field 'extraLayout' and method 'onHaocaiLayoutClick'");
    target.extraLayout = Utils.castView(view, R.id.extraLayout, "field 'extraLayout'", LinearLayout.class);
    extraLayoutView = view;
    view.setOnClickListener(new HaocaiClickListener(this, target));
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPriceView'", TextView.class);
    // Each of btn1 to btn3 is held twice, as a Button in the activity and as a plain View in this
    // binding, and each gets its own listener class.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1View' and method 'onBtn1Click'");
    target.btn1View = Utils.castView(view, R.id.btn1, "field 'btn1View'", Button.class);
    btn1ClickView = view;
    view.setOnClickListener(new Btn1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2View' and method 'onBtn2Click'");
    target.btn2View = Utils.castView(view, R.id.btn2, "field 'btn2View'", Button.class);
    btn2ClickView = view;
    view.setOnClickListener(new OrderDetailBtn2Listener(this, target));
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3View' and method 'onBtn3Click'");
    target.btn3View = Utils.castView(view, R.id.btn3, "field 'btn3View'", Button.class);
    btn3ClickView = view;
    view.setOnClickListener(new OrderDetailBtn3Listener(this, target));
    // labelRecyclerView is only found and stored here; this class sets no adapter or layout
    // manager on it.
    target.labelRecyclerView = Utils.findRequiredViewAsType(source, R.id.labelRecyclerView, "field 'labelRecyclerView'", RecyclerView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.star, "field 'starView'", TextView.class);
    target.starDescView = Utils.findRequiredViewAsType(source, R.id.starDesc, "field 'starDescView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentMore, "field 'commentMoreView' and method 'onCommentMoreClick'");
    target.commentMoreView = Utils.castView(view, R.id.commentMore, "field 'commentMoreView'", ImageView.class);
    commentMoreClickView = view;
    view.setOnClickListener(new OrderDetailCommentMoreListener(this, target));
    view = Utils.findRequiredView(source, R.id.mobileLayout, "field 'mobileLayout' and method 'onMobileLayoutClick'");
    target.mobileLayout = Utils.castView(view, R.id.mobileLayout, "field 'mobileLayout'", LinearLayout.class);
    mobileLayoutView = view;
    view.setOnClickListener(new OrderDetailMobileListener(this, target));
    // rightLayout's handler is described as onRecordLayoutClick, and the next lookup binds the
    // text view inside it.
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onRecordLayoutClick'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", LinearLayout.class);
    rightLayoutView = view;
    view.setOnClickListener(new OrderDetailRecordListener(this, target));
    // The lookup goes by the id R.id.rightText; the field name recordTimeView only appears in the
    // error text.
    target.recordTimeView = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'recordTimeView'", TextView.class);
    target.extraDescLayout = Utils.findRequiredViewAsType(source, R.id.extraDesc, "field 'extraDescLayout'", LinearLayout.class);
    target.extraPriceView = Utils.findRequiredViewAsType(source, R.id.extraPrice, "field 'extraPriceView'", TextView.class);
    target.haocaiMoreView = Utils.findRequiredViewAsType(source, R.id.haocaiMore, "field 'haocaiMoreView'", ImageView.class);
    // fxpgLayout takes clicks, while fwpgView below uses a separate id, R.id.fwpg, and is bound
    // for display only.
    view = Utils.findRequiredView(source, R.id.fxpgLayout, "field 'fxpgLayout' and method 'onFxpgLayoutClick'");
    target.fxpgLayout = Utils.castView(view, R.id.fxpgLayout, "field 'fxpgLayout'", LinearLayout.class);
    fxpgLayoutView = view;
    view.setOnClickListener(new OrderDetailFxpgClickListener(this, target));
    target.fwpgView = Utils.findRequiredViewAsType(source, R.id.fwpg, "field 'fwpgView'", TextView.class);
    // These last two views are found only so listeners can be attached to them, so this binding is
    // the only place in this class that holds them.
    view = Utils.findRequiredView(source, R.id.kefuLayout, "method 'onKefuLayoutClick'");
    kefuLayoutView = view;
    view.setOnClickListener(new OrderDetailKefuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.connectLayout, "method 'onAddressClick'");
    connectLayoutView = view;
    view.setOnClickListener(new OrderDetailAddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 34 activity fields set in the constructor is cleared here, so any later use of
    // them in the activity finds null.
    target.leftIconView = null;
    target.middleTitleView = null;
    target.serviceNameView = null;
    target.serviceTypeView = null;
    target.priceView = null;
    target.stateView = null;
    target.nameView = null;
    target.bingqingView = null;
    target.bingliLayout = null;
    target.connectNameView = null;
    target.addressView = null;
    target.serviceTimeView = null;
    target.orderTimeView = null;
    target.orderNoView = null;
    target.descView = null;
    target.hospitalDescView = null;
    target.extraLayout = null;
    target.totalPriceView = null;
    target.btn1View = null;
    target.btn2View = null;
    target.btn3View = null;
    target.labelRecyclerView = null;
    target.commentLayout = null;
    target.starView = null;
    target.starDescView = null;
    target.commentMoreView = null;
    target.mobileLayout = null;
    target.rightLayout = null;
    target.recordTimeView = null;
    target.extraDescLayout = null;
    target.extraPriceView = null;
    target.haocaiMoreView = null;
    target.fxpgLayout = null;
    target.fwpgView = null;

    // Each of the twelve click views loses its listener before its reference is dropped, so no
    // later click reaches a listener built in the constructor.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    bingliLayoutView.setOnClickListener(null);
    bingliLayoutView = null;
    extraLayoutView.setOnClickListener(null);
    extraLayoutView = null;
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
    btn3ClickView.setOnClickListener(null);
    btn3ClickView = null;
    commentMoreClickView.setOnClickListener(null);
    commentMoreClickView = null;
    mobileLayoutView.setOnClickListener(null);
    mobileLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    fxpgLayoutView.setOnClickListener(null);
    fxpgLayoutView = null;
    kefuLayoutView.setOnClickListener(null);
    kefuLayoutView = null;
    connectLayoutView.setOnClickListener(null);
    connectLayoutView = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
