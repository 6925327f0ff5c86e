/*
 * Shows one settlement statistics row: the layout is inflated into this LinearLayout, and
 * setContent fills a pay type icon and four amount texts from a SettleRecordStatistics. A null
 * record clears the icon and sets every amount to 0.00, so the same view can be reset and reused.
 */
package com.ixdevo.unionpayment.merchant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.databinding.ItemSettleRecordAmountBinding
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordStatistics

class SettleAmountItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the binding's views sit directly under this
     * LinearLayout.
     */
    val binding: ItemSettleRecordAmountBinding =
        ItemSettleRecordAmountBinding.inflate(LayoutInflater.from(context), this)

    fun setContent(statistics: SettleRecordStatistics?) {
        if (statistics == null) {
            binding.apply {
                tvType.setImageBitmap(null)
                tvIncome.text = "0.00"
                tvFee.text = "0.00"
                tvUse.text = "0.00"
                tvAmount.text = "0.00"
            }
        } else {
            binding.apply {
                // PayType.of maps the record's raw payType to a type, and that type's icon2
                // drawable is shown.
                val type = PayType.of(statistics.payType)
                tvType.setImageResource(type.icon2)
                // The amounts arrive as preformatted strings and are shown unchanged.
                tvIncome.text = statistics.operatingIncomeFormat
                tvFee.text = statistics.feeRateFormat
                tvUse.text = statistics.useAmountFormat
                tvAmount.text = statistics.settleAmountFormat
            }
        }
    }
}
