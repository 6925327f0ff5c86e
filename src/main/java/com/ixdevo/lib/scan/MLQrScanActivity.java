/*
 * Runs a camera preview whose frames are decoded by a CaptureActivityHandler, which calls back
 * handleDecode; subclasses receive the text in handleResult. The camera is opened and the handler
 * created in onResume, and both are torn down in onPause, so the handler exists only while the
 * activity is resumed and the camera opened successfully. The SurfaceView added in assignView
 * hands its surface to CameraManager once the surface is created.
 */
package com.ixdevo.lib.scan;

import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.google.zxing.Result;
import com.ixdevo.android.mlkit.R;
import com.ixdevo.android.zxing.ProxyView;
import com.ixdevo.android.zxing.camera.CameraManager;
import com.ixdevo.android.zxing.decoding.CaptureActivityHandler;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;

/**
 * A full-screen camera scan (the camera frames are read by ML Kit). The layout needs a ViewGroup with id
 * previewView for the camera picture. Each code found goes to {@link #handleResult(String)}; scanning then
 * pauses until {@link #restartScan()}.
 */
public abstract class MLQrScanActivity extends BaseCompatActivity<BasePresenter> implements ProxyView, SurfaceHolder.Callback {

    /**
     * Null before onResume, after onPause, and when opening the camera failed; getHandler and
     * restartScan allow for that.
     */
    private CaptureActivityHandler handler;

    public abstract void handleResult(String result);

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected void assignView(@Nullable Bundle savedInstanceState) {
        ViewGroup previewView = findViewById(R.id.previewView);
        // Without a previewView no surface is made, so nothing is shown, though the camera is
        // still opened in onResume.
        if (previewView != null) {
            SurfaceView surfaceView = new SurfaceView(this);
            surfaceView.getHolder().addCallback(this);
            // Index 0 puts the preview behind the container's other children, so overlays stay
            // visible on top.
            previewView.addView(surfaceView, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            CameraManager.get().openDriver();
            handler = new CaptureActivityHandler(this);
        } catch (Exception e) {
            // A failure opening the camera or building the handler leaves handler null; it is only
            // logged and shown as a toast.
            LogUtils.e(e);
            showErrorToast("无法打开相机");
        }
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            // The handler is stopped before the camera is closed, then dropped so that later calls
            // see null.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        super.onPause();
    }

    /**
     * Scans again after a result.
     */
    public void restartScan() {
        if (handler != null) {
            // Ignored while paused; otherwise this message resumes decoding after a result.
            handler.sendEmptyMessage(R.id.restart_preview);
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleDecode(Result result) {
        handleResult(result.getText());
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            // A failure here is only logged.
            CameraManager.get().setPreviewDisplay(holder);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}
