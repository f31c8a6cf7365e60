/*
 * Handles MainActivity's order-list response. On code "1" it starts location tracking for the
 * first listed order whose state is 7 or 3. When the request finishes it dismisses the activity's
 * progress HUD.
 */
package com.ixvino.hsapp.activity;

import android.content.Context;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.gson.Order;
import com.ixvino.hsapp.gson.Order.ObjectBean.ListBean;

import java.util.List;

class OrderCallback extends ResultSubscriber<Order> {

    final MainActivity activity;

    OrderCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Order order) {
        if (order.getCode().equals("1")) {
            List<ListBean> list = order.getObject().getList();

            // The loop breaks on the first match, so at most one track starts and an empty list
            // starts none. For example, states [1, 3, 7] start tracking for the order at index 1.
            for (int i = 0; i < list.size(); i++) {
                ListBean bean = list.get(i);
                if (bean.getOrderState() == 7) {
                    activity.startTrack(bean.getId());
                    break;
                }
                else if (bean.getOrderState() == 3) {
                    activity.startTrack(bean.getId());
                    break;
                }
            }
        } else {
            // Any code other than "1" is parsed as an int for onFailure. A non-numeric code makes
            // Integer.parseInt throw NumberFormatException.
            onFailure(Integer.parseInt(order.getCode()), order.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {

    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
