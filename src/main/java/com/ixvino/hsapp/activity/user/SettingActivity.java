/*
 * Settings screen that shows the app version and has entries for AccountSafeActivity and an exit
 * action. Exit deletes the push alias, clears the cached AppConfig.indexInfo and the HK_USER
 * preferences, and then posts event 1012. This activity, and any others registered with the same
 * handler, finish when they receive 1010 or 1012.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppConfig;
import app.event.EventMessage;
import app.net.CommonUtils;
import butterknife.BindView;
import butterknife.OnClick;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.leftIcon)
    ImageView leftIconView;
    @BindView(R.id.middleTitle)
    TextView titleView;
    @BindView(R.id.version)
    TextView versionView;

    @OnClick(R.id.leftIcon)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.accountLayout)
    void onAccountLayoutClick() {
        startActivity(new Intent(this, AccountSafeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        // Registered so that the exit event and code 1010 can close this screen; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        titleView.setText("设置");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        versionView.setText(CommonUtils.getVersionName(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.exit)
    void onExitClick() {
        SharedPreferences preferences = getSharedPreferences("HK_USER", MODE_PRIVATE);
        com.mob.pushsdk.MobPush.deleteAlias();
        AppConfig.indexInfo = null;
        // commit writes synchronously, so the cleared preferences are stored before the event goes
        // out.
        preferences.edit().clear().commit();

        //发送注销消息
        EventMessage msgEvent = new EventMessage();
        msgEvent.setCode(1012);
        // Also delivered to this activity's own subscriber, which then finishes it.
        EventBus.getDefault().post(msgEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage msgEvent) {
        switch (msgEvent.getCode()) {
            case 1010:
            case 1012:
                finish();
                break;
        }
    }
}
