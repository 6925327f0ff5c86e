/*
 * Builds a vertical month picker: a header layout, then a year title, then rows of up to four
 * months. The months start at today shifted by a number of days and run to the end month, with a
 * new year title each time they cross into another year. Each row is a BaseMonthOfYearView whose
 * taps are forwarded to this view's DateCallBack, and the month matching the selected calendar is
 * marked. initData builds the rows once; later calls return without changes.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.ixdevo.unionpayment.merchant.R

import java.util.Calendar

/**
 * 年份view
 */
class BaseYearView(private val mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(mContext, attrs, defStyleAttr) {

    companion object {
        private val TAG: String = BaseYearView::class.java.simpleName
    }

    private var mDateCallBack: DateCallBack? = null
    /**
     * Set after the first build, so initData never adds a second set of rows.
     */
    private var isInit: Boolean = false

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, set: AttributeSet?) : this(mContext, set, 0)

    init {
        orientation = VERTICAL
        tipsView()
    }

    fun setDateCallBack(dateCallBack: DateCallBack?) {
        this.mDateCallBack = dateCallBack

    }

    fun initData(showTime: Int, mSelectedCalendar: Calendar?) {
        // Uses the current time as the end, so the months run up to the current month.
        initData(showTime, mSelectedCalendar, Calendar.getInstance())
    }

    fun initData(startTime: Int, mSelectedCalendar: Calendar?, endDate: Calendar?) {
        if (isInit) {
            return
        }
        val calendar = Calendar.getInstance()
        // startTime is a day offset from today. For example, -180 moves the first month about six
        // months back.
        calendar.add(Calendar.DAY_OF_YEAR, startTime)
        var hasNextYear = true

        if (isTargetYear(calendar, endDate)) {
            addView(getYearTitle(calendar.get(Calendar.YEAR)))
        } else {
            addView(getYearTitle(calendar.get(Calendar.YEAR)))
        }
        // 每行最多4个月，跨年时另起一行并加年份标题，到结束月份为止
        while (hasNextYear) {
            val monthItemArrayList = ArrayList<MonthItem>()
            var isSameYear = false
            // Example: starting in October with the end in March of the next year, the first row
            // gets Oct, Nov and Dec, then breaks when the year changes. A title for the new year
            // is added, and the second row gets Jan, Feb and Mar before the loop ends on the end
            // month.
            for (x in 0 until 4) {
                val monthItem = createMonthItem(calendar)
                if (isTargetMonthAndYear(calendar, mSelectedCalendar)) {
                    monthItem.selectedDate = mSelectedCalendar
                }
                monthItemArrayList.add(monthItem)
                // The end month is added to the row before stopping, so the range includes it.
                if (isTargetMonthAndYear(calendar, endDate)) {
                    isSameYear = false
                    hasNextYear = false
                    break
                }
                val year = calendar[Calendar.YEAR]
                calendar.add(Calendar.MONTH, 1)
                // Comparing the year before and after the step finds a year boundary. This ends
                // the row early, so the next year starts on a fresh row under its own title.
                if (year != calendar[Calendar.YEAR]) {
                    isSameYear = true
                    break
                }
            }
            addView(getMonthView(monthItemArrayList))
            if (isSameYear) {
                addView(getYearTitle(calendar[Calendar.YEAR]))
            }
        }
        isInit = true
        invalidate()
    }

    /**
     * Matches on month and year only, ignoring the day; returns false when either calendar is
     * null.
     */
    private fun isTargetMonthAndYear(calendar: Calendar?, target: Calendar?): Boolean {
        return (target != null
                && calendar != null
                && calendar[Calendar.MONTH] == target[Calendar.MONTH]
                && calendar[Calendar.YEAR] == target[Calendar.YEAR])
    }

    private fun isTargetYear(calendar: Calendar?, target: Calendar?): Boolean {
        return (target != null
                && calendar != null
                && target[Calendar.YEAR] == calendar[Calendar.YEAR])
    }

    private fun createMonthItem(calendar: Calendar): MonthItem {
        return MonthItem().also {
            it.month = calendar[Calendar.MONTH] + 1
            it.year = calendar[Calendar.YEAR]
        }
    }


    private fun getMonthView(monthItemArrayList: List<MonthItem>?): View? {
        if (monthItemArrayList == null || monthItemArrayList.isEmpty()) {
            return null
        }
        val baseMonthOfYearView =
            BaseMonthOfYearView(mContext)
        val params =
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.dip2px(mContext, 50F)
            )
        Utils.dip2px(mContext, 25F).apply {
            params.marginStart = this
            params.marginEnd = this
        }
        baseMonthOfYearView.layoutParams = params
        baseMonthOfYearView.initData(monthItemArrayList)
        // Reads mDateCallBack at tap time, so the callback may be set after initData.
        baseMonthOfYearView.setDateCallBack {
            mDateCallBack?.onSelectedDate(it)
        }
        return baseMonthOfYearView
    }

    private fun getYearTitle(year: Int): TextView {

        val yearTitleView = TextView(mContext)
        //年份显示
        val params =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 25F))
        params.setMargins(0, Utils.dip2px(mContext, 35F), 0, Utils.dip2px(mContext, 25F))
        yearTitleView.layoutParams = params
        yearTitleView.textSize = 16F
        yearTitleView.setTextColor(Color.parseColor("#999999"))
        yearTitleView.gravity = Gravity.CENTER
        yearTitleView.text = String.format("%s年", year)
        return yearTitleView
    }

    private fun tipsView() {
        LayoutInflater.from(mContext).also {
            // Runs from init, so this header is always the first child, above the first year
            // title.
            it.inflate(R.layout.item_month_new_header_layout, this)
        }
    }
}
