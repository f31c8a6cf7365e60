/*
 * Refreshes TipActivity from the index info response. On code "1" it caches the info in AppConfig.
 * canService 1, or canService 0 with an applyStatus other than 0, 1 or 3, sets isApply true and
 * opens MainActivity. Status 3 rewrites the current screen in place as the rejected state. Errors
 * show a TipDialog, and the HUD is dismissed only when showErrorDialog is set.
 */
package com.ixvino.hsapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.AppConfig;
import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.IndexInfo;

class TipIndexCallback extends ResultSubscriber<IndexInfo> {

    final TipActivity activity;
    final boolean showErrorDialog;

    TipIndexCallback(TipActivity activity, Context context, boolean showErrorDialog) {
        super(context);

        this.activity = activity;
        this.showErrorDialog = showErrorDialog;
    }

    @Override
    public void onSuccess(IndexInfo info) {
        if (info.getCode().equals("1")) {

            AppConfig.indexInfo = info;

            IndexInfo.ObjectBean object = info.getObject();
            int canService = object.getCanService();
            if (canService == 0) {
                if (object.getApplyStatus() == 0) {

                } else if (object.getApplyStatus() == 1) {

                } else if (object.getApplyStatus() == 3) {
                    // Status 3 requires a non-null getApplyFail(); otherwise this call throws
                    // before the title, type and button are updated.
                    activity._descView.setText(object.getApplyFail().getReason());

                    // The activity keeps the info and type 2, so its own handlers see the rejected
                    // state that the screen now shows.
                    activity.indexInfo = info;
                    activity.type = 2;
                    activity.titleView.setText("护士认证");
                    activity._titleView.setText("审核不通过");
                    activity.btnView.setText("修改信息");
                } else {
                    activity.getSharedPreferences("HK_CONFIG", Activity.MODE_PRIVATE)
                            .edit().putBoolean("isApply", true).commit();
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (canService == 1) {
                activity.getSharedPreferences("HK_CONFIG", Activity.MODE_PRIVATE)
                        .edit().putBoolean("isApply", true).commit();
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            // A non-numeric code makes Integer.parseInt throw NumberFormatException. A numeric
            // code such as "0" becomes onFailure(0, message).
            onFailure(Integer.parseInt(info.getCode()), info.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (showErrorDialog) {
            TipDialog dialog = new TipDialog(activity, new TipActivityDialogCallback(this));
            dialog.setTitleText(message);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        // As in the failure path, the HUD is touched only in dialog mode, so a silent refresh
        // leaves it alone.
        if (showErrorDialog) {
            activity.progressHud.dismiss();
        }
    }
}
