/*
 * Loads the user's personal info for ChangePhoneActivity and writes a notice containing the
 * current phone number into descView.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.net.ResultSubscriber;
import com.ixvino.hsapp.gson.PersonalInfo;

class ChangePhoneInfoCallback extends ResultSubscriber<PersonalInfo> {

    final ChangePhoneActivity activity;

    ChangePhoneInfoCallback(ChangePhoneActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(PersonalInfo data) {
        // Non-"1" codes go to onFailure, which is empty here. A failed lookup therefore leaves
        // descView unchanged and shows no message.
        if (data.getCode().equals("1")) {
            activity.descView.setText("你当前的手机号为" + data.getObject().getPhone() + "，修改后，您当前账号的个人信息、订单记录不变。");
        } else {
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
    }
}
