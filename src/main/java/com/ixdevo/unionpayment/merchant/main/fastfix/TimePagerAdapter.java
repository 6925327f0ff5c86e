/*
 * Builds the pages of a week-by-week date picker for a ViewPager. The constructor makes one
 * MonthItem per month, from monthRange months back up to the current month. addDayItem(List) turns
 * each month into week rows of DayItems, leaving out days before the first month's offset and days
 * that isTomorrow flags. filterList then joins partial rows at month boundaries, and
 * findSelectedDate records which page holds the highlighted day. Each page is a BaseTimePeriodView
 * fed one row; a tap stores the day in the static chooseDay, notifies the listener and redraws
 * every attached page.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.widget.calender.DayItem;
import com.ixdevo.unionpayment.merchant.widget.calender.DayItemCallBack;
import com.ixdevo.unionpayment.merchant.widget.calender.MonthItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * BaseTimePeriodView 适配器
 */
public class TimePagerAdapter extends PagerAdapter {
    private Context context;
    private List<MonthItem> mDatas;
    /**
     * Pages in pager order, oldest first; each inner list is one week row of up to seven days, and
     * its index is the pager position.
     */
    private List<ArrayList<DayItem>> dayItems = new ArrayList<>();
    /**
     * Pages that are currently attached, kept so that a new selection can redraw all of them.
     */
    private List<BaseTimePeriodView> views = new ArrayList<>();
    private onDateChangeListener onDateChangeListener;
    /**
     * Page index of the highlighted day; it stays 0 when no day is flagged as selected.
     */
    private int selectedIndex;
    /**
     * Static, so the chosen day is shared by every adapter instance and every page; each page
     * receives it in initData.
     */
    public static volatile DayItem chooseDay;

    //构造方法
    public TimePagerAdapter(Context context, int monthRange, Calendar selectedCal) {
        this.context = context;


        // Starts monthRange months back while keeping today's day-of-month, which becomes the
        // first item's offset. For example, with monthRange 3 on the 15th, the loop runs i = 3, 2,
        // 1, 0 and gives four MonthItems, oldest first; the oldest gets offset 15, so its days
        // before the 15th are not offered.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1 * monthRange);

        mDatas = new ArrayList<>();
        for (int i = monthRange; i >= 0; i--) {
            MonthItem monthItem = new MonthItem();
            // Calendar.MONTH is zero-based, while MonthItem holds 1 to 12.
            monthItem.setMonth(calendar.get(Calendar.MONTH) + 1);
            monthItem.setYear(calendar.get(Calendar.YEAR));
            if (i == monthRange) {
                monthItem.setOffset(calendar.get(Calendar.DATE));
                monthItem.setStart(true);
            }

            //当选择的月份和初始化的月份一致时，便于加载选择的日期
            if (selectedCal != null && calendar.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR)) {
                monthItem.setSelectedDate(selectedCal);//需要高亮的日期
            }
            mDatas.add(monthItem);
            calendar.add(Calendar.MONTH, 1);
        }

        addDayItem(mDatas);
    }

    /**
     * 绑定日期切换监听
     */
    public void setOnDateChangeListener(TimePagerAdapter.onDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    /**
     * Builds the rows for a single month the same way as the list overload. It sets selectedIndex
     * directly instead of flagging the DayItem, and it runs no merge step.
     */
    private void addDayItem(MonthItem monthItem) {
        int m = monthItem.getMonth() - 1;//月份设置需要-1

        Calendar calendar = Calendar.getInstance();
        calendar.set(monthItem.getYear(), m, 1);

        //设置到这个月的1号
        calendar.set(Calendar.DATE, 1);
        //设置到下个月
        calendar.add(Calendar.MONTH, 1);
        //减去一天，到这个月的最后一天
        calendar.add(Calendar.DATE, -1);
        //可以获取到有多少行
        int weeks = calendar.get(Calendar.WEEK_OF_MONTH);

        calendar.add(Calendar.MONTH, 0);
        //设置1号
        calendar.set(Calendar.DATE, 1);

        for (int i = 1; i <= weeks; i++) {
            ArrayList<DayItem> dayItemArrayList = new ArrayList<>();

            for (int j = 1; j < 8; j++) {
                //由于星期和1-7是对应的，所以当满足j的星期，则添加
                if (calendar.get(Calendar.DAY_OF_WEEK) == j) {

                    //很重要，不超当月，明天及以后的日期不给选择
                    if (calendar.get(Calendar.MONTH) != m) {
                        break;
                    }
                    if (calendar.get(Calendar.DATE) >= monthItem.getOffset() && !isTomorrow(calendar)) {

                        DayItem dayItem = createDayItem(calendar);

                        if (isSelectedDate(calendar, monthItem.getSelectedDate())) {
                            selectedIndex = dayItems.size();
                            chooseDay = dayItem;
                        }

                        dayItemArrayList.add(dayItem);
                    }
                    //天数加1
                    calendar.add(Calendar.DATE, 1);
                }
            }
            if (dayItemArrayList.size() != 0) {
                dayItems.add(dayItemArrayList);
            }
        }
    }


    private void addDayItem(List<MonthItem> monthItemList) {
        for (int i = 0; i < monthItemList.size(); i++) {
            MonthItem monthItem = monthItemList.get(i);

            int m = monthItem.getMonth() - 1;//月份设置需要-1

            Calendar calendar = Calendar.getInstance();
            calendar.set(monthItem.getYear(), m, 1);
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.getActualMaximum(Calendar.MONTH);

            //设置到这个月的1号
            calendar.set(Calendar.DATE, 1);
            //设置到下个月
            calendar.add(Calendar.MONTH, 1);
            //减去一天，到这个月的最后一天
            calendar.add(Calendar.DATE, -1);
            //可以获取到有多少行
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.setMinimalDaysInFirstWeek(1);
            int weeks = calendar.get(Calendar.WEEK_OF_MONTH);

            calendar.add(Calendar.MONTH, 0);
            //设置1号
            calendar.set(Calendar.DATE, 1);

            // Each pass walks j = 1 to 7 (Sunday to Saturday) and only consumes a day when its
            // weekday equals j. The first row therefore starts at the month's first weekday, and
            // later rows start on Sunday.
            for (int wi = 1; wi <= weeks; wi++) {
                List<DayItem> dayItemArrayList = new ArrayList<>();

                for (int j = 1; j < 8; j++) {
                    //由于星期和1-7是对应的，所以当满足j的星期，则添加
                    if (calendar.get(Calendar.DAY_OF_WEEK) == j) {

                        //很重要，不超当月，明天及以后的日期不给选择
                        if (calendar.get(Calendar.MONTH) != m) {
                            break;
                        }
                        // Days before the offset, and days isTomorrow flags, are stepped over
                        // without an item. This can leave a row shorter than seven days or empty.
                        if (calendar.get(Calendar.DATE) >= monthItem.getOffset() && !isTomorrow(calendar)) {

                            DayItem dayItem = createDayItem(calendar);

                            if (isSelectedDate(calendar, monthItem.getSelectedDate())) {
                                dayItem.setSelected(true);
                                chooseDay = dayItem;
                            } else {
                                dayItem.setSelected(false);
                            }

                            dayItemArrayList.add(dayItem);
                        }
                        //天数加1
                        calendar.add(Calendar.DATE, 1);
                    }
                }
                // Empty rows are dropped so that no blank page appears.
                if (dayItemArrayList.size() != 0) {
                    // The cast holds because the list was created as an ArrayList.
                    dayItems.add((ArrayList<DayItem>) dayItemArrayList);
                }
            }
        }

        filterList();
    }

    /**
     * Keeps the first and last rows as they are and walks the middle ones. A seven-day row is
     * kept; a shorter one is joined with the row after it, which is then skipped through
     * singleGet. For example, a month ending on a Tuesday gives a last row of three days, and the
     * next month's first row holds Wednesday to Saturday, so the two form one seven-day page.
     * Expects at least one row, since it reads index 0.
     */
    private void filterList() {
        List<ArrayList<DayItem>> tempList = new ArrayList<>();

        //第一个添加到tempList
        tempList.add(dayItems.get(0));
        //标志位，和上个空格组合记录
        boolean singleGet = false;
        //因为第一行和最后一行特殊，所以轮询他们中间的
        for (int i = 1; i < dayItems.size() - 1; i++) {
            if (dayItems.get(i).size() == 7) {
                //完整的一行，添加
                tempList.add(dayItems.get(i));
            } else {
                if (singleGet == false) {
                    //两个星期内的不完整行，合并
                    singleGet = true;
                    ArrayList<DayItem> mergeList = new ArrayList<>();
                    mergeList.addAll(dayItems.get(i));
                    mergeList.addAll(dayItems.get(i + 1));
                    tempList.add(mergeList);
                } else {
                    singleGet = false;
                }
            }
        }
        //最后一个添加
        if (!singleGet) {
            tempList.add(dayItems.get(dayItems.size() - 1));
        }

        dayItems.clear();
        dayItems.addAll(tempList);

        // Must run after the merge, because merging shifts page indices.
        findSelectedDate();
    }

    /**
     * If several pages hold a selected item, the last one wins.
     */
    private void findSelectedDate() {
        for (int i = 0; i < dayItems.size(); i++) {
            for (int j = 0; j < dayItems.get(i).size(); j++) {
                if (dayItems.get(i).get(j).isSelected()) {
                    selectedIndex = i;
                }
            }
        }
    }

    //设置item的个数，作用于滑动切换
    @Override
    public int getCount() {
        return dayItems.size();
    }

    /**
     * 获取默认选中日期所在的页
     */
    public int chooseIndex() {
        // Valid right after construction, because the constructor builds, filters and scans all
        // pages.
        return selectedIndex;
    }

    /**
     * 获取默认选中的选中日期
     */
    public static synchronized DayItem getChooseDay() {
        return chooseDay;
    }

    /**
     * 设置默认选中的选中日期
     */
    public static synchronized void setChooseDay(DayItem choose) {
        chooseDay = choose;
    }

    //Item和对象是否相等
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are their own keys: instantiateItem returns the view itself.
        return view == object;
    }

    //实例化Item
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // A new view is created for every page. destroyItem removes it from views again, so
        // refreshViews only reaches pages that are still attached.
        BaseTimePeriodView dateView = createMonthView(context);
        ArrayList<DayItem> dayItemArrayList = dayItems.get(position);

        dateView.setDateCallBack(new DayItemCallBack() {
            @Override
            public void onSelectedDate(final DayItem dayItem) {
                // Without a listener, a tap changes nothing, not even chooseDay.
                if (null != onDateChangeListener) {
                    setChooseDay(dayItem);
                    LogUtils.e("onSelectedDate ==>" + getChooseDay().toString());
                    onDateChangeListener.onDateChange(dayItem.getDate());

                    // Redraws every attached page so that a highlight on other pages is cleared.
                    refreshViews();
                }
            }
        });
        // Runs before the new page is added to views, so it only redraws pages that were attached
        // earlier.
        refreshViews();

        dateView.initData(dayItemArrayList, getChooseDay());

        container.addView(dateView);
        views.add(dateView);

        return dateView;
    }

    private void refreshViews() {
        for (BaseTimePeriodView positionView : views) {
            if (null == positionView) continue;
            positionView.refreshUi();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        views.remove(object);
    }

    private BaseTimePeriodView createMonthView(Context context) {
        BaseTimePeriodView monthView = new BaseTimePeriodView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        monthView.setLayoutParams(layoutParams);
        return monthView;
    }

    //是否今天以后
    private boolean isToday(Calendar calendar) {
        // True when the date is in today's month and its day-of-month is on or after today's; the
        // year is not compared.
        boolean isAfter = false;

        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.DAY_OF_MONTH) <= calendar.get(Calendar.DAY_OF_MONTH)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            isAfter = true;
        }

        return isAfter;
    }

    //是否明天以后
    private boolean isTomorrow(Calendar calendar) {
        // Runs the same test against tomorrow: a day in tomorrow's month whose day-of-month is on
        // or after tomorrow's. The year is not compared. For example, on the last day of a month,
        // tomorrow is the 1st of the next month, so no day of the current month matches.
        boolean isAfter = false;

        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, 1);
        if (today.get(Calendar.DAY_OF_MONTH) <= calendar.get(Calendar.DAY_OF_MONTH)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            isAfter = true;
        }

        return isAfter;
    }

    private DayItem createDayItem(Calendar calendar) {
        DayItem dayItem = new DayItem();
        // getTime returns a new Date, so later steps of the shared calendar do not alter the item.
        dayItem.setDate(calendar.getTime());
        dayItem.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        dayItem.setDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
        return dayItem;
    }

    private boolean isSelectedDate(Calendar calendar, Calendar selectedCalendar) {
        boolean isSelected = false;

        // A null selection matches no day.
        if (null == selectedCalendar) {
            return isSelected;
        }
        if (calendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH)
                && calendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_MONTH) == selectedCalendar.get(Calendar.DAY_OF_MONTH)) {
            isSelected = true;
        }

        return isSelected;
    }


    /**
     * 选中的日期监听
     */
    public interface onDateChangeListener {
        /**
         * Receives the date of the tapped day.
         */
        void onDateChange(Date date);
    }
}
