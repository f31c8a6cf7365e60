/*
 * Bridges the update dialog to the download: when the user chooses to update, it takes the URL
 * from the version response it was built with and asks the checking presenter to download it.
 */
package app.account;

import com.ixvino.hsapp.dialog.UpdateDialog;
import com.ixvino.hsapp.gson.Version;

class UpdateConfirmListener implements UpdateDialog.UpdateDialogListener {
    final VersionCallback parent;
    final Version version;

    UpdateConfirmListener(VersionCallback versionCallback, Version version) {
        this.parent = versionCallback;
        this.version = version;
    }

    @Override
    public void onUpdate() {
        this.parent.presenter.downloadApk(this.version.getObject().getUrl());
    }
}
