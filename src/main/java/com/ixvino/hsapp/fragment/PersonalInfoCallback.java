package com.ixvino.hsapp.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.PersonalInfo;

import app.net.ResultSubscriber;

/**
 * Fills MineFragment's profile header: avatar, name, title, department and the three figures
 * (service days, rating, orders). Only a forced load shows an error dialog; the quiet reloads on
 * reshow and on event 1016 fail silently. A result that arrives after the fragment has left its
 * activity is dropped.
 */
class PersonalInfoCallback extends ResultSubscriber<PersonalInfo> {

    final MineFragment fragment;
    final boolean force;

    PersonalInfoCallback(MineFragment fragment, Context context, boolean force)
    {
        super(context);
        this.fragment = fragment;
        this.force = force;
    }

    @Override
    public void onSuccess(PersonalInfo data)
    {
        if (!fragment.isAdded())
        {
            return;
        }
        if (data.getCode().equals("1"))
        {
            PersonalInfo.ObjectBean objectBean = data.getObject();
            fragment.nameView.setText(objectBean.getName());
            fragment.zhichengView.setText(objectBean.getTitle());
            fragment.keshiView.setText(objectBean.getDepartment());
            // Appending "" passes text to setText, not a string resource id.
            fragment.fwtsView.setText(objectBean.getServiceDays() + "");
            fragment.pjView.setText(objectBean.getRating());
            fragment.fwddView.setText(objectBean.getOrderCount() + "");
            // As in UserInfoCallback: no photo keeps the current image, a failed load shows
            // icon_nurse_avatar.
            if (objectBean.getPhoto() != null)
            {
                Glide.with(fragment).load(objectBean.getPhoto()).apply(
                        new RequestOptions()
                                .error(R.drawable.icon_nurse_avatar)
                ).into(fragment.avatarView);
            }
        } else
        {
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message)
    {
        if (force && fragment.isAdded())
        {
            TipDialog dialog = new TipDialog(fragment.getActivity(), new PersonalInfoDialogListener(this));
            dialog.setTitleText(message);
            dialog.show();
        }
    }

    @Override
    public void onFinish()
    {
        fragment.progressHud.dismiss();
    }
}
