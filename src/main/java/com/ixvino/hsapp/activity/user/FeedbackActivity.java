/*
 * Collects a suggestion and a contact phone and posts both with the session id. Binding fills the
 * view fields before onCreate sets the title and back icon; onSubmitClick trims both inputs into
 * content and phone, prompts for whichever is empty first, and only then calls submitFeedback. The
 * request runs on the io scheduler, and FeedbackSubmitCallback receives the result on the main
 * thread. The screen closes on back or on either handled EventBus code.
 */
package com.ixvino.hsapp.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class FeedbackActivity extends BaseActivity {

  ImageView leftIconView;

  TextView titleView;

  EditText descView;

  EditText mobileView;

  private String content = "";

  private String phone = "";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback);
    EventBus.getDefault().register(this);

    titleView.setText("反馈建议");
    leftIconView.setImageResource(R.drawable.icon_back);
    leftIconView.setVisibility(View.VISIBLE);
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

  void onSubmitClick() {
    content = descView.getText().toString().trim();
    phone = mobileView.getText().toString().trim();

    // Content is checked before phone, so with both empty the user first sees the prompt for the
    // suggestion; whitespace-only input counts as empty after the trim.
    if (TextUtils.isEmpty(content)) {
      showToastOnUiThread("请输入您的建议");
      return;
    }

    if (TextUtils.isEmpty(phone)) {
      showToastOnUiThread("请输入手机号");
      return;
    }

    submitFeedback();
  }

  private void submitFeedback() {
    // Skipping show() when visible avoids showing the indicator again if a submit fires while one
    // is pending.
    if (!progressHud.isShowing()) {
      progressHud.show();
    }

    Map<String, Object> params = new HashMap<>();
    params.put("content", content);
    params.put("phone", phone);
    ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
    api.submitFeedback(getSessionId(), params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FeedbackSubmitCallback(this, this));
  }
}
