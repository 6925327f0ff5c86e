/*
 * Lets the user choose between an unlimited count (sent back as -1) and a positive custom count,
 * then returns that choice to the calling screen. The incoming EXTRA_MAX_VALUE picks which option
 * starts checked and pre-fills the edit box. onSelect records countType and shows or hides the
 * edit group. Every radio change or text edit calls refreshConfirmEnable. Confirm checks the typed
 * text and puts RESULT_MAX_VALUE into the result before finishing.
 */
package com.ixdevo.receipt.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.ActivityReceiptCountEditBinding

class ReceiptCountEditActivity : BaseKoinActivity() {

    private lateinit var dataBinding: ActivityReceiptCountEditBinding

    /**
     * 传入的收款笔数上限，-1 表示不限
     */
    val count: Int by lazy {
        intent.getIntExtra(EXTRA_MAX_VALUE, -1)
    }

    /**
     * 0 means unlimited and 1 means custom; it is written only by onSelect and read by
     * refreshConfirmEnable.
     */
    private var countType: Int = 0

    /**
     * Text length as last seen by afterTextChanged; in custom mode, confirm stays enabled only
     * while this is above zero.
     */
    private var editLength: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_count_edit)

        initToolbar()
        // initRadio must run before initEdit, because pre-filling the text fires afterTextChanged
        // and refreshConfirmEnable then reads the countType set here.
        initRadio()
        initEdit()

        dataBinding.tvConfirm.setOnClickListener {
            val maxValue: Int
            if (dataBinding.ctvCustomise.isChecked) {
                // Empty text, text that is not an integer, or a number beyond Int range falls to
                // -1, so the check below rejects it along with 0 and negatives.
                maxValue = try {
                    Integer.parseInt(dataBinding.etCount.text.toString())
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    -1
                }
                if (maxValue <= 0) {
                    ToastUtils.showShort("收款笔数必须大于0")
                    return@setOnClickListener
                }
            } else {
                // Unlimited is reported with the same -1 sentinel that the caller passes in.
                maxValue = -1
            }

            setResult(Activity.RESULT_OK, Intent().apply {
                // RESULT_MAX_VALUE and EXTRA_MAX_VALUE share the key "maxValue", so the result can
                // be fed straight back in as the next starting value.
                putExtra(RESULT_MAX_VALUE, maxValue)
            })
            finish()
        }
    }

    private fun initRadio() {
        // A count of 0 also selects custom, but initEdit leaves the box empty because it only
        // pre-fills positive values.
        if (count >= 0) {
            dataBinding.ctvCustomise.isChecked = true
            onSelect(1)
        } else {
            dataBinding.ctvUnlimited.isChecked = true
            onSelect(0)
        }
        dataBinding.checkableGroup.setOnCheckedListener { view ->
            when (view.id) {
                R.id.ctvCustomise -> onSelect(1)
                R.id.ctvUnlimited -> onSelect(0)
            }
            refreshConfirmEnable()
        }
    }

    private fun initEdit() {
        dataBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable keeps the previous length instead of resetting it.
                editLength = s?.length ?: editLength
                refreshConfirmEnable()
            }

        })

        // The extra is read again with a default of 0, so both -1 and a missing extra leave the
        // box empty, while 5 pre-fills "5".
        val maxValue = intent.getIntExtra(EXTRA_MAX_VALUE, 0)
        if (maxValue > 0) {
            dataBinding.etCount.setText("$maxValue")
        }
    }

    /**
     * 切换笔数类型：0 不限，1 自定义
     */
    private fun onSelect(type: Int) {
        if (type == 0) {
            countType = 0
            dataBinding.groupEdit.visibility = View.GONE
        } else {
            countType = 1
            dataBinding.groupEdit.visibility = View.VISIBLE
        }
    }

    private fun refreshConfirmEnable() {
        // In custom mode any non-empty text enables confirm; the number itself is validated only
        // on click.
        dataBinding.tvConfirm.isEnabled =
            countType == 0 || editLength > 0
    }

    companion object {
        const val EXTRA_MAX_VALUE = "maxValue"
        const val RESULT_MAX_VALUE = "maxValue"
    }

}
