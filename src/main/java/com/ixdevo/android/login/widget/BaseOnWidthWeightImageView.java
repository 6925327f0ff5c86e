/*
 * Sizes an image view so its height follows the drawable's aspect ratio at whatever width the
 * parent offers.
 */
package com.ixdevo.android.login.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 以宽度为基准、按图片宽高比确定高度的 ImageView
 */
public class BaseOnWidthWeightImageView extends AppCompatImageView {

    public BaseOnWidthWeightImageView(Context context) {
        super(context);
    }

    public BaseOnWidthWeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseOnWidthWeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A missing drawable, or one without an intrinsic size such as a plain colour that reports
        // -1, keeps the normal measuring, which also avoids dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps integer precision: width 1080 with a 750x300 drawable
        // gives 1080*300/750 = 432.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
