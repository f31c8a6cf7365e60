/*
 * Handles taps on the child views of each row in ExtraActivity's extras list. The quantity buttons
 * change the row's count and recompute its price as count times unit price. The delete control
 * removes the row. The spec layout stores the row index in pendingIndex and opens
 * ExtraGuigeDialog, and ExtraSpecAdapterCallback applies the chosen spec later. Every change
 * passes activity.extras back to the adapter and calls updatePrice so the total matches the rows.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.Extra;
import com.ixvino.hsapp.dialog.ExtraGuigeDialog;

class ExtraItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ExtraActivity activity;
    ExtraItemChildClickListener(ExtraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions past the end of the list are ignored, so the get below cannot throw.
        if (position >= activity.extras.size()) return;
        Extra extra = activity.extras.get(position);
        if (view.getId() == R.id.jian) { // 减数量
            int n = extra.getNum() - 1;
            // Clamps the count at 1. A row at 1 stays at 1 with price equal to its unit price, for
            // example 1 × 12.5 = 12.5.
            if (n < 1) n = 1;
            extra.setNum(n);
            double price = n * extra.getUnitPrice();
            extra.setPrice(price);
            extra.setPriceStr("耗材费：￥" + price);
            activity.adapter.setNewData(activity.extras);
            activity.updatePrice();
        } else if (view.getId() == R.id.jia) { // 加数量
            int n = extra.getNum() + 1;
            extra.setNum(n);
            double price = n * extra.getUnitPrice();
            extra.setPrice(price);
            extra.setPriceStr("耗材费：￥" + price);
            activity.adapter.setNewData(activity.extras);
            activity.updatePrice();
        } else if (view.getId() == R.id.right) { // 删除
            activity.extras.remove(extra);
            activity.adapter.setNewData(activity.extras);
            activity.updatePrice();
        } else if (view.getId() == R.id.guigeLayout) {
            // Set before the dialog opens, because the selection callback finds its row only
            // through this index.
            activity.pendingIndex = position;
            new ExtraGuigeDialog(activity, extra.getGgJson(), new ExtraSpecAdapterCallback(this)).show();
        }
    }
}
