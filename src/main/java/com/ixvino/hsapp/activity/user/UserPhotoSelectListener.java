/*
 * Answers the photo source choice for UserInfoActivity by opening PictureSelector's camera or
 * gallery with the same crop and compression settings. The chosen image comes back to the activity
 * under request code PictureConfig.CHOOSE_REQUEST.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TakeOrSelectPhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class UserPhotoSelectListener implements TakeOrSelectPhotoDialog.TakeOrSelectPhotoDialogListener {

    final UserInfoActivity activity;

    UserPhotoSelectListener(UserInfoActivity owner) {
        this.activity = owner;
    }

    // Position 0 takes a photo with the camera, position 1 picks one from the gallery.
    @Override
    public void onSelect(int position) {
        if (position == 0) {
            // The camera capture is cropped at a 3:4 aspect ratio and compressed, with crop
            // quality 70 and a minimum compress size of 1000.
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .withAspectRatio(3, 4)
                    .enableCrop(true)
                    .compress(true)
                    .cropCompressQuality(70)
                    .minimumCompressSize(1000)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (position == 1) {
            // The gallery path adds single selection mode, so only one image returns. Any position
            // other than 0 or 1 opens nothing.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .withAspectRatio(3, 4)
                    .enableCrop(true)
                    .compress(true)
                    .cropCompressQuality(70)
                    .minimumCompressSize(1000)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
}
