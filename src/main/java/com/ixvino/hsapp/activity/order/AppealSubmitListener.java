/*
 * Receives OrderPresenter callbacks for the appeal screen. Only onSuccess acts: it opens
 * TipActivity with text, image and button extras, then closes the appeal activity. Every other
 * callback is empty, so those events have no effect here.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Intent;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.TipActivity;
import com.ixvino.hsapp.gson.Order;

import app.account.OrderPresenter;

class AppealSubmitListener implements OrderPresenter.OrderView {
    final OrderAppealActivity activity;

    AppealSubmitListener(OrderAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderDeleted() {

    }

    @Override
    public void onOrderConfirmed() {

    }

    @Override
    public void onOrderFinished() {

    }

    /**
     * Runs after the presenter reports success; extras are passed by key and read by TipActivity.
     */
    @Override
    public void onSuccess() {
        // 跳转到提示页面
        Intent intent = new Intent(activity, TipActivity.class);
        intent.putExtra("type", 12);
        intent.putExtra("title", "申诉");
        intent.putExtra("img", R.drawable.icon_order_appeal);
        intent.putExtra("_title", "申诉提交成功");
        intent.putExtra("_desc", "平台将在1~3工作日内联系您，请保持通讯畅通，感谢您的支持并请您耐心等候！");
        intent.putExtra("btnText", "返回订单页");
        intent.putExtra("btn2Text", "回首页");
        // finish runs after startActivity, so pressing back on the tip screen does not return to
        // the submitted appeal form.
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onOrderCancelled(int nextAction) {

    }

    @Override
    public void onArrivalConfirmed() {

    }

    @Override
    public void onOrderLoaded(Order.ObjectBean.ListBean bean) {

    }
}
