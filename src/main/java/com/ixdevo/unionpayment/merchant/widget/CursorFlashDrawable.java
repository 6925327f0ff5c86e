/*
 * Drawable that paints a blinking text-cursor bar: a thin rounded rectangle centred in its bounds,
 * with its alpha animated in an endless loop. Each bounds change recomputes the bar, then rebuilds
 * and starts the animator. Every animation frame invalidates the drawable so the new alpha is
 * redrawn.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CursorFlashDrawable extends Drawable implements Animatable {

    private RectF mRect;
    private Paint mPaint;
    private ValueAnimator mValueAnimator;
    /**
     * Read only when the animator is built, so setAnimatorDelay takes effect at the next bounds
     * change.
     */
    private int mStartDelay;

    public CursorFlashDrawable() {
        AppMethodBeat.i(4442);
        mRect = new RectF();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#FF008CFF"));
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(1.0f);
        AppMethodBeat.o(4442);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        AppMethodBeat.i(4444);
        canvas.drawRoundRect(mRect, 4f, 4f, mPaint);
        AppMethodBeat.o(4444);
    }

    @Override
    public void setAlpha(int alpha) {
        AppMethodBeat.i(4445);
        mPaint.setAlpha(alpha);
        AppMethodBeat.o(4445);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        AppMethodBeat.i(4446);
        mPaint.setColorFilter(colorFilter);
        AppMethodBeat.o(4446);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the bar fades fully out and has rounded corners.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        AppMethodBeat.i(4448);
        super.onBoundsChange(bounds);
        mRect.set(_clipSquare(bounds));
        // A running animator is ended before it is replaced, so only one loop drives this
        // drawable.
        if (mValueAnimator != null && mValueAnimator.isStarted()) {
            stop();
        }

        // Fourteen evenly spaced keyframes, nine at full alpha and five at zero. In each 1200 ms
        // cycle the bar stays opaque until the animated fraction reaches 8/13, fades to
        // transparent by 9/13 and stays hidden to the end.
        PropertyValuesHolder mAlphaDisplayed = PropertyValuesHolder.ofInt("alpha",
                255, 255, 255, 255,
                255, 255, 255, 255,
                255, 0, 0, 0,
                0, 0
        );
        // The alpha property resolves to setAlpha, which changes only the paint, hence the update
        // listener that calls invalidateSelf.
        mValueAnimator = ObjectAnimator.ofPropertyValuesHolder(this, mAlphaDisplayed);
        mValueAnimator.setStartDelay(mStartDelay);
        mValueAnimator.setDuration(1200);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AppMethodBeat.i(4709);
                invalidateSelf();
                AppMethodBeat.o(4709);
            }
        });
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        start();
        AppMethodBeat.o(4448);
    }

    private Rect _clipSquare(Rect rect) {
        AppMethodBeat.i(4449);
        // For bounds left 0, right 20, top 0 and bottom 40 the centre is 10, giving a bar from x 6
        // to 14 over the full height.
        int hspan = 4;
        int centerx = rect.centerX();
        Rect rtNew = new Rect(centerx - hspan, rect.top, centerx + hspan, rect.bottom);
        AppMethodBeat.o(4449);
        return rtNew;
    }

    @Override
    public void start() {
        AppMethodBeat.i(4450);
        mValueAnimator.start();
        AppMethodBeat.o(4450);
    }

    @Override
    public void stop() {
        AppMethodBeat.i(4451);
        mValueAnimator.end();
        AppMethodBeat.o(4451);
    }

    @Override
    public boolean isRunning() {
        AppMethodBeat.i(4452);
        boolean isRunning = mValueAnimator != null && mValueAnimator.isRunning();
        AppMethodBeat.o(4452);
        return isRunning;
    }

    public void setAnimatorDelay(int delay) {
        mStartDelay = delay;
    }
}
