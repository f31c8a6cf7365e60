/*
 * Answers the take-or-choose photo dialog on OrderFinishActivity by launching PictureSelector.
 * Type 0 opens the camera, type 1 opens the gallery limited to one image, and any other type does
 * nothing. Both paths compress the image and are started for a result, so the pick comes back to
 * the activity under PictureConfig.CHOOSE_REQUEST.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TakeOrSelectPhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class OrderFinishPhotoCallback implements TakeOrSelectPhotoDialog.TakeOrSelectPhotoDialogListener {

    private final OrderFinishActivity activity;
    OrderFinishPhotoCallback(OrderFinishActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelect(int type) {
        if (type == 0) { // 拍照
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .cropCompressQuality(70)
                    .minimumCompressSize(1000)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (type == 1) { // 从手机中选择
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .compress(true)
                    .cropCompressQuality(70)
                    .minimumCompressSize(1000)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
}
