/*
 * Binds each Receipt into an item_receipt row and switches between an active look and an ended
 * look on isActive. Active rows show today's amount and count, while ended rows show totals;
 * amounts pass through fen2yuan and get a leading plus sign. Both branches set the same views, so
 * a recycled holder keeps nothing from the other state.
 */
package com.ixdevo.receipt

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.receipt.model.Receipt
import com.ixdevo.receipt.view.ReceiptLoadMoreView
import com.ixdevo.util.fen2yuan

class ReceiptListAdapter : BaseQuickAdapter<Receipt, BaseViewHolder>(R.layout.item_receipt) {

    init {
        setLoadMoreView(ReceiptLoadMoreView())
    }

    override fun convert(helper: BaseViewHolder, item: Receipt) {
        helper.setText(R.id.tvTitle, item.receiptName)
        helper.setText(R.id.tvId, "编号：${item.receiptOrderNo}   创建时间：${item.createTime}")
        // Example: an active receipt shows "+" followed by todayOrderAmount after fen2yuan, and
        // its stop button is labelled for ending collection, while an ended one offers restarting.
        if (item.isActive) {
            helper.setText(
                R.id.tvTodayAmountValue,
                "+${item.todayOrderAmount.fen2yuan()}"
            )
            helper.setText(R.id.tvCountValue, "${item.todayOrderCount}")
            helper.setText(R.id.tvState, R.string.in_collection)
            helper.setText(R.id.tvTodayAmountKey, R.string.today_collect_yuan)
            helper.setText(R.id.tvCountKey, R.string.today_collect_count)
            helper.setText(R.id.stopReceipt, "结束\n收款")
            helper.setTextColor(R.id.tvState, Color.parseColor("#FA4544"))
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#333333"))
            helper.setBackgroundRes(R.id.tvState, R.drawable.shape_rectangle_orange_4)
            // setGone gets true here and false in the ended branch, toggling the share and code
            // views between the two states.
            helper.setGone(R.id.tvShare, true)
            helper.setGone(R.id.tvCode, true)
        } else {
            helper.setText(R.id.tvTodayAmountKey, R.string.total_collect_yuan)
            helper.setText(R.id.tvCountKey, R.string.transaction_count)
            helper.setText(
                R.id.tvTodayAmountValue,
                "+${item.totalOrderAmount.fen2yuan()}"
            )
            helper.setText(R.id.tvCountValue, "${item.totalOrderCount}")
            helper.setText(R.id.tvState, R.string.has_ended)
            helper.setText(R.id.stopReceipt, "重启\n收款")
            helper.setTextColor(R.id.tvState, Color.parseColor("#999999"))
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#999999"))
            helper.setBackgroundRes(R.id.tvState, R.drawable.shape_rectangle_grey_4)
            helper.setGone(R.id.tvShare, false)
            helper.setGone(R.id.tvCode, false)
        }
        // Registered outside the branch, so all six child views report taps to the adapter in
        // either state, including tvShare and tvCode, which the branch toggles.
        helper.addOnClickListener(R.id.tvShare)
        helper.addOnClickListener(R.id.tvCode)
        helper.addOnClickListener(R.id.tvDetail)
        helper.addOnClickListener(R.id.click_detail)
        helper.addOnClickListener(R.id.stopReceipt)
        helper.addOnClickListener(R.id.deleteReceipt)
    }
}
