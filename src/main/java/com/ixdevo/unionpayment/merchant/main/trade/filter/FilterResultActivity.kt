/*
 * Shows a list of trade records with a summary block, filtered by criteria that arrive in the
 * launch Intent. The companion open() packs the criteria into extras. initBase copies them into
 * fields before calling super.initBase(), and getPresenter passes those fields to the presenter
 * through setParameter. assignView picks one of three modes: a fixed receipt-record title
 * refreshes at once, an empty shop list asks the presenter for stores so onInitTitle can fill the
 * store picker, and a given shop list shows a fixed label and refreshes. Picking a store rebuilds
 * the shop ids and sends every criterion to the presenter again, while needRefresh makes the
 * summary figures update only once per refresh.
 */
package com.ixdevo.unionpayment.merchant.main.trade.filter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.base.BaseListCompatActivity
import com.ixdevo.ext.commonDialog
import com.ixdevo.ext.gone
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.databinding.FragmentTradeFilterResultListBinding
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailActivity
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.widget.popupWindows.TopListPopupWindow

class FilterResultActivity : BaseListCompatActivity<FilterResultContract.Presenter, TradeRecordRsp.TradeRecordItem>(),
    FilterResultContract.View {
    //入参key
    companion object {
        /**
         * assignView compares the shop-name extra with this value, and a match switches the page
         * into receipt-record mode instead of store mode.
         */
        const val DAILY_MORE_TITLE = "收款记录"
        const val EXTRA_TARGET_SHOP_NAME = "targetShopName"
        const val EXTRA_START_TIME = "startTime"
        const val EXTRA_END_TIME = "endTime"
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_SHOP_ID_LIST = "shopId"
        const val EXTRA_PAY_TYPE_LIST = "payType"
        const val EXTRA_TRADE_TYPE_LIST = "tradeType"
        const val EXTRA_CASHIER_AREA_LIST = "cashierArea"
        const val EXTRA_CASH_DEVICE = "cashDevice"
        const val EXTRA_SHOW_TIME_FILTER = "showTimeFilter"

        /**
         * The shop name doubles as the mode switch, so passing DAILY_MORE_TITLE opens
         * receipt-record mode. Null arguments go in as null extras and come back as null in
         * initBase. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of
         * this screen in the task.
         */
        fun open(
            context: Context,
            targetShopName: String?,
            showTimeFilter: Boolean,
            startTime: String?,
            endTime: String?,
            orderId: String?,
            shopId: ArrayList<String>?,
            payType: ArrayList<String>?,
            tradeType: ArrayList<String>?,
            cashierArea: ArrayList<String>?,
            device: ArrayList<String>?
        ) {
            context.startActivity(Intent(context, FilterResultActivity::class.java).apply {
                putExtra(EXTRA_TARGET_SHOP_NAME, targetShopName)
                putExtra(EXTRA_SHOW_TIME_FILTER, showTimeFilter)
                putExtra(EXTRA_START_TIME, startTime)
                putExtra(EXTRA_END_TIME, endTime)
                putExtra(EXTRA_ORDER_ID, orderId)
                putStringArrayListExtra(EXTRA_SHOP_ID_LIST, shopId)
                putStringArrayListExtra(EXTRA_PAY_TYPE_LIST, payType)
                putStringArrayListExtra(EXTRA_TRADE_TYPE_LIST, tradeType)
                putStringArrayListExtra(EXTRA_CASHIER_AREA_LIST, cashierArea)
                putStringArrayListExtra(EXTRA_CASH_DEVICE, device)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            })
        }
    }

    /**
     * This is assigned in setContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentTradeFilterResultListBinding
    private var startTime: String? = null
    private var endTime: String? = null
    private var orderId: String? = null
    /**
     * This is typed List rather than ArrayList because onSelectStore replaces it with the result
     * of getTargetShopId.
     */
    private var shopId: List<String>? = null
    private var payType: ArrayList<String>? = null
    private var tradeType: ArrayList<String>? = null
    private var cashierArea: ArrayList<String>? = null
    private var device: ArrayList<String>? = null
    /**
     * The popup receives this same list instance, and onInitTitle clears and refills it in place
     * rather than replacing it.
     */
    private val showShopList: ArrayList<ShopDataBean> =
        ArrayList<ShopDataBean>()

    /**
     * Each call builds a new presenter, subscribes this activity as its view and hands over the
     * current filter fields. If those fields have not been read from the Intent yet, the presenter
     * receives nulls.
     */
    override fun getPresenter(): FilterResultContract.Presenter {
        val presenter = FilterResultPresenter()
        presenter.subscribe(this, this)
        presenter.setParameter(
            startTime,
            endTime,
            orderId,
            shopId,
            payType,
            tradeType,
            cashierArea,
            device
        )
        return presenter
    }

    override fun setContentView() {
        dataBinding =
            DataBindingUtil.setContentView(
                this,
                this.layoutResID
            )
    }

    /**
     * The fields are filled before super.initBase() so that anything it triggers already sees the
     * criteria from the Intent.
     */
    override fun initBase() {
        startTime = intent.getStringExtra(EXTRA_START_TIME)
        endTime = intent.getStringExtra(EXTRA_END_TIME)
        orderId = intent.getStringExtra(EXTRA_ORDER_ID)
        shopId = intent.getStringArrayListExtra(EXTRA_SHOP_ID_LIST)
        payType = intent.getStringArrayListExtra(EXTRA_PAY_TYPE_LIST)
        tradeType = intent.getStringArrayListExtra(EXTRA_TRADE_TYPE_LIST)
        cashierArea = intent.getStringArrayListExtra(EXTRA_CASHIER_AREA_LIST)
        device = intent.getStringArrayListExtra(EXTRA_CASH_DEVICE)
        super.initBase()
    }

    override fun assignView(savedInstanceState: Bundle?) {
        // This extra only chooses the mode here and is never displayed.
        val tvTitle = intent.getStringExtra(EXTRA_TARGET_SHOP_NAME)


        dataBinding.apply {
            btnBack.setOnClickListener { finish() }
            // In this branch the filter button text is cleared and the store selector is hidden.
            // btnFilter gets no click listener, and loading starts straight away.
            if (tvTitle == DAILY_MORE_TITLE) {
                //进入收款记录页
                btnFilter.text = ""
                tvCategory.gone()
                this@FilterResultActivity.onRefresh()
            } else {
                //未指定门店时按门店名称初始化标题，否则显示“筛选结果”
                if (shopId.isNullOrEmpty()) {
                    (mPresenter as FilterResultContract.Presenter).initTitleByStoreName()
                } else {
                    // These steps strip the selector styling so the label reads as plain text. No
                    // click listener is set, so the store cannot be changed in this mode.
                    tvCategory.setBackground(null)
                    tvCategory.setCompoundDrawablesRelative(null, null, null, null)
                    tvCategory.setTextColor(Color.parseColor("#333333"))
                    tvCategory.text = "筛选结果"
                    this@FilterResultActivity.onRefresh()
                }

                // In store mode the filter button just closes this screen.
                btnFilter.setOnClickListener { finish() }
            }

            // String templates print null as text, so missing times render as "null - null".
            bgnTimeEndTime.text = "$startTime - $endTime"

            //营业收入
            receivedMoney.setOnClickListener {
                this@FilterResultActivity.commonDialog(
                    title = "说明",
                    content = "营业收入=收款金额-退款金额。针对预授权订单，只将预授权完成计入收款、预授权完成撤销（退款）记为退款。若仅发起预授权则不计入营业收入",
                    build = {
                        ok { false }
                        cancel { false }
                    })
            }

            // Toggling the order switch reloads the list, and getOrder reads the new checked
            // state.
            listOrder.setOnCheckedChangeListener { _, _ ->
                this@FilterResultActivity.onRefresh()
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.fragment_trade_filter_result_list


    override fun getAdapter(): BaseQuickAdapter<TradeRecordRsp.TradeRecordItem, BaseViewHolder> {
        val mAdapter: BaseQuickAdapter<TradeRecordRsp.TradeRecordItem, BaseViewHolder> =
            object : BaseQuickAdapter<TradeRecordRsp.TradeRecordItem, BaseViewHolder>(R.layout.item_trade_list) {
                override fun convert(holder: BaseViewHolder, item: TradeRecordRsp.TradeRecordItem) {
                    // The sign and color of the amount come from isCollection. For example, a
                    // non-collection amount of "12.00" shows as "-12.00" in red, and a collection
                    // shows as "+12.00" in black. The visibility of tvShoukuandan follows
                    // isReceiptOrder, and isT0 picks the "D+0" label over "D+1".
                    holder.setText(
                        R.id.tv_amount,
                        (if (item.isCollection()) "+" else "-") + item.amount
                    )
                        .setGone(R.id.tvShoukuandan, item.isReceiptOrder())
                        .setTextColor(
                            R.id.tv_amount,
                            if (item.isCollection()) Color.BLACK else Color.RED
                        )
                        .setText(R.id.tv_time, item.dateTime)
                        .setText(R.id.store_name, "(" + item.merchantName + ")")
                        .setText(R.id.tv_type, item.oderDesc)
                        .setText(R.id.tvD0, if (item.isT0()) "D+0" else "D+1")
                        .setBackgroundRes(R.id.iv_icon, PayType.of(item.payType).icon)
                    holder.itemView.setBackgroundResource(R.drawable.bg_default_button_transparent)

                }
            }
        // The ?.let skips the click when no item is found at that position; otherwise the tapped
        // record opens in the detail screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                TradeDetailActivity.open(
                    this@FilterResultActivity,
                    it
                )
            }
        }
        // The footer is attached once, when the adapter is built.
        mAdapter.setFooterView(layoutInflater.inflate(R.layout.foot_no_more, null))
        return mAdapter
    }


    private var storeSelectPopup: TopListPopupWindow<ShopDataBean>? = null

    /**
     * 标记汇总数据需要刷新
     */
    private var needRefresh = true

    /**
     * The flag is set after the base refresh so that the next showSummary call rewrites the
     * summary figures.
     */
    override fun onRefresh() {
        super.onRefresh()
        needRefresh = true
    }

    /**
     * The list is rebuilt in place. A head store whose user is not a cashier, with more than one
     * store, gets ShopDataBean.ALL at index 0. For example, three stores become four entries, and
     * ALL becomes the default. With an empty list nothing is selected and no refresh starts from
     * here.
     */
    override fun onInitTitle(list: List<ShopDataBean>) {
        if (showShopList.size > 0) showShopList.clear()
        showShopList.addAll(list)
        //boss显示全部
        val repository = Repository.getInstance()
        if (repository.isHeadStore() && !repository.merchantUserInfo.isCashier
            && showShopList.size > 1
        ) {
            showShopList.add(0, ShopDataBean.ALL)
        }
        if (showShopList.isNotEmpty()) {
            val defaultShow = showShopList[0]
            dataBinding.apply {
                tvCategory.visibility = View.VISIBLE
                tvCategory.text = defaultShow.toStrMidReplace() ?: "选择门店"
                tvCategory.setOnClickListener { showStoreList() }
                onSelectStore(defaultShow)
            }
        }
    }


    /**
     * All other entries are deselected first, so only one store is marked at a time. The shop ids
     * are then recomputed, and every criterion is sent again before refreshing.
     */
    private fun onSelectStore(shopData: ShopDataBean) {
        showShopList.forEach { it.isSelected = false }
        shopData.isSelected = true
        dataBinding.tvCategory.text = shopData.toStrMidReplace()

        //按选中门店更新查询参数并刷新
        shopId = getTargetShopId(shopData)
        (mPresenter as FilterResultContract.Presenter).setParameter(
            startTime,
            endTime,
            orderId,
            shopId,
            payType,
            tradeType,
            cashierArea,
            device
        )
        onRefresh()
    }

    /**
     * The popup is created on first use and reused afterwards, with later opens pushing the
     * current list through setNewData. tvCategory stays selected while the popup is open, and the
     * dismiss listener clears that state.
     */
    private fun showStoreList() {
        if (storeSelectPopup == null) {
            storeSelectPopup = TopListPopupWindow(this, showShopList)
            storeSelectPopup?.setOnDismissListener { dataBinding.tvCategory.isSelected = false }
            storeSelectPopup?.setOnChoiceListener { onSelectStore(it) }
        } else {
            storeSelectPopup?.setNewData(showShopList)
        }

        dataBinding.tvCategory.isSelected = true
        storeSelectPopup?.showAsDropDown(dataBinding.tvCategory)
    }

    /**
     * With no records, the list fills the screen and the time range and summary rows are hidden.
     * With records, they are shown again. This runs before the needRefresh check, so it happens on
     * every call.
     */
    override fun showSummary(data: TradeRecordRsp.ContentData?) {
        // With no records, the list fills the screen and the time range and summary rows are
        // hidden; with records, they are shown again. This runs before the needRefresh check, so it
        // happens on every call.
        if (adapter.data.isEmpty()) {
            //界面不展示，直接隐藏
            dataBinding.recyclerView.apply {
                background = null
                layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            dataBinding.bgnTimeEndTime.visibility = View.GONE
            dataBinding.llFilterSummary.visibility = View.GONE
        } else {
            dataBinding.recyclerView.apply {
                setBackgroundResource(R.color.white)
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            dataBinding.bgnTimeEndTime.visibility = View.VISIBLE
            dataBinding.llFilterSummary.visibility = View.VISIBLE
        }

        // Once the figures have been written for a refresh, later calls leave them untouched until
        // onRefresh sets the flag again.
        if (!needRefresh) {
            return
        }

        //刷新数据总结
        data?.apply {
            // Empty counts display as "0", while amounts are shown exactly as received.
            dataBinding.let {
                it.tvIncomeCount.text =
                    if (TextUtils.isEmpty(receivedCount)) "0" else receivedCount
                it.tvIncomeAmount.text = receivedAmount
                it.tvRefundCount.text = if (TextUtils.isEmpty(refundCount)) "0" else refundCount
                it.tvRefundAmount.text = refundAmount
                it.tvTotalAmount.text = totalAmount
            }
        }

        // This flag is cleared even when data is null, so a null summary leaves the old figures in
        // place until the next refresh.
        needRefresh = false
    }


    override fun getOrder(): Int {
        // A checked switch sends order 1 to the presenter, and an unchecked one sends 0.
        return if (dataBinding.listOrder.isChecked) 1 else 0
    }

    //查询点击的门店实际对应的门店id
    private fun getTargetShopId(merchant: ShopDataBean): List<String> {
        // With the list [ALL, A, B], choosing ALL yields the ids of A and B, and choosing B yields
        // only the id of B. Matching uses equals, so an entry that is not in showShopList yields
        // an empty list.
        val showList: MutableList<ShopDataBean> = mutableListOf()
        showShopList.forEach { bean ->
            //当前设置全部门店，则添加除“全部”外的所有门店
            //否则只添加当前选中的门店
            if (merchant == ShopDataBean.ALL) {
                if (bean != ShopDataBean.ALL) {
                    showList.add(bean)
                }
            } else {
                if (bean == merchant) {
                    showList.add(bean)
                }
            }
        }
        return showList.map {
            // A null shopNo becomes an empty string, so the result keeps one entry per matched
            // store.
            it.shopNo ?: ""
        }
    }

}
