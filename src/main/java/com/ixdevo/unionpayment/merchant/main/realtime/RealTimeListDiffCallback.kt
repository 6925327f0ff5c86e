/*
 * DiffUtil callback for two snapshots of real-time trade records. Rows count as the same record
 * when their orderId strings match, and as unchanged when the items are equal by ==. A null list
 * is treated as empty, so diffing from or to null yields only inserts or only removals.
 */
package com.ixdevo.unionpayment.merchant.main.realtime

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.ixdevo.unionpayment.merchant.model.trade.TradeRealTimeRecordRsp.TradeRecordItem

/**
 * 实时变化列表 Diff 方法
 */
class RealTimeListDiffCallback(
    oldList: List<TradeRecordItem>?,
    newList: List<TradeRecordItem>?
) : DiffUtil.Callback() {

    private val oldList: List<TradeRecordItem>
    private val newList: List<TradeRecordItem>

    init {
        this.oldList = oldList ?: mutableListOf()
        this.newList = newList ?: mutableListOf()
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // TextUtils.equals treats two null ids as equal, so records without an orderId all match
        // each other.
        return TextUtils.equals(oldItem.orderId, newItem.orderId);
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // DiffUtil asks this only for pairs that areItemsTheSame has already matched.
        return oldItem == newItem
    }
}
