/*
 * Shows an image captcha dialog built in code: a title, the captcha image, an input field and
 * confirm and cancel buttons. The image address comes from the fragment arguments or from
 * notifyImgChange, and loadImage fetches it on a background thread, either by decoding the Base64
 * part of a data URI or over HTTP, then posts the bitmap to the main thread. Tapping the image
 * asks the listener for a new captcha, or reloads the same address when no listener is set.
 * Confirm hands a trimmed, non-empty code to the listener, and a dismissal reports onCancel unless
 * the fragment state is already saved. Before onCreateView has run, refreshImg and notifyImgChange
 * only store the address, because loadImage needs mImageView.
 */
package com.ixdevo.android.imgverifycode;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixdevo.android.imgverifycode.listener.OnTransactionListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图形验证码对话框：显示验证码图片（点击图片换一张），输入后确认。
 */
public class ImageVerifyCodeDialog extends DialogFragment {

    /**
     * Argument key under which newInstance stores the image address that onCreateView reads.
     */
    private static final String KEY_IMG_URL = "img_url";

    /**
     * Set by notifyImgChange, or read from the arguments in onCreateView only while still null, so
     * an address given through notifyImgChange before the view exists wins over the argument.
     */
    private String mImgUrl;
    /**
     * Read only in onCreateView, so it must be set before the dialog is shown to affect the
     * confirm button.
     */
    private int mAppStyle;
    private OnTransactionListener mListener;
    private ImageView mImageView;
    /**
     * Loader threads post their bitmaps through this handler so the ImageView is touched only on
     * the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static ImageVerifyCodeDialog newInstance(String imgUrl) {
        ImageVerifyCodeDialog dialog = new ImageVerifyCodeDialog();
        Bundle args = new Bundle();
        args.putString(KEY_IMG_URL, imgUrl);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 1 为商户 App 主题色
     */
    public void setAppStyle(int appStyle) {
        mAppStyle = appStyle;
    }

    public void setTransactionListener(OnTransactionListener listener) {
        mListener = listener;
    }

    /** 重新加载当前地址的图片 */
    public void refreshImg() {
        loadImage();
    }

    /** 换成新地址的图片 */
    public void notifyImgChange(String imgUrl) {
        mImgUrl = imgUrl;
        loadImage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mImgUrl == null && getArguments() != null) {
            mImgUrl = getArguments().getString(KEY_IMG_URL);
        }
        // Density is cut to a whole number, e.g. 2.75 becomes 2, so the 20-unit padding is 40 px
        // and the image row is 120 px high.
        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(20 * dp, 20 * dp, 20 * dp, 20 * dp);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(requireContext());
        title.setText("请输入图形验证码");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        mImageView = new ImageView(requireContext());
        // With a listener, the caller supplies the next image through notifyImgChange or
        // refreshImg; without one, the current address is simply fetched again.
        mImageView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRefreshRequest();
            } else {
                loadImage();
            }
        });
        root.addView(mImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60 * dp));

        EditText codeEdit = new EditText(requireContext());
        codeEdit.setHint("图形验证码");
        root.addView(codeEdit);

        Button confirm = new Button(requireContext());
        confirm.setText("确定");
        if (mAppStyle == 1) {
            confirm.setTextColor(Color.parseColor("#1F6BFF"));
        }
        confirm.setOnClickListener(v -> {
            String code = codeEdit.getText().toString().trim();
            // An empty code is ignored, and confirm never dismisses the dialog itself, so the
            // listener decides when to close it.
            if (!TextUtils.isEmpty(code) && mListener != null) {
                mListener.onComplete(code);
            }
        });
        root.addView(confirm);

        Button cancel = new Button(requireContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);

        loadImage();
        return root;
    }

    /** 取消、返回键或确认后关闭都通知调用方 */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Skipping onCancel once state is saved keeps a teardown during state saving from being
        // reported as a user cancel; a dismissal after a confirmed code still reports onCancel.
        if (mListener != null && !isStateSaved()) {
            mListener.onCancel();
        }
    }

    private void loadImage() {
        // The address is copied so that a later notifyImgChange cannot change the address this
        // load uses.
        final String url = mImgUrl;
        if (TextUtils.isEmpty(url) || mImageView == null) {
            return;
        }
        // Each call starts its own thread, so overlapping loads can finish in any order and the
        // last one to post sets the image.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                // Only the text after the first comma is decoded, e.g.
                // "data:image/png;base64,AAAA" decodes "AAAA".
                if (url.startsWith("data:image")) {
                    byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10_000);
                    conn.setReadTimeout(10_000);
                    try (InputStream in = conn.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        conn.disconnect();
                    }
                }
            } catch (Exception e) {
                // A failed load only prints the trace; bitmap stays null and the previous image is
                // left shown.
                e.printStackTrace();
            }
            final Bitmap result = bitmap;
            mMainHandler.post(() -> {
                // A null bitmap, from an error or undecodable data, leaves the ImageView
                // unchanged.
                if (mImageView != null && result != null) {
                    mImageView.setImageBitmap(result);
                }
            });
        }).start();
    }
}
