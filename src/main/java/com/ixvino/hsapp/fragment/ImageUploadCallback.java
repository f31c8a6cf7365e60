/*
 * Handles the server reply to a photo upload for NurseSfrzFragment. On success it stores the
 * returned file path and shows it in the slot chosen by the fragment's photoType; otherwise a tip
 * dialog shows the server message. onFinish dismisses the progress indicator in both cases.
 */
package com.ixvino.hsapp.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ImgUpload;

import app.net.ResultSubscriber;

class ImageUploadCallback extends ResultSubscriber<ImgUpload> {

    final NurseSfrzFragment fragment;

    ImageUploadCallback(NurseSfrzFragment fragment, Context context)
    {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ImgUpload res)
    {
        // Code "1" means success. photoType 1, 2 and 3 select the three slots, and any other value
        // leaves all of them unchanged. A non-numeric failure code makes Integer.parseInt throw
        // NumberFormatException.
        if (res.getCode().equals("1"))
        {
            String filePath = res.getObject();

            if (fragment.photoType == 1)
            {
                fragment.zhiyezhaoPath = filePath;

                Glide.with(fragment.getActivity()).load(filePath).into(fragment.zhiyezhaoView);
            } else if (fragment.photoType == 2)
            {
                fragment.renmianPath = filePath;

                Glide.with(fragment.getActivity()).load(filePath).into(fragment.renmianView);
            } else if (fragment.photoType == 3)
            {
                fragment.guohuiPath = filePath;

                Glide.with(fragment.getActivity()).load(filePath).into(fragment.guohuiView);
            }
        } else
        {
            onFailure(Integer.parseInt(res.getCode()), res.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message)
    {
        TipDialog dialog = new TipDialog(fragment.getActivity(), new TipDialogCallback(this));
        dialog.setTitleText(message);
        dialog.show();
    }

    @Override
    public void onFinish()
    {
        fragment.progressHud.dismiss();
    }
}
