/*
 * Shows a target place on an AMap map, reading its coordinates, address and distance from intent
 * extras and marking it with a custom icon whose info window shows the address and whole
 * kilometres. The device's own position is tracked by the map's location layer, and
 * MyLocationChangeListener copies each fix into myLatitude and myLongitude. The navigation button
 * opens SelectMapDialog, whose listener reads those fields and the target fields to start
 * turn-by-turn navigation. The MapView must receive every lifecycle call forwarded below, as the
 * AMap SDK requires.
 */
package com.ixvino.hsapp.activity.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.CommonUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.dialog.SelectMapDialog;

import java.math.BigDecimal;

public class MapActivity extends BaseActivity {

    /**
     * Back arrow; its click is routed to onBackClick by MapActivity_ViewBinding.
     */
    ImageView leftIconView;
    void onBackClick() {
        finish();
    }

    MapView mapView;
    TextView addressView;
    TextView distanceView;

    /**
     * Starts as "" but is replaced by the "address" extra, which is null if the extra is absent.
     */
    String address = "";
    private String distance = "";
    private String distanceText = "";
    /**
     * Target coordinates; both are 0.0 when the caller omits the "lat" or "lng" extra.
     */
    double targetLat;
    double targetLng;
    /**
     * Last known device position, written by MyLocationChangeListener; both stay 0.0 until the
     * first fix arrives.
     */
    double myLongitude;
    double myLatitude;

    private AMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // mapView is used right after setContentView, so it must already be bound by then.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();

        targetLng = getIntent().getDoubleExtra("lng", 0);
        targetLat = getIntent().getDoubleExtra("lat", 0);
        address = getIntent().getStringExtra("address");
        distance = getIntent().getStringExtra("distance");

        // The extra is in metres and is truncated to whole kilometres: "2500" gives 2.5 and then
        // "2km", "800" gives "0km". A non-numeric string throws inside the try, leaving
        // distanceText as "".
        if (!TextUtils.isEmpty(distance)) {
            try {
                BigDecimal bigDecimal = new BigDecimal(distance);
                float floatDistance = bigDecimal.floatValue() / 1000;
                int intVal = (int) floatDistance;
                this.distanceText = intVal + "km";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        addressView.setText(address);
        distanceView.setText(distanceText);

        addMyLocationMarker();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    // 添加我的位置标记
    private void addMyLocationMarker() {
        // 当前位置标记
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        // Follow mode keeps the blue dot moving with the device without re-centring the camera, so
        // the view stays on the target.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        // Location updates every 2000 ms, each of which reaches MyLocationChangeListener.
        myLocationStyle.interval(2000);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);


        // 创建一个LatLng类
        LatLng mapCenter = new LatLng(targetLat, targetLng);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_my_location);
        bmp = CommonUtils.scaleBitmap(bmp, 50, 79);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromBitmap(bmp);
        // 加载坐标类
        MarkerOptions myLocationOptions = new MarkerOptions();
        // 设置标记在地图上的位置
        myLocationOptions.position(mapCenter);
        myLocationOptions.title(address);
        myLocationOptions.snippet(distanceText);
        myLocationOptions.icon(bitmapDescriptor);
        Marker marker = map.addMarker(myLocationOptions);
        // Opens the info window at once, showing title (address) and snippet (distance text)
        // without a tap.
        marker.showInfoWindow();

        // Centre first, then set zoom level 12; the zoom update keeps the centre just set.
        map.moveCamera(CameraUpdateFactory.newLatLng(mapCenter));
        map.moveCamera(CameraUpdateFactory.zoomTo(12));


        // 定位变化监听
        map.setOnMyLocationChangeListener(new MyLocationChangeListener(this));
    }


    /**
     * The chosen map app is handled by MapNavigationDialogListener, which navigates from
     * myLatitude/myLongitude to the target.
     */
    void onDaohangClick() {
        new SelectMapDialog(this, new MapNavigationDialogListener(this)).show();
    }
}
