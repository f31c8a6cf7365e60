package app.account;

import b.h.a.a_2;
import b.h.a.q;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;

class DownloadCallback extends q {
    final KProgressHUD dialog;
    final UpdatePresenter presenter;
    final String savePath;

    DownloadCallback(UpdatePresenter updatePresenter, KProgressHUD hud, String str) {
        this.presenter = updatePresenter;
        this.dialog = hud;
        this.savePath = str;
    }

    @Override
    protected void a(a_2 task, Throwable th) {
        super.a(task, th);
        this.dialog.a();
        th.printStackTrace();
        this.presenter.showToastOnUiThread("下载失败:" + th.getMessage());
    }

    @Override
    protected void b(a_2 task) {
        super.b(task);
        this.dialog.a();
        UpdatePresenter.installApk(this.presenter.activity4, new File(this.savePath));
    }

    @Override
    protected void c(a_2 task, int i, int i2) {
        super.c(task, i, i2);
        this.dialog.c((int) ((float) i / i2 * 100.0f));
    }
}
