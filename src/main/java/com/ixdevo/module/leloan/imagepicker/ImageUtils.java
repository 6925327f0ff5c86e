package com.ixdevo.module.leloan.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixdevo.android.libpicgetter.util.Utils;

import java.io.File;
import java.io.IOException;

/**
 * Picture helpers of the loan module: the picture getter's (compress to a size limit, EXIF
 * rotation, temp files) plus decoding a file.
 */
public class ImageUtils extends Utils {

    /** A new temp JPEG file under the app's cache pictures folder (recorded for cleanup). */
    public static File createImageFile(Context context) throws IOException {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "leloan");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return createTempFile("jpg", dir.getAbsolutePath());
    }

    public static Bitmap decodeBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
