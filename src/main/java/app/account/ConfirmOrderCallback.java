/*
 * Handles the server reply to an order confirmation made through an OrderPresenter. A success
 * broadcasts on EventBus and then notifies the presenter's listener. A failure shows the server
 * message in a TipDialog. onFinish dismisses the presenter's progress indicator.
 */
package app.account;

import android.content.Context;

import app.event.EventMessage;
import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirm variant. Code "1" posts event 1060, then calls listener.onOrderConfirmed; any other code
 * shows the server message.
 */
class ConfirmOrderCallback extends ResultSubscriber<ServiceSuc> {

    final OrderPresenter presenter;

    ConfirmOrderCallback(OrderPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ServiceSuc serviceSuc) {
        // Success needs the exact code "1". Other codes are parsed with Integer.parseInt, which
        // throws NumberFormatException for non-numeric text.
        if (serviceSuc.getCode().equals("1")) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(1060);
            EventBus.getDefault().post(eventMessage);

            // The listener is optional; without it only the EventBus message signals the
            // confirmation.
            if (presenter.listener != null) {
                presenter.listener.onOrderConfirmed();
            }
        } else {
            onFailure(Integer.parseInt(serviceSuc.getCode()), serviceSuc.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only msg is shown, and the code argument is unused; ConfirmOrderDialogListener leaves
        // confirm and cancel empty.
        TipDialog dialog = new TipDialog(presenter.activity, new ConfirmOrderDialogListener(this));
        dialog.setTitleText(msg);
        dialog.show();
    }

    //关闭
    @Override
    public void onFinish() {
        presenter.progressHud.dismiss();
    }
}
