package com.ixdevo.unionpayment.merchant.web.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A web view placed inside a SwipeRefreshLayout: while a finger is on the page the pull-to-refresh
 * is switched off, so the page's own gestures (e.g. dragging a chart) do not start a refresh.
 */
public class NestedSwipeRefreshWeb extends YkBaseWebView {

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public NestedSwipeRefreshWeb(Context context) {
        super(context);
    }

    public NestedSwipeRefreshWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedSwipeRefreshWeb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSwipeRefreshLayout != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mSwipeRefreshLayout.setEnabled(false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mSwipeRefreshLayout.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
