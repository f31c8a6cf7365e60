/*
 * Shows one notification's title and body, taken from the "title" and "desc" intent extras. The
 * "isPush" extra decides where back leads: when true, back starts MainActivity and then finishes,
 * and otherwise it only finishes. The activity is registered on the EventBus between onCreate and
 * onDestroy, so event codes 1010 and 1012 can close it.
 */
package com.ixvino.hsapp.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.base.BaseActivity;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息详情
 */

public class NotificationDetailActivity extends BaseActivity {

    ImageView leftIconView;
    TextView titleView;

    TextView notificationTitleView;
    TextView notificationDescView;

    /**
     * Set from the isPush extra in onCreate; false when the extra is absent.
     */
    private boolean pushed = false;

    private String title;
    private String desc;

    void onBackClick() {
        if (pushed) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        EventBus.getDefault().register(this);
        titleView.setText("消息详情");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        pushed = getIntent().getBooleanExtra("isPush", false);

        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");

        // Null or empty extras leave whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            notificationTitleView.setText(title);
        }

        if (!TextUtils.isEmpty(desc)) {
            notificationDescView.setText(desc);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage message) {
        int code = message.getCode();
        // Both codes close the screen; any other code is ignored.
        if (code == 1010) {
            finish();
        } else if (code == 1012) {
            finish();
        }
    }

}
