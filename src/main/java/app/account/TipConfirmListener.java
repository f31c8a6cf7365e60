/*
 * Handles the buttons of the failure tip dialog from OrderDetailCallback. Cancel does nothing,
 * while confirm passes null to the order view, if one is set, to report that no order was loaded.
 */
package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

class TipConfirmListener implements TipDialog.TipDialogListener {
    final OrderDetailCallback parent;

    @Override
    public void onCancel() {
    }

    TipConfirmListener(OrderDetailCallback orderDetailSubscriber) {
        this.parent = orderDetailSubscriber;
    }

    @Override
    public void onConfirm() {
        if (this.parent.presenter.listener != null) {
            this.parent.presenter.listener.onOrderLoaded(null);
        }
    }
}
