/*
 * Turns a file into a content Uri through FileProvider, under an authority derived from the app's
 * package name.
 */
package com.ixdevo.android.libpicgetter.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

/**
 * 用于 获取相机图片 的权限 provider
 */
public class PicProvider extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        AppMethodBeat.i(10105);
        // For package a.b this asks FileProvider for the authority a.b.picprovider.
        Uri uriForFile = getUriForFile(context, context.getPackageName() + ".picprovider", file);
        AppMethodBeat.o(10105);
        return uriForFile;
    }
}
