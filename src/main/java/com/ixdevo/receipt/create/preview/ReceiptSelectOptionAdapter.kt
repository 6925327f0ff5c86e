/*
 * Shows a note's options as toggle chips for multiple selection: tapping an option flips its
 * isSelected flag, and each bind mirrors that flag onto the name view's selected state.
 */
package com.ixdevo.receipt.create.preview

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.receipt.R
import com.ixdevo.receipt.model.ReceiptOption

class ReceiptSelectOptionAdapter(
    options: List<ReceiptOption>
) : BaseQuickAdapter<ReceiptOption, BaseViewHolder>(R.layout.item_receipt_note_option_1, options) {

    init {
        setOnItemClickListener { adapter, view, position ->
            getItem(position)?.let {
                // This flips the shared option object, so the parent adapter's next total counts
                // the change.
                it.isSelected = !it.isSelected
                notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReceiptOption) {
        holder.setText(R.id.tvName, item.name)
            .getView<TextView>(R.id.tvName)
            .isSelected = item.isSelected
    }
}
