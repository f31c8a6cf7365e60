/*
 * Applies a spec chosen in ExtraGuigeDialog, the same way as ExtraSpecAdapterCallback, but is
 * bound directly to ExtraActivity. The row at pendingIndex gets the spec id and price, and then
 * the list and total are refreshed. An index of -1 or an index outside the list is ignored.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.bean.Extra;
import com.ixvino.hsapp.dialog.ExtraGuigeDialog;

class ExtraSpecDialogCallback implements ExtraGuigeDialog.GuigeSelectListener {
    private final ExtraActivity activity;
    ExtraSpecDialogCallback(ExtraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(double price, String ggId) {
        if (activity.pendingIndex != -1) {
            if (activity.pendingIndex < activity.extras.size()) {
                Extra extra = activity.extras.get(activity.pendingIndex);
                extra.setGuige(ggId);
                extra.setPrice(price);
                extra.setPriceStr("护理费：￥" + price);
                activity.adapter.setNewData(activity.extras);
                activity.updatePrice();
            }
        }
    }
}
