/*
 * Draws one calendar week as a row of seven equal columns. Each DayItem's day-of-month number goes
 * in the column given by its day of week, over a filled circle that is visible only when the day
 * is highlighted. initData supplies the items, and onLayout captures the view size and gradient
 * that onDraw relies on. onDraw then colours each day through checkClick. A release within 120 ms
 * of the press is turned into a column number; if that column lies within the row's first and last
 * items, the matching item is marked selected, its date goes to the DateCallBack and the row is
 * redrawn.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ixdevo.unionpayment.merchant.R;

import java.util.List;

//表示一周中的天
public class BaseDayOfWeekView extends View {

    /**
     * Selected and normal colour pairs that checkClick swaps onto the two shared paints before
     * each day is drawn; the normal background is fully transparent, which is what hides the
     * circle for unselected days.
     */
    public static final int DEFAULT_SELECTED_BG_COLOR = Color.parseColor("#00AEF6");
    public static final int DEFAULT_SELECTED_TEXT_COLOR = Color.WHITE;
    public static final int DEFAULT_NORMAL_BG_COLOR = Color.TRANSPARENT;
    public static final int DEFAULT_NORMAL_TEXT_COLOR = Color.BLACK;

    private static final String TAG = "BaseDayOfWeekView";

    //一周有七天
    private static final float X_AVERAGE = 7f;

    //背景圆半径
    private float mBgRadius = 18f;

    //文本大小
    private float mTextSize = 16f;
    //正文字体颜色
    private int mTextColor = DEFAULT_NORMAL_TEXT_COLOR;
    //选中背景颜色
    private int mSelectedBgColor = Color.TRANSPARENT;

    //文本字体
    private Typeface mTextTypeFace = Typeface.DEFAULT_BOLD;

    /**
     * Text paint whose colour checkClick overwrites for every day, so the initial mTextColor only
     * lasts until the first draw.
     */
    private Paint mTextPaint;

    /**
     * Background paint; once laid out it also carries a vertical gradient shader, so its colour
     * contributes only alpha, opaque when selected and transparent otherwise.
     */
    private Paint mBgPaint;

    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a longer press.
     */
    private long mClickStartTime;

    private Context mContext;

    /**
     * View size copied in onLayout; onDraw and the tap mapping both divide the width by seven, so
     * both work with zero until the first layout.
     */
    private float width;

    private float height;

    /**
     * Reused holder for the bounds of the number being drawn, measured relative to the text
     * baseline, so onDraw allocates no rect per day.
     */
    private Rect mTvRect;

    //选中第几天
    private int mClickDayOfWeek = -1;
    //一周数据的集合
    private List<DayItem> mDayOfWeekList;
    //数据的回调
    private DateCallBack mDateCallBack;

    private DayItemCallBack mDayItemCallBack;

    private volatile DayItem chooseDay;

    public BaseDayOfWeekView(Context context) {
        this(context, null);
    }

    public BaseDayOfWeekView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here; mContext must be stored before initPaint because the
     * text size is converted from dp with it.
     */
    public BaseDayOfWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initPaint();
    }

    //设置数据回调
    public void setDateCallBack(DateCallBack dateCallBack) {
        this.mDateCallBack = dateCallBack;
    }

    /**
     * init data
     */
    public void initData(List<DayItem> dayOfWeek) {
        // The list is kept as given, so the selected flags set on a tap change the caller's
        // DayItem objects.
        this.mDayOfWeekList = dayOfWeek;
        // Clearing the tapped column stops a tap on earlier data from highlighting a day in the
        // new list; no redraw is requested here.
        this.mClickDayOfWeek = -1;
    }

    private void initWH() {

        //1.通过WindowManager获取
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        Point outSize = new Point();
        //得到屏幕尺寸信息
        wm.getDefaultDisplay().getSize(outSize);
        //获取宽高

        width = getWidth();
        height = getHeight();

        // The gradient runs from the top to the bottom edge of this view, so it is rebuilt on
        // every layout to follow the current height.
        mBgPaint.setShader(new LinearGradient(0,0,0,height, getResources().getColor(R.color.color_FF037BFF), getResources().getColor(R.color.color_FF29B1FF), Shader.TileMode.CLAMP));
    }

    private void initPaint() {
        //初始化画笔
        mTextPaint = new Paint();
        //设置文本颜色
        mTextPaint.setColor(mTextColor);
        //文本大小 默认16dp
        mTextPaint.setTextSize(Utils.dip2px(mContext, mTextSize));
        //抗锯齿
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTypeface(mTextTypeFace);

        //初始化背景 画笔
        mBgPaint = new Paint();
        mBgPaint.setColor(DEFAULT_SELECTED_BG_COLOR);
        mBgPaint.setStyle(Paint.Style.FILL);

        mTvRect = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is refreshed after the superclass layout, because getWidth and getHeight only hold
        // real values once the view has been laid out.
        initWH();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a width of 700 gives itemWidth 100 and viewCenter 50, and the text baseline
        // sits at half the view height.
        float itemWidth = width / X_AVERAGE;
        float viewCenter = itemWidth / 2;
        float startY = height / 2;
        if (mDayOfWeekList != null && mDayOfWeekList.size()>0) {
            int size = mDayOfWeekList.size();
            for (int i = 0; i < size; i++) {
                DayItem dayItem = mDayOfWeekList.get(i);
                //当天是周几
                int dayOfWeek = dayItem.getDayOfWeek();

                // BaseMonthView sets weekdays from 1 (Sunday) to 7 (Saturday), which the modulo
                // leaves unchanged, so dayOfWeek 3 gives left 300 before adjustment.
                float left = (dayOfWeek % 8) * itemWidth;
                String dayOfMonth = String.valueOf(dayItem.getDayOfMonth());

                // Bounds are relative to the baseline, so their top is negative; the circle uses
                // centerY to sit on the text's vertical middle instead of on the baseline.
                mTextPaint.getTextBounds(dayOfMonth, 0, dayOfMonth.length(), mTvRect);
                float right = mTvRect.right;
                // Right edge minus exact centre is half the text width, so the number is centred
                // on the column middle: 300 - 50 - halfWidth centres it at x 250, the middle of
                // column 3 (200 to 300).
                left = left - viewCenter - (right - mTvRect.exactCenterX());
                //是否点击
                checkClick(dayOfWeek,dayItem.isSelected());
                //绘制背景
                canvas.drawCircle(mTvRect.centerX() + left, startY + mTvRect.centerY(), Utils.dip2px(mContext, mBgRadius), mBgPaint);
                //绘制文字
                canvas.drawText(dayOfMonth, left, startY, mTextPaint);
            }
        }
    }

    //合并两个条件  记得设置选中背景和文字颜色是不一样的 避免混淆
    private void checkClick(int index,boolean viewSelected){
        // A day is highlighted when its column matches the last tap or its item is flagged
        // selected; both paints are set every time because all days share them.
        if(index==mClickDayOfWeek||viewSelected){
            mBgPaint.setColor(DEFAULT_SELECTED_BG_COLOR);
            mTextPaint.setColor(DEFAULT_SELECTED_TEXT_COLOR);
        }else {
            mBgPaint.setColor(DEFAULT_NORMAL_BG_COLOR);
            mTextPaint.setColor(DEFAULT_NORMAL_TEXT_COLOR);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClickStartTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                long time = System.currentTimeMillis() - mClickStartTime;
                // Only releases within 120 ms of the press count as a tap; slower ones change
                // nothing.
                if (time < 120) {
                    if (mDayOfWeekList == null || mDayOfWeekList.isEmpty()) {
                        return true;
                    }
                    float x = event.getX();
                    //计算点击了第几天
                    float itemWidth = width / X_AVERAGE;
                    // Integer column, 1-based to match Calendar weekdays: x 250 with itemWidth 100
                    // gives 250 / 100 + 1 = 3.
                    mClickDayOfWeek = Math.round(x) / Math.round(itemWidth) + 1;
                    //当前周开始位置和结束位置，如果点击的是其他月的应该屏蔽掉
                    int startClickDay = mDayOfWeekList.get(0).getDayOfWeek();
                    // BaseMonthView adds days in weekday order, so the first and last items bound
                    // the row and a tap on an empty column before or after them is rejected.
                    int endClickDay = mDayOfWeekList.get(mDayOfWeekList.size() - 1).getDayOfWeek();

                    //点击的不是本周有效的日期，重置选中并且不更新UI
                    if (mClickDayOfWeek < startClickDay || mClickDayOfWeek > endClickDay) {
                        // Reset and leave without invalidate, so a tap outside the row keeps the
                        // current drawing.
                        mClickDayOfWeek = -1;
                        break;
                    }
                    // Selection flags are rewritten only when a callback is set: the matching item
                    // is flagged and reported, and every other item in the row is cleared.
                    if (mDateCallBack != null) {
                        for (DayItem dayItem : mDayOfWeekList) {
                            int dayOfWeek = dayItem.getDayOfWeek();
                            if (dayOfWeek == mClickDayOfWeek) {
                                dayItem.setSelected(true);
                                mDateCallBack.onSelectedDate(dayItem.getDate());
                                continue;
                            }
                            dayItem.setSelected(false);
                        }
                    }
                    // Redraws even without a callback, so the tapped column is still highlighted
                    // through mClickDayOfWeek.
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the later MOVE and UP
        // events coming to this view.
        return true;
    }

}
