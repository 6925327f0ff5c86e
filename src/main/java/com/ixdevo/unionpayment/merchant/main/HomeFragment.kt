/*
 * Runs the merchant home screen. It wires clicks to navigation and tip popups, and keeps the
 * statistics, the real-time list, the message badge, the banners and the cashier menu in step with
 * server calls made through ApiHelper and the merchant models. Refreshes come from showing the
 * fragment (onResume or onHiddenChanged), from pull-to-refresh and from HasNewOrderEvent. Each one
 * goes through refreshData, where isLimit throttles only the store name, summary and receipt
 * loads. Registration with EventEngineUtil and the time-tick receiver happens in initBase and is
 * undone in onDestroyView. The lazily built real-time adapter is shared by the list, the diff
 * update and the minute-tick redraw.
 */
package com.ixdevo.unionpayment.merchant.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixdevo.base.BaseFragment
import com.ixdevo.base.adapter.QuickAdapter
import com.ixdevo.base.data.MerchantUserInfo
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.base.utils.StatisticsUtils
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.cache.SysCache
import com.ixdevo.di.IReceiptBannerView
import com.ixdevo.log.LeExceptions
import com.ixdevo.module.leloan.LeloanIml
import com.ixdevo.module.leloan.listener.LeloanBannerListener
import com.ixdevo.module.leloan.tool.LeLoanConfig
import com.ixdevo.module.leloan.tool.TopBarSetting
import com.ixdevo.unionpayment.ext.loadImage
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.FragmentStoreBinding
import com.ixdevo.unionpayment.merchant.func.ConsumerHotLine
import com.ixdevo.unionpayment.merchant.func.GlobalBus
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.func.ShopListModel
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil
import com.ixdevo.unionpayment.merchant.main.cash.InputAmountActivity
import com.ixdevo.unionpayment.merchant.main.manage.banksubsidy.BankProcessDialog
import com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage.AccountManageActivity
import com.ixdevo.unionpayment.merchant.main.message.SystemMessageCenterActivity
import com.ixdevo.unionpayment.merchant.main.message.preview.MessagePreviewFragment
import com.ixdevo.unionpayment.merchant.main.realtime.RealTimeDataAdapter
import com.ixdevo.unionpayment.merchant.main.realtime.RealTimeListDiffCallback
import com.ixdevo.unionpayment.merchant.main.trade.TradeListActivity
import com.ixdevo.unionpayment.merchant.main.trade.TradeViewModel
import com.ixdevo.unionpayment.merchant.main.trade.event.HasNewOrderEvent
import com.ixdevo.unionpayment.merchant.model.CollectionBean
import com.ixdevo.unionpayment.merchant.model.MessageUnReadCountBean
import com.ixdevo.unionpayment.merchant.model.SignPopupResp
import com.ixdevo.unionpayment.merchant.model.bank.BankActivityBean
import com.ixdevo.unionpayment.merchant.model.fix.ProblemListBean
import com.ixdevo.unionpayment.merchant.model.merchant.BankActivityProgressBean
import com.ixdevo.unionpayment.merchant.model.merchant.CheckScanStatusBean
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeRealTimeRecordRsp
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.utils.Chrome
import com.ixdevo.unionpayment.merchant.widget.pop.TextTipViewWindow
import com.ixdevo.window.BaseDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<BasePresenter<*>>() {

    /**
     * Assigned in getLayoutView. Every click handler and network callback below writes through it,
     * so touching it before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentStoreBinding
    private val tradeViewModel: TradeViewModel by viewModels()

    /**
     * Holds the last unread counts stored by the unReadMessageCount request, including a null
     * body. While it is null, gotoSysMessage opens the message center with zeros.
     */
    var unreadMessageCount: MessageUnReadCountBean? = null

    /**
     * A single drawable whose alpha the scroll listener changes in place before assigning it to
     * the top bar. It is set in initScrollListener, and the scroll callback dereferences it with
     * !!.
     */
    private var mTopBarDrawable: Drawable? = null
    /**
     * Limits the retry in initLeloanAndRoleType to one extra call.
     */
    private var tryInitLeloanCount = 0
    /**
     * Filled only by a bank activity response with a non-empty h5Url. Until then the subsidy icon
     * click passes null to Chrome.openWeb.
     */
    private var bankActivityUrl: String? = null

    /**
     * Set to true when the sign popup shows or is confirmed, and to false on cancel. While it is
     * true, refreshData skips verifySignPopup, so repeated refreshes do not stack the popup.
     */
    var isSignShow = false
    var homeMenuAdapter: HomeMenuAdapter? = null
    private var mRealTimeDataAdapter: QuickAdapter<TradeRealTimeRecordRsp.TradeRecordItem>? = null
    /**
     * Creates RealTimeDataAdapter on first access and returns that same instance afterwards. The
     * list binding, showRealTimeRecord and TimeChangeReceiver therefore all work on one adapter.
     */
    private val adapter: QuickAdapter<TradeRealTimeRecordRsp.TradeRecordItem>
        get() {
            if (null == mRealTimeDataAdapter) {
                mRealTimeDataAdapter = RealTimeDataAdapter()
            }
            return mRealTimeDataAdapter!!
        }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        dataBinding = FragmentStoreBinding.inflate(layoutInflater, container, false)

        return dataBinding.root
    }

    override fun initBase(rootView: View) {
        super.initBase(rootView)
        // Paired with the unregister calls in onDestroyView. Without that pairing, events and time
        // ticks could reach a fragment whose binding is gone.
        EventEngineUtil.register(this)
        registerReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only when the server says the tip should show.
        tradeViewModel.getSettlementFailureTip(viewLifecycleOwner) { t ->
            BaseDialog.Builder(view.context).title("温馨提示")
                .content(t.tipText.takeIf { !it.isNullOrEmpty() }
                    ?: getString(
                        R.string.settlement_prompt_tip, t.totalSettleNum,
                        t.totalSettleAmountToYuan
                    ))
                .confirmText("知道了")
                .cancelText(null)
                .onActionListener(object : BaseDialog.OnActionListener {

                    override fun onConfirm(msg: String?): Boolean {
                        return false
                    }

                    override fun onCancel(msg: String?): Boolean {
                        return false
                    }
                })
                .show()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun assignView(view: View) {
        // The preview's callback opens the message center. The fragment is added under its class
        // simple name, which is the tag loadMessages later looks it up by.
        val messageFragment = MessagePreviewFragment.newInstance {
            gotoSysMessage()
        }
        childFragmentManager.beginTransaction()
            .add(R.id.layoutNotification, messageFragment, MessagePreviewFragment::class.java.simpleName)
            .commit()

        dataBinding.layoutStatistics.toTradeList.setOnClickListener {
            gotoTradeList()
        }
        dataBinding.layoutStatistics.ivTradeQues.setOnClickListener {
            // The with block puts InfoDialog's members in scope, so showInfoDialog can be called
            // with this fragment as its receiver.
            with(InfoDialog) { this@HomeFragment.showInfoDialog(R.layout.dialog_amount_info, "amount") }
        }

        dataBinding.layoutCollectionRecord.root.setOnClickListener {
            gotoTradeList()
        }

        // Starts the one-shot collector that attaches the menu adapter once merchant user info is
        // emitted.
        initCashierMenuView()

        dataBinding.ivMore.setOnClickListener {
            ConsumerHotLine.startCall(getMActivity())
        }
        dataBinding.layoutCollectionRecord.apply {
            // This is the first read of the lazy getter here, so the shared real-time adapter is
            // created at this point if nothing earlier did it.
            rvRealtime.adapter = adapter
            rvRealtime.setItemAnimator(DefaultItemAnimator())
            // Any finger lift inside the list opens the trade list. Returning false lets the
            // RecyclerView still process the touch.
            rvRealtime.setOnTouchListener { _, event ->
                if (MotionEvent.ACTION_UP == event.action) {
                    //去交易记录才交易列表页
                    gotoTradeList()
                }
                false
            }
        }
        dataBinding.layoutStatistics.ivDateQues.setOnClickListener { v ->
            val window = TextTipViewWindow(
                requireContext(),
                "报表、对账单均按每日对账周期进行统计，每日对账周期可在我的-设置页调整"
            )
            window.show(v)
        }
        dataBinding.layoutStatistics.ivNumQues.setOnClickListener { v ->
            val window = TextTipViewWindow(
                requireContext(),
                "顾客数统计周期按自然日计算：0-24点"
            )
            window.show(v)
        }
        dataBinding.ivMessage.setOnClickListener { gotoSysMessage() }
        // Pull-to-refresh passes false, so the one-second throttle never blocks it. The spinner is
        // stopped later by the summary and unread-count callbacks.
        dataBinding.swipeRefresh.setOnRefreshListener {
            refreshData(false)
        }
        dataBinding.ivBankSubsidy.setOnClickListener {
            Chrome.openWeb(it.context, bankActivityUrl)
        }
        dataBinding.tvStoreName.setOnClickListener {
            startActivity(AccountManageActivity::class.java)
        }
        val repository = Repository.getInstance()
        initScrollListener()
        initLeloanAndRoleType()
        // The problem list is stored on the repository only when the data list is non-null and
        // non-empty. An empty answer leaves any earlier list in place.
        ApiHelper.quickRepairList()
            .subscribe(object : ApiObserver<ProblemListBean>(this@HomeFragment) {
                override fun onSuccess(problemListBean: ProblemListBean) {
                    if (problemListBean.data != null && problemListBean.data.size > 0) {
                        repository.problemList = (problemListBean)
                    }
                }
            })
    }

    /**
     * Receives the single value let through by initCashierMenuView. A null value (the adapter
     * already has items) is ignored. Otherwise it attaches a HomeMenuAdapter that calls toCash.
     * For cashiers it also replaces the menu with the entries their merchantAuth flags allow.
     * Non-cashiers keep the adapter's own initial data.
     */
    private class CashierMenuCollector(
        private val homeFragment: HomeFragment,
    ) : FlowCollector<MerchantUserInfo?> {
        override suspend fun emit(userInfo: MerchantUserInfo?) {
            userInfo ?: return
            // The adapter is attached before the auth check. If merchantAuth is null, the list
            // stays attached with its static menu.
            if (homeFragment.dataBinding.recyclerView.adapter == null) {
                LogUtils.d("initCashierMenuView")
                homeFragment.homeMenuAdapter = HomeMenuAdapter(homeFragment::toCash)
                homeFragment.dataBinding.recyclerView.adapter = homeFragment.homeMenuAdapter
                val merchantAuth = Repository.getInstance().merchantAuth ?: return
                // Cashier users see only the entries whose flag equals exactly 1. listOfNotNull
                // drops the disabled ones and keeps the fixed order.
                if (userInfo.isCashier) {
                    // Example: scanMenuAuth 1, settleMenuAuth 0 and sumMenuAuth 1 give the list
                    // SCAN_CODE, SETTLEMENT_RECORD. A flag of 2 or null counts as disabled, just
                    // like 0.
                    homeFragment.homeMenuAdapter?.setNewData(
                        listOfNotNull(
                            HomeMenu.SCAN_CODE.takeIf {
                                merchantAuth.scanMenuAuth == 1
                            },
                            HomeMenu.TRANSACTION_RECORDS.takeIf {
                                merchantAuth.settleMenuAuth == 1
                            },
                            HomeMenu.SETTLEMENT_RECORD.takeIf {
                                merchantAuth.sumMenuAuth == 1
                            }
                        )
                    )
                }
            }
        }
    }

    private fun initCashierMenuView() {
        // The flow maps to null while the adapter already has items, and take(1) stops after the
        // first non-null value, so the menu is built once per view.
        lifecycleScope.launch(Dispatchers.Main) {
            // take(1) sits after map, so the first user info ends collection even when it is
            // mapped to null. The adapter check reads the binding's current adapter at the moment
            // of that emission.
            GlobalBus.merchantUserInfo.filterNotNull().map {
                it.takeIf {
                    !dataBinding.recyclerView.adapter.run {
                        this != null && this.itemCount > 0
                    }
                }
            }.take(1).collect(CashierMenuCollector(this@HomeFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // When the fragment is hidden, only the bank activity request runs. The full refresh waits
        // for onHiddenChanged(false).
        if (!isHidden) {
            onFragmentShow()
        } else {
            LogUtils.d("getBankActivity");
            getBankActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so the statistics end event and the screen-flag clear happen only when
        // a show has run.
        if (!isHidden) {
            onFragmentHide()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden changes use the same show and hide paths as resume and pause. Any failure goes to
        // LeExceptions instead of crashing the tab switch.
        try {
            if (hidden) {
                onFragmentHide()
            } else {
                onFragmentShow()
            }
        } catch (e: Exception) {
            LeExceptions.onException(e)
        }
    }

    private fun onFragmentShow() {
        LogUtils.d("onFragmentShow")
        try {
            // Passes true, so a show arriving within a second of the previous throttled refresh
            // skips the heavy loads. If one of these three steps throws, the steps after it are
            // skipped.
            refreshData(true)
            refreshScanStatus()
            keepScreenOn()
        } catch (e: Throwable) {
            LeExceptions.onException(e)
        }
    }

    private fun onFragmentHide() {
        try {
            StatisticsUtils.onEndEvent(getMActivity(), "Home")
            // The flag is cleared only when the screen-on setting is enabled, matching
            // keepScreenOn, which only adds it under the same setting.
            if (Repository.getInstance().isScreenOn) {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Throwable) {
            LeExceptions.onException(e)
        }
    }

    private var lastRequestTime: Long = 0
    /**
     * Returns true when two throttled calls come less than MIN_REQUEST_INTERVAL (1000 ms) apart. A
     * blocked call also stores its time, so calls 800 ms apart stay blocked: t=0 passes, t=800 is
     * blocked, t=1600 is blocked (800 since the last call). With enableLimit false, nothing is
     * recorded and the result is false.
     */
    fun isLimit(enableLimit: Boolean): Boolean {
        if (enableLimit) {
            val currentTime = System.currentTimeMillis()
            if (lastRequestTime > 0) {
                if (currentTime - lastRequestTime < MIN_REQUEST_INTERVAL) {
                    lastRequestTime = currentTime
                    return true
                }
            }
            lastRequestTime = currentTime
        }
        return false
    }

    /**
     * 刷新首页数据
     */
    private fun refreshData(enableLimit: Boolean) {
        try {
            if (!isSignShow) {
                verifySignPopup()
            }
            setNowDate()
            getBankActivity()
            bankProgressRequest()
            loadMessages()
            // Sign check, date, bank activity, bank progress and messages run on every refresh.
            // Only the store name, the summary with real-time list, and the receipt banner sit
            // behind the throttle.
            if (isLimit(enableLimit)) return
            loadStoreName()
            loadSummaryAndRealtime()
            loadReceiptData()
        } catch (e: Exception) {
            LeExceptions.onException(e)
        }
    }

    private fun loadReceiptData() {
        val view = dataBinding.receiptView.contentView
        // Refreshes only when the receipt view's content implements IReceiptBannerView. Any other
        // content is left untouched.
        if (view is IReceiptBannerView) {
            view.refreshData()
        }
    }

    /**
     * Delivered on the main thread. Passing false means a new order always reloads the data, even
     * within a second of the last refresh, and it does not reset the throttle clock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHasNewOrder(event: HasNewOrderEvent?) {
        refreshData(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes both registrations made in initBase.
        EventEngineUtil.unregister(this)
        unregisterReceiver()
    }

    /**
     * 刷新消息
     */
    private fun loadMessages() {
        val fragment =
            childFragmentManager.findFragmentByTag(MessagePreviewFragment::class.java.simpleName)
        // The type check also covers a missing fragment, since findFragmentByTag then yields null
        // and nothing is refreshed.
        if (fragment is MessagePreviewFragment) {
            fragment.refresh()
        }
    }

    /**
     * 前往所有消息页面
     */
    private fun gotoSysMessage() {
        // Without counts yet, all zeros are passed. Otherwise the four per-category counts are
        // passed. The last argument is 0 in both cases.
        if (unreadMessageCount == null) {
            SystemMessageCenterActivity.open(mActivity, 0, 0, 0, 0, 0)
        } else {
            SystemMessageCenterActivity.open(
                mActivity,
                unreadMessageCount!!.settleMsgCount,
                unreadMessageCount!!.businessMsgCount,
                unreadMessageCount!!.systemMsgCount,
                unreadMessageCount!!.activityMsgCount,
                0
            )
        }
    }

    /**
     * 前往收银页面
     */
    fun toCash() {
        val wxDay = SysCache.getStr(
            "last_show_wechat_day:" +
                    Repository.getInstance().merchantId, null
        )
        if (wxDay != null && DateUtil.dateToStr(Date()) == wxDay) {
            gotoCashInput()
        } else {
            gotoCashInput()
        }
    }

    private fun gotoCashInput() {
        startActivity(Intent(context, InputAmountActivity::class.java))
    }

    private fun gotoTradeList() {
        TradeListActivity.open(mActivity!!)
    }

    private fun bankProgressRequest() {
        // Unaffected by the throttle, so every refresh asks again. A response with data and
        // popupStatus 1 shows a new BankProcessDialog each time.
        ApiHelper.bankActivityProgress()
            .subscribe(object :
                ApiObserver<LeposBaseRsp<BankActivityProgressBean>>(this@HomeFragment) {
                override fun onSuccess(rsp: LeposBaseRsp<BankActivityProgressBean>) {
                    val data = rsp.data
                    if (data != null) {
                        if (data.popupStatus == 1) {
                            BankProcessDialog.newInstance(data).show(childFragmentManager, null)
                        }
                    }
                }
            })
    }

    private fun refreshScanStatus() {
        // The menu adapter keeps the status only when accessStatus is 1. Any other value, or null
        // data, sets it to null. If no menu adapter is attached yet, the result is dropped.
        ApiHelper.checkStatus()
            .subscribe(object :
                ApiObserver<LeposBaseRsp<CheckScanStatusBean?>>(this@HomeFragment) {
                override fun onSuccess(t: LeposBaseRsp<CheckScanStatusBean?>) {
                    homeMenuAdapter?.checkScanStatusBean = t.data.takeIf { it?.accessStatus == 1 }
                }
            })
    }

    private fun loadSummaryAndRealtime() {
        // The summary and real-time requests start only after ShopListModel reports its list, so
        // they always follow store loading. The list itself is not used here.
        ShopListModel.lazyLoadData()
            .subscribe(object : ShopListModel.StoreApiObserver(this@HomeFragment, false) {
                override fun onShowList(list: List<ShopDataBean>) {
                    loadTodaySummary()
                    loadRealTimeData()
                }
            })
    }

    //签约相关 弹窗
    fun verifySignPopup() {
        // Shows a confirm popup that back and outside taps cannot dismiss, but only when popupFlag
        // is exactly 1. After the cancel button, isSignShow is false, so the next refresh requests
        // and can show it again.
        ApiHelper.verifySignPopup()
            .subscribe(object :
                ApiObserver<LeposBaseRsp<SignPopupResp>>(this) {

                override fun onSuccess(leposBaseRsp: LeposBaseRsp<SignPopupResp>) {
                    leposBaseRsp.data?.also {
                        if (it.popupFlag != null && it.popupFlag == 1) {
                            XPopup.Builder(this@HomeFragment.requireActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .setPopupCallback(object : SimpleCallback() {
                                    override fun onShow(popupView: BasePopupView?) {
                                        isSignShow = true
                                    }
                                })
                                .asConfirm(
                                    "关于涉税报送的通知",
                                    "按照《国家税务总局关于互联网平台企业为平台内从业人员办理扣缴中报、代办申报若干事项的公告》，自2025 年10月1日0点起，对从业人员自互网联平台企业取得的劳务报酬，互联网平台企业将按照相关规定的累计预扣法计算并预扣预缴税款。我公司将按互联网平台企业的委托对相关税款进行代扣。\n" +
                                            "\n" +
                                            "请您务必提前查询了解税务新政，如有疑问可向您的服务商进行咨询",
                                    "稍后处理",
                                    "签约确认",
                                    OnConfirmListener {
                                        isSignShow = true
                                    },
                                    OnCancelListener {
                                        isSignShow = false
                                    },
                                    false
                                ).show()
                        }
                    }

                }
            })
    }

    /**
     * 加载今日收款和今日笔数
     */
    private fun loadTodaySummary() {
        ApiHelper.loadTodayTransactionAmount()
            .subscribe(object : ApiObserver<LeposBaseRsp<CollectionBean>>(this, 0) {
                override fun onSuccess(rsp: LeposBaseRsp<CollectionBean>) {
                    val data = rsp.data
                    dataBinding.swipeRefresh.isRefreshing = false
                    if (data != null) {
                        // Auto-sizing runs from 10 to 44 sp in 1 sp steps, so a long amount
                        // shrinks to fit the view.
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            dataBinding.layoutStatistics.tvTodayAmount, 10,
                            44, 1, TypedValue.COMPLEX_UNIT_SP
                        )
                        dataBinding.layoutStatistics.tvTodayAmount.text =
                            data.amount
                        dataBinding.layoutStatistics.tvTodayCount.text =
                            data.count
                        dataBinding.layoutStatistics.tvDateRange.text =
                            data.startEndTime
                        dataBinding.layoutStatistics.tvTodayNum.text =
                            data.customerCount.toString()
                    } else {
                        // Null data resets only the amount and count. The date range and customer
                        // count keep their earlier text, and the failure path below does the same.
                        dataBinding.layoutStatistics.tvTodayAmount.text = "0"
                        dataBinding.layoutStatistics.tvTodayCount.text = "0"
                    }
                }

                override fun onFailure(mView: BaseView<*>, msg: String?) {
                    dataBinding.swipeRefresh.isRefreshing = false
                    dataBinding.layoutStatistics.tvTodayAmount.text = "0"
                    dataBinding.layoutStatistics.tvTodayCount.text = "0"
                }
            })
        ApiHelper.unReadMessageCount()
            .subscribe(object : ApiObserver<LeposBaseRsp<MessageUnReadCountBean>>(this, 0) {
                override fun onSuccess(rsp: LeposBaseRsp<MessageUnReadCountBean>) {
                    val data = rsp.data
                    // Stored even when null, which makes gotoSysMessage fall back to zero counts.
                    this@HomeFragment.unreadMessageCount = data
                    dataBinding.swipeRefresh.isRefreshing = false
                    // The total of four categories sets the badge. Example: 60+30+10+5=105 shows
                    // "99+", and 0 or null data hides the badge.
                    val count = data?.run { settleMsgCount + businessMsgCount + systemMsgCount + activityMsgCount } ?:0
                    dataBinding.tvBadge.visibility = if (count<=0 ) View.GONE else View.VISIBLE
                    dataBinding.tvBadge.text = if (count <= 99) count.toString() else "99+"
                }

                // A failure keeps the previous counts and badge and only stops the spinner.
                override fun onFailure(mView: BaseView<*>, msg: String?) {
                    super.onFailure(mView, msg)
                    dataBinding.swipeRefresh.isRefreshing = false
                }
            })
    }

    /**
     * Acts only when the repository's screen-on setting is enabled, adding or clearing the keep-on
     * flag as visibility changes. requireActivity throws when the fragment is not attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (Repository.getInstance().isScreenOn) {
            if (isVisibleToUser) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun getSwipeRefreshLayout(rootView: View): SwipeRefreshLayout {
        val swipeRefreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Tints the refresh spinner with the app's colorPrimary.
        swipeRefreshLayout?.setColorSchemeResources(com.ixdevo.unionpayment.merchant.R.color.colorPrimary)
        return swipeRefreshLayout
    }

    /**
     * 加载实时收款记录
     */
    private fun loadRealTimeData() {
        ApiHelper.listRealtimeTransaction()
            .subscribe(object : ApiObserver<TradeRealTimeRecordRsp>(this, 0) {
                override fun onSuccess(rsp: TradeRealTimeRecordRsp) {
                    showRealTimeRecord(rsp)
                }

                override fun onFailure(view: BaseView<*>, msg: String?) {
                    // A failure is shown as an empty list, so the empty text replaces any stale
                    // rows.
                    showRealTimeRecord(null)
                }
            })
    }

    /**
     * 加载乐金融入口和角色类型等信息
     */
    private fun initLeloanAndRoleType() {
        // Passes true to getMerchantDataByCache and hands roleType, converted to a string, to
        // loadLeloan.
        MerchantInfoModel.getMerchantDataByCache(true)
            .subscribe(object : MerchantInfoModel.UserDataApiObserver(this) {
                override fun onUserDataSucc(userData: MerchantUserInfo, storeData: MerchantShopInfo) {
                    super.onUserDataSucc(userData, storeData)
                    val roleType = userData.roleType.toString() + ""
                    if (!TextUtils.isEmpty(roleType)) {
                        loadLeloan(roleType)
                    } else {
                        if (tryInitLeloanCount <= 0) {
                            tryInitLeloanCount++
                            initLeloanAndRoleType()
                        }
                    }
                }
            })
    }

    /**
     * 加载乐金融入口
     *
     * @param roleType 角色类型
     */
    private fun loadLeloan(roleType: String) {
        // The base URL depends on AppEnvironment.isProductEnv. The same config goes to the banner
        // web view and to the async banner query.
        val leLoanConfig =
            LeLoanConfig.Builder()
                .setBaseUrl(if (AppEnvironment.isProductEnv()) "http://business.example" else "http://t-business.example")
                .addParam("roleType", roleType)
                .setIsNewRadio(true)
                .build()
        dataBinding.bannerWebView.setLeLoanConfig(leLoanConfig)
        LeloanIml.setTopBarSetting(TopBarSetting())
        LeloanIml.getBannerAsyncParamsMap(leLoanConfig, object : LeloanBannerListener {
            override fun onComplete(isShowBanner: Boolean, url: String) {
                // The banner shows and loads the returned URL only when a banner is offered and
                // the account is not an audit account. Both the other case and onError hide it.
                if (isShowBanner && !Repository.getInstance().isAuditAccount) {
                    dataBinding.bannerWebView.visibility = View.VISIBLE
                    dataBinding.bannerWebView.loadUrl(
                        url
                    )
                } else {
                    dataBinding.bannerWebView.visibility = View.GONE
                }
            }

            override fun onError(message: String) {
                dataBinding.bannerWebView.visibility = View.GONE
            }
        })
    }

    /**
     * 显示实时交易
     */
    private fun showRealTimeRecord(rsp: TradeRealTimeRecordRsp?) {
        // Focus and nested scrolling are turned off so the outer NestedScrollView drives scrolling
        // of the whole page.
        dataBinding.layoutCollectionRecord.rvRealtime.isFocusable = false
        dataBinding.layoutCollectionRecord.rvRealtime.isNestedScrollingEnabled =
            false
        dataBinding.layoutCollectionRecord.tvEmpty.visibility =
            if (rsp != null && rsp.hasRealtimeData()) View.GONE else View.VISIBLE
        // Both null and no-data responses become an empty list, so the adapter is still diffed and
        // emptied.
        var data = if (rsp != null && rsp.hasRealtimeData()) rsp.data else ArrayList()
        // Keeps only the first three records. For example, 5 records become items 0 to 2, while 2
        // records pass through unchanged.
        if (data.size > 3) {
            val newData = ArrayList<TradeRealTimeRecordRsp.TradeRecordItem>(3)
            newData.add(data[0])
            newData.add(data[1])
            newData.add(data[2])
            data = newData
        }
        val adapter = adapter
        // The diff is computed against the adapter's current data before setData swaps it in, and
        // is then dispatched. Swapping first would diff the new list against itself and animate
        // nothing.
        val result = DiffUtil.calculateDiff(RealTimeListDiffCallback(adapter.data, data), true)
        adapter.setData(data)
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * The last scrollY seen by the scroll listener, read when a touch is released.
     */
    private var yOffset = 0
    @SuppressLint("ClickableViewAccessibility")
    private fun initScrollListener() {
        mTopBarDrawable = ContextCompat.getDrawable(
            getMActivity()!!,
            R.drawable.shape_them_gradient_horizontal_default
        )
        dataBinding.ntScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            yOffset = scrollY
            // Below 300 px the bar fades in over the first 100 px. Example: scrollY 50 gives alpha
            // 0.5, or 127; 100 and above clamp to 255. At 300 and above the drawable is left at
            // its last alpha.
            if (scrollY < 300) {
                var alpha = scrollY.toFloat() / 100
                alpha = if (alpha > 1) 1F else alpha
                mTopBarDrawable!!.alpha = (alpha * 255).toInt()
                dataBinding.layoutTopBar.background = mTopBarDrawable
            }
        })
        dataBinding.ntScrollView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // On release with an offset from 2 up to below Y_THRESHOLD (100), the page
                        // snaps back to the top, for example from 50 to 0, while 150 stays put.
                        // post defers the scroll until the touch is handled, and returning false
                        // leaves the gesture to the scroll view.
                        if (2 <= yOffset && yOffset < Y_THRESHOLD) {
                            dataBinding.ntScrollView.post {
                                dataBinding.ntScrollView.smoothScrollTo(
                                    0,
                                    0
                                )
                            }
                        }
                        false
                    }

                    else -> {
                        false
                    }
                }
            }

        })
    }

    private var mTimeReceiver: TimeChangeReceiver? = null

    /**
     * On each ACTION_TIME_TICK, which the system sends once a minute, redraws every row of the
     * shared real-time adapter without reloading data.
     */
    inner class TimeChangeReceiver : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                if (intent != null && intent.action != null) {
                    if (Intent.ACTION_TIME_TICK == intent.action) {
                        adapter.notifyDataSetChanged()
                    }
                }
            } catch (e: java.lang.Exception) {
                LeExceptions.onException(e)
            }
        }
    }


    /**
     * 注册监听时间广播
     */
    private fun registerReceiver() {
        try {
            mTimeReceiver = TimeChangeReceiver()
            // Registered at runtime on the activity, as TIME_TICK cannot be received through the
            // manifest. That makes the unregister in onDestroyView mandatory.
            getMActivity()!!.registerReceiver(
                mTimeReceiver,
                IntentFilter(Intent.ACTION_TIME_TICK)
            )
        } catch (e: java.lang.Exception) {
            LeExceptions.onException(e)
        }
    }

    /**
     * 注销广播
     */
    private fun unregisterReceiver() {
        try {
            // Exceptions, such as the one thrown for a receiver that was never registered, are
            // handed to LeExceptions.
            getMActivity()!!.unregisterReceiver(mTimeReceiver)
        } catch (e: java.lang.Exception) {
            LeExceptions.onException(e)
        }
    }


    private fun getBankActivity() {
        val userName = Repository.getInstance().merchantUserInfo.userName
        // Only a user with a name who is not a cashier and has a merchant id triggers the request.
        // Every other case falls through and hides the subsidy icon.
        if (!userName.isNullOrEmpty() && !Repository.getInstance().merchantUserInfo.isCashier) {
            val merchantId = Repository.getInstance().merchantId
            if (!merchantId.isNullOrEmpty()) {
                ApiHelper.bankActivity()
                    .subscribe(object : ApiObserver<LeposBaseRsp<BankActivityBean>>(this) {

                        // The icon shows only when isShowImage is true and h5Url is non-empty. Any
                        // other response, and any failure, leaves the icon and the stored URL as
                        // they were.
                        override fun onSuccess(resp: LeposBaseRsp<BankActivityBean>) {
                            val bankActivityRepDto =
                                resp.data?.let { it.bankActivityRepDto }
                            if (bankActivityRepDto != null && bankActivityRepDto.isShowImage &&
                                !TextUtils.isEmpty(bankActivityRepDto.h5Url)
                            ) {
                                //是否显示
                                dataBinding.ivBankSubsidy.visibility =
                                    if (bankActivityRepDto.isShowImage) View.VISIBLE else View.GONE
                                if (!TextUtils.isEmpty(bankActivityRepDto.signUpImg)) {
                                    dataBinding.ivBankSubsidy.loadImage(
                                        bankActivityRepDto.signUpImg,
                                        10f
                                    )
                                }
                                bankActivityUrl = bankActivityRepDto.h5Url
                            }
                        }

                        override fun onFailure(view: BaseView<*>, msg: String?) {

                        }
                    })
                return
            }
        }
        dataBinding.ivBankSubsidy.visibility = View.GONE

    }

    /**
     * 显示今日日期，"周"替换为"星期"
     */
    private fun setNowDate() {
        try {
            // Any formatting failure is swallowed, leaving the previous date text.
            val dateFormat = SimpleDateFormat("E，M'月'd'日'", Locale.CHINA)
            val date = dateFormat.format(Date()).replace("周", "星期")
            dataBinding.tvDate.text = date
        } catch (e: Exception) {
        }
    }

    /**
     * 收银员显示昵称，否则显示商户名称
     */
    private fun loadStoreName() {
        // Called only from refreshData after the throttle check, so it shares the one-second limit
        // with the summary loads.
        MerchantInfoModel.getMerchantDataByCache(false)
            .subscribe(object : MerchantInfoModel.UserDataApiObserver(this) {
                override fun onUserDataSucc(userData: MerchantUserInfo, storeData: MerchantShopInfo) {
                    super.onUserDataSucc(userData, storeData)
                    if (userData.isCashier) {
                        dataBinding.tvStoreName.text = userData.cashierNickName
                    } else {
                        dataBinding.tvStoreName.text = storeData.merchantName
                    }
                }
            })
    }


    /**
     * 屏幕长亮
     */
    private fun keepScreenOn() {
        // Only adds the flag. It is cleared in onFragmentHide and in setUserVisibleHint when the
        // fragment is not visible.
        if (Repository.getInstance().isScreenOn) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    companion object {
        /**
         * Minimum gap in milliseconds between two throttled refreshes, checked in isLimit.
         */
        private const val MIN_REQUEST_INTERVAL = 1000L
        /**
         * Snap-back limit in scroll pixels, compared against the Int yOffset on touch release.
         */
        private const val Y_THRESHOLD = 100f
    }

}
