/*
 * Shows a store's payment records as expandable groups of trade summaries, each of which can
 * lazily load its own order details. After the view is set up, the store list arrives through
 * onInitTitle, a default store is picked and onSelectStore refreshes the list. Summary pages of 20
 * are fetched through viewModel, the first replacing the list and later ones, triggered by
 * scrolling to the bottom, being appended. The trades list is shared with the adapter, so every
 * change to it is followed by a matching adapter notification. The tradesLoading flag and
 * tradePage counter together keep paging requests one at a time and in order.
 */
package com.ixdevo.unionpayment.merchant.main.trade

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.utils.StatisticsUtils
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.FragmentTradeListBinding
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailActivity
import com.ixdevo.unionpayment.merchant.main.trade.event.HasNewOrderEvent
import com.ixdevo.unionpayment.merchant.main.trade.filter.FilterActivity
import com.ixdevo.unionpayment.merchant.main.trade.filter.FilterResultActivity
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeListBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.model.trade.TransDetailListReq
import com.ixdevo.unionpayment.merchant.model.trade.TransSumListReq
import com.ixdevo.unionpayment.merchant.widget.popupWindows.TopListPopupWindow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeListActivity : BaseCompatActivity<TradeListContract.Presenter>(), TradeListContract.View {

    private lateinit var dataBinding: FragmentTradeListBinding
    private val viewModel: TradeListViewModel by viewModels()
    private var startTime: String = ""
    private var endTime: String = ""
    private var showTimeFilter = false
    /**
     * Shop numbers sent with every request, joined by commas, so ["S1","S2"] is sent as "S1,S2";
     * onSelectStore rebuilds it.
     */
    internal val requestShopId = arrayListOf<String>()
    /**
     * shopList holds only real shops, while showShopList may also carry the all-stores entry at
     * index 0 for the popup.
     */
    private val shopList: MutableList<ShopDataBean> = ArrayList()
    private val showShopList: MutableList<ShopDataBean> = ArrayList()
    private var storeSelectPopup: TopListPopupWindow<ShopDataBean>? = null
    /**
     * Page number of the next summary request; it is 1 before the first page has arrived and is
     * raised after each page that returns data.
     */
    private var tradePage = 1
    private val trades = mutableListOf<TradeListBean>()
    private var shareTime: String? = null
    private var targetShop: ShopDataBean? = null
    /**
     * 选择查看的收银区域标记符
     */
    private var cashierAreaFlag: Int? = null
    private val tradeListAdapter by lazy {
        // The adapter is handed the same trades list the activity mutates, and expanding a group's
        // data callback starts loadDetailDate for that group.
        TradeListAdapter(this, this.trades, true, { tradeListBean, i ->
            loadDetailDate(tradeListBean, i)
        }).apply {
            setOnHeaderClickListener { _, holder, i ->
                val item = data[i] as TradeListBean
                // Flips the group's expanded state before notifying, so the adapter sees the new
                // state when children are inserted or removed; the arrow is rotated to match.
                item.showDetail = !item.showDetail
                val imageView = holder.get<ImageView>(R.id.ivHandle)
                if (item.showDetail) {
                    notifyChildrenInserted(i)
                    ObjectAnimator.ofFloat(imageView, View.ROTATION, 0f, 180f).start()
                } else {
                    notifyChildrenRemoved(i)
                    ObjectAnimator.ofFloat(imageView, View.ROTATION, 180f, 0f).start()
                    //如果是折叠第一个元素，就回到顶部
                    if (i == 0) {
                        dataBinding.recyclerView.smoothScrollToPosition(0)
                    }
                }
            }

            setOnChildClickListener { _, holder, groupPosition, childPosition ->
                if (holder.itemViewType == 0) {
                    val item = trades[groupPosition].orderList[childPosition]
                    TradeDetailActivity.open(this@TradeListActivity, item)
                }
            }

            // Opens the full result screen for the tapped group's own time range and the currently
            // selected shops.
            moreAction = {
                FilterResultActivity.open(
                    this@TradeListActivity, "收款记录", false, it.startTime, it.endTime, null, requestShopId,
                    null, null, null, null
                )
            }
        }
    }

    override fun onInitTitle(list: List<ShopDataBean>) {
        shopList.clear()
        shopList.addAll(list)
        showShopList.clear()
        showShopList.addAll(list)
        /** 当前登录用户是营业员，强制不展示所有门店 */
        if (!Repository.getInstance().merchantUserInfo.isCashier && showShopList.size > 1) {
            showShopList.add(0, ShopDataBean.ALL)
        }
        if (showShopList.isNotEmpty()) {
            // The first entry becomes the default selection, so a multi-shop non-cashier starts on
            // all stores and anyone else on their first shop; an empty list leaves the label
            // hidden and loads nothing.
            targetShop = showShopList[0]
            dataBinding.tvCategory.visibility = View.VISIBLE
            dataBinding.tvCategory.text = targetShop?.toStrMidReplace() ?: "选择门店"
            dataBinding.tvCategory.setOnClickListener {
                showStoreList()
            }
            /** 请求数据 */
            targetShop?.let { data -> onSelectStore(data) }
        }
    }

    override fun getBgnTime(): String {
        return startTime
    }

    override fun getEndTime(): String {
        return endTime
    }

    override fun getRequestShopId(): List<String> {
        return requestShopId
    }

    override fun getShareTime(): String? {
        return shareTime
    }

    //有在loading数据时，不允许分页请求新数据
    private var tradesLoading = false

    private fun loadDate() {
        // The blocking dialog appears only for the first page; later pages load silently, and
        // every response dismisses it.
        if (tradePage == 1) showLoadingDialog("")
        val req = TransSumListReq(
            20,
            tradePage,
            requestShopId.joinToString(separator = ","),
            startTime,
            endTime,
            cashierAreaFlag
        )
        viewModel.getSumList(req) { data ->
            dismissLoadingDialog()
            if (!data.isNullOrEmpty()) {
                if (tradePage == 1) setNewData(data)
                else addData(data)
            } else {
                // An empty first page clears old rows so a store or filter change never leaves
                // stale groups on screen.
                if (tradePage == 1) {
                    trades.clear()
                    tradeListAdapter.notifyDataChanged()
                }
                //无更多数据，避免循环无效加载
                loadMoreFail()
            }
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun loadDetailDate(tradeListBean: TradeListBean, position: Int) {
        // The per-group loading flag stops a second detail request for the same group while one is
        // pending.
        if (tradeListBean.loading) return
        tradeListBean.loading = true
        Repository.getInstance().isScreenOn
        // Details are fetched in one request of up to 100 orders, limited to the group's own start
        // and end time.
        val req = TransDetailListReq(
            100,
            1,
            requestShopId.joinToString(separator = ","),
            tradeListBean.startTime,
            tradeListBean.endTime,
            cashierAreaFlag
        )
        viewModel.getDetailList(req) { data ->
            tradeListBean.loading = false
            tradeListBean.isFirstLoad = false
            refreshOrders(data, position)
        }
    }

    override fun getPresenter(): TradeListContract.Presenter {
        return TradeListPresenter().apply { subscribe(this@TradeListActivity, this@TradeListActivity) }
    }

    override fun assignView(savedInstanceState: Bundle?) {
        startTime = intent.getStringExtra(EXTRA_START_TIME).orEmpty()
        endTime = intent.getStringExtra(EXTRA_END_TIME).orEmpty()
        showTimeFilter = intent.getBooleanExtra(EXTRA_SHOW_TIME_FILTER, true)
        shareTime = intent.getStringExtra(EXTRA_SHARE_TIME)
        val hasCashierArea = intent.hasExtra(EXTRA_CASHIER_AREA_FLAG)
        // cashierAreaFlag stays null unless the extra was put, which open only does for a non-null
        // value.
        cashierAreaFlag = if (hasCashierArea) intent.getIntExtra(EXTRA_CASHIER_AREA_FLAG, 0) else null
        dataBinding.btnBack.setOnClickListener { finish() }
        dataBinding.btnFilter.setOnClickListener {
            // Only real shop numbers from shopList are passed, so the all-stores entry is never
            // sent to the filter.
            FilterActivity.open(this@TradeListActivity, null, showTimeFilter, startTime, endTime, arrayListOf<String>().apply { this.addAll(shopList.map { it.shopNo }) })
        }
        dataBinding.recyclerView.adapter = tradeListAdapter
        this.dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically with a positive value checks downward scrolling, so this
                // fires at the bottom of the list; the flag is set first so further scroll events
                // do not start another page request.
                if (!recyclerView.canScrollVertically(10) && !tradesLoading) {
                    tradesLoading = true
                    loadDate()
                }
            }

        })
        /** 判断当前是否有多门店 */
        (mPresenter as TradeListContract.Presenter).initTitleByStoreName()
    }

    /**
     * Applies loaded orders to the group at the position captured when the request started;
     * getOrNull returns quietly if the list has since shrunk, for example after a refresh.
     */
    private fun refreshOrders(data: List<TradeRecordRsp.TradeRecordItem>?, position: Int) {
        val currentTrade = trades.getOrNull(position) ?: return
        // A collapsed group only stores non-null orders, so they are ready when it is expanded
        // later without any notification now.
        if (!currentTrade.showDetail) {
            if (data != null) currentTrade.orderList = data
            return
        }
        if (data.isNullOrEmpty()) {
            tradeListAdapter.notifyChildrenChanged(position)
        } else {
            // The old children are removed while the previous orderList is still in place and the
            // new children are inserted after the new list is set, so the adapter sees both
            // counts.
            currentTrade.showDetail = false
            tradeListAdapter.notifyChildrenRemoved(position)
            currentTrade.showDetail = true
            currentTrade.orderList = data
            tradeListAdapter.notifyChildrenInserted(position)
        }
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        tradePage = 1 // 下拉刷新默认只加载第一页
        loadDate()
        super.onRefresh()
    }

    override fun setNewData(dataList: List<TradeListBean>) {
        trades.clear()
        trades.addAll(dataList)
        //默认展示第一个元素
        trades.firstOrNull()?.showDetail = true

        tradeListAdapter.notifyDataChanged()
        // After page 1 arrives, tradePage becomes 2, so the next scroll requests page 2.
        tradePage++

        //加载完成，允许新的列表
        tradesLoading = false
    }

    override fun addData(dataList: List<TradeListBean>) {
        // The insert range starts at the old size, for example 20 existing groups plus 20 new ones
        // notify groups 20 to 39.
        val offset = trades.size
        this.trades.addAll(dataList)
        tradeListAdapter.notifyGroupRangeInserted(offset, dataList.size)
        tradePage++

        //加载完成，允许新的列表
        tradesLoading = false
    }

    override fun loadMoreEnd() {}

    /**
     * Clears the paging flag even when nothing came back, so a later scroll to the bottom can try
     * again.
     */
    override fun loadMoreFail() {
        //加载完成，允许新的列表
        tradesLoading = false
    }

    override fun setEnableLoadMore(enable: Boolean) {
    }

    override fun isFirstLoad(): Boolean {
        return tradePage == 1
    }

    override fun getCurrentPage(): Int {
        return tradePage
    }

    override fun getLoadSize(): Int {
        // Matches the page size of 20 used in loadDate.
        return 20
    }

    override fun onStart() {
        super.onStart()
        // The keep-screen-on flag is added only while the activity is visible and only when the
        // repository setting asks for it, and onStop removes it under the same check.
        if (Repository.getInstance().isScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onStop() {
        super.onStop()
        if (Repository.getInstance().isScreenOn) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun showStoreList() {
        // The popup is built once; later openings only give it the current showShopList before
        // showing it.
        if (storeSelectPopup == null) {
            storeSelectPopup = TopListPopupWindow(this, showShopList).apply {
                setOnDismissListener {
                    dataBinding.tvCategory.isSelected = false
                }
                setOnChoiceListener { shopData ->
                    onSelectStore(shopData)
                }
            }
        } else {
            storeSelectPopup?.setNewData(showShopList)
        }
        // The store label stays selected while the popup is open, and the dismiss listener clears
        // it.
        this.dataBinding.tvCategory.isSelected = true
        this.storeSelectPopup?.showAsDropDown(this.dataBinding.tvCategory)
    }

    private fun onSelectStore(shopData: ShopDataBean) {
        this.requestShopId.clear()

        //加判断，是否是选择了所有门店
        if ("所有门店" == shopData.merchantName) {
            shopList.forEach { requestShopId.add(it.shopNo) }
        } else requestShopId.add(shopData.shopNo)

        showShopList.run {
            // Clears every entry's selection flag so only the chosen shop is marked in the popup.
            forEach { it.isSelected = false }
        }
        shopData.isSelected = true
        targetShop = shopData
        dataBinding.tvCategory.text = shopData.toStrMidReplace()
        //刷新门店ID，就直接刷新
        onRefresh()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_trade_list
    }

    /**
     * 注意点**必须**在 [setContentView] 中初始化
     * 否则获取到的 [dataBinding] 会抛出未初始化异常
     * */
    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
    }

    override fun initBase() {
        super.initBase()
        // Event registration and the statistics event are started here and ended together in
        // onDestroy, both under the same "TradeList" tag.
        EventEngineUtil.register(this)
        StatisticsUtils.onBeginEvent(this, "TradeList")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventEngineUtil.unregister(this)
        StatisticsUtils.onEndEvent(this, "TradeList")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHasNewOrder(event: HasNewOrderEvent) {
        targetShop?.let { data ->
            val tradeBinded = data.merchantId?.equals(Repository.getInstance().merchantId, ignoreCase = true)
            if (tradeBinded == true) {
                onRefresh()
            } else {
                return
            }
        }
    }

    companion object {

        const val EXTRA_START_TIME = "startTime"
        const val EXTRA_END_TIME = "endTime"
        const val EXTRA_SHOW_TIME_FILTER = "showTimeFilter"
        const val EXTRA_SHOW_FOOT = "extra_show_foot"
        const val EXTRA_SHARE_TIME = "shareTime"
        const val EXTRA_CASHIER_AREA_FLAG = "cashierAreaFlag"

        /**
         * Every extra except cashierAreaFlag is always put, so missing times arrive as null and
         * are read back as empty strings.
         */
        fun open(context: Context, startTime: String? = null, endTime: String? = null, showTimeFilter: Boolean = false, showTimeFoot: Boolean = false, shareTime: String? = null, cashierAreaFlag: Int? = null) {
            Intent(context, TradeListActivity::class.java).run {
                putExtra(EXTRA_START_TIME, startTime)
                putExtra(EXTRA_END_TIME, endTime)
                putExtra(EXTRA_SHOW_TIME_FILTER, showTimeFilter)
                putExtra(EXTRA_SHOW_FOOT, showTimeFoot)
                putExtra(EXTRA_SHARE_TIME, shareTime)
                if (cashierAreaFlag != null) putExtra(EXTRA_CASHIER_AREA_FLAG, cashierAreaFlag)
                context.startActivity(this)
            }
        }

        fun open(context: Context) {
            // Opens with no time range, with the time filter and footer flags both true.
            open(context, null, null, true, true)
        }

    }

}
