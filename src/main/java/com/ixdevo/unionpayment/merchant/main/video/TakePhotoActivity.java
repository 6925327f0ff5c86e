/*
 * Hosts a full-screen JCameraView to take a photo or record a video, and hands the captured media
 * back to the caller as an AlbumInfo. The caller may choose which capture modes are offered
 * through KEY_CAMERA_STATE. Photos are written to the album on a dedicated background
 * HandlerThread, and the result is then posted back to the UI thread. Videos are returned at once,
 * using the path the camera view reports. Lifecycle calls are forwarded to the camera view, and
 * the worker thread is torn down on destroy.
 */
package com.ixdevo.unionpayment.merchant.main.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.video.album.AlbumInfo;
import com.ixdevo.unionpayment.merchant.main.video.camera.JCameraView;
import com.ixdevo.unionpayment.merchant.main.video.camera.listener.JCameraListener;
import com.ixdevo.unionpayment.merchant.utils.LocalCacheUtil;

import java.io.File;

public class TakePhotoActivity extends BaseCompatActivity<BasePresenter> {

    private static final String TAG = "TakePhotoActivity";

    private JCameraView mJCameraView;

    public static final String EXTRA_TAKE_PHOTO = "extra_take_photo";

    public static final String KEY_CAMERA_STATE = "key_camera_state";

    /**
     * Set in initBase. Resume, pause and destroy forward to the camera view and release the worker
     * only when this is true.
     */
    private boolean mGranted = false;

    private HandlerThread mWorkThread;

    private Handler mWorkHandler;

    /**
     * Feature set passed to the camera view. It is read from the launching intent and defaults to
     * BUTTON_STATE_BOTH.
     */
    private int mCameraState = JCameraView.BUTTON_STATE_BOTH;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_take_photo;
    }

    @Override
    protected void initBase() {
        super.initBase();

        mGranted = true;
        // Creates the photo worker thread, which pictureProcessing needs before any capture
        // arrives.
        init();
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        initView();
    }

    private void init() {
        initHandler();
    }

    private void initView() {
        mJCameraView = findViewById(R.id.jcameraview);
        fullScreen();

        // Recorded videos are written under the app's record video directory.
        mJCameraView.setSaveVideoPath(LocalCacheUtil.getRecordVideoDir(this).getAbsolutePath());
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                pictureProcessing(bitmap);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame, long duration) {
                operateVideo(url, duration);
            }

            @Override
            public void quit() {
                finish();
            }
        });

        Intent intent = getIntent();
        if (null != intent) {
            mCameraState = intent.getIntExtra(KEY_CAMERA_STATE, JCameraView.BUTTON_STATE_BOTH);
        }
        mJCameraView.setFeatures(mCameraState);
    }

    private void operateVideo(String url, long duration) {
        // Marked as a video from the camera. The recording duration is stored through setTime, so
        // the receiver reads it from getTime rather than getDuration.
        AlbumInfo albumInfo = new AlbumInfo(url, true, true);
        albumInfo.setTime(duration);
        returnAlbumInfo(albumInfo);
    }

    private void returnAlbumInfo(AlbumInfo albumInfo) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TAKE_PHOTO, albumInfo);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void pictureProcessing(final Bitmap bitmap) {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The save runs on the worker thread to keep disk writes off the UI thread.
                    // The true flag has the library recycle the bitmap after saving.
                    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true);
                    // A missing or empty file ends the task without a result, so the camera screen
                    // stays open. Exceptions are likewise swallowed below.
                    if (file == null || file.length() <= 0) {
                        return;
                    }
                    // The result carries the saved file's path, marked as a photo from the camera.
                    runOnUiThread(() -> returnAlbumInfo(new AlbumInfo(file.getAbsolutePath(), false, true)));
                } catch (Exception ignore) {

                }
            }
        });
    }

    //初始化线程处理
    private void initHandler() {
        mWorkThread = new HandlerThread("photo work", Process.THREAD_PRIORITY_BACKGROUND);
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @SuppressLint("InlinedApi")
    private void fullScreen() {
        // Immersive sticky mode lays the content out behind both the status and navigation bars
        // and hides them. Swiping from an edge shows them briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGranted) {
            // Full screen is reapplied on every resume so the bars are hidden again when the user
            // returns to the camera.
            fullScreen();
            mJCameraView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGranted) {
            mJCameraView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGranted) {
            if (null != mWorkHandler) {
                // Queued photo tasks are dropped before the thread quits, so no queued save starts
                // after the activity is gone.
                mWorkHandler.removeCallbacksAndMessages(null);
                mWorkHandler = null;
            }

            if (null != mWorkThread) {
                mWorkThread.quit();
            }
            mJCameraView.onDestroy();
        }
    }

}
