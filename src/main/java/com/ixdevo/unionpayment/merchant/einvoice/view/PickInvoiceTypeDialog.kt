/*
 * Shows a bottom dialog with a wheel listing two invoice type codes, labelled by
 * getInvoiceTypeStr, with the code passed in preselected. Submit hands the code at the wheel's
 * current position to onSelect and closes the dialog; Cancel just closes it.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.ixdevo.unionpayment.merchant.einvoice.R
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.getInvoiceTypeStr
import com.ixdevo.window.BaseBottomDialog

class PickInvoiceTypeDialog(
    private val select: String,
    context: Context
) : BaseBottomDialog(context, R.style.AdaptedBottomDialog1) {

    /**
     * This order sets the wheel rows and the index-to-code lookup on submit, keeping labels and
     * codes aligned.
     */
    private val list = listOf(
        "82",
        "81",
    )

    /**
     * Read only when Submit is tapped, so it may be assigned after the dialog is built.
     */
    var onSelect: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ei_dialog_picker_invoice_type)
        findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
            cancel()
        }
        val wheelView = findViewById<WheelView>(R.id.type)!!
        findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
            // The index is read at tap time, so the latest scroll position decides the code.
            onSelect?.invoke(list[wheelView.currentItem])
            cancel()
        }
        wheelView.adapter = ArrayWheelAdapter(list.map(::getInvoiceTypeStr))
        wheelView.setCyclic(false)
        wheelView.isNestedScrollingEnabled = false
        // Fall back to the first entry when the current selection isn't in the list
        wheelView.currentItem = list.indexOf(select).coerceAtLeast(0)
    }
}
