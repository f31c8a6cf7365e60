/*
 * Reacts to a finished order. It broadcasts event code 1061, opens TipActivity with a fixed
 * completion message and two buttons, and closes the finish screen.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Intent;

import app.account.OrderPresenter;
import app.event.EventMessage;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.TipActivity;
import com.ixvino.hsapp.gson.Order;

import org.greenrobot.eventbus.EventBus;

/**
 * Only onOrderFinished acts. Every other callback is a no-op.
 */
class OrderFinishTipCallback implements OrderPresenter.OrderView {
  final OrderFinishActivity activity;

  OrderFinishTipCallback(OrderFinishActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOrderDeleted() {

  }

  @Override
  public void onOrderLoaded(Order.ObjectBean.ListBean order) {

  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onArrivalConfirmed() {

  }

  @Override
  public void onOrderCancelled(int nextAction) {

  }

  @Override
  public void onOrderConfirmed() {

  }

  @Override
  public void onOrderFinished() {
    // OrderCancelTipCallback posts the same code. Unlike that path, this one does not set
    // OrderDetailActivity.refreshOnResume.
    EventMessage eventMessage = new EventMessage();
    eventMessage.setCode(1061);
    EventBus.getDefault().post(eventMessage);

    Intent intent = new Intent(activity, TipActivity.class);
    intent.putExtra("type", 11);
    intent.putExtra("title", "完成订单");
    intent.putExtra("img", R.drawable.icon_order_finish);
    intent.putExtra("_title", "订单已完成");
    intent.putExtra("_desc", "订单已成功，感谢您的支持与付出！");
    intent.putExtra("btnText", "返回订单页");
    // This is the only tip intent here that adds a second button text.
    intent.putExtra("btn2Text", "回首页");
    activity.startActivity(intent);

    // Finishing after startActivity drops the finish screen from the back stack.
    activity.finish();
  }
}
