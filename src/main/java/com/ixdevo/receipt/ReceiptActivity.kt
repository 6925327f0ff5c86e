/*
 * Shows a searchable, filterable and paged list of receipts and lets the user end, reopen, delete,
 * view, share or show the QR code of each one. The query lives in queryOption: the filter screen
 * replaces it, the search box writes its keywords, and every viewModel.loadList call reads it.
 * Results come back through viewModel.listActions and either replace the adapter's data or append
 * a page. Status changes made on the detail screen return through onActivityResult and are written
 * into the matching rows, and creating a receipt is blocked with a dialog while permissionAction
 * is true.
 */
package com.ixdevo.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.ext.commonDialog
import com.ixdevo.ext.textChangeFlow
import com.ixdevo.receipt.code.ReceiptCodeActivity
import com.ixdevo.receipt.create.SelectReceiptTypeActivity
import com.ixdevo.receipt.databinding.ActivityReceiptBinding
import com.ixdevo.receipt.detail.ReceiptDetailActivity
import com.ixdevo.receipt.model.Receipt
import com.ixdevo.unionpayment.merchant.main.InfoDialog
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 收款单列表
 */
class ReceiptActivity : BaseKoinActivity() {

    private val viewModel by viewModel<ReceiptViewModel>()

    /**
     * Shared query for refresh, search and paging; a filter result replaces the whole object,
     * while the search box only sets its keyWords field.
     */
    private var queryOption = QueryOption()
    /**
     * Both lateinit fields are assigned in onCreate before any listener or collector that reads
     * them is registered.
     */
    private lateinit var adapter: BaseQuickAdapter<Receipt, BaseViewHolder>
    private lateinit var dataBinding: ActivityReceiptBinding

    // 筛选条件
    private val filterLauncher = registerForActivityResult(ReceiptFilterContract()) {
        // A null result leaves the current query and list as they are.
        it?.let {
            queryOption = it
            onRefresh()
        }
    }

    /**
     * 详情页返回后，同步更新对应收款单的状态
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code that showDetail passes when opening the detail screen.
        if (requestCode == REQUEST_DETAIL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val manualOrderNo = data.getStringExtra(ReceiptDetailActivity.RESULT_MANUAL_ORDER_NO)
                // A missing or empty order number leaves every row unchanged.
                if (!TextUtils.isEmpty(manualOrderNo)) {
                    // Every row with the returned order number is updated, not only the first.
                    adapter.data.forEachIndexed { index, receipt ->
                        if (receipt.receiptOrderNo == manualOrderNo) {
                            // The flag defaults to true, so a result without it closes the receipt
                            // locally; false reopens it.
                            if (data.getBooleanExtra(ReceiptDetailActivity.RESULT_MANUAL_STATUS, true)) {
                                receipt.close()
                            } else {
                                receipt.open()
                            }
                            // Writing the same object back at its index makes the adapter redraw
                            // that row.
                            adapter.setData(index, receipt)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initToolbar and every later dataBinding access.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt)
        initToolbar()

        adapter = getAdapter()
        dataBinding.recyclerView.adapter = adapter

        dataBinding.toolBar.setOnRightClickListener {
            // The current query is passed in so the filter screen starts from it.
            filterLauncher.launch(queryOption)
        }
        dataBinding.toolBar.rightTextView.apply {
            text = "筛选"
            compoundDrawablePadding = SizeUtils.dp2px(5f)
            val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.receipt_filter, null)
            // Compound drawables are drawn using their bounds, so without this call the icon would
            // have zero size.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            setCompoundDrawablesRelative(drawable, null, null, null)
        }

        dataBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        dataBinding.create.setOnClickListener {
            // Only an explicit true blocks creation; a value that is still null lets the user
            // through.
            if (viewModel.permissionAction.value == true) {
                showPermissionClosed()
            } else {
                SelectReceiptTypeActivity.open(this)
            }
        }

        // Also shows the closed dialog as soon as the flag turns true, not only on a create tap.
        viewModel.permissionAction.observe(this) {
            if (it) {
                showPermissionClosed()
            }
        }

        dataBinding.search.setOnClickListener {
            dataBinding.search.isCursorVisible = true
        }

        // With a 300 ms debounce, quickly typing "abc" triggers one load with "abc" after the
        // pause, and each load starts again from the first page.
        dataBinding.search.textChangeFlow()
            .debounce(300L)
            .onEach {
				queryOption.keyWords = it.toString()
				viewModel.loadList(true, queryOption)
			}
			.launchIn(lifecycleScope)

        lifecycleScope.launch {
            viewModel.listActions.collect { status ->
                dataBinding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreComplete()
                if (status.isRefresh) {
                    adapter.setNewData(status.list)
                    dataBinding.recyclerView.scrollToPosition(0)
                } else {
                    // An empty page marks the end so the adapter stops asking for more; otherwise
                    // the page is appended.
                    if (status.list.isNullOrEmpty()) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.addData(status.list!!)
                    }
                }
            }
        }

        // Paging passes false and reads the current queryOption, so added pages follow the active
        // filter and keywords.
        adapter.setOnLoadMoreListener({ viewModel.loadList(false, queryOption) }, dataBinding.recyclerView)
        // The first load runs after the collector and listeners are in place.
        onRefresh()
    }

    private fun getAdapter(): BaseQuickAdapter<Receipt, BaseViewHolder> {
        val adapter = ReceiptListAdapter()
        val emptyView = layoutInflater.inflate(com.ixdevo.android.sdk.R.layout.view_empty_view, null, false)

        emptyView.findViewById<ImageView>(com.ixdevo.android.sdk.R.id.icon).setImageResource(R.mipmap.receipt_empty)
        emptyView.findViewById<TextView>(com.ixdevo.android.sdk.R.id.title).text = "未查询到相关数据"
        adapter.emptyView = emptyView

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Clicks on rows with no order number are ignored, because every action needs it.
            val receiptOrderNo = item.receiptOrderNo.takeIf { it.isNullOrEmpty().not() }
                ?: return@setOnItemChildClickListener

            when (view.id) {
                R.id.stopReceipt -> {
                    // isActive decides whether the button ends or reopens the receipt.
                    if (item.isActive) showCloseDialog(item, position)
                    else showOpenDialog(item, position)
                }
                R.id.tvDetail -> showDetail(receiptOrderNo)
                R.id.click_detail -> showDetail(receiptOrderNo)
                R.id.deleteReceipt -> showDeleteDialog(item, position)
                R.id.tvCode -> {
                    showLoading()
                    // The loading view stays up until the callback; a null code only dismisses it.
                    viewModel.loadReceiptQrCode(receiptOrderNo) {
                        dismissLoading()
                        it?.let { showQrCode(item.receiptName, it, item.qrcodeNo) }
                    }
                }
                R.id.tvShare -> viewModel.loadReceiptShareRecord(receiptOrderNo, item.receiptName, item.merchantName)
            }
        }

        return adapter
    }

    private fun showDeleteDialog(item: Receipt, position: Int) {
        commonDialog(title = "温馨提示", content = "请确认是否删除该收款单，删除后 将同步移除该收款单信息") {
            this.ok {
                viewModel.deleteReceipt(item.receiptOrderNo) {
                    // The position is captured when the dialog opens, and only that index is
                    // removed on success.
                    if (it) adapter.remove(position)
                }
                false
            }
        }
    }

    private fun showCloseDialog(item: Receipt, position: Int) {
        commonDialog(title = "是否确认结束该收款单", content = "结束后该收款单将无法继续收款") {
            this.ok {
                // true ends the receipt, the same meaning the detail result uses; the item changes
                // in place only after success.
                viewModel.changeReceiptStatus(item.receiptOrderNo, true) {
                    if (it) {
                        item.close()
                        adapter.notifyItemChanged(position)
                    }
                }
                false
            }
        }
    }

    private fun showOpenDialog(item: Receipt, position: Int) {
        commonDialog(title = "确认是否重新启用收款？") {
            this.ok {
                viewModel.changeReceiptStatus(item.receiptOrderNo, false) {
                    if (it) {
                        item.open()
                        adapter.notifyItemChanged(position)
                    }
                }
                false
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A newly delivered intent reloads the list with the current query.
        onRefresh()
    }

    private fun onRefresh() {
        // The spinner is set here and cleared by the next listActions emission.
        dataBinding.swipeRefreshLayout.isRefreshing = true
        viewModel.loadList(true, queryOption)
    }

    private fun showPermissionClosed() {
        InfoDialog.show(supportFragmentManager, R.layout.dialog_receipt_close, "close")
    }

    private fun showDetail(orderNumber: String) {
        // The request code sends the detail screen's result to onActivityResult.
        ReceiptDetailActivity.open(this, orderNumber, REQUEST_DETAIL)
    }

    internal fun showQrCode(receiptName: String, qrCode: String, deviceId: String) {
        ReceiptCodeActivity.open(this, receiptName, qrCode, deviceId)
    }

    companion object {
        const val REQUEST_DETAIL = 101

        const val RECEIPT_WE_CHAT_MINI_PROGRAM_USERNAME = "YOUR_MINI_PROGRAM_USERNAME"
    }

}
