/*
 * Helpers for captured or picked images: JPEG re-compression to a size cap, temp image paths, file
 * deletion, EXIF orientation and rotation. Temp paths made by createTempFile, createImageFile or
 * deleteOnExit collect in the static set files. The static block registers an application
 * ComponentCallbacks whose onLowMemory deletes each recorded file and empties the set. That
 * registration happens once, when Utils is first loaded.
 */
package com.ixdevo.android.libpicgetter.util;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * 图片相关工具类
 */
public class Utils {
    /**
     * Absolute paths of temp files to delete on low memory; being a set, it keeps one entry per
     * path, in insertion order.
     */
    private static final LinkedHashSet<String> files = new LinkedHashSet<String>();

    static {
        AppMethodBeat.i(10123);
        // 内存不足时删除记录的临时文件
        com.blankj.utilcode.util.Utils.getApp().registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(@NonNull Configuration newConfig) {

            }

            @Override
            public void onLowMemory() {
                AppMethodBeat.i(10109);
                deleteTempFile();
                AppMethodBeat.o(10109);
            }
            private void deleteTempFile(){
                AppMethodBeat.i(10110);
                // Iterates a copy because files.remove runs inside the loop.
                ArrayList<String> list = new ArrayList<String>(files);
                for (String file : list) {
                    try {
                        new File(file).delete();
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                    // The path is dropped whether or not delete succeeded, and delete's false
                    // result is ignored, so a failed file is not retried.
                    files.remove(file);
                }
                AppMethodBeat.o(10110);
            }
        });
        AppMethodBeat.o(10123);
    }

    /**
     * 压缩图片
     *
     * @param image 原图
     * @param byteLimit 大小上限，单位 KB
     */
    public static Bitmap compressImageToLimit(Bitmap image, int byteLimit) {
        AppMethodBeat.i(10114);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        int options = 90;
        // Size is measured in whole KB by integer division, so a byteLimit of 100 stops below
        // 102400 bytes. For example, 250 KB at quality 100, 180 KB at 90 and 95 KB at 80 keeps
        // quality 80.
        while (stream.toByteArray().length / 1024 >= byteLimit) {
            stream.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, stream);
            options -= 10;
            // Qualities run 100, 90 and on down to 0. After 0 the loop ends even if the output is
            // still too large, which is also how a byteLimit of 0 or less ends.
            if (options < 0) {
                break;
            }
        }

        byte[] bm = stream.toByteArray();
        // Decoded back from the JPEG bytes, so the dimensions stay the same and only the encoded
        // size is capped; the input bitmap is not recycled.
        Bitmap compressBm = BitmapFactory.decodeByteArray(bm, 0, bm.length);
        AppMethodBeat.o(10114);
        return compressBm;
    }

    /**
     * 创建一个指定后缀的文件，位于rootPath下
     *
     * @param postfix  文件后缀
     * @param rootPath 文件父目录
     * @return 创建出来的文件
     */
    public static File createTempFile(String postfix, String rootPath) {
        AppMethodBeat.i(10115);
        // Only a path is built: nothing is created on disk and rootPath is not made. The UUID name
        // keeps files apart.
        String name = UUID.randomUUID().toString() + "." + postfix;
        File imageFile = new File(rootPath, name);
        deleteOnExit(imageFile);
        AppMethodBeat.o(10115);
        return imageFile;
    }

    /**
     * 记录临时文件，在内存不足时删除
     */
    public static void deleteOnExit(File file) {
        AppMethodBeat.i(10116);
        files.add(file.getAbsolutePath());
        AppMethodBeat.o(10116);
    }

    /**
     * 生成图片文件
     */
    public static File createImageFile() {
        AppMethodBeat.i(10117);
        File imageFile = Utils.createTempFile("jpg", PathUtils.getExternalAppPicturesPath());
        AppMethodBeat.o(10117);
        return imageFile;
    }

    /**
     * 删除文件方法
     */
    public static boolean deleteFile(String filePath) {
        AppMethodBeat.i(10119);
        if (TextUtils.isEmpty(filePath)) {
            AppMethodBeat.o(10119);
            return false;
        }
        boolean result = false;
        File f = new File(filePath);
        try {
            if (f.exists() && f.isFile()) {
                result = f.delete();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        AppMethodBeat.o(10119);
        return result;
    }

    /**
     * 获取摄像头所拍摄照片的朝向角度
     */
    public static int getPictureOrientationRotate(String path) {
        AppMethodBeat.i(10121);
        final int ROTATE_90 = 90;
        final int ROTATE_180 = 180;
        final int ROTATE_270 = 270;
        int rotate = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
            int ori = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three plain rotations map to degrees. Normal, mirrored, transposed or
            // missing orientation tags give 0, as does an unreadable file.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = ROTATE_90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = ROTATE_180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = ROTATE_270;
                    break;
                default:
                    rotate = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(10121);
        return rotate;
    }

    /**
     * 旋转图像，并回收原图
     */
    public static Bitmap rotate(Bitmap source, int rotate) {
        AppMethodBeat.i(10122);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // postRotate turns clockwise by the given degrees, so a 4000x3000 source rotated by 90
        // comes out 3000x4000; filter true smooths the resampling.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // createBitmap 在无需变换时可能直接返回原图
        if (bitmap != source) {
            // Once a new bitmap is returned the source is recycled, so callers must not use it
            // afterwards.
            source.recycle();
        }
        AppMethodBeat.o(10122);
        return bitmap;
    }
}
