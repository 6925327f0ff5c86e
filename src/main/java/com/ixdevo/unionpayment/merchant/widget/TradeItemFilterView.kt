/*
 * Shows a titled grid of trade filter options that the user can toggle on and off. setDate and
 * setList keep the whole list and copy into targetList either its first six items or all of them,
 * depending on the expand toggle's selected state. The adapter built in init reads targetList, so
 * changes appear after notifyDataSetChanged. A click flips an item's isSelected, reports the item
 * through onSelect and redraws that row. clearTypeSelect and getSelect work on the whole list, not
 * only the shown rows, and null or empty input hides the view.
 */
package com.ixdevo.unionpayment.merchant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ViewTradeItemFilterBinding
import com.ixdevo.unionpayment.merchant.model.trade.TradeFilterBean
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.GridMarginDecoration

class TradeItemFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTradeItemFilterBinding =
        ViewTradeItemFilterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This callback is read only when an item is clicked, so it can be assigned after
     * construction.
     */
    var onSelect: ((TradeFilterBean.TradeFilterItemBean) -> Unit)? = null

    /**
     * The adapter's backing list. It is cleared and refilled in place and never replaced, so the
     * adapter always sees the current rows.
     */
    private val targetList: MutableList<TradeFilterBean.TradeFilterItemBean> = mutableListOf()

    /**
     * The whole list of the last setList, including the rows hidden while collapsed.
     */
    private var fullList: List<TradeFilterBean.TradeFilterItemBean> = emptyList()

    init {
        // The lambda reads the onSelect property at click time instead of capturing its current
        // value, which is still null during init.
        initRecyclerView(binding.rvList, targetList) {
            onSelect?.invoke(it)
        }
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        list: List<TradeFilterBean.TradeFilterItemBean>,
        onSelect: ((TradeFilterBean.TradeFilterItemBean) -> Unit)?
    ) {
        val adapter = object : BaseQuickAdapter<TradeFilterBean.TradeFilterItemBean, BaseViewHolder>(
            R.layout.item_trade_filter,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: TradeFilterBean.TradeFilterItemBean) {
                helper.setText(R.id.tvItem, item.title)
                    .setChecked(R.id.tvItem, item.isSelected)
            }
        }
        // The flag is flipped on the shared item object, so getSelect sees the change. After the
        // callback runs, only this row is redrawn.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = adapter.getItem(i)
            // If getItem returns null, the click does nothing.
            item?.apply {
                isSelected = !isSelected
                onSelect?.invoke(this)
                baseQuickAdapter.refreshNotifyItemChanged(i)
            }

        }
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(GridMarginDecoration(10, 10))
    }

    /**
     * 设置交易类型
     * @param tradeType TradeFilterTypeBean?
     */
    fun setDate(tradeType: TradeFilterBean.TradeFilterTypeBean?) {
        // Hides the whole view when there is no type or the type's list is null or empty.
        if (tradeType == null || tradeType.list.isNullOrEmpty()) {
            gone()
            return
        }
        visible()
        binding.tvTitle.text = tradeType.title
        setList(tradeType.list)
    }

    /**
     * 设置类型列表
     * @param list List<TradeFilterBean.TradeFilterItemBean>?
     */
    fun setList(list: List<TradeFilterBean.TradeFilterItemBean>?) {
        if (list.isNullOrEmpty()) {
            gone()
            return
        }
        visible()
        fullList = list
        targetList.clear()
        // The expand toggle's selected state acts as the expanded flag and survives setList calls,
        // so a new list keeps the current mode. For example, nine items while collapsed show items
        // 0 to 5.
        if (!binding.tvExpand.isSelected) {
            targetList.addAll(list.take(6))
        } else {
            targetList.addAll(list)
        }
        // The toggle appears only when there are more than six items. With exactly six, take(6)
        // already shows them all.
        if (list.size > 6) {
            binding.tvExpand.visible()
            // The listener captures this call's list. A later setList with more than six items
            // replaces the listener with one bound to the new list.
            binding.tvExpand.setOnClickListener {
                binding.tvExpand.isSelected = !binding.tvExpand.isSelected
                binding.tvExpand.text = if (binding.tvExpand.isSelected) "收起" else "展开"
                targetList.clear()
                if (!binding.tvExpand.isSelected) {
                    targetList.addAll(list.take(6))
                } else {
                    targetList.addAll(list)
                }
                binding.rvList.adapter?.notifyDataSetChanged()
            }
        } else {
            binding.tvExpand.gone()
        }

        binding.rvList.adapter?.notifyDataSetChanged()
    }

    /**
     * 清除选中
     */
    fun clearTypeSelect() {
        // Flags are cleared on the shared item objects, so the caller's items change too. Rows
        // hidden while collapsed are cleared as well.
        fullList.forEach { it.isSelected = false }
        binding.rvList.adapter?.notifyDataSetChanged()
    }

    /**
     * 获取选择
     * @return List<TradeFilterBean.TradeFilterItemBean>
     */
    fun getSelect(): List<TradeFilterBean.TradeFilterItemBean> {
        // Reads the whole list, so a selected row hidden while collapsed still counts.
        return fullList.filter { it.isSelected }
    }
}
