/*
 * Runs the home tab: it shows a banner, embeds an order list, lets the user switch work state, and
 * reports the device location to the server for a hospital-support request. initViews registers
 * for bus events, builds the permission helper, the banner and the location and track clients,
 * adds the order list and posts pollingTask. onDestroy undoes the bus registration, the pending
 * task and the location client. Location fixes go from onLocationChanged to uploadLocation, and
 * both hospital requests use the loading flag and progressHud to decide whether to show progress.
 * Separate callback classes that receive this fragment handle the server replies.
 */
package com.ixvino.hsapp.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.bumptech.glide.Glide;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.activity.notification.NotificationListActivity;
import com.ixvino.hsapp.application.GlobalApplication;
import com.ixvino.hsapp.base.BaseFragment;
import com.ixvino.hsapp.dialog.SafeDialog;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.IndexInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.AppConfig;
import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment implements AMapLocationListener {
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    Banner bannerView;
    /**
     * When true, the two hospital requests don't show the progress indicator, and a failed
     * location fix raises no dialog.
     */
    boolean loading = false;
    LinearLayout controlLayout;
    TextView controlTv;
    ImageView controlView;
    /**
     * onLocationChanged compares this to -1: while it equals -1, no location is uploaded. It is
     * also the only parameter stopNoticeHospital sends. As a long field it starts at 0.
     */
    long warningId;
    TextView middleTitle2View;
    boolean autoLocate = true;
    RoundedImageView rightIconPointView;

    /**
     * Created in initLocation. This field and trackParam must both be non-null before
     * startTracking, stopTracking or event 1012 can reach the track client.
     */
    AMapTrackClient trackClient = null;

    private OnTrackLifecycleListener trackListener = null;

    TrackParam trackParam = null;
    SafeDialog safeDialog;
    /**
     * Passed negated to SafeDialog, so a false value here gives the dialog true.
     */
    boolean safeOn = false;
    /**
     * onHiddenChanged keeps this as the inverse of the hidden state. It starts true because the
     * fragment begins shown.
     */
    boolean visible = true;
    /**
     * Set true after startTrack and false in stopTracking. It stops startTracking from calling
     * startTrack a second time.
     */
    boolean tracking = false;

    Handler handler = new Handler();
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Posted once to handler in initViews and removed in onDestroy.
     */
    private Runnable pollingTask = new HomePollingTask(this);

    LinearLayout stopLayout;
    RxPermissions rxPermissions;

    /**
     * Starts the track only when the client and parameters exist and no track is marked running.
     * For example, two calls in a row issue startTrack once.
     */
    void startTracking()
    {
        if (trackClient != null && trackParam != null && !tracking)
        {
            trackClient.startTrack(trackParam, trackListener);
            tracking = true;
        }
    }

    /**
     * Asks the server to stop the hospital notice for the current warningId.
     * StopNoticeHospitalCallback gets the reply on the main thread. Progress is shown only when
     * loading is false and the indicator isn't already showing.
     */
    void stopNoticeHospital()
    {
        if (!loading && !progressHud.isShowing())
        {
            progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("warningId", warningId);

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.stopNoticeHospital(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StopNoticeHospitalCallback(this, getActivity()));
    }

    void stopTracking()
    {
        if (trackClient != null && trackParam != null)
        {
            trackClient.stopTrack(trackParam, trackListener);
            tracking = false;
        }
    }

    /**
     * Reads the cached work state from AppConfig.indexInfo. State 1 switches straight to 2 through
     * updateWorkState. State 2 first asks for confirmation in a two-button dialog whose result
     * goes to HomeTipConfirmListener. Any other state, or a null cache, does nothing.
     */
    void onControlClick()
    {
        IndexInfo indexInfo = AppConfig.indexInfo;
        if (indexInfo != null)
        {
            int workState = indexInfo.getObject().getWorkState();

            if (workState == 1)
            {
                updateWorkState(2);
            } else if (workState == 2)
            {
                TipDialog dialog = new TipDialog(getActivity(), new HomeTipConfirmListener(this));
                dialog.setTitleText("选择“休息”将从此刻起将不再接受新订单，是否确认更改服务状态？");
                dialog.setBtnText("确定");
                dialog.setBtn2Text("取消");
                dialog.setBtn2Visibility(View.VISIBLE);
                dialog.show();
            }
        }
    }

    /**
     * Undoes initViews: it stops bus delivery, removes any pending post of pollingTask so it can't
     * run on a destroyed fragment, and releases the location client built by initLocation.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(pollingTask);
        locationClient.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        visible = !hidden;
    }

    /**
     * Checks each fix against warningId first: at -1 it closes the safe dialog if shown and
     * uploads nothing. A null fix is ignored. Error code 0 stores longitude, latitude and address
     * and uploads them; any other code shows a failure dialog.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation)
    {
        if (warningId == -1)
        {
            if (safeDialog != null && safeDialog.isShowing())
            {
                safeDialog.dismiss();
            }
            return;
        }
        if (aMapLocation != null)
        {
            if (aMapLocation.getErrorCode() == 0)
            {
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                address = aMapLocation.getAddress();
                // uploadLocation reads the three fields just set, so they must be assigned before
                // this call.
                uploadLocation();
            } else if (!loading)
            {
                // The failure dialog is skipped while loading is true.
                TipDialog dialog = new TipDialog(getActivity(), new HomeTipDialogListener(this));
                dialog.setTitleText("获取当前位置失败");
                dialog.show();
            }
        }
    }

    /**
     * Runs on the main thread because it touches views. Code 1053 recomputes the unread dot: it
     * hides the dot, then shows it again when the cached unread count is above zero, so 3 unread
     * shows it and 0 leaves it gone. Code 1012 stops the track if the client and parameters exist,
     * and unlike stopTracking it leaves the tracking flag as it was. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage event)
    {
        int id = event.getCode();

        if (id == 1053)
        {
            rightIconPointView.setVisibility(View.GONE);

            if (AppConfig.indexInfo.getObject().getUnread() > 0)
            {
                rightIconPointView.setVisibility(View.VISIBLE);
            }
        } else if (id == 1012)
        {
            if (trackClient != null && trackParam != null)
            {
                trackClient.stopTrack(trackParam, trackListener);
            }
        }
    }

    void onMsgLayoutClick()
    {
        Intent intent = new Intent(getActivity(), NotificationListActivity.class);
        startActivity(intent);
    }

    /**
     * Keeps the new dialog in safeDialog so onLocationChanged can dismiss it later. The dialog
     * receives the opposite of safeOn.
     */
    void onSafeLayoutClick()
    {
        safeDialog = new SafeDialog(getActivity(), !safeOn, new HomeSafeDialogListener(this));
        safeDialog.show();
    }

    /**
     * Stopping happens only if the user confirms. The dialog's result goes to
     * HomeStopHelpDialogListener.
     */
    void onStopHelpClick()
    {
        TipDialog dialog = new TipDialog(getActivity(), new HomeStopHelpDialogListener(this));
        dialog.setTitleText("是否确定停止请求医院支援？");
        dialog.setBtnText("确定");
        dialog.setBtn2Text("取消");
        dialog.setBtn2Visibility(View.VISIBLE);
        dialog.show();
    }

    /**
     * Opens an HTML page bundled in the app assets in WebActivity, passing the page title and the
     * file URL as extras.
     */
    void onZhishiLayoutClick()
    {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", "知识库");
        intent.putExtra("url", "file:///android_asset/zhishi.html");
        startActivity(intent);
    }

    /**
     * Gives the banner two drawable resource ids, which BannerImageLoader hands to Glide. Slides
     * change every 4000 ms, and clicks go to HomeBannerClickListener.
     */
    private void initBanner()
    {
        List<Integer> bannerUris = new ArrayList<>();

        bannerUris.add(R.drawable.banner1);
        bannerUris.add(R.drawable.banner2);

        bannerView.setImageLoader(new BannerImageLoader());
        bannerView.setImages(bannerUris);
        bannerView.setDelayTime(4000);
        bannerView.start();
        bannerView.setOnBannerListener(new HomeBannerClickListener(this));
    }

    /**
     * Only builds and configures the clients; no location request starts here. Requests begin in
     * startLocation, after the permission is granted. This fragment is the location listener, so
     * every fix arrives in onLocationChanged.
     */
    private void initLocation()
    {
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = new AMapLocationClientOption();

        // The location interval comes from AppConfig.locationIntervalMillis.
        locationOption.setInterval(AppConfig.locationIntervalMillis);

        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);

        // The track client is built on the application-wide instance from GlobalApplication, not
        // on the activity.
        trackClient = new AMapTrackClient(GlobalApplication.getInstance());
        trackClient.setInterval(5, 30);

        trackListener = new TrackLifecycleListener(this);
    }

    /**
     * Sends the last stored longitude, latitude and address to the server as a hospital notice.
     * NoticeHospitalCallback handles the reply on the main thread.
     */
    private void uploadLocation()
    {
        if (!loading && !progressHud.isShowing())
        {
            progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();

        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("location", address);

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.noticeHospital(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoticeHospitalCallback(this, getActivity()));
    }

    /**
     * Requests only coarse location. A grant starts location updates. A denial shows a dialog,
     * with HomeEmptyDialogListener as its listener, asking the user to turn on location access in
     * settings.
     */
    void requestLocationPermission()
    {
        rxPermissions
                .request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                .subscribe(granted ->
                {
                    if (granted)
                    {
                        startLocation();
                    } else
                    {
                        TipDialog dialog = new TipDialog(getActivity(), new HomeEmptyDialogListener(this));
                        dialog.setTitleText("未开启定位权限");
                        dialog.setDescText("请在“设置”中打开获取定位权限，重新获取定位信息。");
                        dialog.show();
                    }
                });
    }

    private void startLocation()
    {
        locationClient.startLocation();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews()
    {
        // Order matters: rxPermissions, the banner, and the location and track clients are all
        // built before pollingTask is posted.
        EventBus.getDefault().register(this);

        rxPermissions = new RxPermissions(this);

        initBanner();

        initLocation();

        // Uses the activity's fragment manager, so the order list is added to the activity's
        // R.id.list container. It is set to order state 2 in home mode before the transaction
        // commits.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        OrderListFragment fragment = new OrderListFragment();
        fragment.setOrderState(2);
        fragment.setHomeMode(true);
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.add(R.id.list, fragment);
        transaction.commit();

        // The Handler was created with the looper of the thread that built this fragment, so
        // pollingTask runs on that thread.
        handler.post(pollingTask);
    }

    /**
     * Hides the work-state control and the unread dot together.
     */
    public void hideControls()
    {
        controlLayout.setVisibility(View.GONE);
        rightIconPointView.setVisibility(View.GONE);
    }

    /**
     * Fetches the index info with an empty parameter map. force shows the progress indicator and
     * is also passed to IndexInfoCallback, so the reply handler knows whether the load was forced.
     */
    public void loadServiceState(boolean force)
    {
        if (force && !progressHud.isShowing())
        {
            progressHud.show();
        }
        HashMap<String, Object> params = new HashMap<>();

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.showIndex(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexInfoCallback(this, getActivity(), force));
    }

    /**
     * Shows progress unless it is already showing, without checking loading as the location calls
     * do. The new state goes in the workState parameter, and HomeRefreshCallback handles the
     * reply.
     */
    void updateWorkState(int workState)
    {
        if (!progressHud.isShowing())
        {
            progressHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("workState", workState);

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.updateState(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeRefreshCallback(this, getActivity()));
    }

    /**
     * Lets the banner load each image through Glide. path is whatever the banner was given; here
     * it is an Integer drawable id from initBanner.
     */
    public class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView)
        {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }
}
