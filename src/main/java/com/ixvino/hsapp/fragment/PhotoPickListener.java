/*
 * Turns the choice made in the take-or-select photo dialog into a PictureSelector request started
 * from NurseSfrzFragment's host activity. val 0 opens the camera, val 1 opens the gallery in
 * single-select mode, and any other value does nothing. photoType 1 also turns on cropping to a
 * 3:4 aspect ratio; other types skip cropping. Every path compresses the image and starts with
 * PictureConfig.CHOOSE_REQUEST, so the picked image comes back through the activity's result under
 * that request code.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TakeOrSelectPhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class PhotoPickListener implements TakeOrSelectPhotoDialog.TakeOrSelectPhotoDialogListener {
    final NurseSfrzFragment fragment;

    PhotoPickListener(NurseSfrzFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int val)
    {
        // The compression settings are the same in all four branches; only the image source and
        // the crop step differ.
        if (val == 0)
        {
            if (fragment.photoType == 1)
            {
                PictureSelector.create(fragment.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .withAspectRatio(3, 4)
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .cropCompressQuality(70)// 质量
                        .minimumCompressSize(1000)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else
            {
                PictureSelector.create(fragment.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)// 是否压缩
                        .cropCompressQuality(70)// 质量
                        .minimumCompressSize(1000)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        } else if (val == 1)
        {
            // The gallery branches match the camera branches but also set single selection.
            if (fragment.photoType == 1)
            {
                PictureSelector.create(fragment.getActivity())
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionMode(PictureConfig.SINGLE)
                        .withAspectRatio(3, 4)
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .cropCompressQuality(70)// 质量
                        .minimumCompressSize(1000)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else
            {
                PictureSelector.create(fragment.getActivity())
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                        .compress(true)// 是否压缩
                        .cropCompressQuality(70)// 质量
                        .minimumCompressSize(1000)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }// 选择照片

    }
}
