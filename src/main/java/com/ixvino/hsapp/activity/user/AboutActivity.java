/*
 * Shows a contact screen with a back icon and two entries that open WebActivity pages for the
 * privacy policy and the service agreement. The view fields are filled in by
 * AboutActivity_ViewBinding, whose listeners call onBackClick, onYszcClick and onYhxyClick. The
 * screen stays registered on the default EventBus from onCreate to onDestroy and closes itself
 * when a matching event code arrives on the main thread.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.EventMessage;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseActivity {

  ImageView leftIconView;

  TextView titleView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
    // registered twice.
    EventBus.getDefault().register(this);

    // titleView and leftIconView must already be bound here; without the binding they would still
    // be null.
    titleView.setText("联系我们");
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

  void onYszcClick() {
    // Both web entries pass their page under the same "title" and "url" extra keys.
    Intent intent = new Intent(this, WebActivity.class);
    intent.putExtra("title", "隐私政策");
    intent.putExtra("url", "https://portal.example/h5/#/NursePrivacyAgreement");
    startActivity(intent);
  }

  void onYhxyClick() {
    Intent intent = new Intent(this, WebActivity.class);
    intent.putExtra("title", "服务协议");
    intent.putExtra("url", "https://portal.example/h5/#/NurseServiceAgreement");
    startActivity(intent);
  }
}
