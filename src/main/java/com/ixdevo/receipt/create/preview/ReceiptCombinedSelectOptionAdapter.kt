/*
 * Binds each receipt option to a row with a checkable name, a formatted value and a count stepper,
 * and lets the user toggle options and change their counts. A row click and a stepper change both
 * write into the ReceiptOption, then ask calculateTotalAmountCallback to recompute the total. When
 * that callback returns false, the toggle is flipped back or the stepper steps down again. Stepper
 * listeners are kept per StepView, so a recycled row reuses one listener whose position is rebound
 * on each bind.
 */
package com.ixdevo.receipt.create.preview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.receipt.R
import com.ixdevo.receipt.model.ReceiptOption
import com.ixdevo.receipt.view.StepView

class ReceiptCombinedSelectOptionAdapter(
    options: MutableList<ReceiptOption>,
    val calculateTotalAmountCallback: () -> Boolean
) :
    BaseQuickAdapter<ReceiptOption, BaseViewHolder>(R.layout.item_receipt_note_option_2, options) {

    /**
     * Keyed by the StepView instance, so each view gets a listener only once and later binds just
     * move its position.
     */
    private val valueChangedMapping: MutableMap<StepView, OnSelectItemStepCountChangedListener> =
        LinkedHashMap()

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            item?.apply {
                isSelected = !isSelected
                // 第一次选的数量，带出来从1开始
                count = if (count < 1) 1 else count
                // The callback runs after the change is applied, so it computes the total with the
                // new selection and count already in place.
                notifyDataSetChanged()
                val isSuccess = calculateTotalAmountCallback.invoke()
                if (!isSuccess) {
                    isSelected = !isSelected
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, option: ReceiptOption) {
        //子列表
        holder
            .setText(R.id.rbName, option.name)
            .setChecked(R.id.rbName, option.isSelected)
            .setText(R.id.tvValue, option.formatValue())

        val stepView = holder.getView<StepView>(R.id.svCount)
        stepView.value = option.count
        stepView.isEnabled = option.isSelected
        // The position excludes header rows because getItem in the listener takes an item index;
        // for example, binding position 3 with one header gives item 2.
        val position = holder.bindingAdapterPosition - headerLayoutCount
        if (valueChangedMapping[stepView] == null) {
            val listener =
                OnSelectItemStepCountChangedListener(position)
            stepView.onValueChangedListener = listener
            valueChangedMapping[stepView] = listener
        } else {
            valueChangedMapping[stepView]?.position = position
        }
    }

    inner class OnSelectItemStepCountChangedListener(var position: Int) :
        StepView.OnValueChangedListener {
        override fun onValueChanged(stepView: StepView, value: Int) {
            getItem(position)?.apply {
                count = value
            }

            val isSuccess = calculateTotalAmountCallback.invoke()
            if (!isSuccess) {
                stepView.subtractStep()
            }
        }
    }
}
