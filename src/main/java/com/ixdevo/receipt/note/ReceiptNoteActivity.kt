/*
 * Edits one receipt note (a title, a description, a required flag, a note type and a list of
 * options) and returns it to the caller as a Parcelable result. initData builds or unpacks the
 * ReceiptNote, and onCreate then wires the views so that each edit writes straight into that
 * shared object. Choosing a note type shows or hides the option list and the add button.
 * refreshSaveEnable gates the save button on the title and option names. save trims and checks the
 * note, then finishes with RESULT_OK.
 */
package com.ixdevo.receipt.note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseV1Activity
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration
import com.ixdevo.receipt.R
import com.ixdevo.receipt.databinding.ActivityReceiptNoteBinding
import com.ixdevo.receipt.model.ReceiptNote
import com.ixdevo.receipt.model.ReceiptOption

class ReceiptNoteActivity : BaseV1Activity() {

    companion object {
        /**
         * EXTRA_RECEIPT_NOTE and RESULT_RECEIPT_NOTE use the same key, so the result intent
         * carries the note under the key it arrived with.
         */
        const val EXTRA_RECEIPT_TYPE = "receiptType"
        const val EXTRA_RECEIPT_NOTE = "receiptNote"
        const val RESULT_RECEIPT_NOTE = "receiptNote"
        /**
         * Upper bound on the option count; refreshAdd hides the add button once the list reaches
         * it.
         */
        const val MAX_OPTION_THRESHOLD = 100
        /**
         * Absent extra means editable: getBooleanExtra defaults to true, which leaves the title
         * field enabled.
         */
        const val EXTRA_CAN_EDIT = "extra_can_edit"
    }

    private lateinit var dataBinding: ActivityReceiptNoteBinding

    /**
     * Single mutable note shared by the listeners, the adapter and save; the adapter gets the same
     * options list, so the add and remove calls below change what it shows.
     */
    private lateinit var receiptNote: ReceiptNote
    private lateinit var adapter: ReceiptOptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(46692)
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_note)
        initToolbar()
        initData()
        // The adapter must exist before cgType.check runs below, because that check fires
        // onChangeNoteType, which writes to adapter.noteType.
        adapter = ReceiptOptionAdapter(
            this,
            receiptNote.receiptType,
            receiptNote.noteType,
            receiptNote.options,
            ::refreshSaveEnable,
            ::removeOption
        )
        dataBinding.rvOption.addItemDecoration(ListMarginDecoration(0, 0, 0, 0, 10))
        dataBinding.rvOption.adapter = adapter


        dataBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Stores the trimmed text, so "  Size " becomes "Size", then rechecks whether save is
            // allowed.
            override fun afterTextChanged(s: Editable?) {
                AppMethodBeat.i(46610)
                receiptNote.title = s.toString().trim()
                refreshSaveEnable()
                AppMethodBeat.o(46610)
            }
        })

        dataBinding.etRemarkDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The description only updates the note; it plays no part in enabling save.
            override fun afterTextChanged(s: Editable?) {
                AppMethodBeat.i(46629)
                receiptNote.subtitle = s.toString().trim()
                AppMethodBeat.o(46629)
            }

        })

        dataBinding.etRemarkDescription.setOnEditorActionListener { v, actionId, event ->
            AppMethodBeat.i(46706)
            // Consumes the event only when an event is present with KEYCODE_UNKNOWN; a null event
            // makes the comparison false, so the default action handling runs.
            if (actionId == EditorInfo.IME_ACTION_DONE && event?.keyCode == KeyEvent.KEYCODE_UNKNOWN) {
                KeyboardUtils.hideSoftInput(v)
                AppMethodBeat.o(46706)
                return@setOnEditorActionListener true
            }
            AppMethodBeat.o(46706)
            return@setOnEditorActionListener false
        }

        // This listener is registered before cgType.check, so the initial check already routes
        // through onChangeNoteType.
        dataBinding.cgType.setOnCheckedChangeListener { group, checkedId ->
            AppMethodBeat.i(46708)
            YkAutoTrackHelper.trackRadioGroup(group, checkedId)
            when (checkedId) {
                R.id.ctvText -> {
                    onChangeNoteType(0)
                }
                R.id.ctvSingle -> {
                    onChangeNoteType(1)
                }
                R.id.ctvMultiple -> {
                    onChangeNoteType(2)
                }
            }
            AppMethodBeat.o(46708)
        }

        dataBinding.etTitle.isEnabled = intent.getBooleanExtra(EXTRA_CAN_EDIT, true)
        // Installed before setText, so a stored title longer than 10 characters is cut to 10, and
        // the watcher then writes the shortened title back into the note.
        dataBinding.etTitle.filters = arrayOf(
            InputFilter.LengthFilter(10)
        )
        // Any noteType outside 0 to 2 falls back to the text type, and onChangeNoteType then
        // stores 0 into the note.
        dataBinding.cgType.check(
            when (receiptNote.noteType) {
                0 -> {
                    R.id.ctvText
                }
                1 -> {
                    R.id.ctvSingle
                }
                2 -> {
                    R.id.ctvMultiple
                }
                else -> {
                    R.id.ctvText
                }
            }
        )
        dataBinding.etTitle.setText(receiptNote.title)
        dataBinding.etRemarkDescription.setText(receiptNote.subtitle)
        dataBinding.cunNeed.switchButton.isChecked = receiptNote.isRequired
        // Attached after isChecked is set, so the initial state is neither tracked nor written
        // back.
        dataBinding.cunNeed.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            AppMethodBeat.i(46710)
            YkAutoTrackHelper.trackViewOnClick(buttonView)
            receiptNote.isRequired = isChecked
            AppMethodBeat.o(46710)
        }
        dataBinding.tvSave.setOnClickListener {
            AppMethodBeat.i(46711)
            YkAutoTrackHelper.trackViewOnClick(it)
            save()
            AppMethodBeat.o(46711)
        }

        dataBinding.tvAdd.setOnClickListener {
            AppMethodBeat.i(46712)
            YkAutoTrackHelper.trackViewOnClick(it)
            addOption()
            AppMethodBeat.o(46712)
        }

        // Runs 100 ms later, after the setup above, and sets the add button's visibility again
        // from the current type and option count.
        dataBinding.tvAdd.postDelayed({
            AppMethodBeat.i(46713)
            refreshAdd()
            AppMethodBeat.o(46713)
        }, 100)
        AppMethodBeat.o(46692)
    }

    private fun initData() {
        AppMethodBeat.i(46694)
        // With no note passed in, a new note takes its receipt type from EXTRA_RECEIPT_TYPE
        // (default 0) and starts as type 0.
        val parcelableExtra: ReceiptNote? =
            intent.getParcelableExtra(EXTRA_RECEIPT_NOTE)
        if (parcelableExtra == null) {
            receiptNote = ReceiptNote()
            receiptNote.receiptType = intent.getIntExtra(EXTRA_RECEIPT_TYPE, 0)
            receiptNote.noteType = 0
        } else {
            receiptNote = parcelableExtra
        }

        // make sure at least two options are present
        if (receiptNote.options.size < 1) {
            receiptNote.options.add(
                ReceiptOption(
                    noteType = receiptNote.noteType
                )
            )
        }

        if (receiptNote.options.size < 2) {
            receiptNote.options.add(
                ReceiptOption(
                    noteType = receiptNote.noteType
                )
            )
        }
        AppMethodBeat.o(46694)
    }

    /**
     * Lets the first call through even when the type is unchanged, so the initial check still sets
     * the option layout's visibility.
     */
    private var firstChangeNoteType = true
    private fun onChangeNoteType(noteType: Int) {
        AppMethodBeat.i(46697)
        if (!firstChangeNoteType && receiptNote.noteType == noteType) {
            AppMethodBeat.o(46697)
            return
        }

        firstChangeNoteType = false
        receiptNote.noteType = noteType
        refreshSaveEnable()
        if (noteType == 0) {
            dataBinding.layoutOption.visibility = View.GONE
        } else {
            dataBinding.layoutOption.visibility = View.VISIBLE
            adapter.noteType = noteType
            // Rebinds every row so that existing options pick up the new type.
            adapter.notifyItemRangeChanged(0, receiptNote.options.size)
        }
        refreshAdd()
        AppMethodBeat.o(46697)
    }

    private fun addOption() {
        AppMethodBeat.i(46700)
        receiptNote.options.add(
            ReceiptOption(
                noteType = receiptNote.noteType
            )
        )
        val itemCount = receiptNote.options.size
        adapter.notifyItemInserted(itemCount - 1)
        // After the insert, every row is rebound, not only the new one.
        adapter.notifyItemRangeChanged(0, itemCount)
        refreshAdd()
        AppMethodBeat.o(46700)
    }

    private fun refreshAdd() {
        AppMethodBeat.i(46701)
        dataBinding.tvAdd.visibility =
            if (receiptNote.noteType == 0 || receiptNote.options.size >= MAX_OPTION_THRESHOLD) {
                View.GONE
            } else {
                View.VISIBLE
            }
        AppMethodBeat.o(46701)
    }

    private fun removeOption(position: Int) {
        AppMethodBeat.i(46702)
        // The position comes from the adapter's callback, and the full rebind below refreshes the
        // rows that shifted down.
        receiptNote.options.removeAt(position)
        adapter.notifyItemRemoved(position)
        val itemCount = receiptNote.options.size
        adapter.notifyItemRangeChanged(0, itemCount)
        refreshAdd()
        AppMethodBeat.o(46702)
    }

    private fun refreshSaveEnable() {
        AppMethodBeat.i(46703)
        // Reads the field's text, not receiptNote.title, so a title made only of spaces still
        // counts as non-empty.
        var enable = dataBinding.etTitle.text.isNotEmpty()
        dataBinding.tvSave.isEnabled = enable && if (receiptNote.noteType == 0) {
            true
        } else {
            (receiptNote.options.isNotEmpty() && !receiptNote.options.any { it.name.isNullOrEmpty() })
        }
        AppMethodBeat.o(46703)
    }

    private fun save() {
        AppMethodBeat.i(46704)
        KeyboardUtils.hideSoftInput(this)

        if (receiptNote.noteType == 0) {
            // Text notes drop their options, so the value check below finds nothing to reject.
            receiptNote.options = emptyList()
        }

        if (receiptNote.receiptType == 2) {
            // For receipt type 2, a null or zero value in any option blocks saving: a toast is
            // shown and the screen stays open.
            val zero = receiptNote.options.any { it.value == null || it.value == 0.toLong() }
            if (zero) {
                ToastUtils.showShort("金额不能为0")
                AppMethodBeat.o(46704)
                return
            }
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_RECEIPT_NOTE, receiptNote as Parcelable))
        finish()
        AppMethodBeat.o(46704)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
