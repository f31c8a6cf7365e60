/*
 * Issues order actions for one activity over the shared JSON Retrofit client: delete, finish with
 * a service record, load detail, cancel, confirm, refund and confirm arrival. Each method shows
 * the inherited progress HUD if it is not already visible and packs its arguments into a
 * string-keyed map. It then sends the map with the session id and subscribes a callback on the
 * main thread while the call runs on the IO scheduler. OrderDetailCallback reads activity,
 * listener and progressHud back from this presenter, so a view should call setListener before
 * requesting a detail it needs.
 */
package app.account;

import android.app.Activity;

import app.api.ApiService;
import app.net.ApiClient;

import com.ixvino.hsapp.base.ActivityUiHelper;
import com.ixvino.hsapp.gson.Order;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter extends ActivityUiHelper {
    /**
     * Read directly by OrderDetailCallback to host its tip dialog, and passed as the Context of
     * every subscriber created here.
     */
    Activity activity;
    /**
     * Null until setListener is called; OrderDetailCallback and TipConfirmListener both check for
     * null before calling it.
     */
    OrderView listener;

    public interface OrderView {
        void onOrderFinished();

        void onOrderCancelled(int nextAction);

        void onOrderConfirmed();

        void onOrderDeleted();

        /**
         * Receives null when the user confirms the failure dialog after a detail load fails, so
         * implementations must handle a null bean.
         */
        void onOrderLoaded(Order.ObjectBean.ListBean listBean);

        void onArrivalConfirmed();

        void onSuccess();
    }

    public OrderPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void deleteOrder(long orderId) {
        // The isShowing check avoids calling show a second time on the one shared HUD when
        // requests overlap.
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).deleteOrder(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteOrderCallback(this, this.activity));
    }

    /**
     * health must hold at least seven entries, indexes 0 to 6, or the puts below throw
     * ArrayIndexOutOfBoundsException; extra entries are ignored. Coordinates are doubles here,
     * whereas confirmArrive takes them as strings.
     */
    public void submitRecord(long orderId, String doorPic, String servicePic1, String servicePic2, String desc, double longitude, double latitude, String location, String[] health, String recordPics) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("doorPic", doorPic);
        params.put("servicePic1", servicePic1);
        params.put("servicePic2", servicePic2);
        params.put("desc", desc);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("location", location);
        // Record values are expected in this fixed order
        params.put("bloodPressure", health[0]);
        params.put("temperature", health[1]);
        params.put("pulse", health[2]);
        params.put("breathing", health[3]);
        params.put("special", health[4]);
        params.put("other", health[5]);
        params.put("diagnosis", health[6]);
        params.put("recordPics", recordPics);
        // The request runs on Schedulers.io() and the callback on the main thread, so callbacks
        // can touch dialogs and views directly.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).finishOrder(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FinishOrderCallback(this, this.activity));
    }

    public void getOrderDetail(long orderId) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The response lands in OrderDetailCallback, which converts it to a list bean for
        // onOrderLoaded.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).getOrderDetail(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDetailCallback(this, this.activity));
    }

    public void cancelOrder(long orderId, String cancelReason) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cancelReason", cancelReason);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).cancelOrder(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceSucIntCallback(this, this.activity));
    }

    public void confirmOrder(long orderId, int confirm) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // confirm is sent exactly as given; no range check is made here.
        params.put("confirm", confirm);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).confirmOrder(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmOrderCallback(this, this.activity));
    }

    public void refundOrder(long orderId, String reason) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("reason", reason);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).refundOrder(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceSucCallback(this, this.activity));
    }

    public void confirmArrive(long orderId, String longitude, String latitude, String location) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("location", location);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).confirmArrive(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmArriveCallback(this, this.activity));
    }

    public void setListener(OrderView orderView) {
        this.listener = orderView;
    }
}
