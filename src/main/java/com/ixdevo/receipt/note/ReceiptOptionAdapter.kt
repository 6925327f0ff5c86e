/*
 * Adapter for an editable list of receipt options, where each row shows an index, a name field, an
 * amount field used only when receiptType is 2, and a remove icon. The edit listeners are attached
 * once per holder in onCreateViewHolder. They write user edits straight into the shared
 * ReceiptOption list, using the holder's current bindingAdapterPosition, and then call
 * onTextChanged. Amount text is normalised as it is typed before being stored through yuan2fen. A
 * remove click only reports the position through onRemove; the adapter itself never changes data.
 */
package com.ixdevo.receipt.note

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevo.ext.gone
import com.ixdevo.ext.inVisible
import com.ixdevo.ext.visible
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.ItemReceiptOptionBinding
import com.ixdevo.receipt.model.ReceiptOption
import com.ixdevo.util.yuan2fen

class ReceiptOptionAdapter(
    private val context: Context,
    private val receiptType: Int,
    var noteType: Int,
    private val data: List<ReceiptOption>,
    private val onTextChanged: () -> Unit = {},
    private val onRemove: (position: Int) -> Unit = {},
) : RecyclerView.Adapter<ReceiptOptionAdapter.ViewHolder>() {

    companion object {
        /**
         * Row count at which remove icons appear. Example: 2 rows hide every icon, while 3 rows
         * make row 0 invisible (its space is kept) and show the icons on rows 1 and 2.
         */
        const val SHOW_OPTION_REMOVE_THRESHOLD = 3
    }

    class ViewHolder(val binding: ItemReceiptOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (itemCount < SHOW_OPTION_REMOVE_THRESHOLD) {
            holder.binding.ivRemove.gone()
        } else if (position == 0) {
            holder.binding.ivRemove.inVisible()
        } else {
            holder.binding.ivRemove.visible()
        }
        holder.binding.tvIndex.text =
            context.getString(R.string.option_index, position + 1)
        val option = data[position]
        // Each setText here fires the watchers added in onCreateViewHolder, so binding writes the
        // trimmed name and the re-parsed amount back into data and calls onTextChanged.
        holder.binding.etName.setText(option.name)
        holder.binding.etName.gravity =
            if (receiptType == 2) Gravity.START else Gravity.END
        holder.binding.etAmount.apply {
            if (receiptType == 2) {
                setText(option.formatValue())
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReceiptOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // 监听选项名称变化
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Holders are recycled, so the row being edited is looked up by its position
                    // at edit time, not at creation time.
                    with(data[bindingAdapterPosition]) {
                        name = s?.toString()?.trim()
                        onTextChanged.invoke()
                    }
                }
            })
            // 监听金额变化
            binding.etAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val et = binding.etAmount
                    var temp = s.toString()
                    // A leading zero may only be followed by a dot. For example "07" has "7" at
                    // index 1, so the field is reset to "0" with the cursor after it, while "0.5"
                    // passes through.
                    if (temp.startsWith("0") && temp.trim().length > 1) {
                        val substring = temp.substring(1, 2)
                        if (substring != ".") {
                            et.setText(temp.subSequence(0, 1))
                            et.setSelection(1)
                            return
                        }
                    }
                    when {
                        // Text such as ".5" is replaced with "0.", the cursor moves to 2, and the
                        // rest of the text is dropped.
                        temp.startsWith(".") -> {
                            et.setText("0.")
                            et.setSelection(2)
                        }
                        temp.contains(".") -> {
                            // The integer part is cut to 6 digits. Example: "1234567.5" has its
                            // dot at index 7, so it becomes "123456" + ".5" = "123456.5".
                            if (temp.indexOf(".") > 6) {
                                // 整数部分最多 6 位
                                temp = temp.substring(0, 6) + temp.substring(temp.indexOf("."))
                                et.setText(temp)
                                et.setSelection(6)
                            } else
                            // 最多保留两位小数
                            if (temp.length - 1 - temp.indexOf(".") > 2) {
                                // Text is kept up to two places after the dot. Example: "12.345"
                                // has 3 decimals, so it is cut at index 2 + 3 = 5, giving "12.34".
                                temp = temp.subSequence(
                                    0,
                                    s.toString().indexOf(".") + 2 + 1
                                ).toString()
                                et.setText(temp)
                                et.setSelection(temp.length)
                            } else {
                                // This point is reached only for text within both limits. Each
                                // setText correction above re-enters this listener, so the
                                // corrected text ends up stored here.
                                data[bindingAdapterPosition].value = s?.let { yuan2fen(s) }
                                onTextChanged.invoke()
                            }
                        }
                        // 整数部分最多 6 位
                        temp.length > 6 -> {
                            et.setText(temp.subSequence(0, 6))
                            et.setSelection(6)
                        }
                        else -> {
                            data[bindingAdapterPosition].value = s?.let { yuan2fen(s) }
                            onTextChanged.invoke()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // 仅限制 10 个字符
            binding.etName.filters = arrayOf(InputFilter.LengthFilter(10))
            // 移除选项
            binding.ivRemove.setOnClickListener {
                // The current adapter position is passed on so that the caller can remove that
                // option.
                onRemove.invoke(bindingAdapterPosition)
            }
        }
    }

}
