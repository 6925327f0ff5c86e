/*
 * Shows a settings screen of privacy and permission entries. Each row opens a help page, the
 * permission settings screen or the personal-information export page. setContentView inflates the
 * layout named by getLayoutResID and stores the binding, which assignView dereferences with !!, so
 * assignView relies on setContentView having run first. Most help URLs go through Config.host and
 * open in SimpleWebActivity. The export page is built from the merchant id and app identifiers and
 * opened with Chrome.openWeb.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.permission.setting.YkPermissionSettingActivity
import com.ixdevo.permission.setting.bean.YkPermissionData
import com.ixdevo.unionpayment.Constants
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettingPrivacyPolicayListBinding
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.service.Config
import com.ixdevo.unionpayment.merchant.utils.Chrome
import com.ixdevo.unionpayment.merchant.web.SimpleWebActivity

class SettingPrivacyPolicyListActivity : BaseCompatActivity<BasePresenter<*>>() {

    /**
     * Stays null until setContentView stores the generated binding whose rows assignView wires up.
     */
    private var dataBinding: ActivitySettingPrivacyPolicayListBinding? = null

    override fun assignView(savedInstanceState: Bundle?) {
        val activity: Activity = this
        dataBinding!!.culPrivacyPolicy.setOnClickListener {
            // Unlike the other help pages, this URL comes from H5Const and is not passed through
            // Config.host.
            SimpleWebActivity.open(activity, H5Const.privacyAgreement)
        }

        dataBinding!!.culUserAgreement.setOnClickListener {
            SimpleWebActivity.open(activity, Config.host("https://h5.payment.example/lepos/help/ysbAgreement.html"))
        }
        dataBinding!!.culThirdSdk.setOnClickListener {
            SimpleWebActivity.open(activity, Config.host("https://h5.payment.example/lepos/help/ysbThreeSdkList.html"))
        }
        dataBinding!!.culUserInfo.setOnClickListener {
            SimpleWebActivity.open(activity, Config.host("https://h5.payment.example/lepos/help/ysbPersonalInfoCollectList.html"))
        }

        dataBinding!!.culAppPermission.setOnClickListener {
            SimpleWebActivity.open(activity, Config.host("https://h5.payment.example/lepos/help/ysbAppPermission.html"))
        }

        dataBinding!!.culManagerPermission.setOnClickListener {
            startPermission()
        }

        dataBinding!!.culPersonalInfo.setOnClickListener {
            gotoPersonalInformationExport()
        }
    }

    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
    }
    private fun startPermission() {
        // Lists four permissions, each with a title, a reason shown to the merchant and its
        // Android permission: camera, external storage read, coarse location and audio recording.
        // The permission settings screen then displays this list.
        val data = YkPermissionData.newInstance()
                .addPermission("相机权限", "商户在扫码收银、绑定设备、更新个人信息时需要相机权限", Manifest.permission.CAMERA)
                .addPermission("相册权限", "商户在保存收款码、上传证件图片用于更新资料时需要相册权限", Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission("位置信息权限", "为保障商户资金安全，交易时需获取交易位置信息", Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission("麦克风权限", "商户在进行意愿核身或设备故障反馈时需要麦克风权限",  Manifest.permission.RECORD_AUDIO)
        YkPermissionSettingActivity.open(this, data)
    }

    private fun gotoPersonalInformationExport() {
        // The pieces are joined in order with no separator. For host result H, merchant id 123 and
        // app name A, the result is
        // H?userType=1&userId=123&appType=<APP_TYPE_ANDROID_LEPOS>&appName=A. The query follows
        // the "#/" marker, so it sits in the URL fragment rather than the server query.
        val personalInformationExportUrl: String =
            listOf(
                Config.host("https://h5.payment.example/wap/personal-info-export/#/"),
                "?userType=1&userId=",
                Repository.getInstance().merchantId,
                "&appType=",
                Constants.APP_TYPE_ANDROID_LEPOS,
                "&appName=",
                getString(R.string.app_name)
            ).joinToString("")

        // Opened through Chrome.openWeb instead of SimpleWebActivity, unlike every other row on
        // this screen.
        Chrome.openWeb(this, personalInformationExportUrl)
    }

    /**
     * setContentView reads this through the layoutResID property to inflate the data-binding
     * layout.
     */
    override fun getLayoutResID(): Int = R.layout.activity_setting_privacy_policay_list
}
