/*
 * Process-wide static settings: a record folder under external storage, a status bar height,
 * cached index data and a 5000 ms location interval.
 */
package app;

import android.os.Environment;

import com.ixvino.hsapp.gson.IndexInfo;

public class AppConfig {

    public static final String recordDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Hukang/hsapp/record/";
    public static int statusBarHeight = 0;
    public static IndexInfo indexInfo = null;

    public static long locationIntervalMillis = 5000;
}
