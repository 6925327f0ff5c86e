/*
 * Edits up to five remark slots for a device, where each slot is a fixed row whose visibility
 * marks it as used or free. Text typed into the editor, plus options of remarkPattern 3 from the
 * incoming bean, fills the first free row. Deleting a row only hides it. On confirm the visible
 * rows' texts are collected. Without a bean they are returned at once; otherwise a rebuilt config
 * is submitted through ApiHelper and the result is returned only when the server reports success.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseActivity
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityDeviceRemarkSelectBinding
import com.ixdevo.unionpayment.merchant.databinding.IncludeItemRemarkBinding
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigItemBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import java.util.regex.Pattern

class DeviceRemarkSelectActivity : BaseActivity() {

    private lateinit var binding: ActivityDeviceRemarkSelectBinding

    /**
     * Null when the "bean" extra is missing or of another type, and commit then returns the
     * remarks without a network call.
     */
    private val bean: DeviceRemarkConfigBean? by lazy {
        intent.getSerializableExtra("bean") as? DeviceRemarkConfigBean
    }

    private var qrCodeNum: String? = null

    /**
     * Lazy because binding is assigned only in assignView; list order decides which free row
     * addRemark fills first.
     */
    private val items: List<IncludeItemRemarkBinding> by lazy {
        listOf(
            binding.item1,
            binding.item2,
            binding.item3,
            binding.item4,
            binding.item5
        )
    }

    override fun assignView(savedInstanceState: Bundle?) {
        // Binding must be set before anything below, since the items list and every listener read
        // it.
        binding = ActivityDeviceRemarkSelectBinding.bind(findViewById(R.id.root_view))
        qrCodeNum = intent.getStringExtra("qrcodenum") ?: ""
        // Commits any pending text first, then shows the input; the 20 ms delay lets the
        // now-visible field lay out before focus and keyboard are requested.
        binding.btnAdd.setOnClickListener {
            saveRemark()
            binding.textInputLayout.visibility = View.VISIBLE
            it.postDelayed({
                binding.editText.requestFocus()
                KeyboardUtils.showSoftInput(binding.editText)
            }, 20)
        }
        setEditTextInhibitInputSpeChat(binding.editText)
        // IME actions may arrive with a null event, hence the safe call; returning true consumes
        // Done or Enter.
        binding.editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                saveRemark()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        setupRemarkItems()
        binding.btnConfirm.setOnClickListener {
            saveRemark()
            commit()
        }
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.btnConfirm.visibility = if (height > 0) View.GONE else View.VISIBLE
        }
        // Prefills from the first pattern-3 option only; entries beyond the five slots are dropped
        // by addRemark.
        bean?.remarkOptionList?.firstOrNull { it.remarkPattern == 3 }?.let { item ->
            item.remarkOption?.forEach {
                addRemark(it)
            }
        }
    }

    /**
     * Empties and hides the editor; a blank remark trims to empty and is ignored.
     */
    private fun saveRemark() {
        KeyboardUtils.hideSoftInput(binding.editText)
        binding.editText.clearFocus()
        binding.textInputLayout.visibility = View.GONE
        val remark = binding.editText.text.toString().trim()
        binding.editText.setText("")
        addRemark(remark)
    }

    /**
     * 限制输入长度（特殊字符的匹配结果未被使用）
     */
    private fun setEditTextInhibitInputSpeChat(editText: EditText) {
        val emoji = InputFilter { source, _, _, _, _, dend ->
            val pattern =
                Pattern.compile("[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
            val matcher = pattern.matcher(source.toString())
            matcher.find()
            // Edits whose replaced range ends past index 19 are rejected, e.g. typing at the end
            // of 20 characters gives dend = 20 and is dropped.
            if (dend > 19) "" else null
        }
        editText.filters = arrayOf(emoji)
    }

    private fun setupRemarkItems() {
        items.forEach { item ->
            item.button.setOnClickListener {
                hideItem(item.root)
            }
            item.ivDelete.setOnClickListener {
                hideItem(item.root)
            }
        }
    }

    private fun hideItem(v: View) {
        // The hidden row keeps its old text, but count and commit ignore it because both filter on
        // visibility.
        v.visibility = View.GONE
        notifyItemChanged()
    }

    private fun addRemark(remark: String) {
        // Also a no-op when all five rows are visible; after deletions the first free row may sit
        // before used ones.
        if (remark.isEmpty()) return
        val firstHide = (items.firstOrNull { it.root.visibility == View.GONE }) ?: return
        firstHide.text = remark
        firstHide.root.visibility = View.VISIBLE
        notifyItemChanged()
    }

    private fun notifyItemChanged() {
        val firstHide = (items.firstOrNull { it.root.visibility == View.GONE })
        // Add is hidden once no row is free; with three rows visible the counter reads "3/5".
        binding.btnAdd.visibility = if (firstHide == null) View.GONE else View.VISIBLE
        binding.tvCounter.text = String.format("%d/5", items.count { it.root.visibility == View.VISIBLE })
    }

    @SuppressLint("CheckResult")
    private fun commit() {
        // Texts come out in row order, not in the order they were added.
        val remarks = items.filter { it.root.visibility == View.VISIBLE }.mapNotNull { it.text }
        val result = Intent().putStringArrayListExtra("options", ArrayList(remarks))
        val bean = bean
        if (bean == null) {
            setResult(RESULT_OK, result)
            finish()
        } else {
            // 替换或添加options配置节点
            val remarkRequired = bean.remarkRequired
            val remarkPattern = bean.remarkPattern

            // Keeps every non-pattern-3 option and replaces all pattern-3 entries with one holding
            // the current remarks.
            val arrayList = ArrayList<DeviceRemarkConfigItemBean>().apply {
                bean.remarkOptionList?.let { list ->
                    addAll(list.filter { it.remarkPattern != 3 })
                }
                add(DeviceRemarkConfigItemBean(3, remarks.toMutableList()))
            }
            ApiHelper.submitRemark(
                DeviceRemarkConfigBean(
                    remarkRequired,
                    remarkPattern,
                    arrayList,
                    qrCodeNum
                )
            )
                .subscribe({
                    // On failure the screen stays open and shows the server message, or a fixed
                    // fallback when it is null or empty.
                    if (it.isSucceed) {
                        setResult(RESULT_OK, result)
                        finish()
                    } else {
                        val msg = it.error_msg.takeIf { !it.isNullOrEmpty() } ?: "请求出错"
                        ToastUtils.showShort(msg)
                    }
                }, {
                    // Transport or parsing errors leave the screen open as well.
                    ToastUtils.showShort("请求出错")
                    it.printStackTrace()
                })
        }
    }

    override fun getLayoutResID() = R.layout.activity_device_remark_select

}
