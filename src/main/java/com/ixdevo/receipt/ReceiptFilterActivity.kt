/*
 * Lets the user edit a QueryOption for filtering receipts and hands it back as the activity
 * result. The option comes in through the launching intent. The time chips, the two date-time
 * pickers and the type and status check boxes then change it in place, and confirm returns that
 * same object. initTime copies the option's start and end strings into the two labels and into
 * millisecond fields that seed the pickers, so each date change is followed by a call to it.
 */
package com.ixdevo.receipt

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.receipt.databinding.ActivityReceiptFilterBinding
import com.ixdevo.unionpayment.merchant.utils.TimePickerViewUtil
import java.util.Calendar
import java.util.Date

class ReceiptFilterActivity : BaseKoinActivity() {

    private lateinit var dataBinding: ActivityReceiptFilterBinding
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Built on first access from the launching intent; a missing extra, or one of another type,
     * gives a fresh QueryOption, so the screen always has a non-null option to mutate.
     */
    private val queryOption: QueryOption by lazy {
        intent.getSerializableExtra(EXTRA_QUERY_OPTION) as? QueryOption
            ?: QueryOption()
    }

    companion object {
        /**
         * Both keys hold the same string, so the result travels under the same extra name as the
         * input.
         */
        const val EXTRA_QUERY_OPTION = "queryOption"
        const val RESULT_QUERY_OPTION = "queryOption"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_receipt_filter)
        initToolbar()
        initView()
        // Runs after initView, so the check boxes reflect the incoming types and status, but any
        // incoming date range is replaced by the recent-month range each time the screen is
        // created; the initTime call after it redraws the labels.
        queryOption.setDateToRecent1Month()
        initTime()
        // Each preset chip rewrites both dates on the option and then refreshes labels and picker
        // seeds; any other id leaves the option untouched.
        dataBinding.cgTime.setOnCheckedListener {
            when (it.id) {
                R.id.tvYesterday -> {
                    queryOption.setDateToYesterday()
                    initTime()
                }
                R.id.tvWeek -> {
                    queryOption.setDateToRecent7Days()
                    initTime()
                }
                R.id.tvMonth -> {
                    queryOption.setDateToRecent1Month()
                    initTime()
                }
                else -> {
                }
            }
        }
        dataBinding.tvTimeStart.setOnClickListener {
            // The start picker opens at the current start with seconds set to 0, while the end
            // picker below opens at the current end with seconds set to 59.
            showTimePicker(startTime, 0) { date, _ ->
                val startTimeStr = DateUtil.dateToStrLong(date)
                // A positive comparison against the stored end rejects the pick with a toast and
                // leaves the option, the millisecond field and the chips as they were.
                if (DateUtil.compareDateTime(startTimeStr, queryOption.endTime) > 0) {
                    ToastUtils.showShort("开始时间不能晚于结束时间")
                    return@showTimePicker
                }
                startTime = date.time
                // A hand-picked date no longer matches a preset, so the chip group is unchecked.
                dataBinding.cgTime.clearCheck()
                queryOption.startTime = startTimeStr
                initTime()
            }
        }
        dataBinding.tvTimeEnd.setOnClickListener {
            showTimePicker(endTime, 59) { date, _ ->
                val endTimeStr = DateUtil.dateToStrLong(date)
                if (DateUtil.compareDateTime(queryOption.startTime, endTimeStr) > 0) {
                    ToastUtils.showShort("结束时间不能早于开始时间")
                    return@showTimePicker
                }
                endTime = date.time
                dataBinding.cgTime.clearCheck()
                queryOption.endTime = endTimeStr
                initTime()
            }
        }
        // Listeners are attached only after initView has set the initial checked states, so those
        // first assignments do not touch the sets; the sets belong to the option, so each toggle
        // changes it directly.
        dataBinding.cbTypeFixed.initCheckBox(queryOption.types, QueryOption.TYPE_FIXED)
        dataBinding.cbTypeFree.initCheckBox(queryOption.types, QueryOption.TYPE_FREE)
        dataBinding.cbTypeCombined.initCheckBox(queryOption.types, QueryOption.TYPE_COMBINED)
        dataBinding.cbStatusReceipting.initCheckBox(queryOption.status, QueryOption.STATUS_RUNNING)
        dataBinding.cbStatusReceipted.initCheckBox(queryOption.status, QueryOption.STATUS_ENDED)

        dataBinding.tvReset.setOnClickListener {
            reset()
        }
        dataBinding.tvConfirm.setOnClickListener {
            confirm()
        }
    }

    private fun initView() {
        initTime()
        dataBinding.cbTypeFixed.isChecked = queryOption.types.contains(QueryOption.TYPE_FIXED)
        dataBinding.cbTypeFree.isChecked = queryOption.types.contains(QueryOption.TYPE_FREE)
        dataBinding.cbTypeCombined.isChecked = queryOption.types.contains(QueryOption.TYPE_COMBINED)
        dataBinding.cbStatusReceipting.isChecked = queryOption.status.contains(QueryOption.STATUS_RUNNING)
        dataBinding.cbStatusReceipted.isChecked = queryOption.status.contains(QueryOption.STATUS_ENDED)
    }

    private fun initTime() {
        // Null dates on the option fall back to one month before now and to now; these fallbacks
        // are used only for display and picker seeding and are not written back to the option.
        val startTime = queryOption.startTime ?: DateUtil.dateToStrLong(
            Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
            }.time
        )
        val endTime = queryOption.endTime ?: DateUtil.dateToStrLong(Date())
        dataBinding.tvTimeStart.text = startTime
        dataBinding.tvTimeEnd.text = endTime
        // Parsed back to milliseconds so showTimePicker can seed its Calendar from these fields.
        this.startTime = DateUtil.strToDateTime(startTime).time
        this.endTime = DateUtil.strToDateTime(endTime).time
    }

    private fun CheckBox.initCheckBox(set: MutableSet<Int>, type: Int) {
        setOnCheckedChangeListener { _, isChecked ->
            onSelectChanged(isChecked, set, type)
        }
    }

    private fun showTimePicker(
        date: Long,
        second: Int,
        listener: OnTimeSelectListener,
    ) {
        val builder = TimePickerBuilder(this, listener).apply {
            // Shows year, month, day, hour and minute; the sixth flag hides seconds.
            setType(booleanArrayOf(true, true, true, true, true, false))
            TimePickerViewUtil.preset(this)
            setSubmitColor(Color.parseColor("#FA4544"))
            setCancelColor(Color.parseColor("#FF6E6E6E"))
        }.build()
        // A negative second keeps the seconds of the given time; otherwise they are overwritten,
        // e.g. 10:15:37 with second 59 becomes 10:15:59.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = date
            if (second >= 0) {
                set(Calendar.SECOND, second)
            }
        }
        builder.setDate(calendar)
        builder.show()
    }

    /**
     * Adding a type already present or removing an absent one changes nothing in a set, so
     * repeated callbacks with the same state, such as those from initView after reset, keep the
     * set consistent.
     */
    private fun onSelectChanged(isChecked: Boolean, set: MutableSet<Int>, type: Int) {
        if (isChecked) {
            set.add(type)
        } else {
            set.remove(type)
        }
    }

    /**
     * Clears the option through its own reset, unchecks the chips and redraws labels and boxes
     * from the cleared option; because the listeners are already attached by then, the box updates
     * also feed back into the sets.
     */
    private fun reset() {
        queryOption.reset()
        dataBinding.cgTime.clearCheck()
        initView()
    }

    /**
     * Returns the same mutated option with RESULT_OK; leaving the screen any other way skips this,
     * so the caller gets no result intent.
     */
    private fun confirm() {
        val intent = Intent()
        intent.putExtra(RESULT_QUERY_OPTION, queryOption)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
