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
    Activity activity4;
    KProgressHUD progressHud2;

    public UpdatePresenter(Activity activity) {
        super(activity);
        this.activity4 = activity;
        KProgressHUD hud = KProgressHUD.create(activity);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("正在检查版本信息");
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        this.progressHud2 = hud;
    }

    public void checkVersion(boolean z) {
        if (!this.progressHud2.isShowing() && !z) {
            this.progressHud2.show();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("device", "HUSHI");
        hashMap.put("version", CommonUtils.getVersionName(this.activity4));
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).checkVersion(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VersionCallback(this, this.activity4, z));
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
        intent.setFlags(268435456);
        // Android 7.0+ requires a content URI from the FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uriForFile = FileProvider.getUriForFile(context, "com.ixvino.hsapp.provider", file);
            intent.addFlags(1);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    final void downloadApk(String str) {
        KProgressHUD hud = KProgressHUD.create(this.activity4);
        hud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE);
        hud.setLabel("正在下载更新...");
        hud.setMaxProgress(100);
        hud.setDimAmount(0.5f);
        hud.setCancellable(false);
        hud.show();
        String str2 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Carepoint/hsapp//update/";
        String str3 = str2 + "newApk." + MimeTypeMap.getFileExtensionFromUrl(str);
        FileDownloader.setup(this.activity4);
        BaseDownloadTask task = FileDownloader.getImpl().create(str);
        task.setPath(str3);
        task.setForceReDownload(true);
        task.setListener(new DownloadCallback(this, hud, str3));
        task.start();
    }
}
