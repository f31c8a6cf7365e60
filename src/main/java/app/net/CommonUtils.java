/*
 * Static helpers: reading the status bar height and app version name, splitting a query string
 * into a map, scaling a Bitmap, rendering a QR code into a Bitmap with ZXing, and stripping the
 * folder and extension from a path. The methods share no state and can be called in any order.
 * Several report failure by returning a default (0, "", null) instead of throwing.
 */
package app.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class CommonUtils {

    /***
     * 获得当前状态栏位的高度
     *
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the hidden status_bar_height id from the platform's internal dimen class by
        // reflection, then resolves it to pixels. Any failure along the way, such as a missing
        // class or field, is printed and leaves the result at 0.
        int height = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(obj).toString());
            height = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }


    public static String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo;
        // Stays "" when the package manager cannot find the app's own package.
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    public static Map<String, Object> parseQueryString(String query) {
        Map<String, Object> result = new HashMap<>();
        // Each & piece is kept only when it splits into exactly two parts, so "a=1&b&c=x=y" gives
        // {a=1}. "a=" is dropped too, because split discards the trailing empty part. A repeated
        // key keeps its last value, and a null query throws.
        String[] params = query.split("&");
        for (String param : params) {
            String[] p = param.split("=");
            if (p.length == 2) {
                result.put(p[0], p[1]);
            }
        }
        return result;
    }

    /**
     * 缩放Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        // Factors are target size over source size, e.g. 200x100 to 100x100 gives 0.5 and 1.0. The
        // float cast avoids integer division, which would turn 0.5 into 0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();// 创建操作图片用的matrix对象
        matrix.postScale(scaleWidth, scaleHeight);
        // The true flag turns on bilinear filtering while scaling.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content         内容
     * @param widthBitmap     宽
     * @param heightBitmap    高
     * @param character_set   编码方式（一般使用UTF-8）
     * @param error_level     容错级别（L/M/Q/H）
     * @param margin          空白边距（二维码与边框的空白区域）
     * @param colorBlack      黑色色块
     * @param colorWhite      白色色块
     * @return BitMap
     */
    public static Bitmap createQrCode(String content, int widthBitmap, int heightBitmap, String character_set, String error_level,
                                      String margin, int colorBlack, int colorWhite) {
        Bitmap bitmap = null;

        // 判断参数合法性
        if (content == null || "".equals(content) || widthBitmap < 0 || heightBitmap < 0) {
            return null;
        }

        try {
            // 声明一个map集合
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            /*
             * 设置编码参数
             */
            if (!TextUtils.isEmpty(character_set))
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            if (!TextUtils.isEmpty(error_level))
                hst.put(EncodeHintType.ERROR_CORRECTION, error_level);
            if (!TextUtils.isEmpty(margin))
                hst.put(EncodeHintType.MARGIN, margin);

            // 需要引入core包
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthBitmap, heightBitmap, hst);


            // Pixels are stored row by row at index y * width + x, so with width 200 the module at
            // (3, 2) lands at 403.
            int[] pixels = new int[widthBitmap * heightBitmap];

            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightBitmap; y++) {
                for (int x = 0; x < widthBitmap; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthBitmap + x] = colorBlack;
                    } else {
                        pixels[y * widthBitmap + x] = colorWhite;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(widthBitmap, heightBitmap, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthBitmap, 0, 0, widthBitmap, heightBitmap);

        } catch (WriterException e) {
            // An encoding failure is printed and null is returned, since bitmap is still unset.
            e.printStackTrace();
        }

        return bitmap;
    }


    public static String getFileNameWithoutExtension(String file) {
        // Returns "" unless a "." follows the last "/". For example, "dir/photo.v2.jpg" gives
        // "photo.v2", while "photo.jpg" and "dir.v2/photo" give "".
        int start = file.lastIndexOf("/"), end = file.lastIndexOf(".");
        if (start == -1 || end < start)
            return "";
        return file.substring(start + 1, end);
    }
}
