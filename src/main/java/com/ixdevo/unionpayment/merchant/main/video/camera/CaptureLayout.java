/*
 * Builds the capture controls in code: a centred press-and-hold label and a back label at the
 * start edge. Releasing the hold label reports how long it was held to the CaptureListener, and
 * tapping back reports a quit. With no listener set, neither does anything.
 */
package com.ixdevo.unionpayment.merchant.main.video.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 拍摄按钮区：按住“按住拍摄”按钮录像、松开结束（时长为按住的时间），点击“返回”退出
 */
public class CaptureLayout extends FrameLayout {

    public interface CaptureListener {
        void onCapture(long heldMillis);

        void onQuit();
    }

    private CaptureListener mListener;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView capture = new TextView(context);
        capture.setText("按住拍摄");
        capture.setTextColor(Color.WHITE);
        capture.setTextSize(18);
        // Returning true claims the whole gesture so the up event arrives; only ACTION_UP reports,
        // so a cancelled gesture reports nothing.
        capture.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
                // The held time is the up event's time minus the gesture's down time, both in
                // uptime milliseconds: down at 1000 and up at 3500 gives 2500.
                mListener.onCapture(event.getEventTime() - event.getDownTime());
            }
            return true;
        });
        addView(capture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView quit = new TextView(context);
        quit.setText("返回");
        quit.setTextColor(Color.WHITE);
        quit.setTextSize(16);
        quit.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onQuit();
            }
        });
        addView(quit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    public void setCaptureListener(CaptureListener listener) {
        mListener = listener;
    }
}
