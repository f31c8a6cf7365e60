/*
 * Confirm handler for the delete prompt built by OrderListItemChildClickListener. Confirming sends
 * a delete for the row's order id through a new OrderPresenter created on the list fragment's
 * activity; cancelling does nothing.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Order;

import app.account.OrderPresenter;

class OrderDeleteDialogListener implements TipDialog.TipDialogListener {

    final OrderListItemChildClickListener listener;
    final Order.ObjectBean.ListBean bean;

    OrderDeleteDialogListener(OrderListItemChildClickListener listener, Order.ObjectBean.ListBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        (new OrderPresenter(this.listener.fragment.getActivity())).deleteOrder(this.bean.getId());
    }

    @Override
    public void onCancel() {}
}
