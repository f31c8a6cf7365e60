/*
 * Result handler for a NurseZyzmFragment image upload. Code "1" stores the returned path in
 * imgZyzPath and loads it into zyzImgView with Glide. Other codes go to onFailure, which shows the
 * message in a TipDialog.
 */
package com.ixvino.hsapp.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ImgUpload;

import app.net.ResultSubscriber;

class ImgUploadCallback extends ResultSubscriber<ImgUpload> {
  final NurseZyzmFragment fragment;

  ImgUploadCallback(NurseZyzmFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ImgUpload data) {
    if (data.getCode().equals("1")) { //上传成功
      fragment.imgZyzPath = data.getObject();

      Glide.with(fragment.getActivity()).load(fragment.imgZyzPath).into(fragment.zyzImgView);

    } else { //上传失败
      // A non-numeric code makes parseInt throw NumberFormatException before any dialog appears.
      onFailure(Integer.parseInt(data.getCode()), data.getMessage());
    }
  }

  @Override
  public void onFailure(int errorCode, String message) {
    TipDialog tipDialog = new TipDialog(fragment.getActivity(), new UploadTipDialogListener(this));
    tipDialog.setTitleText(message);
    tipDialog.show();
  }

  @Override
  public void onFinish() {
    fragment.progressHud.dismiss();
  }
}
