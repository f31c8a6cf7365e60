/*
 * Reacts to a completed order cancellation. It broadcasts event code 1061, flags the detail screen
 * to refresh on resume, opens TipActivity with a confirmation message that depends on nextAction,
 * and closes the cancel screen.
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
 * Only onOrderCancelled acts. Every other callback is a no-op.
 */
class OrderCancelTipCallback implements OrderPresenter.OrderView {
  final OrderCancelActivity activity;

  OrderCancelTipCallback(OrderCancelActivity activity) {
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
    // Event code 1061 goes to every EventBus subscriber before the tip screen opens. The same code
    // is posted by OrderFinishTipCallback.
    EventMessage eventMessage = new EventMessage();
    eventMessage.setCode(1061);
    EventBus.getDefault().post(eventMessage);

    // OrderDetailActivity reads this static flag when it resumes.
    OrderDetailActivity.refreshOnResume = true;

    Intent intent = new Intent(activity, TipActivity.class);
    intent.putExtra("type", 10);
    intent.putExtra("title", "订单取消");
    intent.putExtra("img", R.drawable.icon_order_cancel);
    // nextAction 3 means the cancellation is only requested. Every other value shows the
    // already-cancelled text. Both texts embed activity.orderNo.
    if (nextAction == 3) {
      intent.putExtra("_title", "取消申请已提交");
      intent.putExtra("_desc", "您好，您的订单" + activity.orderNo + "已提交取消申请，请耐心等候取消结果。期待您的下次服务！");
    } else {
      intent.putExtra("_title", "已取消订单");
      intent.putExtra("_desc", "您好，您已取消订单" + activity.orderNo + "，您可继续等待其他服务订单，同样期待您的下次服务。");
    }
    intent.putExtra("btnText", "返回订单页");
    activity.startActivity(intent);

    // Finishing after startActivity removes the cancel screen from the back stack, so the tip
    // screen's button does not return to it.
    activity.finish();
  }

  @Override
  public void onOrderFinished() {

  }

  @Override
  public void onOrderConfirmed() {

  }
}
