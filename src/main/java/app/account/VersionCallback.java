package app.account;

import android.content.Context;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.UpdateDialog;
import com.ixvino.hsapp.gson.Version;

class VersionCallback extends ResultSubscriber<Version> {
    final UpdatePresenter presenter;
    final boolean silent;

    VersionCallback(UpdatePresenter updatePresenter, Context context, boolean z) {
        super(context);
        this.presenter = updatePresenter;
        this.silent = z;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Version version) {
        if (version.getCode().equals("1")) {
            this.presenter.progressHud2.dismiss();
            UpdateDialog updateDialog = new UpdateDialog(this.presenter.activity4, !version.getObject().isForce(), new UpdateConfirmListener(this, version));
            updateDialog.setDescText(version.getObject().getContent());
            updateDialog.show();
            return;
        }
        onFailure(Integer.parseInt(version.getCode()), version.getMessage());
    }

    @Override
    public void onFailure(int i, String str) {
        // 20001: no newer version available
        if (i == 20001 && !this.silent) {
            this.presenter.showToastOnUiThread("已经是最新版本");
        }
        this.presenter.progressHud2.dismiss();
    }
}
