/*
 * Lets the user pick a week from a four-column grid and returns that week's start and end strings
 * to the calling fragment. open() packs the selected and end dates as Calendars, plus the range.
 * assignView() reads them, using now for any date that is missing. It builds the week list on a
 * background dispatcher, then on the main thread sets the span sizes and the data, and scrolls to
 * the week that holds the selection. A click returns "bgn" and "end" with RESULT_OK and closes the
 * screen.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.unionpayment.merchant.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeekSelectActivity : BaseCompatActivity<BasePresenter<*>>() {

    companion object {
        // 打开周选择界面
        fun open(
            fragment: Fragment?,
            reqCode: Int,
            selected: String?,
            endDate: String?,
            range: Int,
        ) {
            if (fragment == null) return
            val intent = Intent(fragment.context, WeekSelectActivity::class.java)
            // This picker parses the strings with strToDateTime, while the month picker uses
            // strToDate.
            val sel = Calendar.getInstance().apply { this.time = DateUtil.strToDateTime(selected) }
            intent.putExtra("historySelect", sel)
            intent.putExtra("range", range)

            val end = Calendar.getInstance().apply { this.time = DateUtil.strToDateTime(endDate) }
            intent.putExtra("endDate", end)

            fragment.startActivityForResult(intent, reqCode)
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_weeks_select
    }

    override fun assignView(savedInstanceState: Bundle?) {
        mToolbar?.setNavigationIcon(R.mipmap.icon_navi_back_close)

        val endDate = intent.getSerializableExtra("endDate") as Calendar?
        val endCal = endDate ?: Calendar.getInstance()
        val range = intent.getIntExtra("range", -180)
        val historySelect = intent.getSerializableExtra("historySelect") as Calendar?
        val historySelCal = historySelect ?: Calendar.getInstance()

        val adapter = WeeksAdapter(this).also {
            // The selection is set before any data exists, so the first bind already shows it.
            it.setSelectedDate(historySelCal)
        }

        val recyclerView: RecyclerView = findViewById(R.id.RecyclerView)

        recyclerView.isFocusable = false
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false

        // Each row has four spans, so an item with spanSize 4 fills a whole row and one with
        // spanSize 1 takes a quarter of it.
        val manager = GridLayoutManager(this, 4)
        recyclerView.layoutManager = manager

        // Building the list can be slow, so it runs off the main thread. lifecycleScope cancels
        // the work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            val list = YkCalenderUtil.buildWeeksInMonth(range, endCal.time)

            withContext(Dispatchers.Main) {
                // The lookup is installed before setData so the first layout already uses the
                // right spans. It reads the same list the adapter holds, so positions match.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return list[position].spanSize
                    }
                }

                adapter.setData(list)

                // The 100 ms delay lets the grid lay out the new items before it scrolls.
                recyclerView.postDelayed({
                    //获取选中日期所在的位置
                    val pos = list.indexOfFirst { it.isTodayOrIsThisMonth(historySelCal) }
                    manager.scrollToPositionWithOffset(pos, 0)
                }, 100L)
            }
        }

        // The list is only delivered on the main thread after assignView() returns, so this
        // listener is in place before any item can be clicked.
        adapter.setListener(object : WeeksAdapter.ItemClickListener {
            override fun onClick(view: View, bgn: String, end: String) {
                val intent = Intent()
                intent.putExtra("bgn", bgn)
                intent.putExtra("end", end)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }
}
