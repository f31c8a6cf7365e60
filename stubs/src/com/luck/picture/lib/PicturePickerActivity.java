// Stand-in for PictureSelector (com.luck.picture.lib): the picker screen; it asks the system camera or gallery for a photo and hands back a file in the cache dir.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PicturePickerActivity extends Activity {

    static final String EXTRA_CAMERA = "picker_camera";
    static final String EXTRA_MIME_TYPE = "picker_mime_type";
    static final String EXTRA_SELECTION_MODE = "picker_selection_mode";
    static final String EXTRA_CROP = "picker_crop";
    static final String EXTRA_ASPECT_X = "picker_aspect_x";
    static final String EXTRA_ASPECT_Y = "picker_aspect_y";
    static final String EXTRA_COMPRESS = "picker_compress";
    static final String EXTRA_QUALITY = "picker_quality";
    static final String EXTRA_MIN_COMPRESS_KB = "picker_min_compress_kb";

    private static final String AUTHORITY = "com.ixvino.hsapp.provider";
    private static final String STATE_CAMERA_FILE = "camera_file";
    private static final int REQUEST_SYSTEM = 1;

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        // The system camera or gallery app is asked for the photo, unlike the library, which shows
        // its own album screen.
        Intent ask;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            try {
                cameraFile = newFile("IMG_", ".jpg");
            } catch (IOException e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            Uri output = FileProvider.getUriForFile(this, AUTHORITY, cameraFile);
            ask = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ask.putExtra(MediaStore.EXTRA_OUTPUT, output);
            ask.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            ask = new Intent(Intent.ACTION_GET_CONTENT);
            // Images are always asked for, because the mime type extra is never read in this stub,
            // while the library opens the kind of media it is asked for.
            ask.setType("image/*");
            ask.addCategory(Intent.CATEGORY_OPENABLE);
            if (getIntent().getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.SINGLE) != PictureConfig.SINGLE) {
                ask.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        try {
            startActivityForResult(ask, REQUEST_SYSTEM);
        } catch (ActivityNotFoundException e) {
            // no camera or gallery app on this device
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) {
            return;
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            try {
                for (File file : pickedFiles(data)) {
                    picked.add(process(file));
                }
            } catch (IOException e) {
                e.printStackTrace();
                picked.clear();
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** The camera's file, or each picked content copied into a new cache file. */
    private List<File> pickedFiles(Intent data) throws IOException {
        List<File> files = new ArrayList<>();
        if (cameraFile != null) {
            if (cameraFile.length() > 0) {
                files.add(cameraFile);
            }
            return files;
        }
        if (data == null) {
            return files;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            File copy = newFile("PICK_", ".jpg");
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            try {
                copy(in, copy);
            } finally {
                in.close();
            }
            files.add(copy);
        }
        return files;
    }

    /** Crops and compresses as asked; a file that is not a decodable image is handed back as it is. */
    private LocalMedia process(File file) throws IOException {
        Intent options = getIntent();
        int quality = options.getIntExtra(EXTRA_QUALITY, 90);
        File path = file;
        int aspectX = options.getIntExtra(EXTRA_ASPECT_X, 0);
        int aspectY = options.getIntExtra(EXTRA_ASPECT_Y, 0);
        // The crop keeps the largest centred area of the asked ratio with no screen shown, unlike
        // the library, which opens a crop editor for the user. For example, a 4000x3000 image at
        // 1:1 becomes 3000x3000, cut 500 pixels in from the left.
        if (options.getBooleanExtra(EXTRA_CROP, false) && aspectX > 0 && aspectY > 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                Bitmap cropped = cropToRatio(bitmap, aspectX, aspectY);
                path = newFile("CROP_", ".jpg");
                writeJpeg(cropped, quality, path);
            }
        }
        long minimumBytes = options.getIntExtra(EXTRA_MIN_COMPRESS_KB, 100) * 1024L;
        // Compressing here only re-encodes the image as JPEG at the given quality, at its full
        // pixel size, unlike the library, whose compression also scales the image down.
        if (options.getBooleanExtra(EXTRA_COMPRESS, false) && path.length() > minimumBytes) {
            Bitmap bitmap = BitmapFactory.decodeFile(path.getAbsolutePath());
            if (bitmap != null) {
                File compressed = newFile("COMPRESS_", ".jpg");
                writeJpeg(bitmap, quality, compressed);
                return new LocalMedia(path.getAbsolutePath(), compressed.getAbsolutePath(), true);
            }
        }
        return new LocalMedia(path.getAbsolutePath(), null, false);
    }

    private static Bitmap cropToRatio(Bitmap source, int aspectX, int aspectY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        if (cropWidth <= 0 || cropHeight <= 0) {
            return source;
        }
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private static void writeJpeg(Bitmap bitmap, int quality, File target) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }

    private File newFile(String prefix, String suffix) throws IOException {
        File dir = new File(getCacheDir(), "picture");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile(prefix + System.currentTimeMillis() + "_", suffix, dir);
    }
}
