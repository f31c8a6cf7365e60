package app.account;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;

import java.io.File;

class DownloadCallback extends FileDownloadSampleListener {
    final KProgressHUD dialog;
    final UpdatePresenter presenter;
    final String savePath;

    DownloadCallback(UpdatePresenter updatePresenter, KProgressHUD hud, String str) {
        this.presenter = updatePresenter;
        this.dialog = hud;
        this.savePath = str;
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable th) {
        super.error(task, th);
        this.dialog.dismiss();
        th.printStackTrace();
        this.presenter.showToastOnUiThread("下载失败:" + th.getMessage());
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        this.dialog.dismiss();
        UpdatePresenter.installApk(this.presenter.activity4, new File(this.savePath));
    }

    @Override
    protected void progress(BaseDownloadTask task, int i, int i2) {
        super.progress(task, i, i2);
        this.dialog.setProgress((int) ((float) i / i2 * 100.0f));
    }
}
