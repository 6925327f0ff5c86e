/*
 * Shows a seven-column calendar grid of days ending at a given date and returns the day range the
 * user taps to the caller. Its input comes from the intent extras "endDate", "range" and
 * "historySelect", which DayRangeSelectContract.create fills. YkCalenderUtil builds the day list
 * off the main thread, and DayRangeAdapter receives it on the main thread. The adapter's click
 * callback carries the chosen begin and end strings back as the "selectedDay" result, and the
 * activity then finishes.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.unionpayment.merchant.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DayRangeSelectActivity : BaseCompatActivity<BasePresenter<*>>() {

    override fun assignView(savedInstanceState: Bundle?) {
        // Without an "endDate" extra the range ends at the current time. Without "range", -180 is
        // passed to buildDayInRange.
        val endDate = intent.getSerializableExtra("endDate") as? Calendar ?: Calendar.getInstance()
        val range = intent.getIntExtra("range", -180)
        val historySelect = intent.getSerializableExtra("historySelect") as? Pair<String?, String?>
        val adapter = DayRangeAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.RecyclerView)
        recyclerView.isFocusable = false
        recyclerView.setAdapter(adapter)
        recyclerView.setNestedScrollingEnabled(false)
        val linearLayoutManager = GridLayoutManager(this, 7)
        recyclerView.setLayoutManager(linearLayoutManager)
        // The list is built on Dispatchers.Default. The adapter, span lookup and scroll are only
        // touched inside the Main block.
        lifecycleScope.launch(Dispatchers.Default) {
            val list = YkCalenderUtil.buildDayInRange(range, endDate.time, historySelect)
            withContext(Dispatchers.Main) {
                adapter.setData(list)
                // Span sizes are read from the same list passed to setData, so adapter positions
                // must index that list directly.
                linearLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val type = list[position].type
                        // item types 1 and 3 fill a whole week row
                        return if (type == 1 || type == 3) 7 else 1
                    }
                })
                // Waits 100 ms on the main thread after setData before scrolling. Offset 0 puts
                // the first selected item at the top of the grid.
                recyclerView.postDelayed({
                    val firstSelectPos = list.indexOfFirst { item -> item.isSelected }
                    linearLayoutManager.scrollToPositionWithOffset(firstSelectPos, 0)
                }, 100)
            }
        }
        adapter.setListener(object : DayRangeAdapter.ItemClickListener {
            // The Pair stored under "selectedDay" is the value DayRangeSelectContract.parseResult
            // reads back.
            override fun onClick(view: View, bgn: String, end: String) {
                val intent = Intent()
                intent.putExtra("selectedDay", Pair<String?, String?>(bgn, end))
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_day_range_select //选择日期(日范围)页面
    }
}
