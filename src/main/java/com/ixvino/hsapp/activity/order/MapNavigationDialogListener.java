package com.ixvino.hsapp.activity.order;

import app.net.MapNavigator;

import com.ixvino.hsapp.dialog.SelectMapDialog;

class MapNavigationDialogListener implements SelectMapDialog.SelectMapDialogListener {

    final MapActivity activity;

    MapNavigationDialogListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        // Position 0 (高德) goes through navigateWithAmap and 1 (百度) through navigateWithBaidu; any
        // other position does nothing. The start point is the last fix stored by
        // MyLocationChangeListener, which stays 0.0 until the first fix arrives.
        switch (position) {
            case 0: {
                if (MapNavigator.isAmapInstalled()) {
                    MapNavigator.navigateWithAmap(activity, activity.myLatitude, activity.myLongitude, "我的位置", activity.targetLat, activity.targetLng, activity.address);
                } else {
                    activity.showToastOnUiThread("尚未安装高德地图");
                }
                break;
            }
            case 1: {
                if (MapNavigator.isBaiduMapInstalled()) {
                    MapNavigator.navigateWithBaidu(activity, activity.myLatitude, activity.myLongitude, "我的位置", activity.targetLat, activity.targetLng, activity.address);
                } else {
                    activity.showToastOnUiThread("尚未安装百度地图");
                }
                break;
            }
        }
    }
}
