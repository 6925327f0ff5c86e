/*
 * Shows a form for creating a receipt order, or for editing one when a ReceiptOrderDetail arrives
 * in the intent. The intent fixes both the mode and receiptType, and onCreate uses them to set the
 * title, show the amount or info views and prefill the form through initOldReceipt. Notes come
 * back from ReceiptNoteActivity through the receiptNote launcher and go into the adapter. Device,
 * count and date choices live in the view model, and observers copy them to the views. On submit,
 * check validates the form, getCreateInfo packs the views, view model state and receiptList into a
 * CreateReceiptReq, and create or update sends it, returning to ReceiptActivity on success.
 */
package com.ixdevo.receipt.create

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.ext.commonDialog
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.receipt.R
import com.ixdevo.receipt.ReceiptActivity
import com.ixdevo.receipt.SelectReceiptCountContract
import com.ixdevo.receipt.create.preview.ReceiptPreviewActivity
import com.ixdevo.receipt.databinding.ActivityCreateReceiptBinding
import com.ixdevo.receipt.model.CreateReceiptReq
import com.ixdevo.receipt.model.ReceiptNote
import com.ixdevo.receipt.model.ReceiptOrderDetail
import com.ixdevo.receipt.note.ReceiptNoteActivity
import com.ixdevo.unionpayment.merchant.utils.TimePickerViewUtil
import com.ixdevo.util.fen2yuan
import com.ixdevo.util.yuan2fen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class CreateReceiptActivity : BaseKoinActivity() {

    private lateinit var createReceiptAdapter: CreateReceiptAdapter

    private lateinit var dataBinding: ActivityCreateReceiptBinding

    /**
     * The edited order's type wins over the intent extra. A missing extra falls back to 0, which
     * initType and check treat as the fixed-amount case.
     */
    private val receiptType by lazy {
        receiptOrderDetail?.receiptType ?: intent.getIntExtra("receiptType", 0)
    }

    /**
     * Null when the screen was opened through open(context, receiptType). That null is what
     * onCreate, btnCreate, getCreateInfo and canEditTitle use to tell create mode from edit mode.
     * From API 33 the typed overload is used; older versions use a cast that also gives null on a
     * type mismatch.
     */
    private val receiptOrderDetail by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                PARAM_RECEIPT_DETAIL
                , ReceiptOrderDetail::class.java
            )
        } else {
            intent.getSerializableExtra(
                PARAM_RECEIPT_DETAIL
            )
                    as? ReceiptOrderDetail
        }
    }

    private val viewModel: CreateReceiptViewModel by viewModel()

    /**
     * Handed to the adapter in initAdapter. The 100-item cap, the type-2 emptiness check, the
     * preview and the request all read this list, so they see adapter additions only through this
     * instance.
     */
    private var receiptList = ArrayList<ReceiptNote>()

    /**
     * Both launchers are registered during construction because AndroidX requires registration
     * before the activity is started. The chosen count goes straight into the view model, and the
     * countSelect observer updates the label.
     */
    private val selectIntent =
        registerForActivityResult(SelectReceiptCountContract()) {
            viewModel.selectCount(it)
        }

    private val receiptNote =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val result: ReceiptNote? =
                    it.data?.getSerializableExtra(ReceiptNoteActivity.RESULT_RECEIPT_NOTE) as? ReceiptNote

                if (result != null) {
                    // A remarkId of 0 marks a note that has not been stored yet, so it is appended
                    // and the page scrolls to the bottom. Any other id replaces the matching entry
                    // through modifyData.
                    if (result.remarkId == 0) {
                        createReceiptAdapter.addData(result)
                        dataBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                    } else {
                        createReceiptAdapter.modifyData(result)
                    }
                }
            }
        }

    companion object {

        const val PARAM_RECEIPT_DETAIL = "param_receipt_detail"

        /**
         * Opens create mode; receiptType is read back by the receiptType property.
         */
        fun open(context: Activity, receiptType: Int) {
            context.startActivity(
                Intent(context, CreateReceiptActivity::class.java)
                    .putExtra("receiptType", receiptType)
            )
        }

        /**
         * Opens edit mode; receiptType is then taken from the detail and not from an extra.
         */
        fun open(context: Activity, receiptOrderDetail: ReceiptOrderDetail) {
            context.startActivity(
                Intent(context, CreateReceiptActivity::class.java)
                    .putExtra(PARAM_RECEIPT_DETAIL, receiptOrderDetail)
            )
        }
    }

    override fun onDestroy() {
        selectIntent.unregister()
        receiptNote.unregister()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_create_receipt)
        // The titles read "edit receipt" in edit mode and "create receipt" otherwise.
        if (receiptOrderDetail!=null){
            dataBinding.toolBar.title = "编辑收款单"
        }else{
            dataBinding.toolBar.title = "创建收款单"
        }
        initToolbar()
        dataBinding.viewModel = viewModel
        // initType, initAdapter and initOldReceipt must run in this order. initOldReceipt adds the
        // stored notes through createReceiptAdapter, which initAdapter has only just assigned.
        initType()
        initAdapter()
        initOldReceipt()
        dataBinding.btnAddItem.setOnClickListener {
            // Caps the notes at 100. The edit path in initOldReceipt adds stored notes without
            // checking this limit.
            if(receiptList.size>=100){
                ToastUtils.showShort("最多只能添加100个")
                return@setOnClickListener
            }
            receiptNote.launch(
                Intent(it.context, ReceiptNoteActivity::class.java)
                    .putExtra(ReceiptNoteActivity.EXTRA_RECEIPT_TYPE, receiptType)
            )
        }

        dataBinding.btnPreview.setOnClickListener {
            if (check()) {
                ReceiptPreviewActivity.open(
                    this,
                    receiptType,
                    dataBinding.etReceiptName.text.toString(),
                    dataBinding.etReceiptMoney.text.toString(),
                    receiptList
                )
            }
        }

        dataBinding.btnCreate.setOnClickListener {
            if (check()) {
                // Edit mode submits at once. Create mode first asks the user to confirm that the
                // details match the real collection need.
                if (receiptOrderDetail != null) {
                    update()
                } else {
                    commonDialog(
                        title = "温馨提示",
                        content = "请确认填写的信息是否与实际收款需求一致，如是则确定提交。"
                    ) {
                        ok("确定提交") {
                            create()
                            false
                        }
                        cancel("取消")
                    }
                }
            }
        }

        dataBinding.etReceiptMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Normalises the amount as it is typed. "0123" collapses to "0", ".5" becomes "0.",
            // "12.345" is cut to "12.34", and "1234567" is cut to "123456". The six-digit cap also
            // applies to the part before a dot. Each setText fires this callback again, but the
            // rewritten text already passes these checks, so it stops after one pass.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s.toString()
                //开头不允许为0
                if (str.startsWith("0") && str.trim().length > 1) {
                    // "0." passes through so decimals below one can be typed. The trim length
                    // check guarantees that index 1 exists before substring(1, 2).
                    if (str.substring(1, 2) != ".") {
                        dataBinding.etReceiptMoney.setText(str.subSequence(0, 1))
                        dataBinding.etReceiptMoney.setSelection(1)
                        return
                    }
                }
                if (str.startsWith(".")) {
                    dataBinding.etReceiptMoney.setText("0.")
                    dataBinding.etReceiptMoney.setSelection(2)
                } else if (str.contains(".")) {
                    // For "1234567.8" the dot sits at index 7, so the text becomes "123456" + ".8"
                    // = "123456.8", with the cursor placed after the sixth digit.
                    if (str.indexOf(".") > 6) {
                        val s = str.substring(0, 6) + str.substring(str.indexOf("."))
                        dataBinding.etReceiptMoney.setText(s)
                        dataBinding.etReceiptMoney.setSelection(6)
                    } else if (str.length - 1 - str.indexOf(".") > 2) {
                        // indexOf(".") + 3 keeps the dot and exactly two digits after it.
                        val s = str.subSequence(0, str.indexOf(".") + 2 + 1)
                        dataBinding.etReceiptMoney.setText(s)
                        dataBinding.etReceiptMoney.setSelection(s.length)
                    }
                } else {
                    if (str.length > 6) {
                        dataBinding.etReceiptMoney.setText(str.subSequence(0, 6))
                        dataBinding.etReceiptMoney.setSelection(6)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        dataBinding.etReceiptName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Removes every space character. setText runs only when something was removed, so the
            // callback it triggers finds no spaces and stops.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    for (ch in s) {
                        if (ch != ' ') {
                            builder.append(ch)
                        }
                    }
                    if (builder.length < s.length) {
                        dataBinding.etReceiptName.setText(builder)
                        dataBinding.etReceiptName.setSelection(builder.length)
                    }
                }
            }
        })

        // Limits the title to 20 characters.
        dataBinding.etReceiptName.filters = arrayOf(InputFilter.LengthFilter(20))

        viewModel.deviceSelect.observe(this) {
            dataBinding.tvDevice.text = it
        }

        // A count of 0 or less is shown as "no upper limit". getCreateInfo treats the same values
        // as unlimited.
        viewModel.countSelect.observe(this) {
            if (it > 0) {
                dataBinding.tvAmountCount.text = it.toString()
            } else {
                dataBinding.tvAmountCount.text = "无上限"
            }
        }

        // A date of 0 is shown as "valid long-term". getCreateInfo sends no date in that case.
        viewModel.dateSelect.observe(this) {
            if (it > 0) {
                dataBinding.tvDate.text = DateUtil.dateToStr1(Date(it))
            } else {
                dataBinding.tvDate.text = "长期有效"
            }
        }

        dataBinding.tvDevice.setOnClickListener {
            // An empty device list shows a toast asking the user to bind a code-plate device
            // first. Otherwise the user picks a device in SelectDeviceDialog.
            viewModel.loadDeviceData {
                if (it.isEmpty()) {
                    ToastUtils.showShort("请先绑定联合收单码牌设备")
                } else {
                    SelectDeviceDialog.newInstance(it.toTypedArray())
                        .show(supportFragmentManager, "device")
                }
            }
        }

        dataBinding.tvDate.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            showTimePicker(viewModel.dateSelect.value ?: System.currentTimeMillis()) { date, _ ->
                viewModel.selectDate(date.time)
            }
        }

        dataBinding.tvAmountCount.setOnClickListener {
            // -1 is passed when no count has been chosen yet.
            selectIntent.launch(viewModel.countSelect.value ?: -1)
        }
    }

    private fun initOldReceipt() {
        receiptOrderDetail?.let {
            dataBinding.etReceiptName.setText(it.receiptName)
            // setText runs the amount watcher, so the converted value is normalised like typed
            // input.
            dataBinding.etReceiptMoney.setText(fen2yuan(it.receiptAmount))
            // The view model date is set only when the stored validDate parses to a positive time.
            // Otherwise it stays unchanged and the label shows long-term validity.
            val d = DateUtil.strToDateLong1(it.validDate)
            if (d > 0) {
                viewModel.selectDate(d)
            }
            viewModel.selectCount(it.receiptNumberUpperLimit)
            // Each stored note takes this screen's receiptType. Option values are cleared for
            // every type except 2, so only type 2 keeps them.
            it.orderRemarkList?.map { item ->
                item.receiptType = receiptType
                item.options.forEach { option ->
                    if (item.receiptType != 2) {
                        option.value = null
                    }
                }
                item
            }?.apply {
                createReceiptAdapter.addData(this)
            }
            dataBinding.btnCreate.text = "确定"
            // The stored device is preselected only when the order has a qrcodeNo.
            it.qrcodeNo?.let { qrcodeNo ->
                viewModel.selectDevice(qrcodeNo)
            }
        }
    }

    /**
     * Returns null with a toast when no device is selected. create and update stop in that case.
     */
    private fun getCreateInfo(): CreateReceiptReq? {
        val qrcodeNo = viewModel.deviceSelect.value
        if (qrcodeNo.isNullOrBlank()) {
            ToastUtils.showShort("请先绑定联合收单码牌设备")
            return null
        }
        val fen = yuan2fen(dataBinding.etReceiptMoney.text)
        // Writes each note's position as a string ("0", "1", ...), so the request carries the
        // on-screen order.
        receiptList.forEachIndexed { index, data ->
            data.sortBy = index.toString()
        }
        val date = viewModel.dateSelect.value ?: System.currentTimeMillis()
        val timeStr = DateUtil.dateToStr1(
            Date(date)
        )
        // A date of 0 or null means long-term validity: the type becomes VALID_TYPE_LONG_TERM and
        // dateStr is null. The current-time fallback above then only feeds the discarded timeStr.
        var isShowDate = (viewModel.dateSelect.value ?: 0L) != 0L
        var dateStr: String? = timeStr

        if (!isShowDate) {
            isShowDate = false
            dateStr = null
        } else {
            isShowDate = true
        }
        var count: Int? = viewModel.countSelect.value
        // For example, a count of 5 gives UPPER_LIMIT_TYPE_CUSTOMIZE with count 5, while -1, 0 or
        // null gives UPPER_LIMIT_TYPE_UNLIMITED with a null count.
        var isLimit = (count ?: -1) > 0
        if (isLimit) {
            isLimit = true
        } else {
            count = null
            isLimit = false
        }
        // Null in create mode; in edit mode it is the order number being updated.
        val reqId = receiptOrderDetail?.receiptOrderNo
        return CreateReceiptReq(
            reqId,
            dataBinding.etReceiptName.text.toString().trim(),
            fen,
            receiptType,
            if (isShowDate) ReceiptOrderDetail.VALID_TYPE_CUSTOMIZE else ReceiptOrderDetail.VALID_TYPE_LONG_TERM,
            dateStr,
            if (isLimit) ReceiptOrderDetail.UPPER_LIMIT_TYPE_CUSTOMIZE else ReceiptOrderDetail.UPPER_LIMIT_TYPE_UNLIMITED,
            count,
            receiptList, qrcodeNo
        )
    }

    /**
     * The loading indicator brackets the suspend call. On success, CLEAR_TOP finishes this screen
     * and any others above an existing ReceiptActivity in the task.
     */
    private fun update() {
        val info = getCreateInfo() ?: return
        lifecycleScope.launch {
            showLoading()
            val isSuccess = viewModel.updateReceipt(info)
            dismissLoading()
            if (isSuccess) {
                startActivity(
                    Intent(
                        this@CreateReceiptActivity,
                        ReceiptActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
        }
    }

    /**
     * Same flow as update, but it calls createReceipt. It runs from the confirmation dialog's OK
     * action.
     */
    fun create() {
        val info = getCreateInfo() ?: return
        lifecycleScope.launch {
            showLoading()
            val isSuccess = viewModel.createReceipt(info)
            dismissLoading()
            if (isSuccess) {
                startActivity(
                    Intent(
                        this@CreateReceiptActivity,
                        ReceiptActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
        }
    }

    /**
     * The first failing rule in the when wins and is toasted; an empty message means the form is
     * valid.
     */
    private fun check(): Boolean {
        val msg =
            when {
                dataBinding.etReceiptName.text.trim().isEmpty() -> "请输入收款单标题"
                receiptType == 0 && dataBinding.etReceiptMoney.text.isEmpty() -> "请输入收款金额"
                //固定收款时金额不能为0元
                receiptType == 0 && dataBinding.etReceiptMoney.text.toString().toDoubleOrNull() == 0.0 -> "收款单金额不能为0"
                // Type 2 needs at least one note. Other types besides 0 skip the amount checks.
                receiptType == 2 && receiptList.isEmpty() -> "备注类型不能为空"
                else -> ""
            }
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
            return false
        }
        return true
    }

    /**
     * The adapter callback opens an existing note for editing and passes canEditTitle. The result
     * comes back through receiptNote and is routed to modifyData by its non-zero remarkId.
     */
    private fun initAdapter() {
        createReceiptAdapter = CreateReceiptAdapter(
            true,
            receiptList
        ) {
            receiptNote.launch(
                Intent(this, ReceiptNoteActivity::class.java)
                    .putExtra(ReceiptNoteActivity.EXTRA_RECEIPT_TYPE, receiptType)
                    .putExtra(ReceiptNoteActivity.EXTRA_RECEIPT_NOTE, it as Parcelable)
                    .putExtra(ReceiptNoteActivity.EXTRA_CAN_EDIT, canEditTitle())
            )
        }
        dataBinding.rvList.adapter = createReceiptAdapter
    }

    private fun initType() {
        // Only types 0 and 2 change the layout; any other type keeps the layout's defaults.
        when (receiptType) {
            0 -> {
                dataBinding.inputAmount.visible()
                dataBinding.tvInfo.gone()
            }

            2 -> {
                dataBinding.tvInfo.text = "提示：收款金额由顾客选择项目后计算。"
                dataBinding.tvCombinInfo.visible()
            }

        }
    }

    private fun showTimePicker(date: Long, listener: OnTimeSelectListener) {
        val builder = TimePickerBuilder(this, listener)
        // Shows only the year, month and day columns.
        builder.setType(booleanArrayOf(true, true, true, false, false, false))
        TimePickerViewUtil.preset(builder)
        builder.setSubmitColor(Color.parseColor("#FA4544")) //设置字体颜色
        builder.setCancelColor(Color.parseColor("#FF6E6E6E"))

        // Selection is limited to today through one year from now. The picker opens on the given
        // time.
        val startCalendar = Calendar.getInstance()

        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, 1)
        builder.setRangDate(startCalendar, endCalendar)
        val d = Calendar.getInstance()
        d.timeInMillis = date
        builder.setDate(d)
        val pvTime = builder.build()
        pvTime.show()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun canEditTitle(): Boolean {
        // True in create mode, because the null detail is not equal to 0. In edit mode it is false
        // only when editRemarkTitle is 0.
        return receiptOrderDetail?.editRemarkTitle != 0
    }
}
