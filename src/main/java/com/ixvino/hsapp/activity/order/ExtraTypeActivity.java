/*
 * Offers three entries, each opening another screen: ExtraServiceActivity, ExtraMaterialsActivity
 * or ExtraSubmitActivity. It stays registered with EventBus for its lifetime and finishes on codes
 * 1010, 1012 and 1080. ExtraMaterialsActivity and ExtraSubmitActivity post 1080 with their result,
 * so this menu closes once either of them posts.
 */
package com.ixvino.hsapp.activity.order;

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

public class ExtraTypeActivity extends BaseActivity {
   ImageView leftIconView;
   TextView titleView;

   void onBackClick() {
      this.finish();
   }

   void onBzhcClick() {
      Intent intent = new Intent(this, ExtraMaterialsActivity.class);
      // The menu stays in the back stack and is closed by the 1080 message rather than here.
      this.startActivity(intent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_extra_type);
      EventBus.getDefault().register(this);
      this.titleView.setText("额外耗材");
      this.leftIconView.setImageResource(R.drawable.icon_back);
      this.leftIconView.setVisibility(View.VISIBLE);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   void onEwfwxmClick() {
      Intent intent = new Intent(this, ExtraServiceActivity.class);
      this.startActivity(intent);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onMessageEventMain(EventMessage message) {
      // Each of the three codes just closes the menu, and other codes are ignored.
      switch(message.getCode()) {
      case 1010:
         this.finish();
         break;
      case 1012:
         this.finish();
         break;
      case 1080:
         this.finish();
      }

   }

   void onQtfyClick() {
      Intent intent = new Intent(this, ExtraSubmitActivity.class);
      this.startActivity(intent);
   }
}
