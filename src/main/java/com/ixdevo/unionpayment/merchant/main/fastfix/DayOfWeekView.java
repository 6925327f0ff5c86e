/*
 * Draws one row of up to seven day numbers and turns short taps into a day selection. Layout
 * stores the view's width and height. Drawing splits the width into seven cells, places each
 * DayItem in the cell given by its dayOfWeek, centres its number and paints a circle behind it.
 * Each day's colours come from comparing its date with the chosen day held in TimePagerAdapter, so
 * the selection is shared through that static field. A tap released within 120 ms maps its x
 * position to a 1-based column, marks the matching item selected, reports it to the callback,
 * stores it as the chosen day and redraws.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.widget.calender.DayItem;
import com.ixdevo.unionpayment.merchant.widget.calender.DayItemCallBack;
import com.ixdevo.unionpayment.merchant.widget.calender.Utils;

import java.util.List;

/**
 * 每周视图
 */
public class DayOfWeekView extends View {
    private static final String TAG = "BaseDayOfWeekView";
    private Context mContext;
    /**
     * Set only in onLayout through initWH, so every cell position works out to zero until the view
     * has been laid out.
     */
    private float width;//View的宽度
    private float height;//View的高度

    /**
     * A float, so width / X_AVERAGE divides without truncation. X_AVERAGE + 1 gives the modulus 8
     * used in onDraw.
     */
    private static final float X_AVERAGE = 7.0F;//一周的列数

    private Paint mTextPaint;//画一周的7天的画笔
    private Paint mBgPaint;//默认背景圆画笔
    public static final int DEFAULT_SELECTED_BG_COLOR;//默认外圆填充颜色
    public static final int DEFAULT_NORMAL_BG_COLOR = 0x0;//默认背景圆颜色,透明
    public static final int DEFAULT_NORMAL_TEXT_COLOR = 0xFF000000;//默认字体颜色
    public static final int DEFAULT_SELECTED_TEXT_COLOR = 0xFFFFFFFF;//选中字体颜色

    static {
        // Parsed once, when the class loads.
        AppMethodBeat.i(7391);
        DEFAULT_SELECTED_BG_COLOR = Color.parseColor("#FF1F9EFF");
        AppMethodBeat.o(7391);
    }

    private int mSelectedBgColor;//选择后的圆背景颜色
    private int mTextColor = DEFAULT_NORMAL_TEXT_COLOR;//默认字体颜色
    /**
     * In dp; initPaint converts it to pixels once.
     */
    private float mTextSize = 16;//字体大小
    private Typeface mTextTypeFace = Typeface.DEFAULT_BOLD;//字体样式
    private List<DayItem> mDayOfWeekList;//当前这周的7天
    /**
     * In dp; converted to pixels with Utils.dip2px each time a circle is drawn.
     */
    private float mBgRadius = 18;//背景圆半径,默认是36dp小圆点

    /**
     * Reused for every day's text bounds, so onDraw creates no Rect per item.
     */
    private Rect mTvRect;//数字TextView
    /**
     * Holds the 1-based column of the tap being handled, or -1 when no tap is in progress.
     * onTouchEvent resets it to -1 after each tap.
     */
    private int mClickDayOfWeek = -1;//点击了第N列
    /**
     * Set on ACTION_DOWN; ACTION_UP compares the time against it to tell a tap from a longer
     * press.
     */
    private long mClickStartTime;//点击开始时间
    private DayItemCallBack mDayItemCallBack;
    private volatile DayItem chooseDay;

    public DayOfWeekView(Context context) {
        this(context, null);
    }

    public DayOfWeekView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayOfWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(7359);
        mContext = context;
        initPaint();
        AppMethodBeat.o(7359);
    }

    /**
     * 设置回调
     */
    public void setDayItemCallBack(DayItemCallBack callBack) {
        mDayItemCallBack = callBack;
    }

    public void initData(List<DayItem> dayOfWeekList) {
        mDayOfWeekList = dayOfWeekList;
    }


    /**
     * Keeps a reference to the caller's list. onTouchEvent later changes the items' selected flags
     * in place.
     */
    public void initData(List<DayItem> dayOfWeekList, DayItem chooseDay) {
        mDayOfWeekList = dayOfWeekList;
        this.chooseDay = chooseDay;
    }


    /**
     * 初始化
     */
    private void initWH() {
        AppMethodBeat.i(7365);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        width = getWidth();
        height = getHeight();
        AppMethodBeat.o(7365);
    }

    private void initPaint() {
        AppMethodBeat.i(7368);
        //内容字体 画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);//字体颜色
        mTextPaint.setTextSize(Utils.dip2px(mContext, mTextSize));//字体大小
        mTextPaint.setAntiAlias(true);//抗锯齿
        mTextPaint.setStyle(Paint.Style.FILL);//实心
        mTextPaint.setTypeface(mTextTypeFace);
        // 背景圆画笔
        mBgPaint = new Paint();
        // These colours are overwritten by checkClick before each circle and number is drawn.
        mBgPaint.setColor(mSelectedBgColor);//外圈背景填充颜色
        mBgPaint.setStyle(Paint.Style.FILL);//实心

        mTvRect = new Rect();
        AppMethodBeat.o(7368);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(7369);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(7369);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppMethodBeat.i(7371);
        super.onLayout(changed, left, top, right, bottom);
        // Width and height are read here rather than in the constructor because a view's size is
        // only known after layout.
        initWH();
        AppMethodBeat.o(7371);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(7377);
        super.onDraw(canvas);
        float cellW = width / X_AVERAGE;//每个格子的宽度
        float cx = cellW / 2;//每个格子的中间位置x
        float cy = height / 2;//View的中间位置y

        if (mDayOfWeekList != null && mDayOfWeekList.size() > 0) {
            int size = mDayOfWeekList.size();
            for (int i = 0; i < size; i++) {
                DayItem item = mDayOfWeekList.get(i);
                int dayOfWeek = item.getDayOfWeek();
                //定位星期(这里用的相对位置)
                float dayLeft = dayOfWeek % (X_AVERAGE + 1) * cellW;
                String date = String.valueOf(item.getDayOfMonth());//日期数字用dayOfMonth
                mTextPaint.getTextBounds(date, 0, date.length(), mTvRect);//确定高度宽度
                //日期数字的left
                float dayOfMonthLeft = dayLeft - cx - (mTvRect.right - mTvRect.exactCenterX());
                // The number's baseline sits at the vertical middle of the view.
                float dayOfMonthTop = cy;


                // Must run before drawing because it sets the colours that both paints use for
                // this item.
                checkClick(item);
                // Text bounds are measured from the baseline, and centerY is negative because the
                // glyphs rise above it. Adding the bounds' centre to the text origin therefore
                // centres the circle on the glyphs.
                canvas.drawCircle(dayOfMonthLeft + mTvRect.centerX(), dayOfMonthTop + mTvRect.centerY(), Utils.dip2px(mContext, mBgRadius), mBgPaint);
                canvas.drawText(date, dayOfMonthLeft, dayOfMonthTop, mTextPaint);
            }
        }
        AppMethodBeat.o(7377);
    }

    /**
     * 判断点击后字体的颜色
     */
    private void checkClick(DayItem currDay) {
        AppMethodBeat.i(7379);
        // Days match when their getDate values are equal under ==. With no chosen day, every item
        // is drawn unselected.
        if (TimePagerAdapter.getChooseDay() != null && currDay.getDate() == TimePagerAdapter.getChooseDay().getDate()) {
            //选中的那天
            mBgPaint.setColor(DEFAULT_SELECTED_BG_COLOR);
            mTextPaint.setColor(Color.WHITE);
        } else {
            //未选中的那天
            mBgPaint.setColor(DEFAULT_NORMAL_BG_COLOR);
            mTextPaint.setColor(DEFAULT_NORMAL_TEXT_COLOR);
        }
        AppMethodBeat.o(7379);
    }

    private void checkClick(int currCell, boolean isSelectedItem) {
        AppMethodBeat.i(7382);
        if (currCell != mClickDayOfWeek && !isSelectedItem) {
            //不是点击的那列
            mBgPaint.setColor(DEFAULT_NORMAL_BG_COLOR);
            mTextPaint.setColor(DEFAULT_NORMAL_TEXT_COLOR);
        } else {
            //点击了某一列
            mBgPaint.setColor(DEFAULT_SELECTED_BG_COLOR);
            mTextPaint.setColor(Color.WHITE);
        }
        AppMethodBeat.o(7382);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(7389);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClickStartTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Only a press released within 120 ms counts as a tap; longer presses are ignored.
                if ((System.currentTimeMillis() - mClickStartTime) < 120) {
                    if (mDayOfWeekList == null || mDayOfWeekList.isEmpty()) {
                        break;
                    }
                    float X = event.getX();
                    float cellW = width / X_AVERAGE;

                    // Integer division of the rounded values gives a 0-based column, and adding
                    // one matches dayOfWeek. For example, X 250 and cellW 100 give 250 / 100 + 1 =
                    // 3.
                    mClickDayOfWeek = Math.round(X) / Math.round(cellW) + 1;
                    //循环mDayOfWeekList，判断点击的是否是mDayOfWeekList中的天,判断依据就是看dayOfWeek是否一致
                    int firstDayOfWeek = mDayOfWeekList.get(0).getDayOfWeek();
                    int lastDayOfWeek = mDayOfWeekList.get(mDayOfWeekList.size() - 1).getDayOfWeek();
                    // Uses the first and last items as the range of columns that hold a day, which
                    // matches the drawn cells when the list is ordered by dayOfWeek. A tap outside
                    // that range selects nothing.
                    if (mClickDayOfWeek >= firstDayOfWeek && mClickDayOfWeek <= lastDayOfWeek) {
                        //在范围内，开始判断
                        if (mDayItemCallBack != null) {
                            for (DayItem dayOfWeekItem : mDayOfWeekList) {
                                // Every item is visited, so only the tapped day keeps selected set
                                // to true. The static chooseDay written here is what the colouring
                                // in onDraw reads.
                                if (dayOfWeekItem.getDayOfWeek() == mClickDayOfWeek) {
                                    //执行回调
                                    dayOfWeekItem.setSelected(true);
                                    mDayItemCallBack.onSelectedDate(dayOfWeekItem);
                                    TimePagerAdapter.chooseDay = dayOfWeekItem;
                                } else {
                                    dayOfWeekItem.setSelected(false);
                                }
                            }
                        }
                    } else {
                        mClickDayOfWeek = -1;
                        break;
                    }
                    mClickDayOfWeek = -1;
                    // Redraws so that checkClick picks up the new chosen day.
                    invalidate();
                }
                break;
        }
        AppMethodBeat.o(7389);
        // Returning true keeps this view receiving the move and up events that follow a down
        // event.
        return true;
    }
}
