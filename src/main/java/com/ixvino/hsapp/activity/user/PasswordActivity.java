/*
 * Sets a password for the mobile number and code passed in the intent, using the text from
 * pwdView. onSubmitClick checks the length and, by intent type, sends either a register request
 * (type 1) or a reset request (type 2). Both requests carry the same three fields, each with its
 * own callback. An eye toggle shows or hides the typed password, and EventBus codes 1010 and 1012
 * close the screen.
 */
package com.ixvino.hsapp.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;
import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordActivity extends BaseActivity {
    /**
     * Intent extra "type", default 0. With any value other than 1 or 2, a valid submit sends
     * nothing.
     */
    private int flowType;

    EditText pwdView;
    ImageView controlView;

    /**
     * Holds the state before the next tap; onControlClick flips it only after updating the view.
     */
    private boolean passwordVisible = false;

    String mobile = "", password = "";
    private String vcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        EventBus.getDefault().register(this);

        flowType = getIntent().getIntExtra("type", 0);
        mobile = getIntent().getStringExtra("mobile");
        vcode = getIntent().getStringExtra("code");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void onBackClick() {
        finish();
    }

    void onControlClick() {
        if (passwordVisible) {
            // The password was visible, so it is masked again and the icon goes back to icon_eye.
            pwdView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            controlView.setImageResource(R.drawable.icon_eye);
        } else {
            pwdView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            controlView.setImageResource(R.drawable.icon_eye_open);
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        pwdView.setSelection(pwdView.getText().length());

        passwordVisible = !passwordVisible;
    }

    void onSubmitClick() {
        // The text is trimmed before the check: "  12345 " becomes "12345", length 5, and is
        // rejected, while six characters pass.
        password = pwdView.getText().toString().trim();
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            showToastOnUiThread("请输入六位以上密码");
            return;
        }

        if (flowType == 1) {
            register();
        } else if (flowType == 2) {
            resetPassword();
        }
    }

    private void register() {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        // Same payload as resetPassword; only the endpoint and the callback differ.
        Map<String, Object> params = new HashMap();
        params.put("mobile", mobile);
        params.put("vcode", vcode);
        params.put("password", password);

        // Runs on the io scheduler; the result is handled on the main thread by a
        // PasswordSubmitCallback built with this activity.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class)
                .register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordSubmitCallback(this, this));
    }

    private void resetPassword() {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        Map<String, Object> params = new HashMap();
        params.put("mobile", mobile);
        params.put("vcode", vcode);
        params.put("password", password);

        // Same threading as register, with the result going to PasswordChangeCallback instead.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class)
                .resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordChangeCallback(this, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage eventMessage) {
        // 1010 and 1012 both just finish; any other code is ignored.
        switch (eventMessage.getCode()) {
            case 1010:
                finish();
                break;
            case 1012:
                finish();
                break;
        }
    }
}
