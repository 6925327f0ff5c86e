/*
 * Lets the user pick a month on a year view and sends the pick back to the calling fragment.
 * open() turns the selected and end date strings into Calendar extras, adds the range, and starts
 * this screen for a result. initView() reads those extras back and passes them to BaseYearView.
 * When the view reports a date, the screen returns it under "selectedDay" with RESULT_OK and
 * closes.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.unionpayment.merchant.R
import java.util.Calendar

class MonthSelectActivity : BaseCompatActivity<BasePresenter<*>>() {

    companion object {
        // 打开月份选择界面
        fun open(
            fragment: Fragment?,
            reqCode: Int,
            selected: String?,
            endDate: String?,
            range: Int,
        ) {
            // With no fragment, nothing is launched and the caller never gets a result.
            if (fragment == null) return
            val intent = Intent(fragment.context, MonthSelectActivity::class.java)
            // Calendar is Serializable, so it can travel in the intent and is read back with
            // getSerializableExtra.
            val sel = Calendar.getInstance().apply { this.time = DateUtil.strToDate(selected) }
            intent.putExtra("historySelect", sel)
            intent.putExtra("range", range)
            val end = Calendar.getInstance().apply { this.time = DateUtil.strToDate(endDate) }
            intent.putExtra("endDate", end)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_month_select
    }

    override fun assignView(savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * 设置日历
     */
    private fun initView() {
        val historySelect = intent.getSerializableExtra("historySelect") as? Calendar
        // The -180 default only applies when the extra is absent, which open() never allows.
        val range = intent.getIntExtra("range", -180)
        val endDate = intent.getSerializableExtra("endDate") as? Calendar

        // If no end date came in, the year view ends at the current time.
        val endCal = endDate ?: Calendar.getInstance()

        val baseYearView: BaseYearView = findViewById(R.id.viewYear)
        baseYearView.initData(range, historySelect, endCal)
        baseYearView.setDateCallBack { date ->
            val intent = Intent()
            intent.putExtra("selectedDay", date)
            // setResult runs before finish() so the date reaches the caller's onActivityResult.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
