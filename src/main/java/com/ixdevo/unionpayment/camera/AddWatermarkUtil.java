/*
 * Produces a watermarked copy of a bitmap. createWaterMaskImage draws the source onto a new bitmap
 * of the same size, then drawTextToBitmap tiles a string resource across it as faint white text
 * rotated 30 degrees. Text size and row spacing go through dip2px, so the pattern scales with
 * screen density. A null bitmap returns null without reading the resource.
 */
package com.ixdevo.unionpayment.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class AddWatermarkUtil {
    /**
     * 给图片添加水印
     *
     * @param context          上下文
     * @param bitmap           原始图片
     * @param maskTextStringId 水印文字的字符串资源id
     * @return Bitmap
     */
    public static Bitmap createWaterMaskImage(Context context, Bitmap bitmap, int maskTextStringId) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // ARGB_4444 keeps 4 bits per channel, so the copy takes less memory than ARGB_8888 but
        // loses color depth. The source bitmap is not modified.
        Bitmap bitmapFinal = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);//创建一个新的和SRC长度宽度一样的位图

        Canvas cv = new Canvas(bitmapFinal);
        //在canvas上绘制原始图片
        cv.drawBitmap(bitmap, 0, 0, null);

        //在canvas上写文字
        String maskText = context.getResources().getString(maskTextStringId);
        drawTextToBitmap(context, maskText, cv, w, h);
        cv.save();
        cv.restore();
        return bitmapFinal;
    }

    public static void drawTextToBitmap(Context context,
                                        String gText,
                                        Canvas canvas,
                                        int bitmapWidth,
                                        int bitmapHeight) {
        // 创建画笔
        Paint paint = new Paint();

        // 设置文字颜色
        paint.setColor(Color.parseColor("#FFFFFF"));

        // An alpha of 30 out of 255 leaves the text about 12% opaque.
        paint.setAlpha(30);

        // 设置边缘光滑，去掉锯齿
        paint.setAntiAlias(true);

        // 设置文字大小
        paint.setTextSize(dip2px(context, 40f));

        //将Canvas逆时针旋转30度
        canvas.save();
        // The rotation is about the canvas origin, so rows start at negative x and run past the
        // bottom edge to cover the corners.
        canvas.rotate(-30);

        //循环输出
        float sx, sy, interval, unitWidth;
        int rol = 0;
        interval = paint.measureText(gText);
        sy = -dip2px(context, 30f);
        // bitmapHeight / 2 is integer division. For a height of 1000, rows continue while sy <=
        // 1500.
        while (sy <= bitmapHeight / 2 + bitmapHeight) {

            // Odd rows are offset by 1.25 text widths so words stagger. With text 100 px wide,
            // even rows start at -0.58h, odd rows start 125 px further right, and words repeat
            // every 250 px.
            unitWidth = rol % 2 * interval * 1.25f;
            rol++;

            sx = bitmapHeight * -0.58f + unitWidth;
            while (sx < bitmapWidth) {

                canvas.drawText(gText, sx, sy, paint);
                sx += interval * 2.5;
            }

            sy += dip2px(context, 250f);
        }

        //恢复Canvas
        canvas.restore();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
