/*
 * Shows the account and security screen: after binding fills in the title and back icon, one row
 * leads to LoginByPhoneActivity with integer extras and the other to ChangePhoneActivity. Like the
 * other user screens, it listens on the default EventBus between onCreate and onDestroy and
 * finishes on either handled code.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.EventMessage;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafeActivity extends BaseActivity {

  ImageView leftIconView;

  TextView titleView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_safe);
    EventBus.getDefault().register(this);

    titleView.setText("账号与安全");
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

  void onChangePwdLayoutClick() {
    // Password change goes through LoginByPhoneActivity, told apart only by the integer extras
    // "type" and "action"; ChangePhoneActivity gets no extras.
    Intent intent = new Intent(this, LoginByPhoneActivity.class);
    intent.putExtra("type", 2);
    intent.putExtra("action", 101);
    startActivity(intent);
  }

  void onChangePhoneLayoutClick() {
    startActivity(new Intent(this, ChangePhoneActivity.class));
  }
}
