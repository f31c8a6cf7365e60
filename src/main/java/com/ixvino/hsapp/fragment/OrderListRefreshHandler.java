package com.ixvino.hsapp.fragment;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

/**
 * Pull handler for the order list. One callback loads more and the other refreshes.
 */
class OrderListRefreshHandler extends PtrDefaultHandler2 {

    final OrderListFragment fragment;

    OrderListRefreshHandler(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the next page when the server reported more.
    @Override
    public void onLoadMoreBegin(PtrFrameLayout layout) {
        layout.refreshComplete();
        // hasNext holds the server's flag from OrderListCallback, so no page is
        // requested once the last one has arrived.
        if (this.fragment.hasNext) {
            ++this.fragment.page;
            this.fragment.loadData(false);
        }

    }

    // Reloads the list from the first page.
    @Override
    public void onRefreshBegin(PtrFrameLayout layout) {
        layout.refreshComplete();
        // The page is reset before loading, so the reload starts from the first page.
        this.fragment.page = 1;
        this.fragment.loadData(true);
    }
}
