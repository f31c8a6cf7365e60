/*
 * Hosts the three bottom tabs (home, orders, mine) and reacts to EventBus messages that switch
 * tabs, refresh the home service state, log out, reload orders and drive the audio recorder.
 * onCreate registers for events, adds the home fragment, checks for an update, shows a
 * notification dialog when started with the isPush extra, points RecordManager at
 * AppConfig.recordDir with its listeners, creates the track client, and then requests orders.
 * switchTab and onResume use view and fragment fields, so the tab views assigned by
 * MainActivity_ViewBinding and the fragments created in onCreate must exist before any tab switch
 * or event arrives.
 */
package com.ixvino.hsapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.user.LoginActivity;
import com.ixvino.hsapp.application.GlobalApplication;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.dialog.NotificationDialog;
import com.ixvino.hsapp.fragment.HomeFragment;
import com.ixvino.hsapp.fragment.MineFragment;
import com.ixvino.hsapp.fragment.OrderFragment;
import app.AppConfig;
import app.account.UpdatePresenter;
import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import com.zlw.main.recorderlib.RecordManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {
    private android.support.v4.app.FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;
    /**
     * Every fragment added to R.id.content, in order of first display. showFragment hides each
     * entry before showing its target, so a fragment left out of this list would stay visible
     * under the others.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by code 2008 and cleared by 2007 and 2009, so a start after a pause resumes the recording
     * instead of starting a new one.
     */
    private boolean paused = false;

    ImageView homeImgView;
    TextView homeTv;
    ImageView orderImgView;
    TextView orderTv;
    ImageView mineImgView;
    TextView mineTv;

    boolean isRecording = false;
    boolean isTimerRunning = false;
    Handler handler = new Handler();
    Runnable refreshTask = new RecordTimerTask(this);
    
    /**
     * Static, so the value is shared by every MainActivity instance and outlives each one.
     */
    public static int recordSeconds = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Unregistered in onDestroy; onMessageEventMain is delivered on the main thread, so it may
        // touch views and fragments directly.
        EventBus.getDefault().register(this);

        //fragment
        fragmentManager = getSupportFragmentManager();
        homeFragment = new HomeFragment();
        orderFragment = new OrderFragment();
        mineFragment = new MineFragment();
        // The home fragment is added here directly rather than through showFragment, so it is
        // appended to fragments by hand to keep it inside showFragment's hide loop.
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content, homeFragment);
        transaction.commit();
        fragments.add(homeFragment);

        //版本更新
        UpdatePresenter presenter = new UpdatePresenter(this);
        presenter.checkVersion(true);

        //推送监听
        boolean isPush = getIntent().getBooleanExtra("isPush", false);
        // title and desc are read only for a push launch; a missing extra gives a null string to
        // the dialog.
        if(isPush){
            String title = getIntent().getStringExtra("title");
            String desc = getIntent().getStringExtra("desc");
            NotificationDialog dialog = new NotificationDialog(this, new ActivityNotificationCallback(this));
            dialog.setTitleText(title);
            dialog.setDescText(desc);
            dialog.show();
        }

        //初始化录音
        RecordManager.getInstance().init(GlobalApplication.getInstance(), false);
        //mkdir record dir
        File dir = new File(AppConfig.recordDir);
        // The directory is created before changeRecordDir, so the recorder is given a folder that
        // exists on disk.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        RecordManager.getInstance().changeRecordDir(AppConfig.recordDir);
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener(this));
        RecordManager.getInstance().setRecordResultListener(new RecordFileListener(this));
        RecordManager.getInstance().setRecordFftDataListener(new RecordDataListener(this));

        //track
        trackClient = new AMapTrackClient(GlobalApplication.getInstance());
        trackClient.setInterval(5, 30);

        loadOrders();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void onHomeLayoutClick() {
        switchTab(0);
    }

    void onOrderLayoutClick() {
        switchTab(1);
    }

    void onMineLayoutClick() {
        switchTab(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage message) {
        // Codes 1014 and 1015 select the home and order tabs, 1010 and 1013 reload the home
        // service state with true or false, 1012 logs out, 1061 stops tracking and reloads orders,
        // and 2007 to 2009 control the recorder.
        if(message.getCode() == 1014) {
            switchTab(0);
        } else if(message.getCode() == 1015) {
            switchTab(1);
        } else if(message.getCode() == 1010) {
            homeFragment.loadServiceState(true);
        } else if(message.getCode() == 1013) {
            homeFragment.loadServiceState(false);
        } else if(message.getCode() == 1012) {

            // stopTrack runs only when both the client and trackParam are set; trackParam starts
            // null, so before tracking has begun a logout goes straight to the login screen.
            if(trackClient != null && trackParam != null) {
                trackClient.stopTrack(trackParam, trackListener);
            }
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if(message.getCode() == 1061) {

            if(trackClient != null && trackParam != null) {
                trackClient.stopTrack(trackParam, trackListener);
            }
            loadOrders();
        } else if(message.getCode() == 2007) {
            // Example: 2007 calls start(), 2008 pauses and sets paused, a later 2007 calls
            // resume() and clears it, and 2009 stops and clears it, so the next 2007 starts a new
            // recording.
            if(paused) {
                RecordManager.getInstance().resume();
            } else {
                RecordManager.getInstance().start();
            }
            paused = false;
        } else if(message.getCode() == 2008) {
            RecordManager.getInstance().pause();
            paused = true;
        } else if(message.getCode() == 2009) {
            RecordManager.getInstance().stop();
            paused = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this activity, so the home tab is reloaded with false when
        // logged in and its controls hidden otherwise.
        if(isLoggedIn()) {
            homeFragment.loadServiceState(false);
        } else {
            homeFragment.hideControls();
        }
    }

    /**
     * Requests page 1 of up to 10 orders with orderState 3. The call runs on an IO thread and
     * OrderCallback receives the result on the main thread.
     */
    private void loadOrders() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderState", 3);
        params.put("page", 1);
        params.put("size", 10);

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.listMyOrders(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderCallback(this, this));
    }

    private void switchTab(int tab) {

        //未登录
        if(tab != 0 && !isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // The chosen tab gets its selected icon and the theme color, and the other two get
        // unselected icons and gray #666666 text.
        if(tab == 0) {
            homeImgView.setImageResource(R.drawable.icon_home);
            homeTv.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.app_theme));

            orderImgView.setImageResource(R.drawable.icon_order_unselected);
            orderTv.setTextColor(Color.parseColor("#666666"));

            mineImgView.setImageResource(R.drawable.icon_mine_unselected);
            mineTv.setTextColor(Color.parseColor("#666666"));

            showFragment(homeFragment);
        } else if(tab == 1) {
            homeImgView.setImageResource(R.drawable.icon_home_unselected);
            homeTv.setTextColor(Color.parseColor("#666666"));

            orderImgView.setImageResource(R.drawable.icon_order);
            orderTv.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.app_theme));

            mineImgView.setImageResource(R.drawable.icon_mine_unselected);
            mineTv.setTextColor(Color.parseColor("#666666"));

            showFragment(orderFragment);

        } else if(tab == 2) {
            homeImgView.setImageResource(R.drawable.icon_home_unselected);
            homeTv.setTextColor(Color.parseColor("#666666"));

            orderImgView.setImageResource(R.drawable.icon_order_unselected);
            orderTv.setTextColor(Color.parseColor("#666666"));

            mineImgView.setImageResource(R.drawable.icon_mine);
            mineTv.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.app_theme));

            showFragment(mineFragment);
        }
    }

    /**
     * 切换到某一个Fragment
     */
    public void showFragment(Fragment targetFragment) {
        //每次隐藏掉上一次显示的fragment，展示新的fragment
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i <fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }

        // A fragment not yet added is added and appended to fragments. Example: the first switch
        // to orders hides home and adds orders, so fragments becomes [home, order] and the next
        // switch hides both.
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.content, targetFragment);
            fragments.add(targetFragment);
        }
        // commitAllowingStateLoss does not throw when an event arrives after the activity has
        // saved its state; such a transaction may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Sends orderId to uploadTrack; the progress HUD is shown first if it is
     * not already showing.
     */
    void startTrack(long orderId) {
        if(!progressHud.isShowing()) {
            progressHud.show();
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        // The call runs on an IO thread and StartTrackCallback gets the result on the main thread,
        // which is where the HUD shown above is left visible.
        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.uploadTrack(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartTrackCallback(this, this));
    }

    // 轨迹上传
    AMapTrackClient trackClient = null;
    OnTrackLifecycleListener trackListener = null;
    TrackParam trackParam = null;

}
