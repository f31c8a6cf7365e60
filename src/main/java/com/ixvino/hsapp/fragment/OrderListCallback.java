/*
 * Merges one page of orders into OrderListFragment. On code "1" it records the server's hasNext
 * flag and clears the list first when refreshing. It then appends each returned order, marking
 * orders as home orders in home mode, hands the list to the adapter and reveals the recycler view.
 * Other codes and failures show the message in a TipDialog, and onFinish hides the progress HUD.
 */
package com.ixvino.hsapp.fragment;

import android.content.Context;
import android.view.View;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Order;

import app.net.ResultSubscriber;

import java.util.List;

class OrderListCallback extends ResultSubscriber<Order> {

    final OrderListFragment fragment;
    final boolean refresh;

    OrderListCallback(OrderListFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Order order) {
        if (order.getCode().equals("1")) {
            this.fragment.hasNext = order.getObject().isHasNext();
            // Because the list is cleared only on refresh, later pages append: page 1 with 10
            // orders followed by page 2 with 10 orders gives 20 rows.
            if (this.refresh) {
                this.fragment.orderList.clear();
            }

            List<Order.ObjectBean.ListBean> list = order.getObject().getList();
            for(int i = 0; i < list.size(); ++i) {
                Order.ObjectBean.ListBean bean = list.get(i);
                // setHome is only ever called with true, so outside home mode each order keeps the
                // flag it arrived with.
                if (this.fragment.isHomeMode) {
                    bean.setHome(this.fragment.isHomeMode);
                }

                this.fragment.orderList.add(bean);
            }

            this.fragment.adapter.setNewData(this.fragment.orderList);
            if (this.fragment.recyclerView.getVisibility() == View.GONE) {
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-numeric code makes Integer.parseInt throw instead of reaching onFailure.
            this.onFailure(Integer.parseInt(order.getCode()), order.getMessage());
        }

    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog dialog = new TipDialog(this.fragment.getActivity(), new OrderListErrorDialogListener(this));
        dialog.setTitleText(message);
        dialog.show();
    }

    @Override
    public void onFinish() {
        this.fragment.progressHud.dismiss();
    }
}
