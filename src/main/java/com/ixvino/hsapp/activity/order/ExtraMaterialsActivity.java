/*
 * Shows a selectable list of standard materials loaded from the server and hands the chosen ones
 * back through the event bus. onCreate builds the adapter over the materials list, adds a centered
 * empty-state text and starts loadMaterials, whose MaterialsCallback gets the response on the main
 * thread. onRightTextClick turns each selected bean into an Extra and posts them all in one
 * message with code 1080 before closing. ExtraTypeActivity finishes itself on that code.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.MaterialsAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.Extra;
import com.ixvino.hsapp.gson.Materials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExtraMaterialsActivity extends BaseActivity {
   /**
    * This request code is compared in onActivityResult, so a result reloads the list only when it
    * carries this code.
    */
   private final int requestCode = 1919;
   MaterialsAdapter adapter;
   List<Materials.ObjectBean> materials = new ArrayList<>();
   ImageView leftIconView;
   TextView titleView;
   RecyclerView recyclerView;

   /**
    * The progress indicator is shown before the request. Materials are requested with an empty
    * parameter map.
    */
   private void loadMaterials() {
      if (!progressHud.isShowing()) {
         progressHud.show();
      }

      HashMap<String, Object> params = new HashMap<>();
      // The request runs on an IO thread and its result is observed on the main thread, so the
      // callback can update views.
      ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).getMaterials(this.getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MaterialsCallback(this, this));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The check uses the field, not the parameter, and also needs RESULT_OK, so a cancelled
      // result leaves the list as it is.
      if(requestCode == this.requestCode && resultCode == RESULT_OK) {
         this.loadMaterials();
      }

   }

   void onBackClick() {
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_extra_materials);
      this.titleView.setText("标准耗材");
      this.leftIconView.setImageResource(R.drawable.icon_back);
      this.leftIconView.setVisibility(View.VISIBLE);
      this.adapter = new MaterialsAdapter(this.materials);
      this.adapter.setOnItemClickListener(new ExtraMaterialsItemClickListener(this));
      TextView emptyView = new TextView(this);
      emptyView.setGravity(Gravity.CENTER);
      emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      emptyView.setText("暂无标准耗材");
      emptyView.setTextColor(Color.parseColor("#b3b3b3"));
      this.adapter.setEmptyView(emptyView);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.recyclerView.setAdapter(this.adapter);
      // The list starts hidden, and the load is started only after the adapter and the empty view
      // are in place.
      this.recyclerView.setVisibility(View.GONE);
      this.loadMaterials();
   }

   void onRightTextClick() {
      List<Extra> extras = new ArrayList<>();

      // Each selected bean becomes an Extra of type 30 priced from the bean, with hasGuige false
      // and hasNum true. For example, with three materials of which two are selected, two Extras
      // are built in list order.
      for(Materials.ObjectBean bean : this.materials) {
         if(bean.isSelect()) {
            Extra extra = new Extra();
            extra.setType(30);
            extra.setId(bean.getId());
            extra.setName(bean.getName());
            extra.setUnitPrice(bean.getPrice());
            extra.setHasGuige(false);
            extra.setHasNum(true);
            extras.add(extra);
         }
      }

      // Nothing is posted when no bean is selected, but the activity still finishes below.
      if(extras.size() > 0) {
         Map<String, Object> data = new HashMap<>();
         data.put("type", 30);
         data.put("data", extras);
         EventMessage message = new EventMessage();
         message.setCode(1080);
         message.setData(data);
         EventBus.getDefault().post(message);
      }

      this.finish();
   }
}
