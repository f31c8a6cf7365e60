/*
 * Shows the user's skilled programs in a vertical list and opens InterestAddActivity to edit them.
 * onCreate sets up the header and an adapter over the interests list, with a grey placeholder for
 * the empty case, then calls loadInterests. The request runs on an IO thread, and
 * InterestLoadCallback receives the result on the main thread. When the edit screen returns
 * RESULT_OK for this screen's request code, the list is loaded again.
 */
package com.ixvino.hsapp.activity.user;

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

public class InterestActivity extends BaseActivity {
    /**
     * Tags the edit-screen launch so that onActivityResult reloads only for that result and
     * ignores other requests.
     */
    private final int requestCode = 1919;

    ImageView leftIconView;
    TextView titleView;
    RecyclerView recyclerView;

    InterestAdapter adapter;
    /**
     * Backing list handed to the adapter and, wrapped in InterestList, to the edit screen.
     */
    List<InterestBean> interests = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);

        titleView.setText("擅长项目");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        adapter = new InterestAdapter(interests);

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText("暂无擅长项目");
        textView.setTextColor(Color.parseColor("#b3b3b3"));
        adapter.setEmptyView(textView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.GONE);

        loadInterests();
    }

    private void loadInterests() {
        // Guarded so that a reload while the progress indicator is already up does not call show a
        // second time.
        if(!progressHud.isShowing()){
            progressHud.show();
        }

        Map<String, Object> params=new HashMap<String, Object>();
        ApiService service = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        // Network work runs on the IO scheduler and the callback is delivered on the main thread,
        // so the callback can touch views.
        service.getSkilledPrograms(getSessionId(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InterestLoadCallback(this, this));
    }

    /**
     * Passes the current list to the edit screen under the "data" extra and waits for a result
     * tagged with requestCode.
     */
    void onRightTextClick() {
        InterestList interestList=new InterestList();
        interestList.setInterestBeanList(interests);
        Intent intent = new Intent(this, InterestAddActivity.class);
        intent.putExtra("data",interestList);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: a return with code 1919 and RESULT_OK starts a fresh load. A cancelled return,
        // or any other request code, leaves the list as it is.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadInterests();
        }
    }

    void onBackClick() {
        this.finish();
    }
}
