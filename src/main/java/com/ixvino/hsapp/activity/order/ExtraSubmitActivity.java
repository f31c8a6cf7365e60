/*
 * Collects a free-text description and a price, then posts them on the event bus with code 1080
 * and type 40 before closing. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. It also finishes when a message with code 1010 or 1012 arrives.
 */
package com.ixvino.hsapp.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.EventMessage;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExtraSubmitActivity extends BaseActivity {
   EditText descView;
   private String descText = "";
   ImageView leftIconView;
   private long orderId;
   EditText priceView;
   private String priceText = "";
   TextView titleView;

   void onBackClick() {
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_extra_submit);
      EventBus.getDefault().register(this);
      this.titleView.setText("其他费用");
      this.leftIconView.setImageResource(R.drawable.icon_back);
      this.leftIconView.setVisibility(View.VISIBLE);
      // orderId falls back to -1 when the intent has no "orderId" extra.
      this.orderId = this.getIntent().getLongExtra("orderId", -1L);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onMessageEventMain(EventMessage message) {
      switch(message.getCode()) {
      case 1010:
         this.finish();
         break;
      case 1012:
         this.finish();
      }

   }

   void onSubmitClick() {
      this.descText = this.descView.getText().toString().trim();
      this.priceText = this.priceView.getText().toString().trim();
      // The description is checked before the price, so only the first empty field is reported.
      // Both values are trimmed, so input made only of spaces counts as empty.
      if(TextUtils.isEmpty(this.descText)) {
         this.showToastOnUiThread("请输入服务描述");
      } else if(TextUtils.isEmpty(this.priceText)) {
         this.showToastOnUiThread("请输入护理费用");
      } else {
         Map<String, Object> data = new HashMap<>();
         data.put("type", 40);
         data.put("name", this.descText);
         // The price is sent as the trimmed text, not as a number.
         data.put("price", this.priceText);
         EventMessage message = new EventMessage();
         message.setCode(1080);
         message.setData(data);
         EventBus.getDefault().post(message);
         this.finish();
      }
   }
}
