/*
 * Shows one receipt's details in a header above a paged list of its payments, keyed by the order
 * number passed in the launching intent. onCreate builds the header and list and then collects two
 * view-model flows: the detail flow fills the header through showReceiveDetailData, and the list
 * flow replaces or appends payment rows. Pull-to-refresh and the adapter's load-more hook both
 * call loadList, with true meaning reload and false meaning next page. Closing or reopening the
 * receipt goes through changeReceiptStatus, and only a successful change returns the number and
 * new status to the caller and finishes.
 */
package com.ixdevo.receipt.detail

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.base.utils.ViewUtils
import com.ixdevo.ext.commonDialog
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration
import com.ixdevo.itemdecoration.ListMarginDividerDecoration
import com.ixdevo.receipt.R
import com.ixdevo.receipt.create.CreateReceiptActivity
import com.ixdevo.receipt.databinding.ActivityReceiptDetailBinding
import com.ixdevo.receipt.databinding.LayoutReceiptDetailBinding
import com.ixdevo.receipt.model.ReceiptDetail
import com.ixdevo.receipt.model.ReceiptDetailList
import com.ixdevo.receipt.model.RemarkBean
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReceiptDetailActivity : BaseKoinActivity() {

    /**
     * Read on first access and asserted non-null, so starting this screen without the extra throws
     * a NullPointerException; open sets it.
     */
    private val receiptOrderNo: String by lazy { intent.getStringExtra(EXTRA_RECEIPT_ORDER_NO)!! }

    /**
     * The order number is handed to the view model's constructor as a Koin parameter.
     */
    private val viewModel: ReceiptDetailViewModel by viewModel { parametersOf(receiptOrderNo) }

    internal lateinit var dataBinding: ActivityReceiptDetailBinding

    private lateinit var headerDataBinding: LayoutReceiptDetailBinding

    private var expandedHeight: Int = 0

    // 收款单类型 -> 类型名称
    private val receiptTypeNameMapping = mapOf(
        0 to R.string.fixed_amount_receipt,
        1 to R.string.consumer_self_filled,
        2 to R.string.combined_amount_receipt
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_detail)
        initToolbar()

        // Inflated against the list but not attached (false), since the adapter adds it as a
        // header view below.
        val layoutHeader = layoutInflater.inflate(R.layout.layout_receipt_detail, dataBinding.recyclerView, false)
        DataBindingUtil.bind<LayoutReceiptDetailBinding>(layoutHeader)?.let {
            this@ReceiptDetailActivity.headerDataBinding = it
        }

        val paymentAdapter = getAdapter()
        paymentAdapter.addHeaderView(layoutHeader)

        dataBinding.recyclerView.apply {
            addItemDecoration(ListMarginDecoration(0, 15, 0, 0, 0))
            adapter = paymentAdapter
        }

        // Needs headerDataBinding to be set by the bind above, or reading the lateinit throws.
        expandedHeight = ViewUtils.getViewHeight(headerDataBinding.layoutExpand)

        headerDataBinding.layoutTitle.setOnClickListener {
            animateExpandOrCollapse(headerDataBinding.layoutExpand, headerDataBinding.ivArrow)
        }

        lifecycleScope.launch {

            viewModel.detailActions.collect {
                // A null emission or one without data leaves the header unchanged.
                it?.data?.let { detail -> showReceiveDetailData(detail) }
            }

            viewModel.listActions.collect {
                dataBinding.swipeRefreshLayout.isRefreshing = false
                // 加载完成
                paymentAdapter.loadMoreComplete()
                // 处理列表
                if (it.isRefresh) {
                    paymentAdapter.setNewData(it.list)
                    dataBinding.recyclerView.scrollToPosition(0)
                } else {
                    if (!it.list.isNullOrEmpty()) paymentAdapter.addData(it.list)
                    else paymentAdapter.loadMoreEnd()
                }
            }
        }

        onRefresh()

        dataBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * 自定义展开/收起
     */
    private fun animateExpandOrCollapse(viewHeightAnimate: View, viewRotationAnimate: View) {
        // Visibility flips at once and only the arrow is animated: hidden to shown rotates 90 to
        // 270 degrees, shown to hidden rotates 270 back to 90, over 300 ms.
        val startAndEndValues = if (viewHeightAnimate.visibility != View.VISIBLE) {
            val startValues = 90f
            val endValues = 270f
            viewHeightAnimate.visible()
            arrayOf(startValues, endValues)
        } else {
            val startValues = 270f
            val endValues = 90f
            viewHeightAnimate.gone()
            arrayOf(startValues, endValues)
        }

        val animatorValues = ObjectAnimator.ofFloat(viewRotationAnimate, "rotation", startAndEndValues[0], startAndEndValues[1])
        val animSet = AnimatorSet()
        animSet.playTogether(animatorValues)
        animSet.duration = 300
        animSet.start()
    }

    @SuppressLint("SetTextI18n")
    internal fun showReceiveDetailData(data: ReceiptDetail) {

        // Each call adds another observer on isClose; while the receipt is open, the toolbar gets
        // a right-hand edit action that opens CreateReceiptActivity with this detail.
        viewModel.isClose.observe(this@ReceiptDetailActivity, Observer { isClose ->
            if (isClose.not()) {
                dataBinding.toolBar.setRightText("编辑")
                dataBinding.toolBar.setOnRightClickListener { data.receiptOrderDetail?.let { detail -> CreateReceiptActivity.open(this, detail) } }
            }
        })

        data.receiptOrderDetail?.let {
            headerDataBinding.tvReceiptName.text = it.receiptName
            headerDataBinding.tvReceiptId.text = it.receiptOrderNo
            headerDataBinding.cuCreateTime.editView.setText(it.createTime)
            // Types absent from the mapping leave the type field as it was.
            receiptTypeNameMapping[it.receiptType]?.let { id ->
                headerDataBinding.cuReceiptType.editView.setText(getString(id))
            }
            // Type 1 shows the consumer-filled text and type 2 the auto-calculated text; any other
            // type, such as 0, shows the formatted fixed amount.
            headerDataBinding.cuCollectAmount.editView.setText(when (1 == it.receiptType) {
                true -> "消费者填写"
                else -> when (2 == it.receiptType) {
                    true -> "自动计算"
                    else -> it.getReceiptAmountFormat()
                }
            })
            headerDataBinding.cuCollectEffectiveTime.editView.setText(if (it.isLongTerm()) getString(R.string.long_term_effective) else it.validDate)
            // With an upper limit the count is formatted into what_unit_count; otherwise the
            // no-limit string is shown.
            headerDataBinding.cuReceiptCountUpperLimit.editView.setText(if (it.isUpperLimit()) getString(R.string.what_unit_count, it.receiptNumberUpperLimit) else getString(R.string.no_upper_limit))
            headerDataBinding.cuPaymentDevice.editView.setText(it.qrcodeNo)

            // The remark list is shown only when notes has entries, and a fresh adapter and
            // divider are set on each call.
            if (!it.notes.isNullOrEmpty()) {
                headerDataBinding.remarkList.adapter = getRemarkAdapter(it.notes)
                headerDataBinding.remarkList.addItemDecoration(ListMarginDividerDecoration(0, ColorDrawable(Color.parseColor("#F0F0F0"))))
                headerDataBinding.remarkList.visible()
            } else {
                headerDataBinding.remarkList.gone()
            }
        }

        data.todayPayDetail?.let {
            // Collected amount is shown with a plus sign and refunded amount with a minus sign.
            headerDataBinding.tvTitleCollectAmount.text = "+${it.getOrderAmountFormat()}"
            headerDataBinding.tvTitleRefundAmount.text = "-${it.getRefundAmountFormat()}"
            headerDataBinding.tvAccumulateAmount.text = it.getIncomeAmountFormat()
            headerDataBinding.tvAccumulateCollectCount.text = "${it.orderCount}"
            headerDataBinding.tvAccumulateRefundCount.text = "${it.refundCount}"
        }
    }

    private fun onRefresh() {
        // true asks for a reload from the first page; its result comes back through listActions
        // with isRefresh set.
        viewModel.loadList(true)
    }

    /**
     * Adapter
     */
    fun getAdapter(): BaseQuickAdapter<ReceiptDetailList, BaseViewHolder> {
        // Uses dataBinding.recyclerView, so this must run after setContentView in onCreate;
        // reaching the list end requests the next page with loadList(false).
        return ReceiptPaymentListAdapter().apply {
            // 添加加载更多监听
            this.setOnLoadMoreListener({ viewModel.loadList(false) }, dataBinding.recyclerView)
        }
    }

    /**
     * 收款单状态修改成功后返回结果
     * @param isClose 是否关闭 true-关闭收款单
     */
    internal fun changeSuccess(isClose: Boolean) {
        // The caller gets the order number and whether it is now closed under the RESULT_ keys,
        // together with RESULT_OK.
        val intent = Intent().apply {
            putExtra(RESULT_MANUAL_ORDER_NO, receiptOrderNo)
            putExtra(RESULT_MANUAL_STATUS, isClose)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 关闭收款单操作
     */
    private fun showCloseDialog() {
        commonDialog(title = "是否确认结束该收款单", content = "结束后该收款单将无法继续收款") {
            ok {
                // true requests closing; the screen returns its result and finishes only when the
                // callback reports success.
                viewModel.changeReceiptStatus(true) {
                    success -> if (success) changeSuccess(true)
                }
                false
            }
        }

    }

    /**
     * 打开收款单操作
     */
    private fun showOpenDialog() {
        commonDialog(title = "确认是否重新启用收款？") {
            ok {
                // false requests reopening; on success the screen returns its result with status
                // false and finishes.
                viewModel.changeReceiptStatus(false) {
                    success -> if (success) changeSuccess(false)
                }
                false
            }
        }
    }


    private fun getRemarkAdapter(remarks: List<RemarkBean>): BaseQuickAdapter<RemarkBean, BaseViewHolder> {
        // Each remark row shows its title and content.
        return object : BaseQuickAdapter<RemarkBean, BaseViewHolder>(R.layout.item_detail_remark, remarks) {
            override fun convert(helper: BaseViewHolder, item: RemarkBean) {
                helper.setText(R.id.title, item.title)
                helper.setText(R.id.info, item.content)
            }
        }.also {
            it.setNewData(remarks)
        }
    }

    companion object {

        const val EXTRA_RECEIPT_ORDER_NO = "receiptOrderNo"
        const val RESULT_MANUAL_ORDER_NO = "manualOrderNo"
        const val RESULT_MANUAL_STATUS = "result_manual_status"

        /**
         * Starts for a result, so the caller receives what changeSuccess sets under requestCode.
         */
        fun open(activity: Activity, receiptOrderNo: String, requestCode: Int) {
            val intent = Intent(activity, ReceiptDetailActivity::class.java)
            intent.putExtra(EXTRA_RECEIPT_ORDER_NO, receiptOrderNo)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
