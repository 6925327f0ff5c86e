/*
 * Draws an ImageView's drawable clipped to a rounded rectangle. onSizeChanged records the view
 * bounds, onDraw rebuilds a bitmap shader from the current drawable and paints the rounded rect
 * with it, and setBorderRadius converts a dp radius to pixels and redraws only when it changes.
 * The drawable is stretched to the view's width and height independently, so its aspect ratio and
 * the scale type are not applied. Because onDraw never calls super, the default image drawing is
 * replaced entirely.
 */
package com.tencent.cloud.huiyansdkocr.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RoundImageView extends ImageView {
    /**
     * Pixel bounds of the view, replaced on every size change and used by onDraw as the shape to
     * fill.
     */
    private RectF rect;
    private Paint paint;
    /**
     * Corner radius in pixels; it stays 0 until setBorderRadius is called, which gives square
     * corners.
     */
    private int cornerRadius;
    /**
     * Reused across draws; setScale overwrites it completely each time, so no earlier scale
     * accumulates.
     */
    private Matrix matrix;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(84131);
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
        AppMethodBeat.o(84131);
    }

    private int dpToPx(int dp) {
        AppMethodBeat.i(84130);
        // applyDimension multiplies by the display density and the cast truncates: 5 dp at density
        // 2.75 gives 13.75, stored as 13.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        AppMethodBeat.o(84130);
        return px;
    }

    private Bitmap toBitmap(Drawable drawable){
        AppMethodBeat.i(84135);
        // A BitmapDrawable's own bitmap is returned directly, while other drawables are rasterised
        // at their intrinsic size into a new ARGB_8888 bitmap on every call.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap = bd.getBitmap();
            AppMethodBeat.o(84135);
            return bitmap;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        AppMethodBeat.o(84135);
        return bitmap;
    }

    private void updateShader() {
        AppMethodBeat.i(84133);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            AppMethodBeat.o(84133);
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // stretch the bitmap to fill the whole view
        float scaleWidth = 1.0f * getWidth() / bitmap.getWidth();
        float scaleHeight = 1.0f * getHeight() / bitmap.getHeight();
        matrix.setScale(scaleWidth, scaleHeight);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        AppMethodBeat.o(84133);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(84136);
        if (getDrawable() == null) {
            AppMethodBeat.o(84136);
            return;
        }
        updateShader();
        // The same radius is passed for x and y, giving circular rather than elliptical corners.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius , paint);
        AppMethodBeat.o(84136);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(84137);
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, getWidth(), getHeight());
        AppMethodBeat.o(84137);
    }

    public void setBorderRadius(int dp) {
        AppMethodBeat.i(84127);
        int px = dpToPx(dp);
        // The comparison is in pixels, so a new dp value that truncates to the same pixel count
        // skips the invalidate.
        if(cornerRadius != px) {
            cornerRadius = px;
            invalidate();
        }
        AppMethodBeat.o(84127);
    }
}
