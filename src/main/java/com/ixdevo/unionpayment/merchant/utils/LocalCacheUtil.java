/*
 * Resolves the app's cache directory, preferring the external cache when storage is mounted or
 * built in. Builds named subdirectories for compressed video, recorded video and photos, and
 * creates them on request.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 缓存空间存储工具类
 */

public class LocalCacheUtil {

    private static final String TAG = "LocalCacheUtil";

    private static final String COMPRESS_VIDEO = "compress/video"; // 压缩过的视频
    private static final String RECORD_VIDEO = "record/video"; // 录制的视频
    private static final String TAKE_PICTURE = "record/picture"; // 拍摄照片

    /**
     * 获取APP缓存目录
     * @param context 上下文
     * @param uniqueName 业务名称
     * @return file
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath = null;
        // getExternalCacheDir can return null, and in that case the internal cache directory is
        // used instead.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File external = context.getExternalCacheDir();
            if (external != null) {
                cachePath = external.getPath();
            }
        }
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = context.getCacheDir().getPath();
        }
        // The path is only built, not created: uniqueName "record/video" gives
        // <cache>/record/video.
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * 获取视频压缩缓存目录
     */
    public static File getCompressVideoDir(Context context) {
        File dir = getDiskCacheDir(context, COMPRESS_VIDEO);
        // Creates any missing parent directories too. An existing directory is left as is, and the
        // result is not checked.
        dir.mkdirs();
        return dir;
    }

    /**
     * 获取录制视频缓存目录
     */
    public static File getRecordVideoDir(Context context) {
        File dir = getDiskCacheDir(context, RECORD_VIDEO);
        dir.mkdirs();
        return dir;
    }

    /**
     * 获取拍摄照片缓存目录
     */
    public static File getTakePictureDir(Context context) {
        File dir = getDiskCacheDir(context, TAKE_PICTURE);
        dir.mkdirs();
        return dir;
    }

}
