/*
 * Shows the hospital name and amount of an ExtraControlBean passed in the intent under "data", and
 * closes when submit is clicked.
 */
package com.ixvino.hsapp.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.ExtraControlBean;

public class ExtraPaySucActivity extends BaseActivity {
   private ExtraControlBean bean;
   TextView hospitalNameView;
   ImageView leftIconView;
   TextView priceView;
   TextView titleView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_extra_pay_suc);
      this.titleView.setText("额外耗材费用");
      this.leftIconView.setImageResource(R.drawable.icon_back);
      this.leftIconView.setVisibility(View.VISIBLE);
      this.bean = (ExtraControlBean)this.getIntent().getSerializableExtra("data");
      // Without the bean there is nothing to show, so the activity finishes. The title and back
      // icon are already set by then.
      if(this.bean == null) {
         this.finish();
         return;
      }

      this.hospitalNameView.setText(this.bean.getHospitalName());
      // The amount is shown after a fixed currency sign, so an amount of 12.5 displays as ￥12.5.
      this.priceView.setText("￥" + this.bean.getAmount());
   }

   void onSubmitClick() {
      this.finish();
   }
}
