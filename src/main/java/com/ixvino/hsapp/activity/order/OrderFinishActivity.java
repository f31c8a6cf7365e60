/*
 * Collects a service record for one order and submits it through OrderPresenter. onCreate reads
 * orderId and recordPics from the intent, asks for coarse-location permission to take a single
 * AMap location fix, and fills a three-column picture grid. Photo taps set picType and open a
 * take-or-select dialog; a picked image is uploaded as a multipart request while progressHud is
 * shown. onSubmitClick checks the required photo, description and health fields, joins the picture
 * names, and sends them with whatever longitude, latitude and address the location callback has
 * stored by then.
 */
package com.ixvino.hsapp.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.UploadPicAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.ListBean;
import com.ixvino.hsapp.dialog.TakeOrSelectPhotoDialog;
import com.ixvino.hsapp.dialog.TipDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.account.OrderPresenter;
import app.api.ApiService;
import app.net.ApiClient;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

// 服务完成的页面
public class OrderFinishActivity extends BaseActivity implements AMapLocationListener {
    /**
     * The view fields are assigned by OrderFinishActivity_ViewBinding and set back to null by its
     * unbind.
     */
    ScrollView scrollView;

    ImageView mentouView;
    ImageView fuwu1View;
    ImageView fuwu2View;
    EditText descView;
    ImageView hlMoreView;
    LinearLayout hlLayout;

    EditText xueyaView;
    EditText tiwenView;
    EditText maiboView;
    EditText huxiView;
    EditText zhenduanView;
    EditText tesubingqingView;
    EditText qitaView;

    RecyclerView recyclerView;

    // 更多护理
    private boolean hlExpanded = false;

    /**
     * -1 means no order id was passed; onCreate closes the screen in that case.
     */
    private long orderId = -1;

    /**
     * onSubmitClick will not submit while mentouPath is empty; fuwu1Path and fuwu2Path are sent
     * even when they are still empty.
     */
    String mentouPath = "", fuwu1Path = "", fuwu2Path = "";
    private String desc = "";

    /**
     * Records which handler opened the photo dialog: 1 for mentou, 2 for fuwu1, 3 for fuwu2, and
     * -1 before any tap.
     */
    int picType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_finish);
        middleTitleView.setText("服务记录");
        leftIcon.setImageResource(R.drawable.icon_back);
        leftIcon.setVisibility(View.VISIBLE);

        // The default of -1 matches the sentinel checked just below.
        orderId = getIntent().getLongExtra("orderId", -1);
        // appPics is read before the id check; it is parsed further down.
        appPics = getIntent().getStringExtra("recordPics");
        if (orderId == -1) {
            finish();
            return;
        }

        // initLocation must run first, because a granted permission calls startLocation, which
        // uses locationClient, and it also creates the progressHud that uploadFile shows.
        initLocation();
        requestLocationPermission();

        // Seeds the grid with one bean flagged select and no name; the pics join in onSubmitClick
        // skips beans flagged select.
        ListBean listBean = new ListBean();
        listBean.setSelect(true);
        picList.add(listBean);
        picAdapter = new UploadPicAdapter(picList);
        picAdapter.setOnItemChildClickListener(new OrderFinishItemChildClickListener(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(picAdapter);

        // 初始化已有的服务记录图片
        try {
            // If recordPics is absent or is not a JSON array, this throws, the catch below logs
            // it, and the grid keeps the single seeded bean.
            JSONArray array = new JSONArray(appPics);
            picList.clear();
            for (int i=0;i<array.length();i++) {
                // Entries 0 and 1 are skipped. For example, ["a","b","c","d"] adds only c and d;
                // the size of 2 is below 5, so a select bean is appended, giving 3 items.
                if (i >= 2) {
                    String name = array.getString(i);
                    ListBean bean = new ListBean();
                    bean.setName(name);
                    picList.add(bean);
                }
            }
            // The select bean is appended only while fewer than 5 named entries exist. With 5 or
            // more names, none is added.
            if (picList.size() < 5) {
                ListBean bean = new ListBean();
                bean.setSelect(true);
                picList.add(bean);
            }
            // Pushes the rebuilt list to the adapter so the grid shows the loaded names.
            picAdapter.setNewData(picList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onBackClick() {
        finish();
    }

    // 上传门头照
    void onMentouLayoutClick() {
        picType = 1;
        showPhotoDialog();
    }

    void onFuwu1LayoutClick() {
        picType = 2;
        showPhotoDialog();
    }

    void onFuwu2LayoutClick() {
        picType = 3;
        showPhotoDialog();
    }

    /**
     * Each call flips between showing and hiding hlLayout and swaps the arrow icon to match;
     * hlExpanded is toggled last so the branch reads the old state.
     */
    void onHlTitleClick() {
        if (hlExpanded) {
            hlLayout.setVisibility(View.GONE);
            hlMoreView.setImageResource(R.drawable.icon_down_gray);
        } else {
            hlLayout.setVisibility(View.VISIBLE);
            hlMoreView.setImageResource(R.drawable.icon_up_gray);
            // The 100 ms delay gives the newly visible hlLayout a layout pass first, so fullScroll
            // reaches the new bottom.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 100);
        }
        hlExpanded = !hlExpanded;
    }

    // 上传图片
    final void showPhotoDialog() {
        // The dialog reports its result through OrderFinishPhotoCallback, built with this
        // activity; picType has already been set by the caller.
        TakeOrSelectPhotoDialog dialog = new TakeOrSelectPhotoDialog(this, new OrderFinishPhotoCallback(this));
        dialog.show();
    }

    void onSubmitClick() {
        // Trimming makes a description of only spaces count as empty.
        desc = descView.getText().toString().trim();
        // Checks run in order (mentou photo, description, then health fields); the first failure
        // shows a toast and returns without submitting.
        if (TextUtils.isEmpty(mentouPath)) {
            showToast("请上传门头照片");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            showToast("请输入服务过程记录");
            return;
        }

        // A new presenter is made for each submit, and its result goes to OrderFinishTipCallback.
        OrderPresenter presenter = new OrderPresenter(this);
        presenter.setListener(new OrderFinishTipCallback(this));

        // The array is passed to submitRecord by position, so reordering these assignments changes
        // which value is sent in which slot.
        String[] health = new String[]{"", "", "", "", "", "", ""};
        health[0] = xueyaView.getText().toString().trim();
        health[1] = tiwenView.getText().toString().trim();
        health[2] = maiboView.getText().toString().trim();
        health[3] = huxiView.getText().toString().trim();
        health[4] = tesubingqingView.getText().toString().trim();
        health[5] = qitaView.getText().toString().trim();
        health[6] = zhenduanView.getText().toString().trim();
        // Indices 0–3, then 6, then 4 are required, in that order; index 5 (qitaView) may stay
        // empty.
        if (TextUtils.isEmpty(health[0])) {
            showToast("请输入血压值");
            return;
        }
        if (TextUtils.isEmpty(health[1])) {
            showToast("请输入体温值");
            return;
        }
        if (TextUtils.isEmpty(health[2])) {
            showToast("请输入脉搏值");
            return;
        }
        if (TextUtils.isEmpty(health[3])) {
            showToast("请输入呼吸值");
            return;
        }
        if (TextUtils.isEmpty(health[6])) {
            showToast("请输入诊断内容");
            return;
        }
        if (TextUtils.isEmpty(health[4])) {
            showToast("请输入特殊病情记录");
            return;
        }

        // Joins the names of beans not flagged select. For example, beans c, d and a select bean
        // give "c,d," and the trim below makes it "c,d"; with no named beans pics stays "".
        String pics = "";
        for (ListBean bean : picList) {
            if (!bean.isSelect()) {
                pics += bean.getName() + ",";
            }
        }
        if (pics.length() > 0) {
            pics = pics.substring(0, pics.length() - 1);
        }

        // longitude, latitude and address may still be 0, 0 and "" if no successful fix has
        // arrived yet.
        presenter.submitRecord(orderId, mentouPath, fuwu1Path, fuwu2Path, desc, longitude, latitude, address, health, pics);
    }

    // 上传图片
    private void uploadFile(String path) {
        // Shows the HUD while the upload runs; OrderFinishUploadCallback dismisses it.
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
        File file = new File(path);

        // Sends the file as one form part named "file", using its own file name and an
        // octet-stream body.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        MultipartBody multipartBody = builder.build();

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callback may touch views and the HUD.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).uploadImage(getSessionId(), multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderFinishUploadCallback(this, this));
    }

    /**
     * Common entry for a picked photo path; each pick starts one upload.
     */
    public void onPhotoPicked(String imagePath) {
        uploadFile(imagePath);
    }

    // 服务记录图片
    List<ListBean> picList = new ArrayList<>();
    UploadPicAdapter picAdapter;
    private String appPics = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled, and only its first item is used; the
        // compressed path is preferred when the media was compressed.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                onPhotoPicked(media.isCompressed()?media.getCompressPath():media.getPath());
            }
        }
    }

    // 定位
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public KProgressHUD progressHud;
    final RxPermissions permissions = new RxPermissions(this);
    double longitude = 0, latitude = 0;
    String address = "";

    // 定位初始化
    private void initLocation() {
        // The client is given the application context rather than the activity.
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationOption = new AMapLocationClientOption();
        // setOnceLocation asks for a single fix rather than continuous updates.
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);

        // progressHud is built here with a location label and cannot be cancelled by the user;
        // uploadFile shows this same instance.
        KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("正在获取当前位置");
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        progressHud = hud;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when a missing orderId closed the screen before initLocation.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    // 申请权限
    private void requestLocationPermission() {
        // Only coarse location is requested. A grant starts the location fix; a denial shows a
        // TipDialog instead, and the coordinates keep their defaults.
        permissions.request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}).subscribe(granted -> {
            if (granted) {// 用户已经同意该权限
                startLocation();
            } else {
                TipDialog tipDialog = new TipDialog(OrderFinishActivity.this, new OrderFinishTipListener(OrderFinishActivity.this));
                tipDialog.setTitleText("未开启定位权限");
                tipDialog.setDescText("请在“设置”中打开获取定位权限，重新获取定位信息。");
                tipDialog.show();
            }
        });
    }

    // 启动定位
    private void startLocation() {
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // 停止定位
        locationClient.stopLocation();

        // Coordinates and address are stored only for a non-null result with errorCode 0;
        // otherwise the earlier values stay.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            longitude = aMapLocation.getLongitude();
            latitude = aMapLocation.getLatitude();
            address = aMapLocation.getAddress();
        }
    }

}
