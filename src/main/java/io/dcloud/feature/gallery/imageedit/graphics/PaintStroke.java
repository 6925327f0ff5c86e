/*
 * Pairs a Path with a type, colour and width, and draws it in one of two modes. drawDoodle and
 * drawMosaic each draw only when the stroke has the matching type, so a caller can pass every
 * stroke to both passes and each stroke is drawn in one of them. transform changes the stored Path
 * in place, so a Path passed to the constructor is shared with the caller, not copied.
 */
package io.dcloud.feature.gallery.imageedit.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 涂鸦图形相关类
 */
public class PaintStroke {
    private int color = Color.RED;
    private PaintType type;
    protected Path path;
    /**
     * 72 is also the width that the shorter constructors pass through.
     */
    private float strokeWidth = 72;
    public PaintStroke() {
        this(new Path());
    }

    public PaintStroke(Path path) {
        this(path, PaintType.DOODLE);
    }

    public PaintStroke(Path path, PaintType type) {
        this(path, type, Color.RED);
    }

    public PaintStroke(Path path, PaintType type, int color) {
        this(path, type, color, 72);
    }

    public PaintStroke(Path path, PaintType type, int color, float strokeWidth) {
        this.path = path;
        this.type = type;
        this.color = color;
        this.strokeWidth = strokeWidth;
        // The fill type is set only here; changing the type later with setType does not change it.
        if (type == PaintType.MOSAIC) {
            /**
             * 使用奇偶填充规则
             */
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }

    public void drawDoodle(Canvas canvas, Paint paint) {
        if (type == PaintType.DOODLE) {
            // Both settings remain on the caller's Paint after drawing.
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        }
    }

    public void drawMosaic(Canvas canvas, Paint paint) {
        if (type == PaintType.MOSAIC) {
            // Colour is not set, so the mosaic look comes from whatever Paint the caller passes
            // in.
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 转换Path，用于Path的映射
     * @param matrix 转换矩阵
     */
    public void transform(Matrix matrix) {
        path.transform(matrix);
    }


    /** Getter & Setter */
    public void setType(PaintType type) {
        this.type = type;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getColor() {
        return color;
    }

    public PaintType getType() {
        return type;
    }

    public Path getPath() {
        return path;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

}
