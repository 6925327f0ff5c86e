/*
 * Builds the URLs of the merchant H5 web pages. Most pages are getters that prepend baseUrl, which
 * picks a host from AppEnvironment.getEnv() and passes it through Config.host. Because these are
 * getters, every read rebuilds the string, so a change of environment shows up on the next read.
 * The policy pages are fixed constants instead, and privacyAgreement and customerService run two
 * of them through Config.host before adding query data. The ID-card update page is the one
 * exception to the shared path rule: it keeps the "/wap" segment only when the environment is 1.
 */
package com.ixdevo.unionpayment.merchant.constant

import com.blankj.utilcode.util.AppUtils
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.unionpayment.Constants
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.service.Config
import com.ixdevo.unionpayment.merchant.utils.H5Url
import java.util.Locale

/**
 * Holds no mutable state, so each URL depends only on the environment, config and app data read at
 * call time.
 */
@Suppress("MemberVisibilityCanBePrivate")
object H5Const {

    // H5 host chosen by the current app environment
    private val baseUrl: String
        get() = Config.host(when (AppEnvironment.getEnv()) {
            // Environment 2 gets its own host, 3 and 4 share a second host, and every other value
            // falls through to the default host.
            2 -> "https://p-h5.gateway.example"
            3, 4 -> "https://t-h5.gateway.example"
            else -> "https://h5.merchant.example"
        })

    /**
     * 收益报表图表
     */
    val H5_INCOME_REPORT_CHART
        get() = "$baseUrl/wap/joint-merchant-h5/#/journalingNew"

    /**
     * 顾客总表
     */
    val H5_INCOME_REPORT_CUSTOMER
        get() = "$baseUrl/wap/joint-merchant-h5/#/customer"

    /**
     * 顾客排行榜
     */
    private val H5_INCOME_REPORT_CUSTOMER_RANK
        get() = "$baseUrl/wap/joint-merchant-h5/#/customerRank"

    /**
     * 设备介绍
     */
    val H5_HSY_MERCHANT_DEVICE
        get() = "$baseUrl/wap/syt-saaszs-h5/#/device-intro"

    /**
     * 额度等级
     */
    val H5_QUOTA_LEVEL
        get() = "$baseUrl/wap/joint-merchant-h5/#/quota"

    /**
     * SaaS商城
     */
    val H5_SAAS_MALL
        get() = "$baseUrl/wap/joint-merchant-h5/#/saasStore"

    /**
     * 银行活动进度
     */
    val H5_BANK_ACTIVITY_PROGRESS
        get() = "$baseUrl/wap/joint-merchant-h5/#/bank-activity/steps"

    /**
     * 银行活动问卷
     */
    val H5_BANK_ACTIVITY_FEEDBACK
        get() = "$baseUrl/wap/joint-merchant-h5/#/bank-activity/questionnaire"

    /**
     * E票上传H5
     */
    val H5_EPAY_UPLOAD
        get() = "$baseUrl/wap/joint-receipt-h5/#/coin-report"

    /**
     * 钱包余额
     */
    val H5_WALLET
        get() = "$baseUrl/wap/self-operated-platform-h5/#/balance"

    /**
     * 微信投诉
     */
    val H5_WX_COMPLAINTS
        get() = "$baseUrl/wap/wx-handle-complaints-h5/#/csmComplaints"

    /**
     * Built from baseUrl like its documented neighbours, under the joint-merchant-h5 app.
     */
    val H5_XIANGLONG_AUTH
        get() = "$baseUrl/wap/joint-merchant-h5/#/activatauthen"

    /**
     * 协议阅读
     */
    val H5_MERCHANT_SIGN
        get() = "$baseUrl/wap/joint-merchant-h5/#/agreementReading"

    /**
     * 商家协议集
     */
    val H5_MERCHANT_KEYS
        get() = "$baseUrl/wap/saas-combine-h5/#/merchant-keys"
    /**
     * Sits under the saas-combine-h5 app, as H5_MERCHANT_KEYS does, not under joint-merchant-h5.
     */
    val H5_POPUP_SIGN
        get() = "$baseUrl/wap/saas-combine-h5/#/protocol/sign"

    /**
     * 支付宝普票发票填写设置H5
     */
    val H5_AGENT_INVOICE_ALIPAY
        get() = "$baseUrl/wap/joint-receipt-h5/#/merchant/einvoice/alipay"

    /**
     * 微信普票发票填写设置H5
     */
    val H5_AGENT_INVOICE_WECHAT
        get() = "$baseUrl/wap/joint-receipt-h5/#/merchant/einvoice/wechat"

    /**
     * 开票规则设置H5
     */
    val H5_AGENT_INVOICE_CONFIG
        get() = "$baseUrl/wap/joint-receipt-h5/#/merchant/einvoice/invoice-setting"

    /**
     * 发票设置h5新
     */
    val H5_AGENT_NEW_INVOICE_CONFIG
        get() = "$baseUrl/wap/joint-receipt-h5/#/merchant/einvoice"

    /**
     * 补单记录H5
     */
    val H5_AGENT_REISSUE_RECORD
        get() = "$baseUrl/wap/joint-merchant-h5/#/withdraw/reissueRecord"

    /**
     * These literals carry a fixed host and ignore the environment switch, and the constants below
     * are not passed through Config.host anywhere in this object.
     */
    private const val H5_PRIVACY_AGREEMENT = "https://h5.merchant.example/pos/help/provacyAgreementYsb.html"                  // 隐私政策
    /**
     * The %s and %d placeholders are filled by customerService with the merchant id and a
     * millisecond timestamp.
     */
    private const val H5_BAIDA_CUSTOMER_SERVICE = "https://mgt-crm.merchant.example/webchatclient/#/?appid=YOUR_BAIDA_APP_ID&fromuser=%s&t=%d"  // 生意宝百答客服
    /**
     * Has the same placeholder shape as the private customer-service URL, but is public, so
     * callers must format it themselves.
     */
    const val H5_SAAS_CUSTOMER_SERVICE = "https://mgt-crm.merchant.example/webchatclient/#/?appid=YOUR_SAAS_APP_ID&fromuser=%s&t=%d"    // SaaSAPP百答客服
    const val H5_PERSONAL_INFORMATION_EXPORT = "https://h5.merchant.example/wap/personal-info-export/#/"                      // 个人信息导出
    const val H5_APPLICATION_PERMISSIONS = "https://h5.merchant.example/pos/help/ysbAppPermission.html"                     // 应用权限
    const val H5_PERSONAL_INFORMATION_COLLECTION_LIST = "https://h5.merchant.example/pos/help/ysbPersonalInfoCollectList.html"      // 个人信息收集与使用清单
    const val H5_SERVICE_AGREEMENT = "https://h5.merchant.example/pos/help/ysbAgreement.html"                               // 服务协议
    const val H5_THIRD_PARTY_SDK_LIST = "https://h5.merchant.example/pos/help/ysbThreeSdkList.html"                       // 三方SDK名录

    @JvmStatic
    val privacyAgreement: String
        get() = H5Url(Config.host(H5_PRIVACY_AGREEMENT))
            .addQuery("market_channel_id", "OFFICIAL")
            .addQuery("appType", Constants.APP_TYPE_ANDROID_LEPOS.toString())
            .addQuery("appVersion", AppUtils.getAppVersionCode().toString())
            .get()

    /**
     * The t parameter is System.currentTimeMillis(), so two reads never need to return the same
     * URL.
     */
    @JvmStatic
    val customerService: String
        get() = String.format(
            Locale.getDefault(),
            Config.host(H5_BAIDA_CUSTOMER_SERVICE),
            Repository.getInstance().merchantId,
            System.currentTimeMillis()
        )

    /**
     * Removes every "customerRank" in the argument and then appends the rest. For example,
     * "customerRank?id=5" gives ".../#/customerRank?id=5", and an empty argument gives the bare
     * rank page.
     */
    @JvmStatic
    fun getCustomerRank(pathWithArgs: String): String =
        H5_INCOME_REPORT_CUSTOMER_RANK + pathWithArgs.replace("customerRank", "")

    // 身份证过期更新
    val H5_UPDATE_ID_CARD
        get() = if (AppEnvironment.getEnv() == 1) "$baseUrl/wap/illegalFundsIdentify/idExpire.html"
        else "$baseUrl/illegalFundsIdentify/idExpire.html"


}
