/*
 * Listens to one APK download task, driving a determinate progress HUD and handing the finished
 * file to the installer. The presenter supplies the activity used for installing and the toast
 * used on failure, and the HUD is dismissed on both error and completion.
 */
package app.account;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;

import java.io.File;

class DownloadCallback extends FileDownloadSampleListener {
    final KProgressHUD dialog;
    final UpdatePresenter presenter;
    final String savePath;

    DownloadCallback(UpdatePresenter updatePresenter, KProgressHUD hud, String savePath) {
        this.presenter = updatePresenter;
        this.dialog = hud;
        this.savePath = savePath;
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        this.dialog.dismiss();
        e.printStackTrace();
        this.presenter.showToastOnUiThread("下载失败:" + e.getMessage());
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        this.dialog.dismiss();
        UpdatePresenter.installApk(this.presenter.activity, new File(this.savePath));
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        // The fraction is computed in float before scaling, e.g. 512 of 2048 bytes gives 0.25 *
        // 100 = 25, which fits the HUD's max progress of 100 set in downloadApk.
        this.dialog.setProgress((int) ((float) soFarBytes / totalBytes * 100.0f));
    }
}
