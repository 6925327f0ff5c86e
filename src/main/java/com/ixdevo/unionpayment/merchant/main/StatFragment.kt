/*
 * Shows income or customer statistics as a web chart for one store or all stores, over a day,
 * week, month or custom range. Tab changes, arrow clicks, picker results and store choices all end
 * in getIncome. getIncome stores bgnTime/endTime, sets whether the arrows are enabled, and then
 * either loads the chart directly (customer view) or first asks the server for a trade time range.
 * loadChartWeb builds the query string and startLoadWeb hands it to the WebView, whose page
 * callbacks end the loading state. The store list is requested through initShopList on setup and
 * on each refresh. The trade/customer toggle is mirrored into GlobalBus.statCustomer and set back
 * from it.
 */
package com.ixdevo.unionpayment.merchant.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixdevo.androd.ssl.checker.safeLoadUrl
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseFragment
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.base.utils.StatisticsUtils
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.log.LeExceptions
import com.ixdevo.log.LogOne
import com.ixdevo.unionpayment.Constants
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.MerchantIncomeStatisticsBinding
import com.ixdevo.unionpayment.merchant.func.GlobalBus
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.func.ShopListModel
import com.ixdevo.unionpayment.merchant.model.SettlementTimeBean
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.web.JsView
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptImpl
import com.ixdevo.unionpayment.merchant.widget.calender.DayRangeSelectContract
import com.ixdevo.unionpayment.merchant.widget.calender.DaySelectActivityV1
import com.ixdevo.unionpayment.merchant.widget.calender.MonthSelectActivity
import com.ixdevo.unionpayment.merchant.widget.calender.WeekSelectActivity
import com.ixdevo.unionpayment.merchant.widget.calender.YkWeek
import com.ixdevo.unionpayment.merchant.widget.popupWindows.TopListPopupWindow
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the JsView of its chart WebView, so page start, finish and failure callbacks arrive
 * here.
 */
class StatFragment : BaseFragment<BasePresenter<*>>(), JsView {
    /**
     * Week containing today, with the calendar moved to that week's Monday; it is the default
     * range for the week tab and is computed once, on first use.
     */
    private val currentWeek: YkWeek by lazy {
        val now = Calendar.getInstance()
        now[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        YkWeek(now.time, now[Calendar.WEEK_OF_MONTH], now[Calendar.MONTH])
    }

    /**
     * Holds one of the REQ_CODE_FOR_* values; only the custom value is checked, to keep both
     * arrows disabled.
     */
    private var currentMode = REQ_CODE_FOR_DAILY
    private var mJavaScript: JavaScriptImpl? = null
    internal lateinit var dataBinding: MerchantIncomeStatisticsBinding
    private var mChartReportUrl: String? = null
    /**
     * Stays zero until the first doRefresh or first show in onHiddenChanged; the last chart URL is
     * replayed only while it is zero, and the statistics end event is sent only once it is
     * positive.
     */
    private var mRefreshCount = 0 // 用于判定第一次加载
    /**
     * Today as the first ten characters of TimeUtils' default "yyyy-MM-dd HH:mm:ss" string, fixed
     * at construction; it is the latest selectable day and the clamp used by getAvailableEndDate.
     */
    private val availableEndDate = TimeUtils.getNowString().substring(0, 10)
    /**
     * Characters of each bound kept by showDate: 16 keeps date, hours and minutes in the trade
     * view, and 10 keeps only the date in the customer view.
     */
    private var dateLength = 16
    /**
     * Earliest allowed point, DATE_RANGE days before construction; getIncome compares the
     * selection against it to enable the previous arrow.
     */
    private val startCalendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -DATE_RANGE)
    }
    /**
     * Construction-time now, the upper bound for enabling the next arrow; selectCalendar is a
     * scratch calendar reused to read the selected bounds.
     */
    private val endCalendar = Calendar.getInstance()
    private val selectCalendar = Calendar.getInstance()

    override fun getLayoutResID(): Int {
        return R.layout.merchant_income_statistics
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DataBindingUtil.inflate(inflater, layoutResID, container, false)
        return dataBinding.root
    }

    override fun initBase(rootView: View) {
        super.initBase(rootView)
        initJavaScript()
    }

    override fun assignView(view: View) {
        // Checked before the chip listener is attached, so this first selection starts no load.
        dataBinding.chip1.isChecked = true

        dataBinding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            YkAutoTrackHelper.trackRadioGroup(group, checkedId)
            // Any id other than the first three chips counts as custom, including -1 from
            // clearCheck.
            val mode = when (checkedId) {
                R.id.chip1 -> REQ_CODE_FOR_DAILY
                R.id.chip2 -> REQ_CODE_FOR_WEEKS
                R.id.chip3 -> REQ_CODE_FOR_MONTH
                else -> REQ_CODE_FOR_CUSTOM
            }
            onTabChecked(mode)
        }

        dataBinding.selectGroup.setOnCheckedChangeListener { group, checkedId ->
            YkAutoTrackHelper.trackRadioGroup(group, checkedId)
            if(checkedId == R.id.selectCustomer){
                GlobalBus.statCustomer.value = 1
                dataBinding.chip4.gone()
                dateLength = 10
                dataBinding.selectTrade.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                dataBinding.selectCustomer.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                // chip4 is hidden in the customer view, so a custom selection falls back to the
                // daily chip. Otherwise the current chip is cleared and checked again. The
                // listener then fires with -1 and then with the old id, and onTabChecked reloads
                // the chart for the new view.
                if(dataBinding.chip4.isChecked){
                    dataBinding.chip1.isChecked = true
                }else{
                    val id = dataBinding.chipGroup.checkedRadioButtonId
                    dataBinding.chipGroup.clearCheck()
                    dataBinding.chipGroup.check(id)
                }
            }else{
                // The trade view shows chip4 again and restores 16-character dates. For any id
                // other than selectCustomer, the stored range is reloaded; this returns early
                // while bgnTime is still null.
                if (checkedId == R.id.selectTrade) {
                    GlobalBus.statCustomer.value = 0
                    dataBinding.chip4.visible()
                    dataBinding.selectTrade.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                    dataBinding.selectCustomer.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                    dateLength = 16
                }
                getIncome(bgnTime, endTime)
            }
        }
        // Fires the listener set above, so sizes and dateLength start in trade mode; its getIncome
        // call does nothing yet because no range is stored.
        dataBinding.selectTrade.isChecked = true

        dataBinding.ques.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            // Shows the help dialog that matches the current view.
            if (dataBinding.selectGroup.checkedRadioButtonId == R.id.selectCustomer)
                with(InfoDialog) { showInfoDialog(
                    R.layout.dialog_customer_info, "customer"
                ) }
            else
                with(InfoDialog) { showInfoDialog(
                    R.layout.dialog_amount_info1, "amount1"
                ) }
        }
        dataBinding.tvDate.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            selectTime()
        }
        dataBinding.swipeRefresh.setOnRefreshListener { doRefresh() }
        LogOne.d(TAG + " assignView")
        // initBillingCycle starts the store request whose callback calls getIncome. Clearing
        // firstLoad afterwards lets later shows in onHiddenChanged run doRefresh.
        initBillingCycle()
        updateStores()
        initWebViewSetting()
        firstLoad = false
        initDateView()
        // Sets the toggle from the shared value. Checking the button that is already checked does
        // not fire RadioGroup's listener, so a value written by the listener above does not loop.
        lifecycleScope.launch {
            GlobalBus.statCustomer.collectLatest {
                dataBinding.selectGroup.check(
                    if (it == 1)
                        R.id.selectCustomer
                    else
                        R.id.selectTrade
                )
            }
        }

    }
    /**
     * True until assignView runs; it is read only in onHiddenChanged.
     */
    private var firstLoad = true

    private fun initDateView() {
        // One handler serves both arrows: preDate steps back one unit and nextDate forward one,
        // starting from the stored bgnTime. In week mode, a Monday plus one week gives the next
        // Monday, and six more days give its Sunday as the end. In month mode, the end is one day
        // before the following month's start. In custom mode no branch runs, so the empty bounds
        // are dropped by getIncome.
        val listener = View.OnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            val offset = if (view == dataBinding.preDate) -1 else 1
            var bgn = ""
            var end = ""
            val calendar = Calendar.getInstance()
            calendar.time = DateUtil.strToDate(bgnTime)
            when (dataBinding.chipGroup.checkedRadioButtonId) {
                R.id.chip1 -> {
                    calendar.add(Calendar.DAY_OF_YEAR, offset)
                    bgn = DateUtil.dateToStr(calendar.time)
                    end = bgn
                }
                R.id.chip2 -> {
                    calendar.add(Calendar.WEEK_OF_MONTH, offset)
                    bgn = DateUtil.dateToStr(calendar.time)
                    calendar.add(Calendar.DAY_OF_WEEK, 6)
                    end = DateUtil.dateToStr(calendar.time)
                }
                R.id.chip3 -> {
                    calendar.add(Calendar.MONTH, offset)
                    bgn = DateUtil.dateToStr(calendar.time)
                    calendar.add(Calendar.MONTH, 1)
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    end = DateUtil.dateToStr(calendar.time)
                }
            }
            getIncome(bgn, end)
        }
        dataBinding.preDate.setOnClickListener(listener)
        dataBinding.nextDate.setOnClickListener(listener)
    }

    /**
     * Pull-to-refresh and re-show path: counts the refresh, picks ALL if no store is chosen yet,
     * and reloads the store list; that callback then reloads the chart for the stored range.
     */
    private fun doRefresh() {
        mRefreshCount++
        updateStores()
        initBillingCycle()
    }


    private var mSelectedStore: ShopDataBean? = null
    /**
     * Acts only while no store is chosen. Before the list has loaded, shopList is null, so the
     * selection stays null and the title uses the default text.
     */
    private fun updateStores() {
        if (mSelectedStore == null) {
            val all = shopList?.find { it == ShopDataBean.ALL }
            mSelectedStore = all
            if (all != null) {
                all.isSelected = true
            }
            initToolBar()
        }
    }

    private fun initToolBar() {
        // Uses the selected store's toStrMidReplace text, or the fixed default when no store is
        // selected; tapping the title opens the store popup.
        setTitle(mSelectedStore?.toStrMidReplace() ?: "收入统计")
        dataBinding.tvTitle.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            showStoreList()
        }
    }


    private fun initJavaScript() {
        // Creates the JavaScript bridge with this fragment as its view and passes it with an empty
        // URL to loadWebByUrl; startLoadWeb repeats this if the bridge is null.
        mJavaScript = JavaScriptImpl(this, null)
        dataBinding.webChart.loadWebByUrl("", mJavaScript)
    }


    private fun setTitle(title: String) {
        dataBinding.tvTitle.text = title
    }

    /**
     * 初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initWebViewSetting() {
        // Any exception while configuring the WebView is reported to LeExceptions instead of
        // propagating.
        try {
            dataBinding.webChart.setBackgroundColor(0) // 设置背景色
            if (dataBinding.webChart.background != null) dataBinding.webChart.background.alpha =
                0 // 设置填充透明度 范围：0-255
            dataBinding.webChart.initWebSetting() //初始化WebView
            dataBinding.webChart.setJsListener(this)
            dataBinding.webChart.setSwipeRefreshLayout(dataBinding.swipeRefresh)
        } catch (e: Exception) {
            LeExceptions.onException(e)
        }
    }

    /**
     * 门店列表
     */
    private var shopList: List<ShopDataBean>? = null

    /**
     * 加载门店列表，随后刷新收入统计
     */
    private fun initShopList() {
        // Requests the stores available with permission, passing ShopDataBean.ALL to the observer;
        // onShowList stores the list, picks a store if needed and reloads the chart.
        ShopListModel.loadShopWithPermi()
            .subscribe(object : ShopListModel.StoreApiObserver(this@StatFragment, ShopDataBean.ALL) {
                override fun onShowList(list: List<ShopDataBean>) {
                    shopList = list
                    // Picks the first entry when nothing is chosen and the list is not empty, or
                    // when ALL is chosen but the list holds one store; a merchant with one store
                    // thus sees that store rather than ALL.
                    if (mSelectedStore == null && list.isNotEmpty() ||
                        list.size == 1 && mSelectedStore == ShopDataBean.ALL
                    ) {
                        mSelectedStore = list[0]
                        mSelectedStore?.isSelected = true
                        initToolBar()
                    }
                    // On the first load no range is stored, so today is used for both bounds;
                    // later loads keep the current range.
                    getIncome(bgnTime ?: availableEndDate, endTime ?: availableEndDate)
                }
            })
    }


    /**
     * Delegates to initShopList; assignView and doRefresh reach the store request through here.
     */
    private fun initBillingCycle() {
        initShopList()
    }

    /**
     * 展示门店列表
     */
    private fun showStoreList() {
        showStoreSelectPopup(shopList)
    }

    private var storeSelectPopup: TopListPopupWindow<ShopDataBean>? = null
    /**
     * The popup is built once and reused, and later calls only pass it the new list. While it is
     * open the title shows an up arrow, and its dismiss listener restores the down arrow.
     */
    private fun showStoreSelectPopup(list: List<ShopDataBean>?) {
        try {
            if (storeSelectPopup == null) {
                this.storeSelectPopup = TopListPopupWindow(mActivity, list).also {
                    it.setOnChoiceListener(TopListPopupWindow.OnChoiceListener<ShopDataBean> { sn: ShopDataBean? ->
                        shopList?.forEach { bean -> bean.isSelected = false }
                        sn?.isSelected = true
                        onSelectStore(sn)
                    })
                    it.setOnDismissListener {
                        ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.ic_arrow_down,
                            requireContext().theme
                        )?.apply {
                            setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
                            dataBinding.tvTitle.setCompoundDrawablesRelative(null, null, this, null)
                        }
                    }
                }

            } else storeSelectPopup?.setNewData(list)
            storeSelectPopup!!.showAsDropDown(dataBinding.layoutTitleWrapper)
            ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.ic_arrow_up,
                requireContext().theme
            )?.apply {
                setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
                dataBinding.tvTitle.setCompoundDrawablesRelative(null, null, this, null)
            }
        } catch (e: Exception) {
            LeExceptions.onException(e)
        }
    }


    /**
     * A null choice only ends the loading state. Otherwise the new store becomes the selection and
     * the title, and the stored range is reloaded for it.
     */
    private fun onSelectStore(shopData: ShopDataBean?) {
        if (shopData == null) {
            loadFinish()
            return
        }
        mSelectedStore = shopData
        setTitle(shopData.toStrMidReplace())
        getIncome(bgnTime, endTime)
    }


    /**
     * Opens the picker for the current tab, starting at bgnTime, capped at today and reaching back
     * DATE_RANGE days; it returns early until a range is stored. Day, week and month pickers reply
     * through onActivityResult with their request code, and custom ranges reply through
     * dayRangeSelectLauncher.
     */
    private fun selectTime() {
        val bgnTime = this.bgnTime ?: run {
            return
        }
        when (dataBinding.chipGroup.checkedRadioButtonId) {
            R.id.chip1 -> {
                DaySelectActivityV1.open(this, REQ_CODE_FOR_DAILY, bgnTime, availableEndDate, -DATE_RANGE)
            }
            R.id.chip2 -> {
                WeekSelectActivity.open(this, REQ_CODE_FOR_WEEKS, bgnTime, availableEndDate, -DATE_RANGE)
            }
            R.id.chip3 -> {
                MonthSelectActivity.open(this, REQ_CODE_FOR_MONTH, bgnTime, availableEndDate, -DATE_RANGE)
            }
            else -> {
                dayRangeSelectLauncher.launch(
                    DayRangeSelectContract.create(
                        requireContext(),
                        bgnTime to endTime,
                        availableEndDate,
                        -DATE_RANGE
                    )
                )
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * as the Activity Result API requires. A null result is ignored, and the chosen end is clamped
     * to today.
     */
    private val dayRangeSelectLauncher = registerForActivityResult(DayRangeSelectContract()) {
        it?.let { result ->
            getIncome(result.first, getAvailableEndDate(result.second))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, or that carry no data, are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQ_CODE_FOR_DAILY -> {
                // The day picker returns a Date under selectedDay; a missing value stops here.
                val date = (data.getSerializableExtra("selectedDay") as Date?) ?: return
                DateUtil.dateToStr(date).also { day ->
                    getIncome(day, day)
                }
            }
            REQ_CODE_FOR_WEEKS -> {
                // The week picker returns both bounds as strings; only the end is clamped.
                getIncome(data.getStringExtra("bgn"), getAvailableEndDate(data.getStringExtra("end")))
            }
            REQ_CODE_FOR_MONTH -> {
                val date = (data.getSerializableExtra("selectedDay") as Date?) ?: return
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Widens the picked date to its whole month, from day 1 to getActualMaximum (e.g.
                // the 28th in a 28-day month). The end is then clamped, so the current month stops
                // at today.
                calendar[Calendar.DAY_OF_MONTH] = 1
                val bgn = DateUtil.dateToStr(calendar.time)
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                val end = DateUtil.dateToStr(calendar.time)
                getIncome(bgn, getAvailableEndDate(end))
            }
            else -> {
                // Any other request code is read the same way as the day picker.
                val date = (data.getSerializableExtra("selectedDay") as Date?) ?: return
                DateUtil.dateToStr(date).also { day ->
                    getIncome(day, day)
                }
            }
        }
    }

    /**
     * Sets the default range for a newly chosen tab: today, the current week, or the whole current
     * month. Custom mode disables both arrows and loads nothing until a range is picked through
     * selectTime.
     */
    private fun onTabChecked(mode: Int) {
        currentMode = mode
        var bgn = ""
        var end = ""
        when (mode) {
            REQ_CODE_FOR_DAILY -> {
                bgn = availableEndDate
                end = availableEndDate
            }
            REQ_CODE_FOR_WEEKS -> {
                bgn = currentWeek.bgnDateStr
                end = currentWeek.endDateStr
            }
            REQ_CODE_FOR_MONTH -> {
                val calendar = Calendar.getInstance()
                calendar[Calendar.DAY_OF_MONTH] = 1
                bgn = DateUtil.dateToStr(calendar.time)
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                end = DateUtil.dateToStr(calendar.time)
            }
            else -> {
                dataBinding.preDate.isEnabled = false
                dataBinding.nextDate.isEnabled = false
                return
            }
        }
        getIncome(bgn, end)
    }

    private var bgnTime: String? = null
    private var endTime: String? = null
    /**
     * Clamps an end date to today. Null or empty gives today, and any date for which
     * DateUtil.compareDay against today is positive is replaced by today.
     */
    private fun getAvailableEndDate(endDate: String?): String {
        if (endDate.isNullOrEmpty()) return availableEndDate
        return if (DateUtil.compareDay(endDate, availableEndDate) > 0) availableEndDate else endDate
    }

    /**
     * Equal bounds are shown as they are. A range shows both bounds cut to dateLength and joined
     * with 至, e.g. "yyyy-MM-dd HH:mm:ss" bounds become "yyyy-MM-dd HH:mm" in the trade view.
     */
    private fun showDate(bgnTime: String?, endTime: String?) {
        var dateText = bgnTime
        if (bgnTime != endTime) {
            dateText = String.format("%s 至 %s", bgnTime?.take(dateLength), endTime?.take(dateLength))
        }
        displayDate = dateText
        dataBinding.tvDate.text = displayDate
    }

    /**
     * Last text written by showDate; queryUpdateTime writes it back to tvDate.
     */
    private var displayDate: String? = null

    /**
     * 根据选择的日期获取收入统计
     */
    private fun getIncome(bgnTime: String?, endTime: String?) {
        // The customer view passes true, so the chart loads with the given bounds. The trade view
        // passes false, so the bounds first go to the server for a trade time range.
        getIncome(
            bgnTime,
            endTime,
            dataBinding.selectGroup.checkedRadioButtonId == R.id.selectCustomer
        )
    }

    private fun getIncome(
        bgnTime: String?,
        endTime: String?,
        noNeedRequestShareTime: Boolean
    ) {
        LogOne.d("$TAG getIncome bgnTime = $bgnTime endTime = $endTime")
        // Blank bounds are dropped before anything is stored, so the arrows and chart keep the
        // last valid range.
        if (bgnTime.isNullOrBlank() || endTime.isNullOrBlank()) return
        this.bgnTime = bgnTime
        this.endTime = endTime

        // Calendar field used to compare units for the arrows; custom ranges count by day.
        val type = when (dataBinding.chipGroup.checkedRadioButtonId) {
            R.id.chip1 -> Calendar.DAY_OF_YEAR
            R.id.chip2 -> Calendar.WEEK_OF_YEAR
            R.id.chip3 -> Calendar.MONTH

            else -> Calendar.DAY_OF_YEAR
        }

        val maxY = endCalendar.get(Calendar.YEAR)
        val maxD = endCalendar.get(type)

        val minD = startCalendar.get(type)
        val minY = startCalendar.get(Calendar.YEAR)

        selectCalendar.time = DateUtil.strToDate(bgnTime)
        val selectD = selectCalendar[type]
        val selectY = selectCalendar[Calendar.YEAR]
        selectCalendar.time = DateUtil.strToDate(endTime)
        val laterSelectY = max(selectY, selectCalendar[Calendar.YEAR])

        // Next is enabled while the begin's unit is before now's unit, or the later selected year
        // is before this year; previous mirrors this against startCalendar. Example in day mode:
        // begin day 100 and today day 102 enable next. With the earliest day at 285 of the
        // previous year, previous is enabled through the year test. Custom mode disables both
        // arrows.
        dataBinding.nextDate.isEnabled = currentMode != REQ_CODE_FOR_CUSTOM && (selectD < maxD || laterSelectY < maxY)
        dataBinding.preDate.isEnabled = currentMode != REQ_CODE_FOR_CUSTOM && (selectD > minD || laterSelectY > minY)

        // Computed only for the log line below; the merchant id falls back to Repository's
        // merchantId when no store is selected.
        val isHeadStoreForView = if (mSelectedStore != null && Repository.getInstance().isHeadStore
                && mSelectedStore!!.isAll) 1 else 0
        val merchantId = mSelectedStore?.merchantId ?: Repository.getInstance().merchantId

        LogUtils.d("targetMerchantId ==>" + merchantId + "  flag==> " + isHeadStoreForView)
        // The update-time query runs for every accepted range, in both views.
        queryUpdateTime(merchantId)
        if (noNeedRequestShareTime) {
            showDate(bgnTime, endTime)
            try {
                loadChartWeb(bgnTime, endTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } else {
            getTradeTimeRange(bgnTime, endTime)
        }
    }

    /**
     * 加载收入图表图
     *
     */
    private fun loadChartWeb(bgnTime: String?, endTime: String?) {
        // The chart page base URL depends on the view; the query string built below is appended to
        // it.
        val builder = StringBuilder(
            if (dataBinding.selectGroup.checkedRadioButtonId == R.id.selectTrade) {
                H5Const.H5_INCOME_REPORT_CHART
            } else {
                H5Const.H5_INCOME_REPORT_CUSTOMER
            }
        )
        // A Uri.Builder holding only query parameters builds to "?key=value&…" with encoded
        // values, which is appended to the base URL.
        val uriBuilder = Uri.Builder()
        uriBuilder.appendQueryParameter("startTime", bgnTime)
        uriBuilder.appendQueryParameter("endTime", endTime)
        // A single store sends its own merchant id as targetMerchantId; no selection, or ALL,
        // requests all stores.
        if (mSelectedStore != null && !mSelectedStore!!.isAll) {
            uriBuilder.appendQueryParameter("shopRangeType", "singleShop")
            uriBuilder.appendQueryParameter("targetMerchantId", mSelectedStore?.merchantId)
        } else {
            uriBuilder.appendQueryParameter("shopRangeType", "allShop")
        }
        val cycleType = when (dataBinding.chipGroup.checkedRadioButtonId) {
            R.id.chip1 -> "date"
            R.id.chip2 -> "week"
            R.id.chip3 -> "month"
            else -> "self"
        }
        uriBuilder.appendQueryParameter("cycleType", cycleType)
        uriBuilder.appendQueryParameter("merchantId", Repository.getInstance().merchantId)
        uriBuilder.appendQueryParameter("username", Repository.getInstance().userName)
        uriBuilder.appendQueryParameter("sessionId", Repository.getInstance().sessionId)
        uriBuilder.appendQueryParameter("appType", Constants.APP_TYPE_ANDROID_LEPOS.toString()) //应用类型标识
        uriBuilder.appendQueryParameter("version", "20100002")
        //当前系统时间戳
        uriBuilder.appendQueryParameter("updateTime", TimeUtils.getNowString())
        // updateTime changes every second, so repeated builds usually give different URLs.
        val uri = uriBuilder.build()
        builder.append(uri)
        startLoadWeb(builder.toString())
    }

    /**
     * Stores the URL so onHiddenChanged can replay it, recreates the bridge if it is missing, and
     * loads the page.
     */
    private fun startLoadWeb(url: String?) {
        if (url == null) return
        mChartReportUrl = url
        if (mJavaScript == null) {
            initJavaScript()
        }
        LogOne.d(TAG + " startLoadWeb " + url)
        // Read before safeLoadUrl, so the check reflects the page shown before this call.
        val samePage = dataBinding.webChart.url == url
        dataBinding.webChart.safeLoadUrl(url)
        // A forced reload is requested only when the same URL is shown again, so the page content
        // is fetched again.
        if (samePage) {
            dataBinding.webChart.loadUrl("javascript:window.location.reload(true)")
        }
    }

    /**
     * Asks the server for the chart update time for this merchant and shop number, which is empty
     * when no store is selected. On a non-empty reply the date label is set back to displayDate;
     * the reply text itself is not shown.
     */
    private fun queryUpdateTime(targetMerchantId: String) {
        ApiHelper.queryChartUpdateTime(targetMerchantId, mSelectedStore?.shopNo ?: "")
            .subscribe(object : ApiObserver<LeposBaseRsp<String>>(this, false) {
                override fun onSuccess(leposBaseRsp: LeposBaseRsp<String>) {
                    if (!TextUtils.isEmpty(leposBaseRsp.data)) {
                        dataBinding.tvDate.text = displayDate
                    }
                }
            })
    }

    /**
     * Trade view path: the server returns start and end times for the requested bounds. Both are
     * shown when present, and the chart loads with the returned values. bgnTime and endTime keep
     * the requested values, so the arrows and pickers step from those.
     */
    private fun getTradeTimeRange(startTime: String?, endTime: String?) {
        ApiHelper.getTradeTimeRange(startTime, endTime).subscribe(object :
            ApiObserver<LeposBaseRsp<SettlementTimeBean>>(this, false) {
            override fun onSuccess(leposBaseRsp: LeposBaseRsp<SettlementTimeBean>) {
                if (leposBaseRsp.data != null) {
                    if (leposBaseRsp.data?.startTime != null && leposBaseRsp.data?.endTime != null) {
                        try {
                            showDate(leposBaseRsp.data?.startTime, leposBaseRsp.data?.endTime)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                    loadChartWeb(leposBaseRsp.data!!.startTime, leposBaseRsp.data!!.endTime)
                }
            }
        })
    }


    override fun showTitleBar(show: Boolean) {}
    override fun onPageStarted() {}
    /**
     * A finished or failed page both end the refresh and loading state; a failure then shows the
     * failure page bundled in the app's assets.
     */
    override fun onPageFinished() {
        loadFinish()
        dismissLoadingDialog()
    }

    override fun onProgressChanged(newProgress: Int) {}
    override fun onPageLoadFail(webView: WebView) {
        loadFinish()
        dismissLoadingDialog()
        webView.loadUrl("file:///android_asset/html/web_load_failure_default.html")
    }

    /**
     * The remaining JsView callbacks are accepted and ignored, and onChooseFile returns false.
     */
    override fun onStartForResult(intent: Intent, requestCode: Int) {
    }

    override fun onSetTopTitle(title: String) {
    }

    override fun onFinishWeb() {
    }

    override fun setTopRightButton(buttonTxt: String) {
    }

    override fun onChooseFile(mediaStore: String, fileExtension: String, requestCode: Int): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Keeps the screen on while this page is visible, but only when Repository's isScreenOn
        // setting is enabled.
        super.setUserVisibleHint(isVisibleToUser)
        // 设置屏幕常亮
        if (Repository.getInstance().isScreenOn) {
            if (isVisibleToUser) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * On the first show, while mRefreshCount is 0, the last chart URL is reloaded and a store is
     * picked. Each show after assignView also runs doRefresh. The statistics begin event is sent
     * on every show, and the end event on hide only after a refresh or show has been counted.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        println("onHiddenChanged $hidden")
        if (!hidden) {
            if (mRefreshCount == 0) {
                mRefreshCount++
                startLoadWeb(mChartReportUrl)
                updateStores()
            }
        }
        if (!hidden) {
            //刷新
            if (!firstLoad) doRefresh()
            onFragmentShow()
        } else {
            if (mRefreshCount > 0) {
                onFragmentHide()
            }
        }
    }

    /**
     * onResume and onPause send the statistics events only while the fragment is not hidden; hide
     * and show changes go through onHiddenChanged.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            onFragmentShow()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            onFragmentHide()
        }
    }

    /**
     * When true, the next onFragmentShow clears it and skips the begin event, and onFragmentHide
     * skips the end event while it remains true.
     */
    private var statisticsDisable = false
    private fun onFragmentShow() {
        if (statisticsDisable) {
            statisticsDisable = false
            return
        }
        StatisticsUtils.onBeginEvent(mActivity, "ReportStatistics")
    }

    private fun onFragmentHide() {
        if (!statisticsDisable) {
            StatisticsUtils.onEndEvent(mActivity, "ReportStatistics")
        }
    }

    /**
     * Finds the swipe layout by id and sets its progress colour.
     */
    override fun getSwipeRefreshLayout(rootView: View): SwipeRefreshLayout {
        val layout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        layout?.setColorSchemeResources(R.color.colorPrimary)
        return layout

    }

    /**
     * The request codes also serve as the mode values for currentMode and onTabChecked. DATE_RANGE
     * is the look-back in days for startCalendar and the pickers.
     */
    companion object {
        private const val TAG = "LePosWebTag_Stat"
        private const val DATE_RANGE = 180
        private const val REQ_CODE_FOR_DAILY = 1001
        private const val REQ_CODE_FOR_WEEKS = 1002
        private const val REQ_CODE_FOR_MONTH = 1003
        private const val REQ_CODE_FOR_CUSTOM = 1009

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): StatFragment {
            val fragment = StatFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
