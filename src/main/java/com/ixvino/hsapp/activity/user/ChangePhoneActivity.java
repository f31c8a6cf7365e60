/*
 * Lets the user move the account to a new phone number. onCreate loads the personal info; the
 * verify button checks the typed number and requests a verification code for it, and submit sends
 * the new number with the typed code. Each request is built through ApiClient's JSON Retrofit,
 * runs on the io scheduler and reports on the main thread to a callback built with this activity.
 */
package com.ixvino.hsapp.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhoneActivity extends BaseActivity {

  TextView descView;

  EditText codeView;

  EditText mobileView;

  TextView verifyView;

  private String phone = "";

  private String verifyCode = "";

  /**
   * Gate for onVerifyClick: while false, the click returns after hiding the keyboard and neither
   * reads the number nor sends a request. Starts true.
   */
  boolean canVerify = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_phone);
    EventBus.getDefault().register(this);

    loadUserInfo();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEventMain(EventMessage event) {
    // Either of these event codes closes this screen
    switch (event.getCode()) {
      case 1010:
        finish();
        break;
      case 1012:
        finish();
        break;
    }
  }

  void onBackClick() {
    finish();
  }

  void onVerifyClick() {
    hideKeyboard();

    // The keyboard is hidden before this check, so even an ignored click closes it.
    if (!canVerify) {
      return;
    }

    phone = mobileView.getText().toString().trim();
    // Accepts only exactly 11 characters starting with 1: "13800000000" passes, while "1380000000"
    // (10 characters) and "23800000000" fail with a toast and no request.
    if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
      showToastOnUiThread("手机号有误");
      return;
    }

    // requestVerifyCode reads the phone field set just above, so the assignment must come first.
    requestVerifyCode();
  }

  void onSubmitClick() {
    phone = mobileView.getText().toString().trim();
    verifyCode = codeView.getText().toString().trim();

    // The phone is checked before the code, so with both fields empty only the phone prompt shows.
    if (TextUtils.isEmpty(phone)) {
      showToastOnUiThread("请输入新手机号");
      return;
    }

    if (TextUtils.isEmpty(verifyCode)) {
      showToastOnUiThread("请输入验证码");
      return;
    }

    submitPhoneChange();
  }

  private void loadUserInfo() {
    HashMap<String, Object> params = new HashMap<>();
    ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
    api.getPersonalInfo(getSessionId(), params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangePhoneInfoCallback(this, this));
  }

  private void requestVerifyCode() {
    // show() is skipped when already visible, so a request made while another is pending does not
    // show the indicator again.
    if (!progressHud.isShowing()) {
      progressHud.show();
    }

    Map<String, Object> requestParams = new HashMap<>();
    requestParams.put("mobile", phone);
    // Unlike the other two calls, this one sends no session id, only the number and the integer
    // msgType.
    requestParams.put("msgType", 3);

    ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
    api.sendVerifyCode(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new VerificationCodeCallback(this, this));
  }

  private void submitPhoneChange() {
    if (!progressHud.isShowing()) {
      progressHud.show();
    }

    Map<String, Object> requestParams = new HashMap<>();
    requestParams.put("newPhone", phone);
    requestParams.put("vcode", verifyCode);

    ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
    api.changePhone(getSessionId(), requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangePhoneSubmitCallback(this, this));
  }
}
