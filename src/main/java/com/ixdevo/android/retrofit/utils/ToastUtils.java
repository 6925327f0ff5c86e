/*
 * Shows a short toast using the application from Utils; call it from a thread with a Looper.
 */
package com.ixdevo.android.retrofit.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
