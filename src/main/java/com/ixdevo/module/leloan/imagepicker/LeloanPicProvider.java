package com.ixdevo.module.leloan.imagepicker;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for the loan module's camera and shared picture files; the authority is the package
 * name plus ".leloanpicprovider", declared in the manifest.
 */
public class LeloanPicProvider extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".leloanpicprovider", file);
    }
}
