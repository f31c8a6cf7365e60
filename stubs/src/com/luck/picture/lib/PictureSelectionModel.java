// Stand-in for PictureSelector (com.luck.picture.lib): the chainable picker options; forResult starts the picker activity.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean enableCrop;
    private boolean compress;
    private int compressQuality = 90;
    private int minimumCompressSizeKb = 100;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /** SINGLE or MULTIPLE; the system gallery hands back one image either way. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** JPEG quality (0-100) of the cropped or compressed copy. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        this.compressQuality = quality;
        return this;
    }

    /** Files up to this many KB are left as they are. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    /** Starts the picker; its result reaches the activity's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PicturePickerActivity.class);
        intent.putExtra(PicturePickerActivity.EXTRA_CAMERA, camera);
        intent.putExtra(PicturePickerActivity.EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(PicturePickerActivity.EXTRA_SELECTION_MODE, selectionMode);
        intent.putExtra(PicturePickerActivity.EXTRA_CROP, enableCrop);
        intent.putExtra(PicturePickerActivity.EXTRA_ASPECT_X, aspectRatioX);
        intent.putExtra(PicturePickerActivity.EXTRA_ASPECT_Y, aspectRatioY);
        intent.putExtra(PicturePickerActivity.EXTRA_COMPRESS, compress);
        intent.putExtra(PicturePickerActivity.EXTRA_QUALITY, compressQuality);
        intent.putExtra(PicturePickerActivity.EXTRA_MIN_COMPRESS_KB, minimumCompressSizeKb);
        activity.startActivityForResult(intent, requestCode);
    }
}
