/*
 * Routes clicks on the child views of an order list row. A tap on the "all" view or on btn2 opens
 * OrderDetailActivity with the row's order as the "data" extra. btn1 depends on the order state:
 * states 2 and 3 open the dialer with the contact phone, state 6 asks for confirmation before
 * deleting, and other states do nothing.
 */
package com.ixvino.hsapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.order.OrderDetailActivity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Order;

class OrderListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderListFragment fragment;

    OrderListItemChildClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions at or past the end of the list are ignored, which guards against a click that
        // arrives after the list has shrunk.
        if (position < this.fragment.orderList.size()) {
            Order.ObjectBean.ListBean bean = this.fragment.orderList.get(position);
            if (view.getId() != R.id.all && view.getId() != R.id.btn2) {
                if (view.getId() == R.id.btn1) {
                    int orderState = bean.getOrderState();
                    // For example, state 2 or 3 with a contact phone of "555" opens the dialer
                    // prefilled with "tel:555". ACTION_DIAL only prefills the number, so it needs
                    // no call permission. An empty or null phone opens nothing.
                    if (orderState != 2 && orderState != 3) {
                        if (orderState == 6) {
                            // The delete dialog shows a second cancel button;
                            // OrderDeleteDialogListener performs the deletion only when the user
                            // confirms.
                            TipDialog dialog = new TipDialog(this.fragment.getActivity(), new OrderDeleteDialogListener(this, bean));
                            dialog.setTitleText("是否确认删除该订单？");
                            dialog.setBtnText("删除");
                            dialog.setBtn2Text("取消");
                            dialog.setBtn2Visibility(View.VISIBLE);
                            dialog.show();
                        }
                    } else {
                        String contactPhone = bean.getContactPhone();
                        if (!TextUtils.isEmpty(contactPhone)) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri.parse("tel:" + contactPhone));
                            this.fragment.startActivity(dialIntent);
                        }
                    }
                } else if (view.getId() == R.id.btn2) {
                    bean.getOrderState();
                }
            } else {
                Intent detailIntent = new Intent(this.fragment.getActivity(), OrderDetailActivity.class);
                detailIntent.putExtra("data", bean);
                this.fragment.startActivity(detailIntent);
            }

        }
    }
}
