/*
 * Shows a bottom sheet that lists ReceiptOption rows and reports the tapped one. newInstance
 * stores the type, the options and the current selection in the fragment arguments, and it sets
 * the listener directly on the new instance. onCreate reads the arguments back into fields.
 * onCreateView then builds a RecyclerView in code with a divider and an inline adapter over those
 * fields. Tapping a row passes the sheet and the chosen option to the listener, then dismisses the
 * sheet.
 */
package com.ixdevo.receipt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixdevo.receipt.R
import com.ixdevo.receipt.model.ReceiptOption
import java.util.ArrayList

class SelectOptionButtonSheet : BottomSheetDialogFragment() {

    companion object {

        const val KEY_RECEIPT_TYPE = "receiptType"
        const val KEY_OPTIONS = "options"
        const val KEY_SELECTED_OPTION = "selectedOption"

        /**
         * selected may be null, in which case no row is marked as selected.
         */
        fun newInstance(
            receiptType: Int,
            options: ArrayList<ReceiptOption>,
            selected: ReceiptOption?,
            onItemSelectedListener: ((SelectOptionButtonSheet, ReceiptOption) -> Unit)?,
        ): SelectOptionButtonSheet {
            return Bundle().apply {
                putInt(KEY_RECEIPT_TYPE, receiptType)
                putParcelableArrayList(KEY_OPTIONS, options)
                putParcelable(KEY_SELECTED_OPTION, selected)
            }.let {
                SelectOptionButtonSheet().also { sheet ->
                    sheet.onItemSelectedListener = onItemSelectedListener
                    sheet.arguments = it
                }
            }
        }
    }

    /**
     * These keep their defaults when no arguments are set: type 0, no rows and no selection.
     */
    private var receiptType: Int = 0
    private var options: List<ReceiptOption> = emptyList()
    private var selected: ReceiptOption? = null
    private var onItemSelectedListener: ((SelectOptionButtonSheet, ReceiptOption) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            receiptType = it.getInt(KEY_RECEIPT_TYPE)
            // A missing list becomes empty, so the sheet shows no rows rather than failing.
            options = it.getParcelableArrayList(KEY_OPTIONS) ?: emptyList()
            selected = it.getParcelable(KEY_SELECTED_OPTION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = RecyclerView(requireContext())
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.background = AppCompatResources.getDrawable(view.context, R.drawable.shape_rectangle_white_top_10)
        // If divider_gray cannot be loaded, the decoration keeps its default divider drawable.
        val decoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
            AppCompatResources.getDrawable(view.context, R.drawable.divider_gray)?.let {
                setDrawable(it)
            }
        }
        view.addItemDecoration(decoration)
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = object : RecyclerView.Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return LayoutInflater.from(parent.context).inflate(R.layout.item_select_option, parent, false)
                    .let {
                        val holder = ViewHolder(it)
                        // The click listener is attached once per holder, and layoutPosition is
                        // read at click time, so a recycled holder reports the row it currently
                        // shows.
                        holder.itemView.setOnClickListener {
                            onItemSelectedListener?.invoke(this@SelectOptionButtonSheet, options[holder.layoutPosition])
                            dismiss()
                        }
                        holder
                    }
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = options[position]
                // The comparison uses ReceiptOption equality, so a different instance with equal
                // content also counts as selected.
                holder.itemView.isSelected = item == selected
                holder.tvName.text = item.name
                holder.tvValue.text = item.formatValue()
                // The value column appears only when receiptType is 2; for every other type a row
                // shows just the name.
                holder.tvValue.visibility = if (receiptType == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun getItemCount(): Int {
                return options.size
            }
        }

        return view
    }

    /**
     * Both TextViews are looked up once when the holder is created and reused on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val tvName: TextView = view.findViewById<TextView>(R.id.tvName)
        val tvValue: TextView = view.findViewById<TextView>(R.id.tvValue)
    }
}
