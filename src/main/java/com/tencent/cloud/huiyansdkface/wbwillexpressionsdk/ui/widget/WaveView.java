/*
 * Draws a row of rounded vertical bars, mirrored around the view's centre, as a recording-volume
 * indicator. Bar heights live in barHeights, a copy of the fixed baseBarHeights profile.
 * updateVolume scales the lower bars from volumePercent, resetWaves and clearWaves restore the
 * profile, and onDraw paints the current heights. These methods are synchronized on the view, so
 * heights are not changed halfway through a draw.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.LinkedList;
import java.util.List;

/**
 * 录音声音展示UI
 */
public class WaveView extends View {
    private Paint paint;
    private int barWidth;//每根波纹宽度
    private int barSpacing;//每跟波纹间留空
    private int defaultBarWidth = 4;//默认波纹宽度
    private int minBarHeight = 2;//声音MIC最小音量
    private int maxBarHeight = 12;//声音MIC最大音量
    /**
     * Height profile in units of barWidth. Its 18 entries set the size of barHeights, and
     * updateVolume indexes this array by position in barHeights.
     */
    private int[] baseBarHeights =new int[]{2, 4, 2, 4, 3, 5, 7, 9, 12, 9, 7, 3, 4, 3, 4, 2, 4, 2};
    LinkedList<Integer> barHeights;
    private LinkedList<Integer> pendingBars = new LinkedList();
    private RectF barRect = new RectF();
    public float volumePercent = 0.8f;//当前音量占比
    /**
     * This constructor calls initPaint, so barHeights starts with the base heights.
     */
    public WaveView(Context context) {
        super(context);
        AppMethodBeat.i(95513);
        barHeights = new LinkedList<>();
        initPaint();
        AppMethodBeat.o(95513);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95514);
        barHeights = new LinkedList<>();
        initPaint();
        AppMethodBeat.o(95514);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95517);
        barHeights = new LinkedList<>();
        initPaint();
        AppMethodBeat.o(95517);
    }
    /**
     * Clears dest before copying, so barHeights ends with exactly src.length entries however often
     * it is reset.
     */
    private static void copyHeights(List<Integer> dest, int[] src) {
        AppMethodBeat.i(95544);
        dest.clear();
        for (int i = 0; i < src.length; ++i) {
            dest.add(src[i]);
        }
        AppMethodBeat.o(95544);
    }

    private void initPaint() {
        AppMethodBeat.i(95534);
        paint = new Paint();
        paint.setColor(0xff5065FF);//波纹默认颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        copyHeights(barHeights, baseBarHeights);
        barWidth = defaultBarWidth;
        // Spacing is twice the bar width, e.g. 4 px bars with 8 px gaps.
        barSpacing = barWidth * 2;
        AppMethodBeat.o(95534);
    }

    public final synchronized void updateVolume() {
        AppMethodBeat.i(95519);
        // Cut-off height for boosting. With volumePercent 0.8, max = 2 + round(0.8 * 10) = 10, so
        // base heights 2 to 9 are raised (9 becomes (int)(9 * 1.8) = 16, 2 becomes 3) while 12
        // stays 12. Nothing is invalidated here, so the change shows on the next draw.
        int max = minBarHeight + Math.round(volumePercent * (maxBarHeight - minBarHeight));
        WLogger.d("WaveView", "volumePercent="+volumePercent+",waveH="+max);
        for (int index = 0; index < barHeights.size(); index++) {
            int baseHeight = baseBarHeights[index];
            if (baseHeight < max) {
                barHeights.set(index, (int) (baseHeight * (1 + volumePercent)));
            } else {
                barHeights.set(index, baseHeight);
            }
        }
        AppMethodBeat.o(95519);
    }

    public final synchronized void resetWaves() {
        AppMethodBeat.i(95541);
        pendingBars.clear();
        copyHeights(barHeights, baseBarHeights);
        postInvalidate();
        AppMethodBeat.o(95541);
    }

    /**
     * Same steps as resetWaves: drop pending bars, restore the base profile and request a redraw.
     * postInvalidate lets this run off the UI thread.
     */
    public final synchronized void clearWaves() {
        AppMethodBeat.i(95542);
        pendingBars.clear();
        copyHeights(barHeights, baseBarHeights);
        postInvalidate();
        AppMethodBeat.o(95542);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        AppMethodBeat.i(95539);
        int offset;
        int startX = getWidth() / 2;
        int startY = getHeight() / 2;
        // 以中心为轴，向右、向左对称绘制波纹
        for (int i = 0; i < barHeights.size() / 2; ++i) {
            offset = barSpacing / 2 + barWidth * i + barSpacing * i;
            barRect.left = startX + offset;
            barRect.top = startY - barWidth * barHeights.get(i) / 2;
            barRect.right = barRect.left + barWidth;
            barRect.bottom = startY + barWidth * barHeights.get(i) / 2;
            canvas.drawRoundRect(barRect, 6, 6, paint);

            barRect.right= startX - (offset);
            barRect.left=barRect.right-barWidth;
            barRect.top = startY - barWidth * barHeights.get(i) / 2;
            barRect.bottom = startY + barWidth * barHeights.get(i) / 2;
            canvas.drawRoundRect(barRect, 6, 6, paint);
        }

        AppMethodBeat.o(95539);
    }

}
