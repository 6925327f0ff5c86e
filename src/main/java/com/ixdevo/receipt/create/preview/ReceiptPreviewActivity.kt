/*
 * Opens a preview of a receipt. open() packs the type, title, amount and note list into the
 * Intent. onCreate reads these back under the same keys and hands them to the list adapter. The
 * screen closes through tvBack.
 */
package com.ixdevo.receipt.create.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.ActivityReceiptPreviewBinding
import com.ixdevo.receipt.model.ReceiptNote

class ReceiptPreviewActivity : BaseKoinActivity() {
    private lateinit var dataBinding: ActivityReceiptPreviewBinding

    companion object {
        const val EXTRA_RECEIPT_TYPE = "receiptType"
        const val EXTRA_RECEIPT_TITLE = "receiptTitle"
        const val EXTRA_RECEIPT_AMOUNT = "receiptAmount"
        const val EXTRA_RECEIPT_NOTES = "receiptNote"
        /**
         * Title, amount and notes may be null and are still put as extras, so the reading side
         * gets null for them.
         */
        fun open(context: Context, type:Int, title: String?, amount: String?, notes: ArrayList<ReceiptNote>?) {
            val intent = Intent(context, ReceiptPreviewActivity::class.java)
            intent.putExtra(EXTRA_RECEIPT_TYPE, type)
            intent.putExtra(EXTRA_RECEIPT_TITLE, title)
            intent.putExtra(EXTRA_RECEIPT_AMOUNT, amount)
            intent.putParcelableArrayListExtra(EXTRA_RECEIPT_NOTES, notes)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_receipt_preview)

        initToolbar()

        // If the Intent has no such extra, type is 0.
        val type = intent.getIntExtra(EXTRA_RECEIPT_TYPE, 0)
        val title = intent.getStringExtra(EXTRA_RECEIPT_TITLE)
        val amount = intent.getStringExtra(EXTRA_RECEIPT_AMOUNT)
        val notes = intent.getParcelableArrayListExtra<ReceiptNote>(EXTRA_RECEIPT_NOTES)

        dataBinding.recyclerView.addItemDecoration(ListMarginDecoration(0, 0, 0, 20, 0))
        // All four values reach the adapter as read, including any null title, amount or notes.
        dataBinding.recyclerView.adapter = ReceiptPreviewAdapter(this, type, title, amount, notes)
        dataBinding.tvBack.setOnClickListener { finish() }
    }
}
