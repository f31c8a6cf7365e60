/*
 * Checks the server for a newer app version, then downloads and installs the APK. checkVersion
 * posts the device tag and current version name and hands the reply to VersionCallback, which
 * shows an update dialog. Accepting that dialog leads back to downloadApk, whose DownloadCallback
 * calls installApk once the file is saved. The indeterminate HUD built in the constructor is
 * reused across checks and dismissed by VersionCallback.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import app.api.ApiService;
import app.net.ApiClient;
import app.net.CommonUtils;

import com.ixvino.hsapp.base.ActivityUiHelper;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePresenter extends ActivityUiHelper {
    Activity activity;
    KProgressHUD versionCheckHud;

    public UpdatePresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        KProgressHUD hud = KProgressHUD.create(activity);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("正在检查版本信息");
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        this.versionCheckHud = hud;
    }

    public void checkVersion(boolean silent) {
        // A silent check shows no HUD and, through VersionCallback, no up-to-date toast either.
        if (!this.versionCheckHud.isShowing() && !silent) {
            this.versionCheckHud.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("device", "HUSHI");
        params.put("version", CommonUtils.getVersionName(this.activity));
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).checkVersion(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VersionCallback(this, this.activity, silent));
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
        // NEW_TASK is needed because this static method accepts any Context, not only an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Android 7.0+ requires a content URI from the FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under a path that provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(context, "com.ixvino.hsapp.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    final void downloadApk(String url) {
        KProgressHUD hud = KProgressHUD.create(this.activity);
        hud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE);
        hud.setLabel("正在下载更新...");
        hud.setMaxProgress(100);
        hud.setDimAmount(0.5f);
        hud.setCancellable(false);
        hud.show();
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Carepoint/hsapp//update/";
        // The extension comes from the URL, e.g. a URL ending in app.apk gives newApk.apk. The
        // file name is fixed, so each download writes to the same path.
        String savePath = saveDir + "newApk." + MimeTypeMap.getFileExtensionFromUrl(url);
        FileDownloader.setup(this.activity);
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(savePath);
        // Forcing a re-download stops the library from treating an existing file at savePath as
        // already complete.
        task.setForceReDownload(true);
        task.setListener(new DownloadCallback(this, hud, savePath));
        task.start();
    }
}
