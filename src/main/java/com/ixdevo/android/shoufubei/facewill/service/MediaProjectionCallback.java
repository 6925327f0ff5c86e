/*
 * Single-method callback that delivers a MediaProjection, which may be null.
 */
package com.ixdevo.android.shoufubei.facewill.service;

import android.media.projection.MediaProjection;

import androidx.annotation.Nullable;

public interface MediaProjectionCallback {
    void onGetProjection(@Nullable MediaProjection projection);
}
