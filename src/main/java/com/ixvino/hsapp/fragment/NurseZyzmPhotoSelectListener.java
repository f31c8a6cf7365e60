/*
 * Acts on the choice made in TakeOrSelectPhotoDialog for NurseZyzmFragment by opening
 * PictureSelector. Index 0 takes a camera photo, index 1 picks one image from the gallery, and any
 * other index does nothing.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TakeOrSelectPhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class NurseZyzmPhotoSelectListener implements TakeOrSelectPhotoDialog.TakeOrSelectPhotoDialogListener {
  final NurseZyzmFragment fragment;

  NurseZyzmPhotoSelectListener(NurseZyzmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelect(int index) {
    if (index == 0) { // 拍照
      // Both branches compress with quality 70 and minimum size 1000 and return through request
      // code 189, so a result handler must match code 189.
      PictureSelector.create(fragment.getActivity())
              .openCamera(PictureMimeType.ofImage())
              .compress(true)
              .cropCompressQuality(70)
              .minimumCompressSize(1000)
              .forResult(189);
    } else if (index == 1) { // 从手机相册选择，单选
      PictureSelector.create(fragment.getActivity())
              .openGallery(PictureMimeType.ofImage())
              .selectionMode(PictureConfig.SINGLE)
              .compress(true)
              .cropCompressQuality(70)
              .minimumCompressSize(1000)
              .forResult(189);
    }
  }
}
