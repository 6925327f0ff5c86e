/*
 * Shows a merchant settings menu whose rows open other screens or web pages, and drives two
 * upgrade requests that are gated on a signed protocol and on legal-person verification. Each
 * onResume calls checkAuth and reloads the scan state, and the scan-state reply decides which
 * upgrade rows are visible, what they say and whether they can be tapped. A tap on an upgrade row
 * goes through scanAndD0, which sends the merchant to signing, to face input, or straight to the
 * request. FaceAuthSuccessEvent on the event bus re-enters the same request path, and each
 * successful request reloads the scan state.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.cache.SysCache
import com.ixdevo.text.CenterVerticalImageSpan
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.MerchantInfoSelectBinding
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil
import com.ixdevo.unionpayment.merchant.func.event.msg.FaceAuthSuccessEvent
import com.ixdevo.unionpayment.merchant.main.collectbeforereturn.CollectBeforeReturnActivity
import com.ixdevo.unionpayment.merchant.main.cost.MyNewCostInfoActivity
import com.ixdevo.unionpayment.merchant.main.facerecognition.MerchantInputFaceInfoActivity
import com.ixdevo.unionpayment.merchant.model.CollectBeforeReturnBean
import com.ixdevo.unionpayment.merchant.model.ScanS0StateBean
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantSignStatusResp
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.utils.AppUtilsV1.dispatchMerchantSignClick
import com.ixdevo.unionpayment.merchant.utils.Chrome
import com.ixdevo.unionpayment.merchant.web.BaseWebActivity
import com.ixdevo.unionpayment.merchant.web.BaseWebFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MerchantInfoSelectActivity : BaseCompatActivity<BasePresenter<*>>() {

    companion object {
        /**
         * The intent carries no extras, so the screen takes everything it shows from Repository,
         * SysCache and its own requests.
         */
        fun open(context: Context) {
            context.startActivity(getIntent(context))
        }

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, MerchantInfoSelectActivity::class.java)
        }
    }

    /**
     * Set in setContentView; every later access uses !!, so touching it before setContentView has
     * run throws.
     */
    var dataBinding: MerchantInfoSelectBinding? = null
    /**
     * The collect-before-return row opens its screen only when this is non-null; a tap while it is
     * null does nothing.
     */
    var collectBeforeReturnBean: CollectBeforeReturnBean? = null
    /**
     * Read by scanAndD0; while it is null, taps on the three upgrade rows return without doing
     * anything.
     */
    var merchantSignStatusResp: MerchantSignStatusResp? = null

    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy limits event delivery to the activity's
        // lifetime, so the bus does not keep calling a destroyed activity.
        EventEngineUtil.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventEngineUtil.unregister(this)
    }

    /**
     * MAIN delivery matters because faceSuccess starts requests whose callbacks update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun faceAuthSuccess(event: FaceAuthSuccessEvent) {
        faceSuccess(event.faceType)
    }

    /**
     * Type 0 is the extra-amount request (scanUpExtra), type 1 the D0 request (scanD0Activity and
     * culScanS0); any other value is ignored.
     */
    private fun faceSuccess(type: Int) {
        when (type) {
            0 -> {
                merchantAmountLevel()
            }
            1 -> {
                openMerchantD0()
            }
        }
    }

    /**
     * Refreshing here means that returning from signing, face input or a web page shows current
     * states; the two calls are independent, so their replies may arrive in either order.
     */
    override fun onResume() {
        super.onResume()
        checkAuth()
        checkScanS0()
    }

    override fun getLayoutResID(): Int {//layout布局ID
        return R.layout.merchant_info_select
    }

    override fun assignView(savedInstanceState: Bundle?) {
        dataBinding!!.cuMerchantInfor.setOnClickListener { startActivity(MerchantInfoActivity::class.java) }
        dataBinding!!.cuMerchantRates.setOnClickListener { startActivity(MyNewCostInfoActivity::class.java) }
        // The settle-setting row is shown and wired only for a head-store manager; for anyone else
        // it is GONE and gets no listener.
        if (Repository.getInstance().isHeadStore() && Repository.getInstance().isManager()) {
            dataBinding!!.cuSettleSetting.visibility = View.VISIBLE
            dataBinding!!.cuSettleSetting.setOnClickListener {
                startActivity(
                    com.ixdevo.unionpayment.merchant.main.trade.settle.SettleSettingActivity::class.java)
            }
        } else {
            dataBinding!!.cuSettleSetting.visibility = View.GONE
        }
        dataBinding!!.cuSettleAccount.setOnClickListener { startActivity(SettlementSettingActivity::class.java) }
        dataBinding!!.cuBeneficiaryData.setOnClickListener { BeneficiaryActivity.open(this) }
        // Read once here, and read again in onActivityResult after any RESULT_OK, so an edit made
        // on the beneficiary screen shows up.
        dataBinding!!.cuBeneficiaryData.setValueText(Repository.getInstance().getLegalPerson()
            .getLegalPersonName())
        dataBinding!!.scanUpExtra.setOnClickListener {
            scanAndD0(0)
        }
        // scanD0Activity and culScanS0 both use type 1, so both start the same D0 request.
        dataBinding!!.scanD0Activity.setOnClickListener {
            scanAndD0(1)
        }
        dataBinding!!.culScanS0.setOnClickListener {
            scanAndD0(1)
        }
        dataBinding!!.culCollectBeforeReturn.setOnClickListener {
            collectBeforeReturnBean?.let { CollectBeforeReturnActivity.open(this, it) }
        }

        // The badge stays visible until the quota row has been tapped once; the flag is stored in
        // SysCache and checked each time views are assigned.
        dataBinding!!.ivNewQuota.visibility = if (SysCache.getBool("KEY_SHOW_NEW_QUOTA", false)) View.GONE else View.VISIBLE

        dataBinding!!.cuMerchantQuota.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The flag is written and the badge hidden before the web page opens, so the badge
                // is already gone when the user comes back.
                SysCache.putBool("KEY_SHOW_NEW_QUOTA", true)
                dataBinding!!.ivNewQuota.visibility = View.GONE
                Chrome.openWeb(v.context, H5Const.H5_QUOTA_LEVEL)
            }
        })
        getMerchantAuth()

        //商户票据设置（发票申领服务）
        dataBinding!!.cuInvoiceManage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                BaseWebActivity.openWebByUrl(this@MerchantInfoSelectActivity, BaseWebFragment.BarStyle.GONE, null, null, H5Const.H5_AGENT_NEW_INVOICE_CONFIG)
            }
        })

        dataBinding!!.cuMerchantKey.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Chrome.openWeb(v.context, H5Const.H5_MERCHANT_KEYS)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            dataBinding!!.cuBeneficiaryData.setValueText(Repository.getInstance().getLegalPerson()
                .getLegalPersonName())
        }
    }

    /**
     * Example: protocolType 1 with protocolSignStatus 0 goes to signing and, on success, reloads
     * both states without starting the request. protocolType 0 skips signing. legalVerifyState 1
     * or 2 then requests at once; any other value opens face input with the same type, and
     * faceAuthSuccess brings the event's faceType back into faceSuccess.
     */
    private fun scanAndD0(type: Int) {

        val signResp = merchantSignStatusResp ?: return
        //需要签署
        if (signResp.protocolType == 1 && signResp.protocolSignStatus != 1) {
            dispatchMerchantSignClick(signResp, success = {
                //重新获取状态
                checkAuth()
                checkScanS0()
            })
            return
        }

        // 已法人实名
        if (signResp.legalVerifyState == 1 || signResp.legalVerifyState == 2) {
            faceSuccess(type)
        } else {
            MerchantInputFaceInfoActivity.open(this, type)
        }
    }


    /**
     * A null body counts as failure and toasts error_msg, which may itself be null. Success
     * reloads only the scan state, which redraws the upgrade rows.
     */
    private fun merchantAmountLevel() {
        ApiHelper.merchantAmountLevel()
            .subscribe(object : ApiObserver<LeposBaseBean>(this, "提额中") {
                override fun onSuccess(leposBaseBean: LeposBaseBean?) {
                    val isSuccess: Boolean = leposBaseBean?.isSucceed() ?: false

                    //成功
                    if (isSuccess) {
                        checkScanS0()
                    } else {
                        ToastUtils.showShort(leposBaseBean?.error_msg)
                    }
                }
            })
    }

    /*
    开通商户D0
     */
    private fun openMerchantD0() {
        // Follows the same pattern as merchantAmountLevel: success reloads the scan state, and
        // failure or a null body toasts error_msg.
        ApiHelper.openMerchantD0()
            .subscribe(object : ApiObserver<LeposBaseBean>(this, "激活中") {
                override fun onSuccess(leposBaseBean: LeposBaseBean?) {
                    val isSuccess: Boolean = leposBaseBean?.isSucceed() ?: false

                    //成功
                    if (isSuccess) {
                        checkScanS0()
                    } else {
                        ToastUtils.showShort(leposBaseBean?.error_msg)
                    }
                }
            })
    }

    /**
     * A null response or null data leaves every row as it was; otherwise the same bean updates the
     * upgrade rows and the S0 row.
     */
    fun checkScanS0() {
        ApiHelper.scanS0State()
            .subscribe(object : ApiObserver<LeposBaseRsp<ScanS0StateBean?>>(this) {
                override fun onSuccess(rsp: LeposBaseRsp<ScanS0StateBean?>?) {
                    val bean = rsp?.data
                    if (bean == null) {
                        return
                    }

                    visibleAuthView(bean)
                    showScanS0(bean)
                }
            })
    }

    /**
     * unionPayMicroMerchant chooses the row. 1 shows rlScanUpExtra, and only activeState 2 marks
     * it done and disabled; INVISIBLE keeps the dot's space. 2 shows scanD0Activity: states 3, 6
     * and 7 disable it, and any other state, e.g. 0, enables it as not activated. Any other value
     * hides both rows.
     */
    private fun visibleAuthView(bean: ScanS0StateBean) {
        val unionPayMicroMerchant = bean.unionPayMicroMerchant //1扫商户 2微业通
        val activeState = bean.activeState //3.已激活 6.审核中 7.审核驳回

        when (unionPayMicroMerchant) {
            1 -> { // 扫商户升级
                dataBinding!!.rlScanUpExtra.visibility = View.VISIBLE
                dataBinding!!.scanD0Activity.visibility = View.GONE

                if (activeState == 2) {
                    dataBinding!!.scanUpExtra.setValueText("已提")
                    dataBinding!!.scanUpExtra.isEnabled = false
                    dataBinding!!.viewDot.visibility = View.INVISIBLE
                } else {
                    dataBinding!!.scanUpExtra.setValueText("未提")
                    dataBinding!!.scanUpExtra.isEnabled = true
                    dataBinding!!.viewDot.visibility = View.VISIBLE

                }
            }
            2 -> { // 微业通
                dataBinding!!.rlScanUpExtra.visibility = View.GONE
                dataBinding!!.scanD0Activity.visibility = View.VISIBLE

                when(activeState) {
                    3 -> {
                        dataBinding!!.scanD0Activity.setValueText("已激活")
                        dataBinding!!.scanD0Activity.isEnabled = false
                    }
                    6 -> {
                        dataBinding!!.scanD0Activity.setValueText("审核中")
                        dataBinding!!.scanD0Activity.isEnabled = false
                    }
                    7 -> {
                        dataBinding!!.scanD0Activity.setValueText("审核驳回")
                        dataBinding!!.scanD0Activity.isEnabled = false
                    }
                    else -> {
                        dataBinding!!.scanD0Activity.setValueText("未激活")
                        dataBinding!!.scanD0Activity.isEnabled = true
                    }
                }
            }
            else -> {
                dataBinding!!.rlScanUpExtra.visibility = View.GONE
                dataBinding!!.scanD0Activity.visibility = View.GONE
            }
        }
    }

    /**
     * The row is disabled first, so only state 0 re-enables it. It hides when
     * unionPayMicroMerchant is non-zero, so it never shows next to the rows visibleAuthView
     * displays. The text is cleared before the when, so an unlisted state such as 1 leaves a
     * blank, disabled row with the right button unchanged.
     */
    private fun showScanS0(bean: ScanS0StateBean) {
        dataBinding!!.culScanS0.isEnabled = false

        val activeState = bean.activeState

        if (bean.unionPayMicroMerchant != 0 || activeState == 5) {
            dataBinding!!.culScanS0.visibility = View.GONE
            return
        }

        dataBinding!!.culScanS0.visibility = View.VISIBLE
        dataBinding!!.culScanS0.editView.setText(null)

        when (activeState) {
            0 -> {
                val spannableString = SpannableString(getString(R.string.stay))
                val imageSpan = CenterVerticalImageSpan(this, R.drawable.shape_dot_red)
                // The image span covers index 0 to 1, replacing the first character of
                // R.string.stay with the red dot; a string shorter than one character would make
                // setSpan throw.
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                dataBinding!!.culScanS0.isEnabled = true
                dataBinding!!.culScanS0.editView.setText(spannableString)
                dataBinding!!.culScanS0.setRightButtonShow(View.VISIBLE)
            }
            4 -> { //已关闭
                dataBinding!!.culScanS0.editView.setText(R.string.closed)
                dataBinding!!.culScanS0.setRightButtonShow(View.INVISIBLE)
            }
            3 -> { //已开通
                dataBinding!!.culScanS0.editView.setText(R.string.opened)
                dataBinding!!.culScanS0.setRightButtonShow(View.INVISIBLE)
            }
            else -> {
            }
        }
    }
}
