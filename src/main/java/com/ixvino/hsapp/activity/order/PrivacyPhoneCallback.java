/*
 * Handles the privacy-number response for the order detail screen. Code "1" with a non-empty
 * number opens the dialer pre-filled with that number, while other codes show the server message
 * in a TipDialog. onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.GetPrivacyPhone;

import app.net.ResultSubscriber;

/**
 * 获取隐私号码
 */

class PrivacyPhoneCallback extends ResultSubscriber<GetPrivacyPhone> {
    final OrderDetailActivity activity;

    PrivacyPhoneCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetPrivacyPhone privacyPhone) {
        if (privacyPhone.getCode().equals("1")) {
            // With code "1", a null or empty number does nothing visible.
            if (!TextUtils.isEmpty(privacyPhone.getObject())) {
                // ACTION_DIAL only fills in the dialer, and the user still places the call, so no
                // call permission is required.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + privacyPhone.getObject()));
                activity.startActivity(intent);
            }
        } else {
            // A non-numeric code makes parseInt throw NumberFormatException.
            onFailure(Integer.parseInt(privacyPhone.getCode()), privacyPhone.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new PrivacyPhoneTipListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
