/*
 * Renders a preview of a receipt form: a header chosen by receiptType, then one row per
 * ReceiptNote in one of four layouts (text, single choice, multiple choice, combined choice). User
 * input goes back in two ways. Typed text is kept in an adapter map keyed by row, while choices
 * and step counts are written into the option objects themselves. Picking a single-choice option,
 * changing its step count, and the combined-choice adapter (which gets a reference to
 * calculateTotalAmount) all trigger a recount of every selected option. That recount either writes
 * the total into the locked header amount field or refuses with a toast so the caller can undo.
 * Recycled views keep one listener each, looked up by view instance, and only the listener's
 * position is rewritten on each bind.
 */
package com.ixdevo.receipt.create.preview

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.GridMarginDecoration
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.LayoutReceiptPreviewTitle1Binding
import com.ixdevo.receipt.databinding.LayoutReceiptPreviewTitle2Binding
import com.ixdevo.receipt.model.ReceiptNote
import com.ixdevo.receipt.model.ReceiptOption
import com.ixdevo.receipt.model.findFirstSelectedOption
import com.ixdevo.receipt.model.findSelectedOptions
import com.ixdevo.receipt.view.SelectOptionButtonSheet
import com.ixdevo.receipt.view.StepView
import com.ixdevo.util.fen2yuan

/**
 * receiptType picks the header: 0 shows a fixed amount, 1 an editable amount field, and any other
 * value a disabled amount field that mirrors the computed total.
 */
class ReceiptPreviewAdapter(
    val activity: AppCompatActivity,
    val receiptType: Int,
    title: String?,
    amount: String?,
    notes: List<ReceiptNote>?,
) : BaseMultiItemQuickAdapter<ReceiptNote, BaseViewHolder>(notes) {

    /**
     * Text typed into text notes, keyed by row index within data (header rows excluded), so input
     * survives view recycling; the note objects themselves are not updated.
     */
    private val inputTextMapping = mutableMapOf<Int, String>()
    /**
     * One watcher per EditText instance, reused across binds so a recycled field never carries two
     * watchers at once.
     */
    private val textWatcherMapping = mutableMapOf<TextView, OnTextItemTextChangedListener>()
    /**
     * Same reuse scheme for step views: a listener is attached once per StepView and only its
     * position changes afterwards.
     */
    private val valueChangedMapping = mutableMapOf<StepView, OnRadioItemStepCountChangedListener>()

    /**
     * Set only when receiptType is neither 0 nor 1; otherwise it stays null and
     * calculateTotalAmount validates without writing anywhere.
     */
    private var etAmount: EditText? = null

    /**
     * These type numbers must match each note's item type, and convert dispatches on the same
     * numbers.
     */
    init {
        // 0: text, 1: radio, 2: multiple select, 3: combined select
        addItemType(0, R.layout.item_receipt_note_1)
        addItemType(1, R.layout.item_receipt_note_2)
        addItemType(2, R.layout.item_receipt_note_3)
        addItemType(3, R.layout.item_receipt_note_4)

        if (receiptType == 0) {
            DataBindingUtil.inflate<LayoutReceiptPreviewTitle1Binding>(
                activity.layoutInflater,
                R.layout.layout_receipt_preview_title_1,
                null,
                false
            ).apply {
                tvTitle.text = title
                tvAmount.text = amount
                addHeaderView(root)
            }
        } else {
            DataBindingUtil.inflate<LayoutReceiptPreviewTitle2Binding>(
                activity.layoutInflater,
                R.layout.layout_receipt_preview_title_2,
                null,
                false
            ).apply {
                tvTitle.text = title
                // Type 1 lets the user enter the amount freely, so this field is not kept for
                // automatic totals.
                if (receiptType == 1) {
                    this.etAmount.hint = activity.getString(R.string.please_enter_pay_amount)
                } else {
                    this.etAmount.hint = activity.getString(R.string.auto_calculate_and_update)
                    this.etAmount.isEnabled = false
                    // Keep the disabled field so calculateTotalAmount can write each new total
                    // into it.
                    this@ReceiptPreviewAdapter.etAmount = this.etAmount
                }
                addHeaderView(root)
            }
        }

        // Only viewBackground, registered in convertRadioNote, is handled, so this serves
        // single-choice rows.
        setOnItemChildClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.viewBackground -> {
                    // 选择选项
                    val selectedOption = item.findFirstSelectedOption()
                    val receiptType = item.receiptType
                    val options = arrayListOf<ReceiptOption>()
                    // The sheet gets a new list holding the same option objects, which is why the
                    // callback can match the pick by identity (===).
                    options.addAll(item.options)
                    SelectOptionButtonSheet.newInstance(
                        receiptType,
                        options,
                        selectedOption
                    ) { _, writingOption ->
                        // 同步选中状态
                        val prevSelectedIndex = item.options
                            .mapIndexed { index: Int, option: ReceiptOption ->
                                index to option
                            }
                            .lastOrNull {
                                it.second.isSelected
                            }?.first ?: -1

                        // prevSelectedIndex is the last selected option's index (-1 if none),
                        // while prevCount comes from the first selected one and defaults to 1.
                        val prevCount = selectedOption?.count ?: 1
                        // Exactly the picked option becomes selected and inherits the old count;
                        // e.g. with count 3 on the old choice, the new one gets 3 and every other
                        // option is reset to 1.
                        for (option in item.options) {
                            val isSelected = option === writingOption
                            option.isSelected = isSelected
                            option.count = if (isSelected) prevCount else 1
                        }
                        // 计算总金额
                        val result = calculateTotalAmount()
                        // A total over the cap undoes the pick and reselects the previous option
                        // with its previous count.
                        if (!result) {
                            // 计算总金额失败时，取消选中刚刚选中的选项
                            for (option in item.options) {
                                // The undo touches only the picked option and the restored old
                                // choice; the row is rebound only on the success branch.
                                if (option === writingOption) {
                                    option.isSelected = false
                                    option.count = 1
                                }
                            }
                            // 恢复之前选中的项
                            if (prevSelectedIndex >= 0) {
                                item.options[prevSelectedIndex].isSelected = true
                                item.options[prevSelectedIndex].count = prevCount
                            }
                        } else {
                            // 刷新列表项
                            setData(position, item)
                        }
                    }.show(
                        activity.supportFragmentManager,
                        null
                    )
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReceiptNote) {
        holder.setText(R.id.tvTitle, item.title)
        // The subtitle marks the choice kind and whether the note is required; types 2 and 3 share
        // the multiple-select wording, and type 0 shows nothing unless required.
        holder.setText(R.id.tvSubtitle, when (holder.itemViewType) {
            1 -> {
                if (item.isRequired) {
                    activity.getString(R.string.brackets_single_select_compulsory)
                } else {
                    activity.getString(R.string.brackets_single_select)
                }
            }

            2 -> {
                if (item.isRequired) {
                    activity.getString(R.string.brackets_multipe_select_compulsory)
                } else {
                    activity.getString(R.string.brackets_multipe_select)
                }
            }

            3 -> {
                if (item.isRequired) {
                    activity.getString(R.string.brackets_multipe_select_compulsory)
                } else {
                    activity.getString(R.string.brackets_multipe_select)
                }
            }

            else -> {
                if (item.isRequired) {
                    activity.getString(R.string.brackets_compulsory)
                } else {
                    null
                }
            }
        })
        val tips = item.subtitle?.takeIf {
            it.isNotEmpty()
        }
        // The description view is shown only for a non-empty subtitle and is cleared otherwise, so
        // a recycled row does not keep another note's tip.
        if (!tips.isNullOrEmpty()) {
            holder.setGone(R.id.etRemarkDescription, true)
            holder.setText(R.id.etRemarkDescription, tips)
        } else {
            holder.setGone(R.id.etRemarkDescription, false)
            holder.setText(R.id.etRemarkDescription, null)
        }

        // Types outside 0–3 get only the title, subtitle and tip.
        when (holder.itemViewType) {
            0 -> {
                convertTextNote(holder, item)
            }

            1 -> {
                convertRadioNote(holder, item)
            }

            2 -> {
                convertSelectNote(holder, item)
            }

            3 -> {
                convertCombinedSelectNote(holder, item)
            }
        }
    }

    private fun convertTextNote(holder: BaseViewHolder, item: ReceiptNote) {
        // Row index within data, matching the keys used in inputTextMapping.
        val position = holder.bindingAdapterPosition - headerLayoutCount
        val etName = holder.getView<EditText>(R.id.etName)
        val textWatcher: OnTextItemTextChangedListener?
        val prevTextWatcher = textWatcherMapping[etName]
        if (prevTextWatcher != null) {
            // Detach before setText, otherwise the restored text would fire the old watcher and be
            // saved under the previous row's position.
            etName.removeTextChangedListener(prevTextWatcher)
        }
        // A row with no saved text yields null, which empties the field.
        etName.setText(inputTextMapping[position])
        if (prevTextWatcher == null) {
            textWatcher = OnTextItemTextChangedListener(position)
            textWatcherMapping[etName] = textWatcher
        } else {
            textWatcher = prevTextWatcher
            // The reused watcher now saves edits for this row.
            textWatcher.position = position
        }
        etName.addTextChangedListener(textWatcher)
    }

    private fun convertRadioNote(holder: BaseViewHolder, item: ReceiptNote) {
        val selectedOption = item.findFirstSelectedOption()

        // Without a selection the name shows a prompt built from the note title; the value text
        // and step view appear only when receiptType is 2.
        holder.setText(
            R.id.tvName, (selectedOption?.name
                ?: activity.getString(R.string.please_select_what, item.title))
        )
            .setText(R.id.tvValue, selectedOption?.formatValue())
            .setGone(
                R.id.tvValue,
                (receiptType == 2 && selectedOption != null)
            )
            .setGone(R.id.svCount, receiptType == 2)
            .addOnClickListener(R.id.viewBackground)

        val svCount = holder.getView<StepView>(R.id.svCount)
        // With no selection the step view is disabled but keeps whatever value it last showed.
        if (selectedOption != null) {
            svCount.value = selectedOption.count
            svCount.isEnabled = true

        } else {
            svCount.isEnabled = false
        }
        // 设置stepView的值改变监听
        val position = holder.bindingAdapterPosition - headerLayoutCount
        // The listener is installed once per StepView; later binds only retarget its position, so
        // onValueChanged acts on the row currently shown.
        val prevListener = valueChangedMapping[svCount]
        if (prevListener == null) {
            val listener = OnRadioItemStepCountChangedListener(position)
            svCount.onValueChangedListener = listener
            valueChangedMapping[svCount] = listener
        } else {
            prevListener.position = position
        }
    }

    private fun convertSelectNote(holder: BaseViewHolder, item: ReceiptNote) {
        val rvOptions = holder.getView<RecyclerView>(R.id.recycler_view)
        // The nested adapter and its decoration are created once per recycled view, because adding
        // the decoration on every bind would stack the margins; toggles in this adapter do not
        // recompute the total.
        if (rvOptions.adapter == null) {
            rvOptions.adapter = ReceiptSelectOptionAdapter(item.options)
            rvOptions.addItemDecoration(GridMarginDecoration(8, 8))
        } else {
            (rvOptions.adapter as ReceiptSelectOptionAdapter).setNewData(item.options)
        }
    }

    private fun convertCombinedSelectNote(holder: BaseViewHolder, item: ReceiptNote) {
        val rvOptions = holder.getView<RecyclerView>(R.id.recycler_view)
        if (rvOptions.adapter == null) {
            // Receives calculateTotalAmount, which returns false when the total exceeds the cap.
            rvOptions.adapter =
                ReceiptCombinedSelectOptionAdapter(item.options, this::calculateTotalAmount)
            rvOptions.addItemDecoration(
                ListMarginDecoration(0, 0, 0, 0, 17)
            )
        } else {
            (rvOptions.adapter as ReceiptCombinedSelectOptionAdapter).setNewData(item.options)
        }
    }

    private fun calculateTotalAmount(): Boolean {
        // Sums value × count over the selected options of every note, with a null value counting
        // as 0; e.g. one option at 1500 × 2 plus one at 250 × 1 gives 3250.
        val totalAmount = data.fold(0L) { acc, note ->
            acc + note.findSelectedOptions().fold(0L) { acc2, option ->
                if (option.isSelected) {
                    acc2 + (option.value ?: 0L) * option.count
                } else acc2
            }
        }

        // The cap 99999999 matches the toast's 999999.99 limit in hundredths; on failure nothing
        // is written and the caller must undo its own change.
        if (totalAmount > 99999999L) {
            ToastUtils.showShort("金额最多999999.99")
            return false
        }

        // The header field is updated only for totals within the cap, and only when etAmount was
        // kept.
        etAmount?.setText(totalAmount.fen2yuan())
        return true
    }

    /**
     * RadioItem StepCount改变监听
     */
    inner class OnRadioItemStepCountChangedListener(
        var position: Int
    ) : StepView.OnValueChangedListener {
        /**
         * The count is written before validation; when the cap is exceeded, the step view is moved
         * back one step.
         */
        override fun onValueChanged(stepView: StepView, value: Int) {
            getItem(position)?.findFirstSelectedOption()?.count = value
            val isOkay = calculateTotalAmount()
            if (!isOkay) {
                stepView.subtractStep()
            }
        }
    }

    /**
     * TextItem text改变监听
     */
    inner class OnTextItemTextChangedListener(
        var position: Int
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Overwrites this row's entry with the whole current text on every edit.
            inputTextMapping[position] = s.toString()
        }
    }

}
