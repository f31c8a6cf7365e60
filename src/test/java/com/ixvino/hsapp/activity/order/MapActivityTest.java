/*
 * Checks that the map screen shows the patient's address and distance, and that navigation hands
 * off to the chosen map app. When that app is missing, it shows a toast and starts nothing. The
 * helpers fake an installed package through the package manager shadow and pull the last intent
 * that TestApp captured for an external app.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MapActivityTest extends AppTest {

    /**
     * Registering the package lets the app's installed-app check pass without any real app behind
     * it.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(TestApp.app().getPackageManager()).installPackage(info);
    }

    private static Intent navigateWith(String app) {
        TestApp.clickText("导航");
        TestApp.clickText(app);
        // Null when no external intent was captured, otherwise the newest one, which is removed so
        // the next call sees only its own.
        return TestApp.external.isEmpty() ? null : TestApp.external.remove(TestApp.external.size() - 1);
    }

    @Test
    public void theMapShowsThePatientAndNavigatesWithTheAppChosen() {
        OrderSteps.openDetail(NURSE, PASSWORD, 101);
        TestApp.clickText("地图");
        MapActivity map = TestApp.top(MapActivity.class);
        assertEquals("服务地址 | 杭州市上城区清泰街382号3单元601 | 2km | 导航", TestApp.screenText());
        assertTrue(map.mapView.getMap() != null);

        // With neither app installed, each choice gives a toast and no intent.
        assertEquals(null, navigateWith("高德地图"));
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertEquals(null, navigateWith("百度地图"));
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());

        install("com.autonavi.minimap");
        install("com.baidu.BaiduMap");
        Intent amap = navigateWith("高德地图");
        assertEquals("com.autonavi.minimap", amap.getPackage());
        String uri = amap.getData().toString();
        assertTrue(uri, uri.startsWith("amapuri://route/plan?") && uri.contains("&dlat=30.2468&dlon=120.1716") && uri.contains("&dname=杭州市上城区清泰街382号3单元601"));
        Intent baidu = navigateWith("百度地图");
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        uri = baidu.getData().toString();
        assertTrue(uri, uri.startsWith("baidumap://map/direction?") && uri.contains("|name:杭州市上城区清泰街382号3单元601"));
        // Baidu's coordinates lie about 0.006 north and 0.0065 east of AMap's.
        String[] destination = uri.substring(uri.indexOf("&destination=latlng:") + 20, uri.lastIndexOf("|name:")).split(",");
        assertEquals(30.252475, Double.parseDouble(destination[0]), 1e-6);
        assertEquals(120.178189, Double.parseDouble(destination[1]), 1e-6);
    }
}
