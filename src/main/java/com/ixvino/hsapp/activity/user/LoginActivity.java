/*
 * Password login screen. onCreate prefills the last stored mobile number and registers on the
 * EventBus. onLoginClick checks the inputs locally, then hands them to LoginPresenter along with
 * the first-login flag from the intent. Links lead to LoginByPhoneActivity for password recovery
 * or registration. The screen closes itself when event code 1010 or 1012 arrives.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import app.account.LoginPresenter;
import app.event.EventMessage;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    EditText mobileView;
    EditText passwordView;
    ImageView backView;

    private String mobile = "";
    private String password = "";
    private boolean firstLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Registered here and unregistered in onDestroy, so the bus holds no reference to a
        // destroyed screen.
        EventBus.getDefault().register(this);

        firstLogin = getIntent().getBooleanExtra("isFirstLogin", false);

        // Prefills the last stored mobile number.
        SharedPreferences mPrefs = getSharedPreferences("HK_CONFIG", MODE_PRIVATE);
        String storedMobile = mPrefs.getString("mobile", "");
        mobileView.setText(storedMobile);

        // When a number is already filled in, focus goes straight to the password field.
        if(!TextUtils.isEmpty(storedMobile)) {
            passwordView.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void onLoginClick() {
        mobile = mobileView.getText().toString().trim();
        password = passwordView.getText().toString().trim();

        // Example: "12345678901" has 11 characters after trimming and passes; a 10-digit entry
        // stops here with a toast.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            this.showToast("手机号有误");
            return;
        }

        // Passwords shorter than 6 characters after trimming are rejected before any request is
        // made.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            this.showToast("密码有误");
            return;
        }

        LoginPresenter presenter = new LoginPresenter(this);
        presenter.setFirstLogin(firstLogin);
        presenter.login(mobile, password);
    }

    void onBackClick() {
        this.finish();
    }

    void onForgetClick() {
        Intent intent = new Intent(this, LoginByPhoneActivity.class);
        // Type 2 with action 101 opens LoginByPhoneActivity in its verification mode, which then
        // passes type 2 on to PasswordActivity.
        intent.putExtra("type", 2);
        intent.putExtra("action",101);
        startActivity(intent);
    }

    void onRegisterClick() {
        Intent intent = new Intent(this, LoginByPhoneActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);

        // This screen closes after opening registration, unlike the recovery link above.
        this.finish();
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage event) {
        int code=event.getCode();
        if (code == 1010) {
            finish();
        }else if(code == 1012){
            finish();
        }
    }
}
