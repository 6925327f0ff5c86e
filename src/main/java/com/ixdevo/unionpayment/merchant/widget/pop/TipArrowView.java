/*
 * Draws a filled, semi-transparent black triangle sized to the view's measured bounds. Its tip is
 * at the top centre and its base runs along the bottom edge.
 */
package com.ixdevo.unionpayment.merchant.widget.pop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TipArrowView extends View {

    private Paint paint;

    private Path path;

    public TipArrowView(Context context) {
        super(context);
        init();
    }

    public TipArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xcc000000);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is halved in integer arithmetic before conversion, so a width of 21 px puts
        // the tip at 10.
        float centerX = getMeasuredWidth() / 2;
        float height = getMeasuredHeight();

        // The same path object is reused on every draw, so reset clears the previous triangle
        // before the new outline is traced.
        path.reset();
        path.moveTo(centerX, 0);
        path.lineTo(0, height);
        path.lineTo(getMeasuredWidth(), getMeasuredHeight());
        path.lineTo(centerX, 0);
        path.close();

        canvas.drawPath(path, paint);
    }
}
