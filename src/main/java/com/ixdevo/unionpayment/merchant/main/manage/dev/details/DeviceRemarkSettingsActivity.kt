/*
 * Lets a merchant set how remarks work for one device's QR code number, namely whether a remark is
 * required and which of three patterns applies (1 default, 2 edit, 3 select). It loads the current
 * config from ApiHelper and copies it into the switch and the three option rows. Two child screens
 * return the edit and select remark lists. After any change, setDefaultConfigBean rebuilds
 * configBean from the views and both lists, and commit sends that bean back through ApiHelper. The
 * views, not the bean, hold the chosen state, so the bean must be rebuilt before it is submitted.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.isGone
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseActivity
import com.ixdevo.log.LogOne
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityDeviceRemarkSettingsBinding
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigItemBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * 设备备注信息
 */
class DeviceRemarkSettingsActivity : BaseActivity() {


    companion object {
        const val EXTRA_QRCODE_NUM = "qrcodenum"

        /**
         * Starts this screen with the QR code number under EXTRA_QRCODE_NUM, which assignView
         * reads back.
         */
        fun open(
            context: Context, qrcodenum: String
        ) {
            context.startActivity(Intent(context, DeviceRemarkSettingsActivity::class.java).apply {
                putExtra(EXTRA_QRCODE_NUM, qrcodenum)
            })
        }
    }

    override fun getLayoutResID() = R.layout.activity_device_remark_settings
    private lateinit var binding: ActivityDeviceRemarkSettingsBinding
    /**
     * Server config that is rebuilt from the screen state on each change, and is the object passed
     * to the edit screen and to submitRemark.
     */
    private var configBean: DeviceRemarkConfigBean? = null
    private var qrCodeNum: String? = null
    /**
     * Remark options for pattern 2 (edit) and pattern 3 (select), kept apart from configBean so
     * that setDefaultConfigBean can rebuild its option list.
     */
    private var remarkEditList: List<String>? = null
    private var remarkSelectList: List<String>? = null
    override fun assignView(savedInstanceState: Bundle?) {
        binding = ActivityDeviceRemarkSettingsBinding.bind(
            findViewById(R.id.root_view)
        )
        // A missing extra becomes an empty string, so the query and the submitted bean never carry
        // a null number.
        qrCodeNum = intent.getStringExtra(EXTRA_QRCODE_NUM) ?: ""
        binding.culRequiredEnable.setOnClickListener {
            binding.culRequiredEnable.switchButton.toggle()
        }
        binding.culPreview.setRightButtonOnclickListener {
            preview()
        }
        // Tapping anywhere on the preview overlay hides it again, and preview() shows it.
        binding.layoutPreview.setOnClickListener { it.isGone = true }
        binding.banner.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(this))
        // The preview carousel shows three fixed drawables, one for each remark pattern.
        binding.banner.setAdapter(
            object : BannerImageAdapter<Int>(
                listOf(
                    R.mipmap.img_device_remark_default,
                    R.mipmap.img_device_remark_edit,
                    R.mipmap.img_device_remark_select
                )
            ) {
                override fun onBindView(
                    holder: BannerImageHolder?, data: Int?, position: Int, size: Int
                ) {
                    if (data != null) {
                        holder?.imageView?.setImageResource(data)
                    }

                }

            }
        )
        // The three rows act as one radio group: the tapped row toggles, so tapping a selected row
        // clears it, and the other two are cleared. Because the toggle can leave no row selected,
        // setDefaultConfigBean takes the pattern from the rows rather than trusting remarkPattern.
        binding.culOptionDefault.setOnClickListener {
            binding.culOptionDefault.toggleLeftImg()
            binding.culOptionEdit.isLeftImgSelected = false
            binding.culOptionSelect.isLeftImgSelected = false
            configBean?.remarkPattern = 1
        }
        binding.culOptionEdit.setOnClickListener {
            binding.culOptionEdit.toggleLeftImg()
            binding.culOptionDefault.isLeftImgSelected = false
            binding.culOptionSelect.isLeftImgSelected = false
            configBean?.remarkPattern = 2
        }
        binding.culOptionSelect.setOnClickListener {
            binding.culOptionSelect.toggleLeftImg()
            binding.culOptionDefault.isLeftImgSelected = false
            binding.culOptionEdit.isLeftImgSelected = false
            configBean?.remarkPattern = 3
        }
        binding.culOptionEdit.setRightButtonOnclickListener {
            // The edit screen receives the current configBean as input, and its result comes back
            // in bindRemarkLaunch.
            bindRemarkLaunch.launch(configBean)
        }
        binding.culOptionSelect.setRightButtonOnclickListener {
            toDeviceRemarkSelect()
        }
        binding.btnConfirm.setOnClickListener {
            commit()
        }
        queryRemarkByMerchantId()
    }

    @SuppressLint("CheckResult")
    private fun queryRemarkByMerchantId() {
        // This runs once, from assignView, and fills the views before any user edit.
        ApiHelper.queryRemarkByMerchantId(qrCodeNum)
            .subscribe({
                if (it.isSucceed) {
                    configBean = it.data
                    binding.culRequiredEnable.switchButton.isChecked =
                        configBean?.remarkRequired == 1
                    // If the call succeeds with no data, the default pattern is preselected.
                    binding.culOptionDefault.isLeftImgSelected =
                        configBean == null || configBean?.remarkPattern == 1
                    binding.culOptionEdit.isLeftImgSelected =
                        configBean?.remarkPattern == 2
                    binding.culOptionSelect.isLeftImgSelected =
                        configBean?.remarkPattern == 3
                    // Each list comes from the first option entry whose pattern matches, and it
                    // stays null if there is no such entry.
                    remarkEditList =
                        configBean?.remarkOptionList?.firstOrNull { it.remarkPattern == 2 }
                            ?.remarkOption
                    remarkSelectList =
                        configBean?.remarkOptionList?.firstOrNull { it.remarkPattern == 3 }
                            ?.remarkOption
                    setCulOptionSelectRightText()

                }
                // This runs on success, on an unsuccessful response and on error alike, so
                // configBean is never null afterwards, even when the server returned nothing.
                setDefaultConfigBean()
            }, {
                setDefaultConfigBean()
                LogOne.d(it)
            })
    }


    /**
     * Creates the bean if it is missing, then overwrites its required flag, pattern, option list
     * and QR number from the current views and lists. If no row is selected it shows a toast and
     * returns early. In that case the bean exists but its fields are not updated.
     */
    private fun setDefaultConfigBean() {
        if (configBean == null) {
            configBean = DeviceRemarkConfigBean()
        }
        val requiredEnable = if (binding.culRequiredEnable.switchButton.isChecked) 1 else 0
        val pattern =
            if (binding.culOptionDefault.isLeftImgSelected) 1 else if (binding.culOptionEdit.isLeftImgSelected) 2 else if (binding.culOptionSelect.isLeftImgSelected) 3 else {
                ToastUtils.showShort("请选择模式")
                return
            }
        configBean?.apply {
            remarkRequired = requiredEnable
            remarkPattern = pattern
            val optionList = mutableListOf<DeviceRemarkConfigItemBean>()
            // Only non-empty lists are sent. For example, an edit list of ["a"] and an empty
            // select list give a single item (2, ["a"]). The lists are copied so the bean does not
            // share them.
            if (remarkEditList?.isNotEmpty() == true) {
                optionList.add(
                    DeviceRemarkConfigItemBean(2, remarkEditList?.toMutableList())
                )
            }
            if (remarkSelectList?.isNotEmpty() == true) {
                optionList.add(
                    DeviceRemarkConfigItemBean(3, remarkSelectList?.toMutableList())
                )
            }
            this.remarkOptionList = optionList
            this.qrcodeNum = qrCodeNum
        }
    }

    private fun preview() {
        binding.layoutPreview.visibility = View.VISIBLE
    }

    @SuppressLint("CheckResult")
    private fun commit() {
        setDefaultConfigBean()
        // A toast has already been shown by setDefaultConfigBean in this case, so the submit is
        // skipped without another message.
        if (!binding.culOptionDefault.isLeftImgSelected && !binding.culOptionEdit.isLeftImgSelected && !binding.culOptionSelect.isLeftImgSelected) return
        ApiHelper.submitRemark(configBean).subscribe({
            if (it.isSucceed) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Uses the server's error message when it is non-empty, and otherwise a generic
                // request-error text.
                ToastUtils.showShort(it?.error_msg?.takeIf { it.isNotEmpty() } ?: "请求出错")
            }
        }, {
            ToastUtils.showShort("请求出错")
            it.printStackTrace()
        })
    }

    private fun toDeviceRemarkSelect() {
        // The select screen gets the bean under "bean" and the number under "qrcodenum", and its
        // result arrives in onActivityResult.
        startForResult(
            Intent(this, DeviceRemarkSelectActivity::class.java).putExtra(
                "bean", configBean
            ).putExtra("qrcodenum", qrCodeNum)
        )

    }

    private fun setCulOptionSelectRightText() {
        // Each right button shows "not set" when its list is null or empty, and "set" otherwise.
        binding.culOptionSelect.rightButton.text =
            if (remarkSelectList.isNullOrEmpty()) "未设置" else "已设置"
        binding.culOptionEdit.rightButton.text =
            if (remarkEditList.isNullOrEmpty()) "未设置" else "已设置"
    }

    override fun onActivityResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // The result comes back as a list of remarks, so a remark keeps its commas. An empty
            // list is shown as not set.
            remarkSelectList = result.data?.getStringArrayListExtra("options")
            setCulOptionSelectRightText()
            setDefaultConfigBean()
        }

    }

    /**
     * The registration is made as a property initializer because registerForActivityResult must be
     * called before the activity is started. A returned list replaces the edit options, and the
     * bean is rebuilt.
     */
    private val bindRemarkLaunch =
        registerForActivityResult(QrCodeBindReMarkContract()) { list ->
            remarkEditList = list
            setCulOptionSelectRightText()
            setDefaultConfigBean()
        }

}
