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
    Activity activity3;
    OrderView listener;

    public interface OrderView {
        void onCancelled();

        void onFail(int i);

        void onLoadEnd();

        void onLoadStart();

        void onOrderLoaded(Order.ObjectBean.ListBean listBean);

        void onRefresh();

        void onSuccess();
    }

    public OrderPresenter(Activity activity) {
        super(activity);
        this.activity3 = activity;
    }

    public void loadDetail(long j) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", j);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).deleteOrder(getSessionId(), hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceSucConfirmCallback(this, this.activity3));
    }

    public void submitRecord(long j, String str, String str2, String str3, String str4, double d, double d2, String str5, String[] strArr, String str6) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", j);
        hashMap.put("doorPic", str);
        hashMap.put("servicePic1", str2);
        hashMap.put("servicePic2", str3);
        hashMap.put("desc", str4);
        hashMap.put("longitude", d);
        hashMap.put("latitude", d2);
        hashMap.put("location", str5);
        // Record values are expected in this fixed order
        hashMap.put("bloodPressure", strArr[0]);
        hashMap.put("temperature", strArr[1]);
        hashMap.put("pulse", strArr[2]);
        hashMap.put("breathing", strArr[3]);
        hashMap.put("special", strArr[4]);
        hashMap.put("other", strArr[5]);
        hashMap.put("diagnosis", strArr[6]);
        hashMap.put("recordPics", str6);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).finishOrder(getSessionId(), hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CancelCallback(this, this.activity3));
    }

    public void finishOrder(long j) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", j);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).getOrderDetail(getSessionId(), hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDetailCallback(this, this.activity3));
    }

    public void cancelOrder(long j, String str) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", j);
        hashMap.put("cancelReason", str);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).cancelOrder(getSessionId(), hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceSucIntCallback(this, this.activity3));
    }

    public void confirmOrder(long j, int confirm) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", j);
        hashMap.put("confirm", confirm);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).confirmOrder(getSessionId(), hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceSucReplyCallback(this, this.activity3));
    }

    public void refundOrder(long j, String str) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", j);
        hashMap.put("reason", str);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).refundOrder(getSessionId(), hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceSucCallback(this, this.activity3));
    }

    public void updateLocation(long j, String str, String str2, String str3) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", j);
        hashMap.put("longitude", str);
        hashMap.put("latitude", str2);
        hashMap.put("location", str3);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).confirmArrive(getSessionId(), hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceSucRetryCallback(this, this.activity3));
    }

    public void setListener(OrderView orderView) {
        this.listener = orderView;
    }
}
