/*
 * Reply handler for an OrderPresenter cancellation. It broadcasts on EventBus, passes the reply
 * payload to the presenter's listener, or shows the server message in a TipDialog. onFinish
 * dismisses the progress indicator.
 */
package app.account;

import android.content.Context;

import app.event.EventMessage;
import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSucInt;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles ServiceSucInt, the reply type of cancelOrder. On code "1" it posts event 1060 and
 * forwards the reply object to listener.onOrderCancelled.
 */
class ServiceSucIntCallback extends ResultSubscriber<ServiceSucInt> {

    final OrderPresenter presenter;

    ServiceSucIntCallback(OrderPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ServiceSucInt serviceSucInt) {
        // Only the exact string "1" succeeds. For any other code Integer.parseInt runs first,
        // which throws NumberFormatException on non-numeric text.
        if (serviceSucInt.getCode().equals("1")) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(1060);
            EventBus.getDefault().post(eventMessage);

            if (presenter.listener != null) {
                // The payload is handed over as returned, with no checks, and only when a listener
                // is set; the event goes out regardless.
                presenter.listener.onOrderCancelled(serviceSucInt.getObject());
            }
        } else {
            onFailure(Integer.parseInt(serviceSucInt.getCode()), serviceSucInt.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only msg is shown, and the code is ignored; the InfoDialogListener has empty confirm and
        // cancel handlers.
        TipDialog dialog = new TipDialog(presenter.activity, new InfoDialogListener(this));
        dialog.setTitleText(msg);
        dialog.show();
    }

    //关闭
    @Override
    public void onFinish() {
        presenter.progressHud.dismiss();
    }
}
