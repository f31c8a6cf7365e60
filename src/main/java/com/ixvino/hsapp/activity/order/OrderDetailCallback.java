/*
 * Turns OrderPresenter results into changes on OrderDetailActivity. A delete closes the screen, a
 * confirm reloads the detail, and an arrival marks the order as in progress, swaps the buttons,
 * shows a tip dialog and then reloads the detail by order type. A loaded order is stored on the
 * activity before bindOrderData, initLocation and loadUserComments run in that order; a null
 * result posts an EventBus message and closes the screen. The success, cancel and finish callbacks
 * do nothing.
 */
package com.ixvino.hsapp.activity.order;

import android.support.v4.content.ContextCompat;
import android.view.View;

import app.account.OrderPresenter;
import app.event.EventMessage;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Order;

import org.greenrobot.eventbus.EventBus;

class OrderDetailCallback implements OrderPresenter.OrderView {

    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderDeleted() {
        activity.finish();
    }

    @Override
    public void onOrderConfirmed() {
        // Needs activity.order to be set already, since the reload uses the loaded order's id.
        activity.orderPresenter.getOrderDetail(activity.order.getId());
    }

    @Override
    public void onArrivalConfirmed() {

        // 修改订单状态，变为进行中
        activity.orderState = 3;
        activity.order.setOrderState(activity.orderState);

        int themeColor = ContextCompat.getColor(activity, R.color.app_theme);

        activity.stateView.setText("进行中");
        activity.stateView.setTextColor(themeColor);
        activity.btn2View.setText("确认完成");
        // Only btn2 stays, relabelled "确认完成"; btn1 is removed from layout with GONE.
        activity.btn1View.setVisibility(View.GONE);
        activity.btn2View.setVisibility(View.VISIBLE);


        // 弹窗提示
        TipDialog dialog = new TipDialog(activity, new ArrivalDialogListener(this));
        dialog.setTitleText("已确认到达！");
        dialog.setDescText("已记录您当前时间与定位，为保障您的人身安全并记录服务过程，请务必完成以下操作：<br /><font color=\"#ff627d\">1.拍摄服务地址门头照片；<br />2.记录服务过程（可拍照、记录等）。</font>");
        // The description holds br and font tags, so it must be rendered as HTML rather than plain
        // text.
        dialog.setDescIsHtml(true);
        dialog.setDescAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        dialog.show();


        // This runs after the dialog is shown. Type 1 reloads by the loaded order's id and type 2
        // by activity.orderId; any other type sends no detail request.
        if (activity.orderType == 1) {
            activity.orderPresenter.getOrderDetail(activity.order.getId());
        } else if (activity.orderType == 2) {
            activity.orderPresenter.getOrderDetail(activity.orderId);
        }

    }

    @Override
    public void onOrderLoaded(Order.ObjectBean.ListBean bean) {
        // A null bean means no order came back.
        if (bean != null) {
            // The order and the extra and user fields are replaced before the three calls below.
            activity.order = bean;
            activity.extraId = bean.getExtraId();
            activity.extraState = bean.getExtraState();
            activity.userId = bean.getUserId();
            activity.bindOrderData();
            activity.initLocation();
            activity.loadUserComments();
        } else {
            EventMessage eventMessage = new EventMessage();
            // Posts an EventMessage with code 1060 on the default EventBus, then closes the
            // screen.
            eventMessage.setCode(1060);
            EventBus.getDefault().post(eventMessage);
            activity.finish();
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onOrderCancelled(int nextAction) {

    }

    @Override
    public void onOrderFinished() {

    }
}
