/*
 * Keeps at most one MediaProjection. start stops any earlier projection, asks
 * MediaProjectionManager for a new one from the capture permission result, and passes the outcome
 * to the callback set beforehand. The callback must be registered before start, since it is read
 * only there.
 */
package com.ixdevo.android.shoufubei.facewill.service;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the screen-capture projection: start turns the permission result into a MediaProjection and
 * hands it to the registered callback; stop ends it.
 */
public final class ScreenCaptureManager {

    private static final ScreenCaptureManager INSTANCE = new ScreenCaptureManager();

    @Nullable
    private MediaProjectionCallback callback;
    @Nullable
    private MediaProjection projection;

    private ScreenCaptureManager() {
    }

    public static ScreenCaptureManager getInstance() {
        return INSTANCE;
    }

    public void setMediaProjectionCallback(@Nullable MediaProjectionCallback callback) {
        this.callback = callback;
    }

    public void start(int resultCode, @Nullable Intent data) {
        stop();
        MediaProjectionManager manager = (MediaProjectionManager) Utils.getApp()
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // With no intent or no manager the projection stays null, and the callback below still
        // runs with null; getMediaProjection also returns null when resultCode is not RESULT_OK.
        if (manager != null && data != null) {
            projection = manager.getMediaProjection(resultCode, data);
        }
        if (callback != null) {
            callback.onGetProjection(projection);
        }
    }

    public void stop() {
        if (projection != null) {
            projection.stop();
            projection = null;
        }
    }
}
