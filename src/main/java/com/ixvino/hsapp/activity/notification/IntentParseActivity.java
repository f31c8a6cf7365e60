package com.ixvino.hsapp.activity.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.activity.order.OrderDetailActivity;
import com.ixvino.hsapp.base.BaseActivity;

/**
 * 解析 Intent 中携带的消息并跳转到对应页面
 */

public class IntentParseActivity extends BaseActivity {

    /**
     * Opened with a data URI, routes to a screen by its messageType query parameter, then closes
     * itself.
     */
    private Handler handler = new Handler();

    /**
     * Runs parseIntent and then finishes this activity in every case.
     */
    Runnable parseRunnable = new IntentParseRunnable(this);

    /**
     * A missing messageType becomes empty and takes the last branch; types 1 and 2 launch nothing.
     * Without a data URI nothing is launched.
     */
    final void parseIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {

            String messageType = data.getQueryParameter("messageType");
            String extra = data.getQueryParameter("extra");

            if (messageType == null) {
                messageType = "";
            }

            if (messageType.equals("1") || messageType.equals("2")) {
                //do nothing;
            } else if (messageType.equals("3")) {
                String title = data.getQueryParameter("title");
                String content = data.getQueryParameter("content");
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("title", title);
                intent1.putExtra("desc", content);
                intent1.putExtra("isPush", true);
                startActivity(intent1);
            } else if (messageType.equals("4")) {
                // Stays -1 when orderId is absent or not a number, since parseLong throws on both.
                long orderId = -1;
                try {
                    orderId = Long.parseLong(data.getQueryParameter("orderId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //跳转 订单详情;
                Intent intent1 = new Intent(this, OrderDetailActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("orderId", orderId);
                intent1.putExtra("isPush", true);
                startActivity(intent1);

            } else {
                String title = data.getQueryParameter("title");
                String content = data.getQueryParameter("content");

                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("title", title);
                intent1.putExtra("desc", content);
                intent1.putExtra("isPush", true);
                startActivity(intent1);
            }

            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsing runs 50 ms after onCreate on this activity's handler rather than inline.
        handler.postDelayed(parseRunnable, 50);
    }


}
