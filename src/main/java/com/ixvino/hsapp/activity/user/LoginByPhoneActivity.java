/*
 * Phone-number step for registration and password recovery. The intent's type picks the message
 * type sent with the code request, and action 101 switches the screen to verification mode.
 * onVerifyClick validates the number, then sendVerifyCode posts it; SendCodeCallback shows the
 * result and starts VerifyCountdown, which toggles codeSendable. onRegisterClick requires the
 * agreement box, a number and a code, then opens PasswordActivity with them. The screen also
 * closes itself on bus event codes 1010 or 1012.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginByPhoneActivity extends BaseActivity {
    TextView titleView;
    EditText mobileView;
    EditText codeView;
    TextView verifyView;
    Button submitView;
    ImageView gouView;
    TextView gotoLoginView;
    ImageView backView;

    private String mobileNumber = "";
    private String verifyCode = "";
    private String pendingText = "";
    /**
     * Comes from the "type" extra. The default, 0, means no flow was given, and the screen closes.
     */
    private int flowType;
    private int action;
    /**
     * When false (from the "canBack" extra), the back icon is hidden, onBackClick does nothing and
     * the login link flags the login as a first login.
     */
    private boolean canBack = true;
    /**
     * Written by VerifyCountdown: set false on each tick and true when the countdown finishes.
     */
    boolean codeSendable = true;
    /**
     * Toggled by onGouClick and required by onRegisterClick.
     */
    boolean agreed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_phone);

        EventBus.getDefault().register(this);

        canBack = getIntent().getBooleanExtra("canBack", true);
        if (!canBack) {
            backView.setVisibility(View.GONE);
        }

        flowType = getIntent().getIntExtra("type", 0);
        action = getIntent().getIntExtra("action", 0);
        if (flowType == 0) {
            // finish() does not return from onCreate, so the checks below still run.
            this.finish();
        }
        if(action==101){
            titleView.setText("手机验证");
            submitView.setText("确定");
            gotoLoginView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void onVerifyClick() {
        // The keyboard is hidden before the checks, so it closes even when the tap is ignored.
        hideKeyboard();

        if (!codeSendable) {
            return;
        }

        mobileNumber = mobileView.getText().toString().trim();
        // Example: "12345678901" passes. "23456789012" has 11 digits but fails because it does not
        // start with 1.
        if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() != 11 || !mobileNumber.startsWith("1")) {
            this.showToast("手机号有误");
            return;
        }

        sendVerifyCode();
    }

    void onRegisterClick() {
        if (!agreed) {
            this.showToast("请阅读并同意《隐私政策》和《服务协议》");
            return;
        }

        mobileNumber = mobileView.getText().toString().trim();
        verifyCode = codeView.getText().toString().trim();

        // This check needs 11 characters but does not require a leading 1.
        if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() != 11) {
            this.showToast("请输入正确手机号");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            this.showToast("请输入验证码");
            return;
        }

        // The two branches differ only in the type passed on: 2 for action 101, and 1 otherwise.
        if(action==101){
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("mobile", mobileNumber);
            intent.putExtra("code", verifyCode);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("mobile", mobileNumber);
            intent.putExtra("code", verifyCode);
            startActivity(intent);
        }
    }

    void onGotoLoginClick() {
        Intent intent = new Intent(this, LoginActivity.class);
        if (!canBack) {
            intent.putExtra("isFirstLogin", true);
        }
        startActivity(intent);
    }

    void onBackClick() {
        if (canBack) {
            this.finish();
        }
    }

    void onGouClick() {
        // The icon is chosen from the old value before agreed flips, so the image matches the new
        // state.
        if (agreed) {
            gouView.setImageResource(R.drawable.icon_unchecked);
        } else {
            gouView.setImageResource(R.drawable.icon_checked2);
        }

        agreed = !agreed;
    }

    void onYhxyClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "服务协议");
        intent.putExtra("url", "https://docs.example/web/#/NurseServiceAgreement");
        startActivity(intent);
    }

    void onYszcClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "https://docs.example/web/#/NursePrivacyAgreement");
        startActivity(intent);
    }

    private void sendVerifyCode() {
        if(!progressHud.isShowing()){
            progressHud.show();
        }

        Map<String, Object> params=new HashMap<String, Object>();
        params.put("mobile",mobileNumber);
        // Example: type 1 sends msgType 1 and type 2 sends msgType 2; any other type sends the
        // mobile number alone.
        if(flowType==1){
            params.put("msgType",1);
        }else if(flowType==2){
            params.put("msgType",2);
        }
        ApiService service = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        service.sendVerifyCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeCallback(this, this));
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
