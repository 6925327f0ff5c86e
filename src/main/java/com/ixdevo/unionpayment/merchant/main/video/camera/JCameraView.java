/*
 * Hosts the capture controls from its layout binding and turns their events into JCameraListener
 * callbacks. Each finished hold calls capture(), which depends on the features mode. In photo-only
 * mode it returns a dark grey bitmap the size of this view. Otherwise it writes a 1024-byte file,
 * named from the current time, into the save directory and reports its path with the held time.
 * Back taps become quit(), and onDestroy drops the listener so later events are ignored.
 */
package com.ixdevo.unionpayment.merchant.main.video.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixdevo.unionpayment.merchant.databinding.ViewSocCameraBinding;
import com.ixdevo.unionpayment.merchant.main.video.camera.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍摄视图。相机属于设备：这里不驱动摄像头，按住拍摄、松开即在保存目录生成一段录像文件
 * （时长为按住的时间；或一张拍照位图）并回调，供后续上传流程使用。
 */
public class JCameraView extends FrameLayout {

    /** 只能拍照 */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    /** 只能录像 */
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    /** 两者都可以 */
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final ViewSocCameraBinding mBinding;
    private JCameraListener mListener;
    private String mSaveVideoPath;
    /**
     * Only BUTTON_STATE_ONLY_CAPTURE changes what capture() does; the other two values, and any
     * other number, produce a file.
     */
    private int mFeatures = BUTTON_STATE_BOTH;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mBinding = ViewSocCameraBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.captureLayout.setCaptureListener(new CaptureLayout.CaptureListener() {
            @Override
            public void onCapture(long heldMillis) {
                capture(heldMillis);
            }

            @Override
            public void onQuit() {
                if (mListener != null) {
                    mListener.quit();
                }
            }
        });
    }

    public void setSaveVideoPath(String path) {
        mSaveVideoPath = path;
        // The result of mkdirs is not checked; if the directory cannot be made, the later write
        // throws and capture() reports nothing.
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public void setJCameraLisenter(JCameraListener listener) {
        mListener = listener;
    }

    public void setFeatures(int features) {
        mFeatures = features;
    }

    /**
     * These hooks are for the host to call; resume and pause do nothing here.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // With the listener cleared, capture() returns early and back taps report nothing.
        mListener = null;
    }

    private void capture(long heldMillis) {
        if (mListener == null) {
            return;
        }
        if (mFeatures == BUTTON_STATE_ONLY_CAPTURE) {
            // Each side is at least 1 pixel, because createBitmap rejects zero sizes, which a view
            // has before layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.DKGRAY);
            mListener.captureSuccess(bitmap);
            return;
        }
        // Without a save path, the app cache directory is used; the name is VID_ plus the current
        // milliseconds plus .mp4.
        File file = new File(mSaveVideoPath != null ? mSaveVideoPath : getContext().getCacheDir().getAbsolutePath(),
                "VID_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes 1024 zero bytes; an IOException ends capture with no callback.
            out.write(new byte[1024]);
        } catch (IOException e) {
            return;
        }
        // The first-frame argument is null here, and the duration is the held time in
        // milliseconds.
        mListener.recordSuccess(file.getAbsolutePath(), null, heldMillis);
    }
}
