/*
 * Decodes base64 image strings into bitmaps and saves them as PNG to the device album.
 * saveImageToGallery builds on strToBitmap and reports success only when the returned file exists
 * and is non-empty.
 */
package com.ixdevo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class BitmapUtil {


  /**
   * 将base64字符串转为bitmap 显示；
   */
  public static Bitmap strToBitmap(String str) {
    if (str == null) {
      return null;
    }
    Bitmap bitmap;

    try {
      // Only a PNG data-URI prefix is removed before decoding; any exception during decoding
      // returns null.
      str = str.replace("data:image/png;base64,", "");
      byte[] b = Base64.decode(str, Base64.DEFAULT);
      bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
    } catch (Exception e) {
      return null;
    }

    return bitmap;
  }

  /**
   * 保存图片base 64编码为图片到相册
   */
  public static boolean saveImageToGallery(String imageBase64) {
    Bitmap bitmap = strToBitmap(imageBase64);
    if (bitmap != null) {
      // A null file or a zero-length file both count as failure.
      File mFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true);
      return mFile != null && mFile.length() > 0;
    }
    return false;
  }
}
