/*
 * Builds one month of the calendar as a vertical stack: an optional year header, a month header,
 * then one BaseDayOfWeekView row per calendar week holding that month's visible days. initData
 * does all the work once per instance, guarded by isInit. It walks a Calendar from the month's
 * first day and drops days before the item's offset or past the cutoff date. Each row reports
 * tapped dates through a lambda that reads mDateCallBack at tap time, so setDateCallBack works
 * before or after initData.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;

//最下面的自定义View
public class BaseMonthView extends LinearLayout {

    private Context mContext;

    //mode =0 时 显示年份标题
    private int mode;
    //去设置是否初始化好
    private boolean isInit = false;

    private DateCallBack mDateCallBack;

    public BaseMonthView(Context context, int mode) {
        this(context, null, mode);
    }

    public BaseMonthView(Context context, @Nullable AttributeSet attrs, int mode) {
        this(context, attrs, 0, mode);
    }

    public BaseMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mode = mode;
        // Vertical orientation stacks the headers and week rows top to bottom in the order they
        // are added.
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setDateCallBack(DateCallBack dateCallBack) {
        this.mDateCallBack = dateCallBack;
    }

    /**
     * init data and refresh view
     */
    public void initData(MonthItem monthItem, Calendar selectedDate) {
        //如果加载过了，就不在需要去加载了
        if (isInit) return;
        // MonthItem months are 1-based while Calendar.MONTH is 0-based, so March (3) becomes 2
        // here.
        int month = monthItem.getMonth() - 1;
        //用于获取日期
        Calendar cal = Calendar.getInstance();
        //是否是当前年，默认是true
        boolean currentYear = true;
        // cal starts at the current moment; only its year is replaced for other years, while month
        // and day are set explicitly further down.
        if (monthItem.getYear() != cal.get(Calendar.YEAR)) {
            currentYear = false;
        }

        // In mode 0 each January gets a year header placed above its month title.
        if (mode == 0) {
            //如果是模式0
            if (monthItem.getMonth() == 1) {
                //获取1月的年title
                addView(getYearTitle(monthItem.getYear()));
            } else if (monthItem.isStart()) {
            }
        }

        //显示XX月份
        addView(getMonthTitle(month == cal.get(Calendar.MONTH), monthItem.getMonth(), monthItem.getYear()));

        //本年设置为当前年，其他年设置为数据所在的年
        if (!currentYear) {
            cal.set(Calendar.YEAR, monthItem.getYear());
        }
        //设置月份，从0开始
        cal.set(Calendar.MONTH, month);
        //月份的第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //向后滚一个月
        cal.add(Calendar.MONTH, 1);
        //当前月最后一天
        cal.add(Calendar.DAY_OF_MONTH, -1);
        //总周数 拿到当前月有多少周
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.setMinimalDaysInFirstWeek(1);
        // Example: for 2024 and month index 1 the steps above go Feb 1, then Mar 1, then back to
        // Feb 29; February 2024 starts on a Thursday, so the 29th is in week 5 and five rows are
        // built.
        int weeks = cal.get(Calendar.WEEK_OF_MONTH);


        // cal is on the month's last day, whose WEEK_OF_MONTH is the row count (6 for a 31-day
        // month starting on Saturday with Sunday-first weeks; cal always uses Sunday-first weeks
        // here). Adding zero months keeps it in that month, so day 1 below is the
        // month's first day.
        cal.add(Calendar.MONTH, 0);
        //重新设置为月份的第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);

        //遍历每一週
        for (int i = 1; i <= weeks; i++) {

            // Fresh list per week; days are appended in weekday order, which BaseDayOfWeekView
            // relies on when it takes the first and last items as the tappable range.
            ArrayList<DayItem> list = new ArrayList<>();
            //遍历一周
            for (int j = 1; j < 8; j++) {
                //当前日期是星期j
                if (cal.get(Calendar.DAY_OF_WEEK) == j) {
                    //如果跨月就不再继续数据显示
                    if (cal.get(Calendar.MONTH) != month) {
                        // After the month's last day cal is in the next month, so the rest of that
                        // week stays empty.
                        break;
                    } else if (cal.get(Calendar.DAY_OF_MONTH) < monthItem.getOffset() || isAfterTargetDay(cal, selectedDate)) {
                        //过滤掉偏移量之前的日期和结束日期之后的日期
                    } else {
                        // Only days at or after the offset and not past the cutoff get an item.
                        DayItem dayItem = createDayItem(cal);
                        //如果是选中的日期，设置为选中
                        if (isSelectedDate(cal, monthItem.getSelectedDate())) {
                            // Preselection comes from the MonthItem's own selected date, matched
                            // on exact year, month and day.
                            dayItem.setSelected(true);
                        }
                        list.add(dayItem);
                    }
                    // cal advances only when its weekday matched column j, skipped days included,
                    // so alignment holds: a month starting on Wednesday (4) leaves columns 1 to 3
                    // empty, and each later week starts again at Sunday.
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
            // A week whose days were all filtered out adds no row at all.
            View weekView = getWeekView(list);
            if (weekView != null)
                addView(weekView);
        }
        // Set only after every row is added; later calls return at the guard without rebuilding,
        // even with different arguments.
        isInit = true;
    }


    /**
     * True when target's day of month is later than source's and both have the same month index;
     * only day and month index are compared, not year.
     */
    private boolean isAfterTargetDay(Calendar target, Calendar source) {
        int targetDay = target.get(Calendar.DAY_OF_MONTH);
        int sourceDay = source.get(Calendar.DAY_OF_MONTH);
        return ((sourceDay < targetDay) && (source.get(Calendar.MONTH) == target.get(Calendar.MONTH)));
    }

    /**
     * A null source means no day is preselected.
     */
    private boolean isSelectedDate(Calendar target, Calendar source) {
        if (source == null) {
            return false;
        }
        int targetDay = target.get(Calendar.DAY_OF_MONTH);
        int sourceDay = source.get(Calendar.DAY_OF_MONTH);

        int targetMonth = target.get(Calendar.MONTH);
        int sourceMonth = source.get(Calendar.MONTH);

        int targetYear = target.get(Calendar.YEAR);
        int sourceYear = source.get(Calendar.YEAR);

        return targetMonth == sourceMonth && targetYear == sourceYear && targetDay == sourceDay;
    }

    private boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        int targetDay = today.get(Calendar.DAY_OF_MONTH);
        int sourceDay = calendar.get(Calendar.DAY_OF_MONTH);
        return ((targetDay <= sourceDay) && (calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)));
    }

    private boolean isTomorrow(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_MONTH, 1);
        int tomorrowDay = today.get(Calendar.DAY_OF_MONTH);
        int sourceDay = calendar.get(Calendar.DAY_OF_MONTH);
        return ((tomorrowDay <= sourceDay) && (calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)));
    }

    private boolean isSameDay(Calendar source, Calendar target) {
        //date1 is before date2
        int targetDay = target.get(Calendar.DAY_OF_MONTH);
        int sourceDay = source.get(Calendar.DAY_OF_MONTH);
        return ((sourceDay <= targetDay) && (source.get(Calendar.MONTH) == target.get(Calendar.MONTH)));
    }

    /**
     * getTime snapshots the moment cal holds before it keeps advancing; the weekday stored is
     * Calendar's 1 (Sunday) to 7 (Saturday), which is the column BaseDayOfWeekView draws in.
     */
    private DayItem createDayItem(Calendar cal) {
        DayItem dayItem = new DayItem();
        //设置日期
        dayItem.setDate(cal.getTime());
        //设置每一天
        dayItem.setDayOfMonth(cal.get(Calendar.DAY_OF_MONTH));
        //设置每一周  通过calendar.get(Calendar.DAY_OF_WEEK) 得到是周几
        dayItem.setDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
        return dayItem;
    }

    private View getWeekView(ArrayList<DayItem> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        BaseDayOfWeekView dayOfWeekView = new BaseDayOfWeekView(mContext);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 50));
        dayOfWeekView.setLayoutParams(params);
        dayOfWeekView.initData(list);
        // The lambda reads mDateCallBack when a date is tapped, not when the row is made, so a
        // callback set later still receives it.
        dayOfWeekView.setDateCallBack(date -> {
            if (mDateCallBack != null) {
                mDateCallBack.onSelectedDate(date);
            }
        });
        return dayOfWeekView;
    }

    private TextView getYearTitle(int year) {
        TextView textView = new TextView(mContext);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 30));
        params.setMargins(0, 0, 0, Utils.dip2px(mContext, 5));
        int dip = Utils.dip2px(mContext, 20);
        // This later call replaces the bottom-only margin set above, leaving 20 dp on every side.
        params.setMargins(dip, dip, dip, dip);
        textView.setLayoutParams(params);
        textView.setTextSize(12);
        textView.setTextColor(0xFF9F9F9F);
        textView.setGravity(Gravity.CENTER);
        // Year followed by a downward arrow, e.g. 2024年  ↓.
        textView.setText(String.format("%s年  ↓", year));
        textView.setBackgroundColor(0xFFF1F1F1);
        return textView;
    }

    private TextView getMonthTitle(boolean todayMonth, int month, int year) {
        TextView textView = new TextView(mContext);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 25));
        params.setMargins(0, 0, 0, Utils.dip2px(mContext, 5));
        textView.setLayoutParams(params);
        textView.setTextSize(15);
        textView.setTextColor(0xFF9F9F9F);
        textView.setGravity(Gravity.CENTER);
        // month arrives 1-based from MonthItem, so March 2024 reads 2024年3月.
        textView.setText(String.format("%s年%s月", year, month));
        return textView;
    }

}
