/*
 * Shows one row of month cells for the year picker. Each TextView child of the inflated row layout
 * is filled, by index, from a MonthItem list. A tap turns that item's year and month into a Date
 * and passes it to the DateCallBack, so setDateCallBack must be called before any cell is tapped.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.ixdevo.unionpayment.merchant.databinding.ItemMonthOfYearBinding

import java.util.Calendar

/**
 * 一行月份view
 */
class BaseMonthOfYearView : LinearLayout {

    private val binding: ItemMonthOfYearBinding

    companion object {
        private const val TAG = "BaseDayOfWeekView"
    }

    private var mDateCallBack: DateCallBack? = null

    private var mMonthOfYearList: List<MonthItem>? = null

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, set: AttributeSet?) : this(mContext, set, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Inflates the row layout with this view as parent, so the month cells become direct
        // children that initData walks by index.
        binding = ItemMonthOfYearBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setDateCallBack(dateCallBack: DateCallBack?) {
        this.mDateCallBack = dateCallBack
    }

    @SuppressLint("SetTextI18n")
    fun initData(list: List<MonthItem>?) {
        mMonthOfYearList = list
        // A null or empty list returns before touching the children, so the cells keep their
        // earlier text and state.
        if (list?.isNotEmpty() != true) {
            return
        }
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            (childAt as? TextView)?.run {
                val item = list.getOrNull(i)
                if (item != null) {
                    text = "${item.month}月"

                    isSelected = item.selectedDate != null
                    isEnabled = true
                    setOnClickListener {
                        val calendar = Calendar.getInstance()
                        // Sets the day to 1 and shifts the 1-based item month to Calendar's
                        // 0-based MONTH. For example, item month 3 becomes MONTH 2, giving the
                        // first day of that month.
                        calendar.set(Calendar.DATE, 1)
                        calendar.set(Calendar.YEAR, item.year)
                        calendar.set(Calendar.MONTH, item.month - 1)
                        mDateCallBack!!.onSelectedDate(calendar.time)
                    }
                } else {
                    // Cells with no matching item, because the list is shorter than the number of
                    // TextViews, are blanked and disabled.
                    text = ""
                    isEnabled = false
                }
            }
        }
    }
}
