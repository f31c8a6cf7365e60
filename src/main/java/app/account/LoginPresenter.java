/*
 * Starts a login request for an Activity. It shows a progress indicator, posts the credentials
 * through ApiService.login on an IO thread and delivers the reply on the main thread to
 * LoginCallback. LoginCallback reads this presenter's activity, progressHud and firstLogin.
 */
package app.account;

import android.app.Activity;

import app.api.ApiService;
import app.net.ApiClient;

import com.ixvino.hsapp.base.ActivityUiHelper;

import java.util.Map;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends ActivityUiHelper {
    Activity activity;
    /**
     * Read by LoginCallback only when canService is 0 and applyStatus is unmatched, so it must be
     * set before login is called.
     */
    boolean firstLogin = false;

    public LoginPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    //设置是不是第一次登陆
    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void login(final String mobile, String password) {
        // Guards against showing the indicator twice when login is called again while a request is
        // still pending.
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        // TreeMap sends the fields in sorted key order: mobile, nurseType, password. nurseType is
        // always 1.
        Map<String, Object> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("nurseType", 1);

        // Observing on the main thread lets LoginCallback start activities and show dialogs
        // directly.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginCallback(this, activity, mobile));
    }
}
