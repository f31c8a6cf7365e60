/*
 * Loads the user's profile into UserInfoActivity. On code "1" it saves the photo URL and profile
 * on the activity, fills the text views and loads the avatar with Glide. Other codes show the
 * server message in a TipDialog whose listener does nothing.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.net.ResultSubscriber;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.PersonalInfo;

class UserInfoCallback extends ResultSubscriber<PersonalInfo> {

    final UserInfoActivity activity;

    UserInfoCallback(UserInfoActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(PersonalInfo data) {
        if (data.getCode().equals("1")) {
            PersonalInfo.ObjectBean objectBean = data.getObject();
            // A sex value of "0" shows 女 (female), and every other value shows 男 (male). getSex
            // must not return null, because equals is called on it.
            String sex = objectBean.getSex().equals("0") ? "女" : "男";
            // avatarUrl and profile are kept on the activity so later steps can read them, not
            // just the views.
            activity.avatarUrl = objectBean.getPhoto();
            activity.profile = objectBean.getProfile();
            activity.accountView.setText(objectBean.getLoginAccount());
            activity.nameView.setText(objectBean.getName());
            activity.sexView.setText(sex);
            activity.mobileView.setText(objectBean.getPhone());
            activity.sfzView.setText(objectBean.getIdCard());
            activity.departmentView.setText(objectBean.getDepartment());
            // Concatenating with "" turns each value into a String for setText, whatever its type.
            // A null value would display as "null".
            activity.workAgeView.setText(objectBean.getWorkLength() + "");
            activity.ageView.setText(objectBean.getAge() + "");
            // With no photo the avatar view is left unchanged. If the load fails, Glide shows
            // icon_nurse_avatar instead.
            if (objectBean.getPhoto() != null) {
                Glide.with(activity).load(String.valueOf(objectBean.getPhoto())).apply(
                        new RequestOptions()
                                .error(R.drawable.icon_nurse_avatar)
                ).into(activity.avatarView);
            }
        } else {
            // parseInt requires a numeric code string.
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        TipDialog dialog = new TipDialog(activity, new UserInfoErrorDialogListener(this));
        dialog.setTitleText(errMsg);
        dialog.show();
    }

    @Override
    public void onFinish() {
        // The HUD is dismissed here only, not in either result branch.
        activity.progressHud.dismiss();
    }
}
