/*
 * A span that shifts the baseline of smaller text so it sits vertically centered against a
 * reference text size given in the constructor. It applies the same shift during measuring and
 * drawing.
 */
package com.ixdevo.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class CenterTextSizeSpan extends MetricAffectingSpan {
    private Paint maxPaint;

    public CenterTextSizeSpan(int textSize) {
        maxPaint = new Paint();
        maxPaint.setTextSize(textSize);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint);
    }

    // 由 BOTTOM 对齐转成 CENTER 对齐
    private int getBaselineShift(@NonNull TextPaint textPaint) {
        float ratio = textPaint.getTextSize() / maxPaint.getTextSize();
        // Example: text size 20 against a reference of 40 gives ratio 0.5. With ascent -18 the
        // shift is (-36 + 18) / 2 = -9, which raises the text 9 px.
        return (int) ((textPaint.ascent() / ratio - textPaint.ascent()) / 2);
    }
}
