/*
 * Lets the user draw a signature. Touch events become motion elements fed to a StrokePen, which
 * draws the live stroke on the view's canvas and, on finger up, is handed mCanvas, which draws
 * into the offscreen bitmap. The bitmap is created once, at the first layout with a non-zero size,
 * and onDraw paints it before acting on mCanvasCode. reset clears the bitmap and the pen's state;
 * isTooSimple compares the recorded stroke count with FaceVerifyConst.MIN_STROKES.
 */
package com.ixdevo.android.shoufubei.facewill.signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.FaceVerifyConst;
import com.ixdevo.android.shoufubei.facewill.LogCat;
import com.ixdevo.ext.BitmapKt;

@SuppressLint("AppCompatCustomView")
public class SignatureView extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Each SignatureView keeps its own code. 0 clears, 1 draws the live stroke, 2 draws only the
     * bitmap.
     */
    private int mCanvasCode = 1;//在view creat时，默认为可以写
    /**
     * mCanvas draws into mBitmap; both stay null until onGlobalLayout sees a non-zero size, and
     * onDraw, reset and ACTION_UP all use them.
     */
    private Canvas mCanvas;
    private Bitmap mBitmap;
    /**
     * The same Paint object is handed to the pen in initPaint, so setPaintColor and setPaintSize
     * affect both the live stroke and the bitmap draw.
     */
    private Paint mPaint;// 主画板的画笔
    private StrokePen mVisualStrokePen;// 笔迹实时渲染

    public SignatureView(Context context) {
        super(context);
        AppMethodBeat.i(13069);
        initParameter();
        AppMethodBeat.o(13069);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(13070);
        initParameter();
        AppMethodBeat.o(13070);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(13073);
        initParameter();
        AppMethodBeat.o(13073);
    }

    // 设置canvas状态码，更新canvas的view

    public void setCanvasCode(int code) {
        AppMethodBeat.i(13076);
        mCanvasCode = code;
        invalidate();
        AppMethodBeat.o(13076);
    }

    /**
     * 初始化参数
     */
    private void initParameter() {
        AppMethodBeat.i(13077);
        // 注册onGlobalLayout监听
        getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The pen must exist before initPaint, which hands it mPaint.
        mVisualStrokePen = new StrokePen();

        // 画笔初始化
        initPaint();
        AppMethodBeat.o(13077);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        AppMethodBeat.i(13093);
        // 初始化paint
        mPaint = new Paint();
        mPaint.setColor(IPenConfig.PEN_CORLOUR);
        mPaint.setStrokeWidth(IPenConfig.PEN_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        //去掉锯齿
        mPaint.setAlpha(255);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeMiter(1);
        mVisualStrokePen.setPaint(mPaint);
        AppMethodBeat.o(13093);
    }

    /**
     * 初始化Canvas画布。此方法在onGlobalLayout中调用
     */
    private void initCanvas() {
        AppMethodBeat.i(13097);
        // 绑定Canvas大小，设置透明背景色
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.TRANSPARENT);
        AppMethodBeat.o(13097);
    }

    /**
     * 设置笔迹颜色
     */
    public void setPaintColor(final int color) {
        AppMethodBeat.i(13098);
        // Pixels already drawn into the bitmap keep their old colour; only later drawing uses the
        // new one.
        mPaint.setColor(color);
        AppMethodBeat.o(13098);
    }

    /**
     * 设置笔迹大小
     */
    public void setPaintSize(float size) {
        AppMethodBeat.i(13099);
        mPaint.setStrokeWidth(size);
        AppMethodBeat.o(13099);
    }

    /**
     * 打开绘制缓存
     * 1.启动layer缓存,GPU缓存图层
     * 2.启动画图缓存(过时)
     */
    public void initDrawingCache() {
        AppMethodBeat.i(13101);
        //允许当前窗口保存缓存信息，默认为false
        this.setDrawingCacheEnabled(true);
        //设置绘制缓存质量
        this.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_LOW);
        //启动View的GPU图层缓存
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        AppMethodBeat.o(13101);
    }

    /**
     * 重置绘制缓存
     */
    public void resetDrawingCache() {
        AppMethodBeat.i(13106);
        this.setDrawingCacheEnabled(false);
        // The drawing cache is turned off but the hardware layer stays; reset follows this with
        // initDrawingCache to turn the cache back on.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        AppMethodBeat.o(13106);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(13120);
        // 实际内容存放在画板上,所以也需要绘制出来
        canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        switch (mCanvasCode) {
            // 重新开始
            case 0: {
                // The bitmap was already drawn this frame before being cleared, and mCanvasCode
                // stays 0, so each later onDraw clears again until a touch down sets code 1.
                reset();
                break;
            }
            // 签名、写字
            case 1: {
                mVisualStrokePen.draw(canvas);
                break;
            }
            // Code 2 shows only the committed bitmap, hiding the pen's live stroke.
            case 2: {
                break;
            }
            default:
                LogCat.d("onDraw" + mCanvasCode);
                break;
        }
        super.onDraw(canvas);
        AppMethodBeat.o(13120);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        AppMethodBeat.i(13122);
        //保存event的历史事件
        MotionEvent ev = MotionEvent.obtain(event);
        int actionId = ev.getActionMasked();
        switch (actionId) {
            case MotionEvent.ACTION_DOWN: {
                // 当用户按下的时候有实时反馈
                setCanvasCode(1);
                mVisualStrokePen.onDown(mVisualStrokePen.createMotionElement(ev));
                break;

            }
            case MotionEvent.ACTION_MOVE: {
                // 动画描绘
                mVisualStrokePen.onMove(mVisualStrokePen.createMotionElement(ev));

                break;
            }
            case MotionEvent.ACTION_UP: {
                // 将经过处理的笔迹放在画板上
                mVisualStrokePen.onUp(mVisualStrokePen.createMotionElement(ev),mCanvas);
                break;
            }
            // A cancelled gesture neither commits the stroke to the bitmap nor clears the pen
            // here.
            case MotionEvent.ACTION_CANCEL: {
                break;
            }
            default:
                break;
        }
        ev.recycle();
        // 刷新
        invalidate();
        AppMethodBeat.o(13122);
        // Returning true for every action keeps the view receiving the rest of a gesture that
        // began with ACTION_DOWN.
        return true;
    }

    /**
     * 清除画板
     */
    public void reset() {
        AppMethodBeat.i(13125);
        // 绘制透明区域清除画板
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCanvas.drawPaint(mPaint);
        mPaint.setXfermode(null);
        // 重置状态
        mVisualStrokePen.clear();

        //清除缓存
        resetDrawingCache();
        //打开绘制缓存
        initDrawingCache();
        AppMethodBeat.o(13125);
    }

    /**
     * 是否太简单
     */
    public boolean isTooSimple() {
        AppMethodBeat.i(13139);
        // Only a count strictly below MIN_STROKES is too simple; a count equal to it passes.
        boolean tooSimple = strokeLength() < FaceVerifyConst.MIN_STROKES;
        AppMethodBeat.o(13139);
        return tooSimple;
    }

    /**
     * 已记录的笔迹数量
     */
    public int strokeLength() {
        AppMethodBeat.i(13140);
        // Strokes are counted as entries in the pen's recorded path list, not as touch points.
        int size = mVisualStrokePen.getRecordPathList().size();
        AppMethodBeat.o(13140);
        return size;
    }

    /**
     * 请给我一个画笔状态的数字 ,让我下一个周期的时候知道您在干什么
     * **/
    public void setCurrentState(int canvasCode) {
        // Only stores the code without invalidating; it takes effect at the next redraw triggered
        // elsewhere.
        mCanvasCode = canvasCode;
    }

    /**
     * Returns the live bitmap, which is null before the first sized layout.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the bitmap was recycled while detached, the layout listener is registered again so
        // onGlobalLayout builds a new, blank bitmap and canvas.
        if (mBitmap != null && mBitmap.isRecycled()) {
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        AppMethodBeat.i(13143);
        LogCat.d("signatureView,onDetachedFromWindow");
        // onAttachedToWindow rebuilds the bitmap only if it is recycled at that point.
        BitmapKt.tryRecycle(mBitmap);
        super.onDetachedFromWindow();
        AppMethodBeat.o(13143);
    }

    @Override
    public void onGlobalLayout() {
        AppMethodBeat.i(13144);
        // createBitmap throws if the width or height is 0, so wait for a layout with a size.
        if (getWidth() == 0 || getHeight() == 0) {
            AppMethodBeat.o(13144);
            return;
        }
        // The listener is removed here, so the bitmap is made once at the first sized layout and
        // later size changes do not resize it.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The bitmap matches the view's pixel size at 4 bytes per pixel; for example, 1080×600
        // takes 2,592,000 bytes, about 2.6 MB.
        mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        initCanvas();
        AppMethodBeat.o(13144);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(13145);
        // On down and move the parent is asked not to intercept, so a scrolling parent cannot take
        // over the gesture mid-signature.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 请求不被拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent(event);
        AppMethodBeat.o(13145);
        return dispatchTouchEvent;
    }
}
