/*
 * Lists all programs from the server as selectable InterestBean rows and, on the right-hand
 * action, requests details for the selected ones. onCreate wires the adapter over interests and
 * calls loadServices, whose InterestCallback gets the response on the main thread.
 * onRightTextClick rebuilds selectedExtras and a comma-separated id string. submitPrograms sends
 * that string as programId and hands the same string to ProgramDetailCallback.
 */
package com.ixvino.hsapp.activity.order;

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
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.ExtraServiceAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.Extra;
import com.ixvino.hsapp.bean.InterestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtraServiceActivity extends BaseActivity {
   ExtraServiceAdapter adapter;
   ImageView leftIconView;
   RecyclerView recyclerView;
   /**
    * This list is rebuilt from scratch on each right-hand click and holds one Extra per selected
    * row.
    */
   List<Extra> selectedExtras = new ArrayList<Extra>();
   List<InterestBean> interests = new ArrayList<InterestBean>();
   TextView titleView;

   /**
    * The progress indicator is shown first. All programs are then requested with no parameters.
    */
   private void loadServices() {
      if(!progressHud.isShowing()) {
         progressHud.show();
      }

      HashMap<String, Object> params = new HashMap<>();
      // Loading uses the JSON Retrofit instance, while submitPrograms uses the scalars instance
      // for the detail request.
      ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).getAllPrograms(this.getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InterestCallback(this, this));
   }

   private void submitPrograms(String programIds) {
      if(!progressHud.isShowing()) {
         progressHud.show();
      }

      Map<String, Object> params = new HashMap<>();
      // programIds is the comma-joined id list from onRightTextClick. It is never null here,
      // because that method calls this only when at least one row is selected.
      params.put("programId", programIds);
      ApiClient.getInstance().getScalarsRetrofit().create(ApiService.class).getProgramDetail(this.getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgramDetailCallback(this, this, programIds));
   }

   void onBackClick() {
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_extra_service);
      this.titleView.setText("额外服务");
      this.leftIconView.setImageResource(R.drawable.icon_back);
      this.leftIconView.setVisibility(View.VISIBLE);
      this.adapter = new ExtraServiceAdapter(this.interests);
      this.adapter.setOnItemClickListener(new ExtraServiceItemClickListener(this));
      TextView emptyView = new TextView(this);
      emptyView.setGravity(Gravity.CENTER);
      emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      emptyView.setText("暂无额外服务");
      emptyView.setTextColor(Color.parseColor("#b3b3b3"));
      this.adapter.setEmptyView(emptyView);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.recyclerView.setAdapter(this.adapter);
      // The list stays hidden while loading, and the load is started only after the adapter and
      // the empty view are set.
      this.recyclerView.setVisibility(View.GONE);
      this.loadServices();
   }

   void onRightTextClick() {
      String programIds = null;
      // Clearing first stops repeated clicks from piling up Extras from earlier selections.
      this.selectedExtras.clear();

      for(InterestBean bean : this.interests) {
         if(!bean.isSelect()) {
            continue;
         }

         // If Long.parseLong rejects an id, a stack trace is printed and id stays 0. That row is
         // still added with id 0.
         long id = 0L;

         try {
            id = Long.parseLong(bean.getId());
         } catch (Exception e) {
            e.printStackTrace();
         }

         Extra extra = new Extra();
         extra.setType(20);
         extra.setId(id);
         extra.setName(bean.getName());
         extra.setHasGuige(true);
         extra.setHasNum(false);
         this.selectedExtras.add(extra);
         // The first id starts the string and each later id is added after a comma, so selected
         // ids 5 and 8 give "5,8".
         if(programIds == null) {
            programIds = "" + id;
         } else {
            programIds = programIds + "," + id;
         }
      }

      // With no selection nothing is requested and the screen stays open.
      if(this.selectedExtras.size() > 0) {
         this.submitPrograms(programIds);
      }

   }
}
