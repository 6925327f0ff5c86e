/*
 * Binds a list of ReceiptNote form fields to three row layouts chosen by noteType, and when
 * canEdit is true lets the user adjust, edit, reorder and delete rows. mModifyIndex is the shared
 * state: it marks the row in adjust mode or being edited, and -1 means none. Child clicks set it
 * before moveAction or the toEdit callback runs. modifyData later reads it to put the edited note
 * back, so it depends on a prior edit click. Select rows hold a nested RecyclerView whose adapter
 * is created once per view and refilled on every bind.
 */
package com.ixdevo.receipt.create

import android.graphics.Color
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.GridMarginDecoration
import com.ixdevo.receipt.R
import com.ixdevo.receipt.model.ReceiptNote
import com.ixdevo.receipt.model.ReceiptOption

class CreateReceiptAdapter(
    private val canEdit: Boolean,
    data: List<ReceiptNote>,
    toEdit: (receiptNote: ReceiptNote) -> Unit
) :
    BaseMultiItemQuickAdapter<ReceiptNote, BaseViewHolder>(data) {
    //调整,编辑位置
    private var mModifyIndex: Int = -1

    init {
        // Types 0, 1 and 2 match the noteType values returned by getDefItemViewType.
        addItemType(0, R.layout.item_create_receipt_text)
        addItemType(1, R.layout.item_create_receipt_radio)
        addItemType(2, R.layout.item_create_receipt_select)
        // Without canEdit no child click listener is registered, so the button ids added in
        // convert trigger nothing.
        if (canEdit) {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btnModify -> {
                        modifyAction(adapter, position)
                    }

                    R.id.btnEdit -> {
                        // The index is saved so that modifyData can replace the note at this same
                        // position after the caller finishes editing.
                        toEdit.invoke(data[position])
                        mModifyIndex = position
                    }

                    R.id.btnMoveDown -> {
                        // The last row cannot move down, so only a short toast is shown and
                        // mModifyIndex is left unchanged.
                        if (position == data.size - 1) {
                            ToastUtils.showShort("不支持下移")
                        } else {
                            // The target index is set before moveAction, which uses it as the swap
                            // partner. For example, moving row 2 of 5 down sets it to 3 and swaps
                            // rows 2 and 3, so the open menu follows the note to row 3.
                            mModifyIndex = position + 1
                            moveAction(position)
                        }
                    }

                    R.id.btnMoveUp -> {
                        if (position == 0) {
                            ToastUtils.showShort("不支持上移")
                        } else {
                            // Mirrors the move-down case: moving row 4 up sets the index to 3 and
                            // swaps rows 3 and 4.
                            mModifyIndex = position - 1
                            moveAction(position)
                        }
                    }

                    R.id.btnDelete -> {
                        //刷新
                        mModifyIndex = -1
                        // The index is reset first so no remaining row keeps the adjust menu. The
                        // note is removed from the adapter's own list and only that row is
                        // animated out.
                        getData().removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // The row type is read from noteType; a null item falls back to the base adapter's default
        // type.
        return (getItem(position) as ReceiptNote?)?.noteType
            ?: super.getDefItemViewType(position)
    }


    /**
     * Swaps the notes at position and mModifyIndex with remove-then-add pairs, so the list size
     * stays the same. Each of the two rows is refreshed separately.
     */
    private fun moveAction(position: Int) {
        val value = getData()[position]
        val mToValue = getData()[mModifyIndex]
        val list = getData()
        //替换掉
        list.removeAt(mModifyIndex)
        list.add(mModifyIndex, value)
        notifyItemChanged(mModifyIndex)
        list.removeAt(position)
        list.add(position, mToValue)
        notifyItemChanged(position)
    }

    /**
     * Toggles isEdit on the tapped row. If a different row was open, it is toggled off and redrawn
     * first, so opening a new row closes the old one.
     */
    private fun modifyAction(adapter: BaseQuickAdapter<*, *>, position: Int) {
        //重新触发选择
        var oldModifyIndex = -1
        // Skips the reset when there is no saved row, when the same row is tapped, or when the
        // saved index is past the end of the list.
        if (mModifyIndex != position && mModifyIndex != -1 && mModifyIndex < getData().size) {
            //还原
            if (getData()[mModifyIndex].isEdit) {
                val oldReceiptNote = getData()[mModifyIndex]
                oldReceiptNote.isEdit = !oldReceiptNote.isEdit
                oldModifyIndex = mModifyIndex
            }
        }
        mModifyIndex = position
        val receiptNote = getData()[position]
        // A second tap on the same row flips isEdit back, and convert then hides the menu and
        // restores the button label.
        receiptNote.isEdit = !receiptNote.isEdit
        //多次刷新
        if (oldModifyIndex != -1) {
            adapter.notifyItemChanged(oldModifyIndex)
        }
        adapter.notifyItemChanged(position)
    }

    override fun convert(helper: BaseViewHolder, item: ReceiptNote) {
        val textView = helper.getView<TextView>(R.id.tvTitle)
        //不是编辑模式，无法下移
        if (canEdit && item.isEdit && mModifyIndex == helper.layoutPosition) {
            helper.setGone(R.id.receiptMenu, true)
            helper.setText(R.id.btnModify, "完成")
        } else {
            helper.setGone(R.id.receiptMenu, false)
            helper.setText(R.id.btnModify, "调整")
        }
        // In read-only mode the adjust button is hidden, and the container gets 15dp left and 3dp
        // top padding with no top margin.
        if (!canEdit) {
            helper.setVisible(R.id.btnModify, false)
            helper.getView<ConstraintLayout>(R.id.clBaseContainer)
                .setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(3f), 0, 0)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = 0
            helper.getView<ConstraintLayout>(R.id.clBaseContainer).layoutParams = layoutParams
        }
        helper.addOnClickListener(
            R.id.btnModify,
            R.id.btnMoveUp,
            R.id.btnMoveDown,
            R.id.btnEdit,
            R.id.btnDelete
        )
        // The label starts as required or optional. Types 2 and 1 prefix it with multi-select or
        // single-select text, and it is drawn in grey in parentheses after the title.
        var inputType = if (item.isRequired) "必填" else "选填"
        when (item.noteType) {
            0 -> helper.getView<EditText>(R.id.etReceiptContent)
                .setHint("请顾客输入")

            2 -> {
                val rvItemList = helper.getView<RecyclerView>(R.id.rvItemList)
                // receiptType 2 uses a vertical list with a price line; other select notes use a
                // three-column grid.
                if (item.receiptType == 2) {
                    initMoneyItemAdapter(rvItemList, item)
                } else {
                    initItemAdapter(rvItemList, item)
                }
                inputType = "多选、$inputType"
            }

            1 -> {
                helper.getView<EditText>(R.id.etReceiptContent).setHint("请选择${item.title}")
                inputType = "单选、$inputType"
            }

            else -> {}
        }
        SpanUtils.with(textView)
            .append(item.title ?: "")
            .append(("($inputType)"))
            .setForegroundColor(Color.parseColor("#999999"))
            .create()
    }

    private fun initItemAdapter(rvItemList: RecyclerView, receiptNote: ReceiptNote) {
        // Rows are recycled, so the adapter and decoration are created only when the RecyclerView
        // has no adapter yet. Without this check, every bind would stack another
        // GridMarginDecoration.
        if (rvItemList.adapter == null) {
            val mAdapter: BaseQuickAdapter<ReceiptOption, BaseViewHolder> =
                object : BaseQuickAdapter<ReceiptOption, BaseViewHolder>(R.layout.item_create_receipt_select_item) {
                    override fun convert(helper: BaseViewHolder, item: ReceiptOption) {
                        helper.setText(R.id.tvItemTitle, item.name)
                    }
                }
            rvItemList.layoutManager = GridLayoutManager(mContext, 3)
            rvItemList.addItemDecoration(GridMarginDecoration(8, 8))
            rvItemList.adapter = mAdapter
        }
        @Suppress("UNCHECKED_CAST")
        (rvItemList.adapter as BaseQuickAdapter<ReceiptOption, BaseViewHolder>).also {
            val list: ArrayList<ReceiptOption>
            //大于一定返回，显示...
            val optionList = receiptNote.options
            // In edit mode, more than 5 options are cut to the first 5 plus a "..." placeholder;
            // for example, 8 options show as 6 cells. Otherwise the note's own options list is
            // shown as it is.
            if (optionList.size > 5 && canEdit) {
                list = ArrayList()
                list.addAll(optionList.subList(0, 5))
                val emptyOption = ReceiptOption()
                emptyOption.name = "..."
                list.add(emptyOption)
            } else {
                list = optionList as ArrayList<ReceiptOption>
            }
            it.setNewData(list)
        }
    }

    private fun initMoneyItemAdapter(rvItemList: RecyclerView, receiptNote: ReceiptNote) {
        if (rvItemList.adapter == null) {
            val mAdapter: BaseQuickAdapter<ReceiptOption, BaseViewHolder> =
                object : BaseQuickAdapter<ReceiptOption, BaseViewHolder>(R.layout.item_create_receipt_select_money_item) {
                    override fun convert(helper: BaseViewHolder, item: ReceiptOption) {
                        helper.setText(R.id.tvItemTitle, item.name)
                        // Each money option shows its name and a yuan-prefixed amount from
                        // formatValue.
                        helper.setText(R.id.tvItemDesc, "￥ ${item.formatValue()}")
                    }
                }
            rvItemList.layoutManager = LinearLayoutManager(mContext)
            rvItemList.adapter = mAdapter
        }
        @Suppress("UNCHECKED_CAST")
        (rvItemList.adapter as BaseQuickAdapter<ReceiptOption, BaseViewHolder>).also {
            it.setNewData(receiptNote.options as ArrayList<ReceiptOption>)
        }
    }

    /**
     * Depends on mModifyIndex having been set by a btnEdit click, because removeAt with -1 throws.
     * Afterwards the index is cleared so no row stays marked.
     */
    fun modifyData(receiptNote: ReceiptNote) {
        getData().removeAt(mModifyIndex)
        getData().add(mModifyIndex, receiptNote)
        notifyItemChanged(mModifyIndex)
        mModifyIndex = -1
    }

}
