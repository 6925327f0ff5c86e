/*
 * Collects trade filter criteria (time range, order number, pay and trade types, shop, cashier and
 * devices) and hands them to FilterResultActivity. assignView reads the launch extras, sets a
 * default range, wires every listener, then calls loadData; the tradeFilter response is kept in
 * data and fills each selector. Picking exactly one shop cascades through onShopCheckChange into
 * cashier and device lists, and picking cashiers narrows the devices further. startTime and
 * endTime are shared by the quick buttons, the pickers, reset and confirm, and only refreshTime
 * writes them.
 */
package com.ixdevo.unionpayment.merchant.main.trade.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityFilterBinding
import com.ixdevo.unionpayment.merchant.model.trade.TradeFilterBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.utils.TimePickerViewUtil
import java.util.Calendar
import java.util.Date

/**
 * Launched through the companion open(), which supplies the extras that assignView reads.
 */
class FilterActivity : BaseCompatActivity<BasePresenter<*>>() {

    private val viewModel: FilterViewModel by viewModels()

    private lateinit var dataBinding: ActivityFilterBinding

    /**
     * Null until loadData succeeds, so every listener reaches it through safe calls and does
     * nothing useful before the response arrives.
     */
    private var data: TradeFilterBean? = null

    /**
     * Defaults to true and is replaced by the launch extra; it hides the time group and is also
     * forwarded to the result screen.
     */
    private var showTimeFilter = true

    /**
     * Current range bounds; the pickers parse them back with strToDateTime, and picked dates are
     * written with dateToStrLong.
     */
    private var startTime: String = ""

    private var endTime: String = ""

    /**
     * Kept empty unless the launcher passed a list; it is the only argument to the tradeFilter
     * request.
     */
    private var shopId = arrayListOf<String>()

    override fun getLayoutResID(): Int = R.layout.activity_filter

    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
    }

    override fun assignView(savedInstanceState: Bundle?) {

        intent.getStringArrayListExtra(EXTRA_SHOP_ID_LIST)?.let {
            shopId = it
        }
        showTimeFilter = intent.getBooleanExtra(EXTRA_SHOW_TIME_FILTER, true)
        dataBinding.groupTime.isVisible = showTimeFilter

        // Same offsets as tvRecentMonth and reset(); refreshTime fills the fields at once, and
        // loadCycleTime may later replace them when the view model answers.
        val defaultStartTime = DateUtil.getNextDayOnlyDate("-29", DateUtil._00H_00M_00S)
        val defaultEndTime = DateUtil.getNextDayOnlyDate("0", DateUtil._23H_59M_59S)
        refreshTime(defaultStartTime, defaultEndTime)
        loadCycleTime(defaultStartTime, defaultEndTime)

        dataBinding.tvShopArea.onSelect = {
            onShopCheckChange()
        }
        // With no cashier data this handler does nothing; otherwise the devices follow the
        // selected cashiers, or the shop if none is selected.
        dataBinding.tvCashierArea.onSelect = {
            val cashierList = data?.areaCashierList?.list
            if (!cashierList.isNullOrEmpty()) {
                val selectTypes = cashierList.filter { map ->
                    map.isSelected
                }.map { cashier ->
                    cashier.type
                }
                // Example: cashiers C1 and C2 selected keeps only devices whose parentType is C1
                // or C2, in all three device lists.
                if (selectTypes.isNotEmpty()) {
                    val pos = data?.devicePos?.list?.filter { device -> selectTypes.contains(device.parentType) }
                    val cloud =
                        data?.deviceCloud?.list?.filter { device -> selectTypes.contains(device.parentType) }
                    val qrcode =
                        data?.deviceQrcode?.list?.filter { device -> selectTypes.contains(device.parentType) }
                    dataBinding.tvPosDevice.setList(pos)
                    dataBinding.tvAudioDevice.setList(cloud)
                    dataBinding.tvQRDevice.setList(qrcode)
                    // The device heading is hidden only when all three filtered lists are null or
                    // empty.
                    if (pos.isNullOrEmpty() && cloud.isNullOrEmpty() && qrcode.isNullOrEmpty()) {
                        gone(dataBinding.tvCashDevice)
                    } else {
                        visible(dataBinding.tvCashDevice)
                    }
                } else {
                    // Deselecting every cashier rebuilds the device lists from the chosen shop
                    // instead of leaving them empty.
                    onShopCheckChange()
                }
            }
        }

        dataBinding.tvYesterday.setOnClickListener {
            val defaultStartTime = DateUtil.getNextDayOnlyDate("-1", DateUtil._00H_00M_00S)
            val defaultEndTime = DateUtil.getNextDayOnlyDate("-1", DateUtil._23H_59M_59S)
            loadCycleTime(defaultStartTime, defaultEndTime)
            // Checked flags are cleared after loadCycleTime is requested, so only the tapped quick
            // button ends up checked.
            clearTimeButtonSelect()
            dataBinding.tvYesterday.isChecked = true
        }
        dataBinding.tvRecentWeek.setOnClickListener {
            val defaultStartTime = DateUtil.getNextDayOnlyDate("-6", DateUtil._00H_00M_00S)
            val defaultEndTime = DateUtil.getNextDayOnlyDate("0", DateUtil._23H_59M_59S)
            loadCycleTime(defaultStartTime, defaultEndTime)
            clearTimeButtonSelect()
            dataBinding.tvRecentWeek.isChecked = true
        }
        dataBinding.tvRecentMonth.setOnClickListener {
            val defaultStartTime = DateUtil.getNextDayOnlyDate("-29", DateUtil._00H_00M_00S)
            val defaultEndTime = DateUtil.getNextDayOnlyDate("0", DateUtil._23H_59M_59S)
            loadCycleTime(defaultStartTime, defaultEndTime)
            clearTimeButtonSelect()
            dataBinding.tvRecentMonth.isChecked = true
        }
        dataBinding.tvTimeStart.setOnClickListener {
            val start = DateUtil.strToDateTime(startTime)
            // For both pickers the first argument is non-negative, so the upper bound becomes
            // 23:59:59 today unless the current value is later.
            showTimePicker(0, start) { date, _ ->
                onTimePicked(DateUtil.dateToStrLong(date), endTime)
            }
        }
        dataBinding.tvTimeEnd.setOnClickListener {
            val end = DateUtil.strToDateTime(endTime)
            showTimePicker(59, end) { date, _ ->
                onTimePicked(startTime, DateUtil.dateToStrLong(date))
            }
        }

        dataBinding.tvReset.setOnClickListener {
            reset()
        }
        dataBinding.tvConfirm.setOnClickListener {
            confirm()
        }

        loadData()
    }

    private fun loadCycleTime(
        startTime: String,
        endTime: String
    ) {
        // The result comes back through a callback, so the activity state is checked before
        // touching views that may already be gone.
        viewModel.getTimeRange(startTime, endTime) { start, end ->
            if (!isDestroyed && !isFinishing) {
                refreshTime(start, end)
            }
        }
    }

    /**
     * Defaults are evaluated only when an argument is omitted, falling back from the launch extras
     * to fixed values.
     */
    private fun refreshTime(
        startTime: String = intent.getStringExtra(EXTRA_START_TIME) ?: (DateUtil.getNowDateStr() + DateUtil._00H_00M_00S),
        endTime: String = intent.getStringExtra(EXTRA_END_TIME) ?: DateUtil.getStringDate()
    ) {
        this.startTime = startTime
        this.endTime = endTime
        (startTime + "").let {
            dataBinding.tvTimeStart.text = it
        }
        (endTime + "").let {
            dataBinding.tvTimeEnd.text = it
        }
    }

    private fun clearTimeButtonSelect() {
        dataBinding.tvYesterday.isChecked = false
        dataBinding.tvRecentWeek.isChecked = false
        dataBinding.tvRecentMonth.isChecked = false
    }

    private fun showTimePicker(
        second: Int,
        select: Date,
        listener: OnTimeSelectListener
    ) {
        val builder = TimePickerBuilder(this, listener)
        // All six fields (year, month, day, hour, minute, second) are enabled so a full timestamp
        // can be chosen.
        builder.setType(booleanArrayOf(true, true, true, true, true, true))
        TimePickerViewUtil.preset(builder)
        builder
            .setSubmitColor(ContextCompat.getColor(this, R.color.primary_blue))
            .setCancelColor(ContextCompat.getColor(this, R.color.color_FF6E6E6E))
            .setOutSideColor(resources.getColor(R.color.color_4D000000))
        // Midnight today; adding one day and subtracting one second gives 23:59:59 today as the
        // latest selectable time.
        val endDate = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            if (second >= 0) {
                add(Calendar.DAY_OF_YEAR, 1)
                add(Calendar.SECOND, -1)
            }
            // Raises the upper bound to the preset value so the picker can still open on a date
            // later than today.
            if (timeInMillis < select.time) {
                timeInMillis = select.time
            }
        }
        val startDate = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            // The earliest selectable time is midnight 180 days before today.
            add(Calendar.DAY_OF_YEAR, -180)
        }
        builder.setRangDate(startDate, endDate)

        val calendar = Calendar.getInstance().apply {
            time = select
        }
        builder.setDate(calendar)
        builder.build().show()
    }

    private fun onTimePicked(start: String, end: String) {
        // A start later than the end is rejected with a toast and the previous range is kept
        // unchanged.
        if (DateUtil.compareDateTime(start, end) > 0) {
            showErrorToast("开始时间不能晚于结束时间")
            return
        }
        // A manual pick no longer matches any quick range, so the quick buttons are unchecked.
        clearTimeButtonSelect()
        refreshTime(start, end)
    }

    private fun onShopCheckChange() {
        // typeList is non-null only when exactly one shop is selected; zero, several or missing
        // data all give null.
        val typeList =
            data?.shopList?.list?.filter { it.isSelected }?.map { shop ->
                shop.type
            }.takeIf {
                // 店铺选择要求
                // * 仅选中一个店铺时，显示收银员区域
                // * 其他都不显示
                it?.size == 1
            }
        // Example: shop S1 alone selected shows cashiers with parentType S1 and devices that
        // belong to those cashiers or have shopType S1.
        if (typeList != null) {
            val cashierList =
                data?.areaCashierList?.list?.filter { typeList.contains(it.parentType) }
            dataBinding.tvCashierArea.setList(cashierList)
            visible(dataBinding.groupDevice)
            val pos = cashierList?.map {
                it.type
            }.let { cashierTypeList ->
                data?.devicePos?.list?.filter { cashierTypeList?.contains(it.parentType) == true || typeList.contains(it.shopType) }
            }
            val cloud = cashierList?.map {
                it.type
            }.let { cashierTypeList ->
                data?.deviceCloud?.list?.filter { cashierTypeList?.contains(it.parentType) == true || typeList.contains(it.shopType) }
            }
            val qrcode = cashierList?.map {
                it.type
            }.let { cashierTypeList ->
                data?.deviceQrcode?.list?.filter { cashierTypeList?.contains(it.parentType) == true || typeList.contains(it.shopType) }
            }
            dataBinding.tvPosDevice.setList(pos)
            dataBinding.tvAudioDevice.setList(cloud)
            dataBinding.tvQRDevice.setList(qrcode)
            if (pos.isNullOrEmpty() && cloud.isNullOrEmpty() && qrcode.isNullOrEmpty()) {
                gone(dataBinding.tvCashDevice)
            } else {
                visible(dataBinding.tvCashDevice)
            }
            // The delay lets the newly shown sections lay out before scrolling 500 pixels down to
            // reveal them.
            dataBinding.scroll.postDelayed({ dataBinding.scroll.smoothScrollBy(0, 500) }, 200)
        } else {
            // Hidden sections also lose their selections so confirm() cannot send cashier or
            // device filters for a hidden area.
            gone(dataBinding.tvCashierArea)
            gone(dataBinding.groupDevice)
            dataBinding.tvCashierArea.clearTypeSelect()
            dataBinding.tvPosDevice.clearTypeSelect()
            dataBinding.tvAudioDevice.clearTypeSelect()
            dataBinding.tvQRDevice.clearTypeSelect()
        }
    }

    private fun loadData() {
        ApiHelper.tradeFilter(shopId).subscribe(object :
            ApiObserver<LeposBaseRsp<TradeFilterBean>>(this, false) {
            override fun onSuccess(t: LeposBaseRsp<TradeFilterBean>?) {
                // A null response or null payload is ignored, leaving data null and the selectors
                // empty.
                t?.data?.let {
                    data = it
                    dataBinding.tvPayType.setDate(it.payType)
                    dataBinding.tvTradeType.setDate(it.tradeType)
                    dataBinding.tvShopArea.setDate(it.shopList)
                    dataBinding.tvCashierArea.setDate(it.areaCashierList)
                    dataBinding.tvPosDevice.setDate(it.devicePos)
                    dataBinding.tvAudioDevice.setDate(it.deviceCloud)
                    dataBinding.tvQRDevice.setDate(it.deviceQrcode)
                    // Cashier and device sections start hidden and only appear once a single shop
                    // is selected.
                    gone(dataBinding.groupDevice)
                    gone(dataBinding.tvCashierArea)
                }
            }
        })
    }

    private fun reset() {
        val defaultStartTime = DateUtil.getNextDayOnlyDate("-29", DateUtil._00H_00M_00S)
        val defaultEndTime = DateUtil.getNextDayOnlyDate("0", DateUtil._23H_59M_59S)
        // Restores the same range as the first load, but directly, without going through the view
        // model.
        refreshTime(defaultStartTime, defaultEndTime)
        clearTimeButtonSelect()
        dataBinding.editOrderId.setText("")
        dataBinding.tvPayType.clearTypeSelect()
        dataBinding.tvShopArea.clearTypeSelect()
        dataBinding.tvTradeType.clearTypeSelect()
        dataBinding.tvCashierArea.clearTypeSelect()
        dataBinding.tvPosDevice.clearTypeSelect()
        dataBinding.tvAudioDevice.clearTypeSelect()
        dataBinding.tvQRDevice.clearTypeSelect()
        // Called after clearing the shop selection, so it takes the hide-and-clear branch for the
        // cashier and device sections.
        onShopCheckChange()
    }

    private fun confirm() {
        val orderId = dataBinding.editOrderId.text.toString()
        // The order number is optional; if entered it must be exactly 16 characters, so "123"
        // shows a toast and nothing opens.
        if (orderId.isNotEmpty() && orderId.length != 16) {
            ToastUtils.showShort("请输入16位交易订单号")
            return
        }
        // Start and end times are sent even when the time group is hidden, together with
        // showTimeFilter.
        FilterResultActivity.open(
            this,
            intent.getStringExtra(EXTRA_TARGET_SHOP_NAME),
            showTimeFilter = showTimeFilter,
            startTime = startTime,
            endTime = endTime,
            orderId = orderId,
            shopId = ArrayList(dataBinding.tvShopArea.getSelect().map { it.type }),
            payType = ArrayList(dataBinding.tvPayType.getSelect().map { it.type }),
            tradeType = ArrayList(dataBinding.tvTradeType.getSelect().map { it.type }),
            cashierArea = ArrayList(dataBinding.tvCashierArea.getSelect().map { it.type }),
            device = ArrayList(
                dataBinding.tvPosDevice
                    .getSelect()
                    .plus(dataBinding.tvAudioDevice.getSelect())
                    .plus(dataBinding.tvQRDevice.getSelect())
                    .map { it.type }
            )
        )
    }

    companion object {

        const val EXTRA_TARGET_SHOP_NAME = "targetShopName"

        const val EXTRA_START_TIME = "startTime"

        const val EXTRA_END_TIME = "endTime"

        const val EXTRA_SHOP_ID_LIST = "shopId"

        const val EXTRA_SHOW_TIME_FILTER = "showTimeFilter"

        /**
         * Only the shop name, time visibility, range and shop ids are passed in; every other
         * criterion starts unselected.
         */
        fun open(
            context: Context,
            targetShopName: String?,
            showTimeFilter: Boolean,
            startTime: String?,
            endTime: String?,
            shopId: ArrayList<String>?
        ) {
            Intent(context, FilterActivity::class.java).apply {
                putExtra(EXTRA_TARGET_SHOP_NAME, targetShopName)
                putExtra(EXTRA_SHOW_TIME_FILTER, showTimeFilter)
                putExtra(EXTRA_START_TIME, startTime)
                putExtra(EXTRA_END_TIME, endTime)
                putStringArrayListExtra(EXTRA_SHOP_ID_LIST, shopId)
                // If this activity is already in the task, the activities above it are closed and
                // it is brought to the front.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
