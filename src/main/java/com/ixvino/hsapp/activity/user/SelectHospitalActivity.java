/*
 * Shows a screen for picking a hospital: an indexed list filled through HospitalIndexAdapter, with
 * a SearchFragment over it that stays hidden until it is needed. onCreate wires the views, adapter
 * and listener objects, hides the search fragment, and then requests the hospital list for the
 * applyType read from the launching intent. The reply reaches HospitalListCallback on the main
 * thread. A back press first closes a visible search fragment, and the activity finishes itself
 * when the EventBus delivers code 1010 or 1012.
 */
package com.ixvino.hsapp.activity.user;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import butterknife.BindView;
import butterknife.OnClick;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.HospitalIndexAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.HospitalEntity;
import com.ixvino.hsapp.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectHospitalActivity extends BaseActivity {
    @BindView(R.id.leftIcon)
    ImageView leftIconView;
    @BindView(R.id.middleTitle)
    TextView titleView;
    @BindView(R.id.indexAbleLayout)
    IndexableLayout indexAbleLayout;
    @BindView(R.id.searchview)
    SearchView mSearchView;

    /**
     * Read from the "type" intent extra in onCreate and sent as "applyType"; it stays -1 when the
     * extra is missing.
     */
    private int applyType = -1;

    /**
     * Starts empty and is the same list handed to the adapter in onCreate.
     */
    List<HospitalEntity> hospitals = new ArrayList<>();
    SearchFragment searchFragment;

    HospitalIndexAdapter adapter;

    private void initSearchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft;

        ft = fm.beginTransaction();
        // Hidden at start so the indexed list is what shows first.
        ft.hide(searchFragment).commit();

        mSearchView.setOnQueryTextListener(new HospitalSearchQueryListener(this));
    }

    private void loadHospitals() {
        // The check stops repeated loads from calling show on a HUD that is already on screen.
        if (!progressHud.isShowing()) progressHud.show();

        Map<String, Object> payload = new HashMap<>();
        payload.put("applyType", applyType);

        ApiClient.getInstance()
                .getJsonRetrofit()
                .create(ApiService.class)
                .getHospital(getSessionId(), payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HospitalListCallback(this, this));
    }

    @OnClick(R.id.leftIcon)
    void onBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // While search results are visible, back clears the query without submitting it and hides
        // the fragment, consuming the press instead of closing the screen.
        if (!searchFragment.isHidden()) {
            mSearchView.setQuery(null, false);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(searchFragment).commit();

            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_hospital);

        // Paired with unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber.
        EventBus.getDefault().register(this);

        applyType = getIntent().getIntExtra("type", -1);

        titleView.setText("选择医院");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        // Must be found before initSearchFragment and onBackPressed use it, since both call
        // methods on it.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);

        indexAbleLayout.setLayoutManager(new LinearLayoutManager(this));
        // 创建Adapter
        adapter = new HospitalIndexAdapter(this);
        // 设置适配器
        indexAbleLayout.setAdapter(adapter);
        // 设置数据
        adapter.setDatas(hospitals, new HospitalIndexClickCallback(this));

        searchFragment.setOnHospitalSelectedListener(new HospitalSearchResultListener(this));

        adapter.setOnItemContentClickListener(new HospitalItemClickListener(this));

        initSearchFragment();

        // Runs last so the adapter and listeners are in place before any reply arrives.
        loadHospitals();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage msgEvent) {
        switch (msgEvent.getCode()) {
            case 1010:
            case 1012:
                finish();
                break;
        }
    }
}
