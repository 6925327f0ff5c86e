/*
 * Shows a seven-column calendar grid where the user picks one day and returns it to the calling
 * fragment as an activity result. open packs the prior selection, the range and the end date into
 * the intent. initList reads them back and builds the day list on a background coroutine. It then
 * fills the adapter, sets row spans and scrolls to the selected day on the main thread. Tapping a
 * day returns RESULT_OK with the day under "selectedDay"; the toolbar back button returns
 * RESULT_CANCELED.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.unionpayment.merchant.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 选择一天
 */
class DaySelectActivityV1 : BaseCompatActivity<BasePresenter<*>>() {
    override fun getLayoutResID() = R.layout.activity_day_select

    companion object {
        init {
            AppMethodBeat.i(266)
            AppMethodBeat.o(266)
        }

        /**
         * 打开
         */
        fun open(fragment: Fragment?, reqCode: Int, selected: String?, endDate: String?, range: Int) {
            AppMethodBeat.i(253)
            if (fragment == null) {
                AppMethodBeat.o(253)
                return
            }

            val intent = Intent(fragment.context, DaySelectActivityV1::class.java)
            intent.putExtra("historySelect", selected)
            intent.putExtra("range", range)
            // The end date travels as a Serializable Calendar; initList casts it back and uses the
            // current time if it is absent or of another type.
            val date = Calendar.getInstance()
            date.time = DateUtil.strToDate(endDate)
            intent.putExtra("endDate", date)
            fragment.startActivityForResult(intent, reqCode)
            AppMethodBeat.o(253)
        }
    }

    override fun assignView(savedInstanceState: Bundle?) {
        AppMethodBeat.i(254)
        mToolbar?.setNavigationOnClickListener { view ->
            AppMethodBeat.i(263)
            YkAutoTrackHelper.trackViewOnClick(view)
            // Cancelling sends an empty Intent, so the caller finds no "selectedDay" extra.
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
            AppMethodBeat.o(263)
        }

        initList()
        AppMethodBeat.o(254)
    }

    private fun initList() {
        AppMethodBeat.i(262)
        val historySelect = intent.getStringExtra("historySelect")
        val date = intent.getSerializableExtra("endDate") as? Calendar ?: Calendar.getInstance()
        val list = findViewById<RecyclerView>(R.id.list)
        // With no "range" extra the value falls back to -180 before being handed to
        // buildDayInRange.
        val range = intent.getIntExtra("range", -180)
        val adapter = DaySelectAdapter(this).apply {
            this.setListener { date ->
                AppMethodBeat.i(265)
                val intent = Intent()
                intent.putExtra("selectedDay", date)
                setResult(Activity.RESULT_OK, intent)
                finish()
                AppMethodBeat.o(265)
            }
        }
        // Seven spans, one per weekday column; header rows widen to all seven through the span
        // lookup set below.
        val manager = GridLayoutManager(this, 7)

        // Only the list building runs on Dispatchers.Default; view work switches back to Main, and
        // the adapter attached below stays empty until then.
        lifecycleScope.launch(Dispatchers.Default) {
            // The previous selection is passed as both the start and the end of the pair.
            val dayInRange = YkCalenderUtil.buildDayInRange(range, date.time, historySelect to historySelect)
            withContext(Dispatchers.Main) {
                // The adapter gets a copy, while the span lookup and the scroll index dayInRange
                // itself; both hold the same items in the same order, so positions line up.
                adapter.setData(dayInRange.toMutableList())
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        AppMethodBeat.i(378)
                        // month and year headers take the full row
                        val span = dayInRange[position].type.let {
                            it == 1 || it == 3
                        }.let { if (it) 7 else 1 }
                        AppMethodBeat.o(378)
                        return span
                    }
                }

                // The 100 ms delay gives the grid time to lay out the new data, then the first
                // selected item is scrolled to the top edge.
                list.postDelayed({
                    AppMethodBeat.i(333)
                    val index = dayInRange.indexOfFirst { it.isSelected }
                    manager.scrollToPositionWithOffset(index, 0)
                    AppMethodBeat.o(333)
                }, 100)
            }
        }
        list.layoutManager = manager
        list.adapter = adapter
        AppMethodBeat.o(262)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
