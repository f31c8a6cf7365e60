/*
 * Lets the user pick skilled programs from the full list and save the selection. onCreate builds
 * the header with a save action and an adapter over the interests list, with an empty-state
 * placeholder and an item click listener. It then calls loadInterests, which fetches all programs
 * for InterestAddLoadCallback. Saving walks the list and turns the selected beans into a JSON
 * array string. submitInterests posts that string, and InterestAddCallback receives the reply on
 * the main thread.
 */
package com.ixvino.hsapp.activity.user;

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
import com.ixvino.hsapp.adapter.InterestAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.InterestBean;
import com.ixvino.hsapp.bean.InterestList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InterestAddActivity extends BaseActivity {
    ImageView leftIconView;
    TextView titleView;
    TextView rightTextView;
    RecyclerView recyclerView;

    InterestAdapter adapter;
    List<InterestBean> interests = new ArrayList<>();
    /**
     * Read from the "data" extra that InterestActivity puts in before it launches this screen.
     */
    InterestList interestList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with InterestActivity; both bindings look up the same view ids.
        setContentView(R.layout.activity_interest);

        titleView.setText("擅长项目");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        rightTextView.setText("保存");

        interestList = (InterestList) getIntent().getSerializableExtra("data");
        // Starts over an empty list; the entries shown come from the load request.
        adapter = new InterestAdapter(interests);

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText("暂无擅长项目");
        textView.setTextColor(Color.parseColor("#b3b3b3"));
        adapter.setEmptyView(textView);
        // Item clicks are handled by InterestAddItemClickListener.
        adapter.setOnItemClickListener(new InterestAddItemClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.GONE);

        loadInterests();
    }

    private void loadInterests() {
        // Shown only if it is not already visible, the same as in submitInterests.
        if(!progressHud.isShowing()){
            progressHud.show();
        }
        Map<String, Object> params=new HashMap<String, Object>();
        ApiService service = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        service.getAllPrograms(getSessionId(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InterestAddLoadCallback(this, this));
    }

    void onRightTextClick() {
        JSONArray jsonArray = new JSONArray();
        // Only beans whose select flag is set are sent. Example: three loaded beans with only the
        // second selected give a one-element array, holding that bean's id and name under "id" and
        // "service_name".
        for (InterestBean bean : interests) {
            if (bean.isSelect()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", bean.getId());
                    jsonObject.put("service_name", bean.getName());
                    jsonArray.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs even when nothing is selected, in which case the submitted string is the empty
        // array "[]".
        submitInterests(jsonArray.toString());
    }

    void onBackClick() {
        this.finish();
    }

    private void submitInterests(String jsonStr) {
        if(!progressHud.isShowing()){
            progressHud.show();
        }

        Map<String, Object> params=new HashMap<String, Object>();
        // The whole selection is sent as one JSON string under this key, not as separate
        // parameters.
        params.put("skilledProJson",jsonStr);
        ApiService service = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        service.saveSkilledPro(getSessionId(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InterestAddCallback(this, this));
    }
}
