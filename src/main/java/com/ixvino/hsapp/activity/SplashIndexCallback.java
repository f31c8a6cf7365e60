/*
 * Routes the splash screen by the index info the server returns. On code "1" it caches the info in
 * AppConfig, writes isApply to HK_CONFIG, opens the next screen for canService 0 or 1, and
 * finishes the splash. Other codes go to onFailure. Both the error dialog and the HUD dismissal
 * act only when showErrorDialog is set.
 */
package com.ixvino.hsapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.AppConfig;
import app.net.ResultSubscriber;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.user.NurseVerifyActivity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.IndexInfo;

class SplashIndexCallback extends ResultSubscriber<IndexInfo> {

    final SplashActivity activity;
    /**
     * When false, the request runs silently: failures show no dialog and progressHud is not
     * touched on finish.
     */
    final boolean showErrorDialog;

    SplashIndexCallback(SplashActivity activity, Context context, boolean showErrorDialog) {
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
            // canService 0 branches on applyStatus, and canService 1 opens MainActivity directly.
            // Any other value opens nothing and leaves the splash on screen.
            if (canService == 0) {
                if (object.getApplyStatus() == 0) {
                    activity.getSharedPreferences("HK_CONFIG", Activity.MODE_PRIVATE)
                            .edit().putBoolean("isApply", false).commit();
                    Intent intent = new Intent(activity, NurseVerifyActivity.class);
                    intent.putExtra("type", 1);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (object.getApplyStatus() == 1) {
                    activity.getSharedPreferences("HK_CONFIG", Activity.MODE_PRIVATE)
                            .edit().putBoolean("isApply", false).commit();
                    Intent intent = new Intent(activity, TipActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "护士认证");
                    intent.putExtra("img", R.drawable.icon_shenhe1);
                    intent.putExtra("_title", "审核中");
                    intent.putExtra("_desc", "工作人员将根据您提交的信息进行审核，审核周期大概为3个工作日，请耐心等候。");
                    intent.putExtra("btnText", "刷新状态");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (object.getApplyStatus() == 3) {
                    activity.getSharedPreferences("HK_CONFIG", Activity.MODE_PRIVATE)
                            .edit().putBoolean("isApply", false).commit();
                    Intent intent = new Intent(activity, TipActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("title", "护士认证");
                    intent.putExtra("img", R.drawable.icon_shenhe2);
                    intent.putExtra("_title", "审核不通过");
                    intent.putExtra("btnText", "修改信息");
                    activity.startActivity(intent);
                    activity.finish();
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
            // For example, code "0" becomes onFailure(0, message). A non-numeric code makes
            // Integer.parseInt throw NumberFormatException before onFailure runs.
            onFailure(Integer.parseInt(info.getCode()), info.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (showErrorDialog) {
            // The dialog's listener keeps this callback, so confirming the error calls
            // loadAppInfo(true) on the same splash activity to retry.
            TipDialog dialog = new TipDialog(activity, new SplashTipCallback(this));
            dialog.setTitleText(message);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        // The HUD is dismissed only in dialog mode, matching the mode in which failures are shown
        // to the user.
        if (showErrorDialog) {
            activity.progressHud.dismiss();
        }
    }
}
