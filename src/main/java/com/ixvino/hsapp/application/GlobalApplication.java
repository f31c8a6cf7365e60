/*
 * Application subclass that keeps a static reference to itself and sets up the app once per main
 * process. onCreate compares the current process name with the package name, and only on a match
 * installs the crash handler, records the status bar height, opens the "HK" greenDAO database and
 * session, and registers the push alias. Other processes skip all of this, so their getDaoSession
 * returns null. The saved phone number from the "HK_USER" preferences decides whether the push
 * alias is set or deleted.
 */
package com.ixvino.hsapp.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.AppConfig;
import app.net.CommonUtils;

import com.ixvino.hsapp.greendao.DaoMaster;
import com.ixvino.hsapp.greendao.DaoSession;

import java.util.List;

public class GlobalApplication extends support.app.base.BaseApplication {

    /**
     * Assigned at the start of onCreate; it is null before the Application has been created.
     */
    private static GlobalApplication instance;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper dbHelper;
    private DaoMaster daoMaster;
    private android.database.sqlite.SQLiteDatabase database;

    public static GlobalApplication getInstance(){
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // If the name cannot be found this is null, equals returns false, and no initialization
        // runs.
        String mainProcessName = getCurrentProcessName(instance);
        String packageName = getPackageName();
        // 整个app可能会有多个进程，因此仅在主进程初始化
        if (packageName.equals(mainProcessName)) {
            initThirdParty();
            initDatabase();
            initPush();
        }
    }


    /**
     * Finds this process by matching its pid in the running process list; returns null if the list
     * is null or no entry with that pid has a name.
     */
    private String getCurrentProcessName(Context context)
    {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcessInfos = activityManager.getRunningAppProcesses();
        if (runningProcessInfos == null)  {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningProcessInfos)
        {
            if (appProcess.pid == pid)
            {
                String procName = appProcess.processName;
                if (procName != null) {
                    return procName;
                }
            }
        }
        return null;
    }

    private void initThirdParty()  {
        // crash handler
        CrashHandler handler = CrashHandler.getInstance();
        handler.init(instance);

        // 记录系统的status bar height
        AppConfig.statusBarHeight = CommonUtils.getStatusBarHeight(instance);
    }

    private void initDatabase() {
        // greenDAO's DevOpenHelper opens or creates the database named "HK"; the session below is
        // created from the writable connection it returns.
        dbHelper = new DaoMaster.DevOpenHelper(this, "HK", null);
        database = dbHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    private void initPush() {
        // 根据是否保存了手机号调用推送SDK的不同方法
        String mobile = getMobile();
        // A null or empty number clears any alias; otherwise the number itself becomes the alias,
        // e.g. a stored "13800000000" is set as is.
        if (TextUtils.isEmpty(mobile)) {
            com.mob.pushsdk.MobPush.deleteAlias();
        }
        else {
            com.mob.pushsdk.MobPush.setAlias(mobile);
        }
    }
    /**
     * Null until initDatabase has run, which happens only in the main process.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Returns null when no "mobile" entry has been saved.
     */
    public String getMobile() {
        SharedPreferences preferences = getSharedPreferences("HK_USER", MODE_PRIVATE);
        return preferences.getString("mobile", null);
    }
}
