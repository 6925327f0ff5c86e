/*
 * Shows a bottom sheet that lists device names passed in as a string array and hands the tapped
 * name to the CreateReceiptViewModel shared with the host activity. newInstance stores the array
 * in the arguments bundle. onCreateView reads the array back and builds a RecyclerView with a
 * single-TextView adapter. The click listener calls viewModel.selectDevice and then dismisses the
 * sheet. The window comes from BaseBottomDialog instead of the dialog BottomSheetDialogFragment
 * would otherwise create.
 */
package com.ixdevo.receipt.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixdevo.receipt.R
import com.ixdevo.util.UIUtil
import com.ixdevo.widget.MaxHeightRecyclerView
import com.ixdevo.window.BaseBottomDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectDeviceDialog : BottomSheetDialogFragment() {


    companion object {
        const val PARAM_LIST = "param_list"

        /**
         * Fragment arguments survive recreation, so the list travels in the bundle rather than in
         * a field.
         */
        fun newInstance(list: Array<String>): DialogFragment {
            return SelectDeviceDialog().apply {
                arguments = bundleOf(PARAM_LIST to list)
            }
        }
    }

    /**
     * Koin's sharedViewModel resolves the host activity's instance, so the selected device reaches
     * every screen using that same view model.
     */
    val viewModel: CreateReceiptViewModel by sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseBottomDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing key give an empty array, so the sheet shows no rows.
        val list = arguments?.getStringArray(PARAM_LIST) ?: arrayOf()
        // The height value passed here is 350 dp converted to pixels by UIUtil.dip2px.
        return MaxHeightRecyclerView(
            requireContext(),
            UIUtil.dip2px(requireContext(), 350.0)
        ).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            background = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_white_top_10)

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                AppCompatResources.getDrawable(context, R.drawable.divider_gray)?.let { drawable ->
                    setDrawable(drawable)
                }
            })

            layoutManager = LinearLayoutManager(context)

            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.receipt_item_select_device,
                list.asList()
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    (holder.itemView as TextView).text = item
                }
            }.apply {
                setOnItemClickListener { _, _, position ->
                    val name = list[position]
                    viewModel.selectDevice(name)
                    dismiss()
                }
            }
        }
    }
}
