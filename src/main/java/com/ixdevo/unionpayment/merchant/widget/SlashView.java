/*
 * Draws one diagonal line from near the top-left corner to near the bottom-right corner of the
 * view. Its color comes from the slashLineColor attribute, or from the built-in default when that
 * attribute is absent.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevo.android.sdk.R;

public class SlashView extends View {

    Paint linePaint;

    public SlashView(@NonNull Context context) {
        this(context, null);
    }

    public SlashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#d6d8da"));
        linePaint.setAntiAlias(true);
        // Without attrs or the attribute, the paint keeps the same default color set above.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlashView);
            int color = typedArray.getColor(R.styleable.SlashView_slashLineColor, Color.parseColor("#d6d8da"));
            linePaint.setColor(color);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(getMeasuredWidth(), getMeasuredHeight());
        path.close();
        // The ends are inset by 3 pixels on each axis, so a 100 by 40 view gets a line from (3, 3)
        // to (97, 37).
        canvas.drawLine(3, 3, getMeasuredWidth() - 3, getMeasuredHeight() - 3, linePaint);
    }
}
