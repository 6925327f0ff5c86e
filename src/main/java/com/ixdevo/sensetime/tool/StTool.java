/*
 * Stateless static helpers that build a user-agent string from the shared YkSettings.ST_SETTINGS
 * and device build info, reformat date strings between SimpleDateFormat patterns, and decode and
 * rotate JPEG face frames into bitmaps. Each date call creates its own formatters, so concurrent
 * calls share no SimpleDateFormat. The date helpers return "" instead of throwing on empty or
 * unparsable input.
 */
package com.ixdevo.sensetime.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StTool {
    public static String getUserAgent() {
        AppMethodBeat.i(85849);

        YkSettings settings = YkSettings.ST_SETTINGS;
        // Settings are read on every call, so the result reflects their current values; e.g. type
        // 3, version 120, release 13, model Pixel 7 gives "Android_3_120_13_Pixel 7".
        String userAgent = "Android_" + settings.getAppType() + "_" + settings.getAppVersion() + "_" + Build.VERSION.RELEASE + "_" + Build.MODEL;
        AppMethodBeat.o(85849);
        return userAgent;
    }

    /**
     * Date format : yy.MM.dd -> yyyy-MM-dd
     */
    public static String formatDateYMD(String originalDate) {
        AppMethodBeat.i(85852);
        if (TextUtils.isEmpty(originalDate)) {
            AppMethodBeat.o(85852);
            return "";
        } else {
            SimpleDateFormat beforeFm = new SimpleDateFormat("yy.MM.dd", Locale.CHINA);
            // ParsePosition makes parse return null instead of throwing, and parsing stops at the
            // first unparsable character, so "24.03.05xyz" still yields "2024-03-05". Lenient
            // parsing rolls overflow: "24.13.05" becomes "2025-01-05".
            Date formatedDate = beforeFm.parse(originalDate, new ParsePosition(0));
            if (formatedDate == null) {
                AppMethodBeat.o(85852);
                return "";
            } else {
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String formatedString = fmt.format(formatedDate);
                AppMethodBeat.o(85852);
                return formatedString;
            }
        }
    }

    public static String formatDate(String originalDate, String originalFormat, String targetFormat) {
        AppMethodBeat.i(85857);
        if (TextUtils.isEmpty(originalDate)) {
            AppMethodBeat.o(85857);
            return "";
        } else {
            // Same steps as formatDateYMD with caller patterns; a null pattern throws
            // NullPointerException and an invalid one IllegalArgumentException. Example:
            // "05/03/2024", "dd/MM/yyyy", "yyyy.MM.dd" gives "2024.03.05".
            SimpleDateFormat beforeFm = new SimpleDateFormat(originalFormat, Locale.CHINA);
            Date formatedDate = beforeFm.parse(originalDate, new ParsePosition(0));
            if (formatedDate == null) {
                AppMethodBeat.o(85857);
                return "";
            } else {
                SimpleDateFormat fmt = new SimpleDateFormat(targetFormat, Locale.CHINA);
                String formatedString = fmt.format(formatedDate);
                AppMethodBeat.o(85857);
                return formatedString;
            }
        }
    }

    /**
     * 正面的人脸识别照片翻转
     */
    public static Bitmap convertFrontFaceBitmap(byte[] jpeg) {
        AppMethodBeat.i(85858);
        // jpeg must not be null since its length is read; undecodable data makes decodeByteArray
        // return null, and the method then returns null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A -90 degree turn is counter-clockwise and swaps width and height: a 640x480 frame
        // becomes 480x640.
        Bitmap face = bitmap == null ? null : rotateBitmap(bitmap, -90.0f);
        // Recycled only after rotation, since the rotated copy is built from it; a non-identity
        // rotation yields a new bitmap, so face stays valid.
        if (bitmap != null)
            bitmap.recycle();
        AppMethodBeat.o(85858);
        return face;
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap src, float angle) {
        AppMethodBeat.i(85860);
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtering smooths the rotated pixels. src is not recycled here; the caller still owns
        // it.
        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        AppMethodBeat.o(85860);
        return src;
    }
}
