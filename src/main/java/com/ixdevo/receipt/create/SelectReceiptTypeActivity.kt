/*
 * Lets the user choose one of three receipt kinds and opens the receipt-creation screen with a
 * matching integer code. A preview link shows a dialog that pages through three sample images with
 * a page indicator. In onCreate the layout is bound and then the click listeners are wired. In the
 * dialog, one drawable list feeds both the pager adapter and the indicator, so their page counts
 * always match.
 */
package com.ixdevo.receipt.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.ActivitySelectReceiptTypeBinding
import com.ixdevo.receipt.databinding.DialogReceiptTypePreviewBinding

class SelectReceiptTypeActivity : BaseKoinActivity() {

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, SelectReceiptTypeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var dataBinding: ActivitySelectReceiptTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be assigned before any listener setup, because every view below is
        // reached through it.
        dataBinding = DataBindingUtil.setContentView<ActivitySelectReceiptTypeBinding>(this, R.layout.activity_select_receipt_type)
        initToolbar()
        dataBinding.tvPreview.setOnClickListener {
            preview()
        }
        // The type codes are fixed 0, self-fill 1 and combined 2. They are passed unchanged to
        // CreateReceiptActivity.open.
        dataBinding.layoutFixed.root.setOnClickListener {
            toCreate(0)
        }
        dataBinding.layoutSelfFill.root.setOnClickListener {
            toCreate(1)
        }
        dataBinding.layoutCombined.root.setOnClickListener {
            toCreate(2)
        }
    }

    private fun preview() {
        // Each tap builds a new dialog instance, shown with no fragment tag.
        ReceiptTypePreviewDialog().show(supportFragmentManager, null)
    }

    private fun toCreate(type: Int) {
        CreateReceiptActivity.open(this, type)
    }

    class ReceiptTypePreviewDialog : DialogFragment() {
        private lateinit var dataBinding: DialogReceiptTypePreviewBinding
        /**
         * The list order sets the page order, so page 0 shows the fixed-type preview and page 2
         * the combined one.
         */
        private val data = listOf(
            R.drawable.receipt_preview_fixed,
            R.drawable.receipt_preview_self_fill,
            R.drawable.receipt_preview_combined
        )

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // The view is inflated with attachToRoot false because the fragment attaches the
            // returned root itself.
            dataBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.dialog_receipt_type_preview, container, false)
            return dataBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            (dataBinding.viewPager[0] as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            dataBinding.viewPager.adapter = object : RecyclerView.Adapter<ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.item_receipt_type_preview, parent, false)
                    return ViewHolder(view).apply {
                        // The listener is set once per holder, so the close icon on any page
                        // dismisses the whole dialog.
                        ivClose.setOnClickListener {
                            this@ReceiptTypePreviewDialog.dismiss()
                        }
                    }
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                    // Using position as a direct index is valid because getItemCount reports
                    // data.size.
                    holder.ivContent.setImageResource(data[position])
                }

                override fun getItemCount(): Int {
                    return data.size
                }
            }
            // The indicator gets the same count as the adapter, so one dot stands for each preview
            // page.
            dataBinding.indicator.bind(dataBinding.viewPager, data.size)
        }

        /**
         * This runs on every resume, after the dialog window exists, so the layout size is applied
         * again each time.
         */
        override fun onResume() {
            super.onResume()
            // 解决 dialog 宽度无法撑满问题
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * The views are looked up once when a holder is created, then reused on each rebind.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivClose: ImageView = view.findViewById(R.id.ivClose)
            val ivContent: ImageView = view.findViewById(R.id.ivContent)
        }
    }
}
