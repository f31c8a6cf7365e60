/*
 * Checks whether the Baidu or Amap apps are installed and launches driving directions in them. It
 * builds each app's URI scheme and fires an ACTION_VIEW intent bound to that package. The start
 * point is optional: a start latitude of exactly 0 means no origin is sent. Baidu coordinates
 * first go through encryptCoordinate, while Amap gets them unchanged. A missing target app makes
 * startActivity throw ActivityNotFoundException, so callers can check the matching is...Installed
 * method first.
 */
package app.net;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ixvino.hsapp.application.GlobalApplication;

/**
 * 功能描述：打开其他地图导航
 */
public class MapNavigator {
    public static boolean isBaiduMapInstalled() {
        return isAppInstalled("com.baidu.BaiduMap");
    }

    public static boolean isAmapInstalled() {
        return isAppInstalled("com.autonavi.minimap");
    }


    /**
     * Asks the package manager whether the package is installed.
     */
    private static boolean isAppInstalled(String packagename) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which is the
            // only path to false.
            GlobalApplication.getInstance().getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 调高德地图导航
     */
    public static void navigateWithAmap(Context context,
                                        double startLatitude, double startLongitude, String startName,
                                        double endLatitude, double endLongitude, String endName) {
        //将功能Scheme以URI的方式传入data
        StringBuilder stringBuilder = new StringBuilder("amapuri://route/plan?" +
                "sourceApplication=" +
                "sampleapp");
        //起点
        if (startLatitude != 0) {
            stringBuilder.append("&sname=").append(startName)
                    .append("&slat=").append(startLatitude)
                    .append("&slon=").append(startLongitude);
        }

        stringBuilder.append(

                //终点
                "&dlat=").append(endLatitude)
                .append("&dlon=").append(endLongitude)
                .append("&dname=").append(endName)
                .append("&dev=0")
                .append("&t=0");  //导航方式为驾车
        String uri = stringBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setPackage restricts the intent to Amap, so no chooser appears and no other app can
        // handle it.
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }


    private static double[] encryptCoordinate(double latitude, double longitude) {
        // Converts the point in polar form: the radius and angle each get a small sine or cosine
        // tweak, then fixed offsets are added. For (0, 0): z = 0 and theta = 0.000003, giving
        // (0.006, 0.0065).
        double x_pi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(latitude * latitude + longitude * longitude) + 0.00002 * Math.sin(latitude * x_pi);
        double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * x_pi);

        double targetLatitude = z * Math.sin(theta) + 0.006;
        double targetLongitude = z * Math.cos(theta) + 0.0065;
        return new double[]{targetLatitude, targetLongitude};
    }

    /**
     * 调百度地图导航
     */
    public static void navigateWithBaidu(Context context,
                                         double startLatitude, double startLongitude, String startName,
                                         double endLatitude, double endLongitude, String endName) {

        // The destination is always converted; the start only when it is sent.
        double[] result = encryptCoordinate(endLatitude, endLongitude);
        endLatitude = result[0];
        endLongitude = result[1];
        StringBuilder stringBuilder = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (startLatitude != 0) {
            result = encryptCoordinate(startLatitude, startLongitude);
            startLatitude = result[0];
            startLongitude = result[1];
            // Origin and destination use the latlng:lat,lng|name:label form, with latitude first.
            stringBuilder.append("origin=latlng:").append(startLatitude).append(",").append(startLongitude)
                    .append("|name:").append(startName);
        }

        stringBuilder
                //终点
                .append("&destination=latlng:").append(endLatitude).append(",").append(endLongitude).append("|name:").append(endName);
        String uri = stringBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }
}
