/*
 * Fires the exposure callback once the layout has stayed visible enough. A pre-draw listener,
 * added while attached, runs checkExposure before each frame; that cancels any pending exposeTask
 * and reposts it with a delay of timeLimit whenever the visible share meets showRatio. When the
 * task fires it checks visibility again and only then sets exposed and calls show(), which stops
 * further checks until setExposureCallback resets the flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ixdevo.unionpayment.merchant.widget.exposure.IExposureCallback;

/**
 * 曝光布局：可见面积达到 showRatio 并持续 timeLimit 毫秒后回调一次 show()
 */
public class ExposureLayout extends FrameLayout {

    private float showRatio = 0.5f;
    private long timeLimit;
    private IExposureCallback exposureCallback;
    /**
     * Set once the callback has fired and cleared only by setExposureCallback, so a newly set
     * callback can fire again.
     */
    private boolean exposed;
    private final Rect visibleRect = new Rect();
    private final Runnable exposeTask = () -> {
        if (!exposed && isShownEnough() && exposureCallback != null) {
            exposed = true;
            exposureCallback.show();
        }
    };
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        checkExposure();
        // Returning true lets the frame draw; the listener only observes.
        return true;
    };

    public ExposureLayout(Context context) {
        super(context);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setExposureCallback(IExposureCallback exposureCallback) {
        this.exposureCallback = exposureCallback;
        this.exposed = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        // Drops a pending task so show() is not called for a detached view.
        removeCallbacks(exposeTask);
        super.onDetachedFromWindow();
    }

    private void checkExposure() {
        if (exposed || exposureCallback == null) {
            return;
        }
        // Each pass restarts the countdown, so timeLimit counts from the latest frame that found
        // the view visible enough; with the default of 0 the task runs on the next looper pass.
        removeCallbacks(exposeTask);
        if (isShownEnough()) {
            postDelayed(exposeTask, timeLimit);
        }
    }

    private boolean isShownEnough() {
        if (!isShown() || getWidth() == 0 || getHeight() == 0 || !getLocalVisibleRect(visibleRect)) {
            return false;
        }
        // long keeps width times height from overflowing int; for example, a 200x100 view with
        // ratio 0.5 needs at least 10,000 visible pixels.
        long visible = (long) visibleRect.width() * visibleRect.height();
        return visible >= showRatio * getWidth() * getHeight();
    }
}
