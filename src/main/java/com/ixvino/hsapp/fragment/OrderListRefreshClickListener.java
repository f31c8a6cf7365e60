/*
 * Click listener that calls loadData(true) on the order list fragment. Unlike the pull-down
 * refresh, it leaves the page number unchanged.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

class OrderListRefreshClickListener implements View.OnClickListener {

    final OrderListFragment fragment;

    OrderListRefreshClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadData(true);
    }
}
