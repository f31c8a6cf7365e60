/*
 * Applies a spec chosen in ExtraGuigeDialog to the row that ExtraItemChildClickListener recorded
 * in pendingIndex. It reaches the activity through that listener. The row takes the spec id and
 * the returned price, then the adapter is refreshed and the total recomputed. Nothing happens when
 * pendingIndex is -1 or no longer inside the list.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.bean.Extra;
import com.ixvino.hsapp.dialog.ExtraGuigeDialog;

class ExtraSpecAdapterCallback implements ExtraGuigeDialog.GuigeSelectListener {
    private final ExtraItemChildClickListener owner;
    ExtraSpecAdapterCallback(ExtraItemChildClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(double price, String ggId) {
        if (owner.activity.pendingIndex != -1) {
            if (owner.activity.pendingIndex < owner.activity.extras.size()) {
                Extra extra = owner.activity.extras.get(owner.activity.pendingIndex);
                extra.setGuige(ggId);
                extra.setPrice(price);
                extra.setPriceStr("护理费：￥" + price);
                owner.activity.adapter.setNewData(owner.activity.extras);
                owner.activity.updatePrice();
            }
        }
    }
}
