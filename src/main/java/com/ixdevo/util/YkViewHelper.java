/*
 * Sets a view's background while keeping its padding: all four padding values are read before the
 * change and written back after, since setting a background can reset them.
 */
package com.ixdevo.util;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION_CODES;
import android.view.View;

import androidx.annotation.NonNull;

public class YkViewHelper {

  public static void setBackgroundKeepingPadding(@NonNull View view, Drawable drawable) {
    // 设置背景会重置padding，先保存再恢复
    int[] padding = {
        view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
        view.getPaddingBottom()
    };
    setBackground(view, drawable);
    view.setPadding(padding[0], padding[1], padding[2], padding[3]);
  }

  @TargetApi(VERSION_CODES.JELLY_BEAN)
  public static void setBackground(@NonNull View view, Drawable drawable) {
    // Calls View.setBackground directly; the annotation marks this method as targeting API 16.
    view.setBackground(drawable);
  }
}
