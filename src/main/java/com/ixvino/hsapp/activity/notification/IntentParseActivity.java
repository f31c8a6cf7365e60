/*
 * Routes a launch whose intent carries a URI. About 50 ms after onCreate, parseIntent reads the
 * messageType query parameter. "3" and any unlisted value open MainActivity with the title and
 * content parameters as "title" and "desc" extras plus isPush. "4" opens OrderDetailActivity with
 * type 2 and the orderId parameter, and "1" or "2" open nothing. The activity finishes in every
 * case: parseIntent finishes it when a URI is present, and IntentParseRunnable finishes it after
 * every parse.
 */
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

    private Handler handler = new Handler();

    /**
     * Posted from onCreate; it calls parseIntent and then finishes this activity.
     */
    Runnable parseRunnable = new IntentParseRunnable(this);

    final void parseIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {

            String messageType = data.getQueryParameter("messageType");
            String extra = data.getQueryParameter("extra");

            // A missing messageType becomes an empty string, which matches no listed value, so it
            // falls to the last branch and opens MainActivity.
            if (messageType == null) {
                messageType = "";
            }

            if (messageType.equals("1") || messageType.equals("2")) {
                //do nothing;
            } else if (messageType.equals("3")) {
                String title = data.getQueryParameter("title");
                String content = data.getQueryParameter("content");
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("title", title);
                mainIntent.putExtra("desc", content);
                mainIntent.putExtra("isPush", true);
                startActivity(mainIntent);
            } else if (messageType.equals("4")) {
                // Stays -1 when the orderId parameter is absent or not a number, because
                // Long.parseLong throws and the catch keeps the default.
                long orderId = -1;
                try {
                    orderId = Long.parseLong(data.getQueryParameter("orderId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //跳转 订单详情;
                Intent detailIntent = new Intent(this, OrderDetailActivity.class);
                detailIntent.putExtra("type", 2);
                detailIntent.putExtra("orderId", orderId);
                detailIntent.putExtra("isPush", true);
                startActivity(detailIntent);

            } else {
                String title = data.getQueryParameter("title");
                String content = data.getQueryParameter("content");

                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("title", title);
                mainIntent.putExtra("desc", content);
                mainIntent.putExtra("isPush", true);
                startActivity(mainIntent);
            }

            // Reached for every message type, including 1 and 2, which start nothing. Without a
            // URI the activity is left for IntentParseRunnable to finish.
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler was created on the main thread, so the parse runs there about 50 ms later
        // rather than inside onCreate.
        handler.postDelayed(parseRunnable, 50);
    }


}
