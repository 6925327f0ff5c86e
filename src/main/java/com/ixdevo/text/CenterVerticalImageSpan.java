/*
 * Draws the span's drawable vertically centered in the paint's font-metrics box instead of
 * ImageSpan's default bottom alignment. Only draw is overridden, so line measurement still comes
 * from ImageSpan.
 */
package com.ixdevo.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 将ImageSpan 添加到TextView 后图片默认为居底对齐，此类可将图片居中对齐
 */
public class CenterVerticalImageSpan extends ImageSpan {
    public CenterVerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterVerticalImageSpan(Context context, int drawableId) {
        super(context, drawableId);
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // Saving and restoring keeps this translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: fm.top -30, fm.bottom 8 and a drawable 20 px tall give transY = -30 + (38 - 20)
        // / 2 = -21. The image then spans y-21 to y-1, leaving 9 px of space above and 9 px below.
        int transY = fm.top + (fm.bottom - fm.top - (drawable.getBounds().bottom - drawable.getBounds().top)) / 2;
        canvas.translate(x, y + transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
