/*
 * Handles the server reply to a finish-order request for OrderPresenter. Code "1" tells the
 * presenter's listener, if one is set, that the order finished; any other code shows the server
 * message in a TipDialog. Unlike the confirm, arrive and delete callbacks, no event 1060 is
 * posted.
 */
package app.account;

import android.content.Context;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

class FinishOrderCallback extends ResultSubscriber<ServiceSuc> {
    final OrderPresenter presenter;

    FinishOrderCallback(OrderPresenter orderPresenter, Context context) {
        super(context);
        this.presenter = orderPresenter;
    }

    @Override
    public void onFinish() {
        // Closes the presenter's progress hud when the request ends, on success or failure.
        this.presenter.progressHud.dismiss();
    }

    @Override
    public void onSuccess(ServiceSuc serviceSuc) {
        if (serviceSuc.getCode().equals("1")) {
            if (this.presenter.listener != null) {
                this.presenter.listener.onOrderFinished();
            }
        } else {
            // A non-numeric code makes Integer.parseInt throw before any dialog is shown.
            onFailure(Integer.parseInt(serviceSuc.getCode()), serviceSuc.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(this.presenter.activity, new FinishOrderDialogListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }
}
