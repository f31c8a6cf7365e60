/*
 * Receives the version-check reply. Code "1" means an update exists: the HUD is dismissed and an
 * update dialog opens, built with the negated force flag and a listener that starts the download.
 * Other codes go to onFailure, which dismisses the checking HUD and, on a non-silent check with
 * code 20001, shows a toast.
 */
package app.account;

import android.content.Context;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.UpdateDialog;
import com.ixvino.hsapp.gson.Version;

class VersionCallback extends ResultSubscriber<Version> {
    final UpdatePresenter presenter;
    final boolean silent;

    VersionCallback(UpdatePresenter updatePresenter, Context context, boolean silent) {
        super(context);
        this.presenter = updatePresenter;
        this.silent = silent;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Version version) {
        if (version.getCode().equals("1")) {
            this.presenter.versionCheckHud.dismiss();
            UpdateDialog updateDialog = new UpdateDialog(this.presenter.activity, !version.getObject().isForce(), new UpdateConfirmListener(this, version));
            updateDialog.setDescText(version.getObject().getContent());
            updateDialog.show();
            return;
        }
        onFailure(Integer.parseInt(version.getCode()), version.getMessage());
    }

    @Override
    public void onFailure(int code, String msg) {
        // 20001: no newer version available
        if (code == 20001 && !this.silent) {
            this.presenter.showToastOnUiThread("已经是最新版本");
        }
        this.presenter.versionCheckHud.dismiss();
    }
}
