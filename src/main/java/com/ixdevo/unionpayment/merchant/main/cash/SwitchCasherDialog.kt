/*
 * Shows a bottom-anchored, screen-wide dialog with a non-cyclic wheel of cash area names.
 * Confirming dismisses it and passes the area at the wheel's current index to onSelect, while
 * cancel only dismisses.
 */
package com.ixdevo.unionpayment.merchant.main.cash

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.ixdevo.unionpayment.merchant.databinding.DialogSwitchCasherBinding
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean

class SwitchCasherDialog(
    context: Context,
    val casherList: List<CashSiteBean>,
    val onSelect: (cashSiteBean: CashSiteBean) -> Unit,
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSwitchCasherBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        (binding.root.layoutParams as ViewGroup.LayoutParams).apply {
            // The width is set after setContentView so that the root's layout params exist and the
            // root spans the full display width.
            width = context.resources.displayMetrics.widthPixels
            binding.root.layoutParams = this
        }
        val window = this.window
        window?.setGravity(Gravity.BOTTOM)
        binding.cancel.setOnClickListener {
            this.dismiss()
        }
        // With an empty list, confirm gets no listener and the wheel gets no adapter, since there
        // is no index to read.
        if (casherList.isEmpty()) return
        binding.determine.setOnClickListener {
            this.dismiss()
            // The wheel index maps straight onto casherList because the adapter is built from that
            // list in the same order.
            onSelect(casherList[binding.casherList.currentItem])
        }
        binding.casherList.setCyclic(false)
        binding.casherList.adapter = ArrayWheelAdapter(
            casherList.map {
                it.cashierAreaName
            }
        )
    }
}
