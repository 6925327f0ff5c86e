package com.ixdevo.android.zxing.scan;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.ixdevo.android.mlkit.R;
import com.ixdevo.android.zxing.ProxyView;
import com.ixdevo.android.zxing.camera.CameraManager;
import com.ixdevo.android.zxing.decoding.CaptureActivityHandler;
import com.ixdevo.base.widget.CustomTitleView;

/**
 * A camera scan in a fragment. The first code found is posted as a fragment result under {@link #REQUEST_KEY}
 * (text in "data") and the fragment removes itself; add a new one to scan again.
 */
public class MipcaCaptureFragment extends Fragment implements ProxyView, SurfaceHolder.Callback {

    public static final String REQUEST_KEY = "MipcaCaptureFragment";

    private CaptureActivityHandler handler;
    private SurfaceHolder surfaceHolder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        CustomTitleView toolBar = new CustomTitleView(requireContext());
        toolBar.setId(R.id.tool_bar);
        toolBar.setTitle("扫一扫");
        root.addView(toolBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout preview = new FrameLayout(requireContext());
        SurfaceView surfaceView = new SurfaceView(requireContext());
        surfaceView.getHolder().addCallback(this);
        preview.addView(surfaceView);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            CameraManager.get().openDriver();
            if (surfaceHolder != null) {
                CameraManager.get().setPreviewDisplay(surfaceHolder);
            }
            handler = new CaptureActivityHandler(this);
        } catch (Exception e) {
            LogUtils.e(e);
            ToastUtils.showShort("无法打开相机");
        }
    }

    @Override
    public void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        super.onPause();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleDecode(Result result) {
        Bundle bundle = new Bundle();
        bundle.putString("data", result.getText());
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, bundle);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        try {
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
        surfaceHolder = null;
    }
}
