package com.ixdevo.unionpayment.merchant.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import coil.ImageLoader
import coil.request.ImageRequest

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.ixdevo.base.http.toJsonRequestBody
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.main.BottomNaviTab
import com.ixdevo.unionpayment.merchant.main.MainActivity
import com.ixdevo.unionpayment.merchant.main.biz.lejie.LejieHelper
import com.ixdevo.unionpayment.merchant.main.manage.banksubsidy.BankSubsidyActivity
import com.ixdevo.unionpayment.merchant.main.manage.setting.SettingActivity
import com.ixdevo.unionpayment.merchant.main.manage.store.StoreManageActivity
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity
import com.ixdevo.unionpayment.merchant.main.merchant.SettlementSettingActivity
import com.ixdevo.unionpayment.merchant.main.trade.TradeListActivity
import com.ixdevo.unionpayment.merchant.main.trade.settle.SettleSettingActivity
import com.ixdevo.unionpayment.merchant.model.BannerAdInfo
import com.ixdevo.unionpayment.merchant.model.CommonAdInfo
import com.ixdevo.unionpayment.merchant.push.diagnose.PushSettingActivity
import com.ixdevo.unionpayment.merchant.service.api.adService
import com.ixdevo.unionpayment.merchant.utils.Chrome
import com.ixdevo.utils.MainAppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

object AdManager {

    /**
     * One client is built on the first report and then shared by every executeUrl call.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * Enqueues a fetch of picUrl with no display target; a null or empty URL is skipped.
     */
    private fun preloadImage(picUrl: String?) {
        if (picUrl.isNullOrEmpty()) {
            return
        }
        ImageLoader(Utils.getApp()).enqueue(ImageRequest.Builder(Utils.getApp()).data(picUrl).build())
    }

    /**
     * Any failure, a showStatus other than 1, or a missing picture stores null and clears the
     * previously cached ad. For example, showStatus 0 makes takeIf yield null, so screenAdData
     * becomes null.
     */
    fun loadOpenScreenAdData() {
        CoroutineScope(Dispatchers.IO).launch {
            val adData = runCatching {
                adService.openScreenAd().data?.takeIf { it.showStatus == 1 && !it.picUrl.isNullOrEmpty() }?.also {
                    preloadImage(it.picUrl)
                }
            }.getOrNull()
            Repository.getInstance().screenAdData = adData
        }
    }

    /**
     * action runs only when the request succeeds and the ad has showStatus 1 and a non-empty
     * picUrl. It is invoked from the IO coroutine, not switched to Main.
     */
    fun loadPopAdData(action: (CommonAdInfo) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                adService.popupPushAd().data?.takeIf { it.showStatus == 1 }?.takeIf { !it.picUrl.isNullOrEmpty() }
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()?.also {
                action(it)
            }
        }
    }

    /**
     * Unlike loadPopAdData, action may receive null when the response has no data, and it runs on
     * Main. On failure, action is not called at all.
     */
    fun loadBannerAdData(action: (List<BannerAdInfo>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                adService?.bannerListPush()?.data
            }.onFailure {
                it.printStackTrace()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    action(it)
                }
            }
        }
    }

    /**
     * Returns null before loadOpenScreenAdData has stored anything, or after it stored null.
     */
    fun getCacheScreenAdData(): CommonAdInfo? {
        return Repository.getInstance().screenAdData
    }

    /**
     * A null ad or an empty turnUrl returns without reporting and without calling next. The click
     * is reported before navigation.
     */
    fun clickAd(context: Context, adInfo: CommonAdInfo?, next: () -> Unit = {}) {
        if (adInfo == null) {
            return
        }
        val turnUrl = adInfo.turnUrl.takeUnless { it.isNullOrEmpty() } ?: return
        refreshClickNum(adInfo.advertConfigId)
        when (adInfo.turnType) {
            1 -> {
                // startAppPage takes over next, so it must not be called a second time here.
                startAppPage(context, turnUrl, next)
                return
            }
            2 -> {
                // adSource 0 opens through LejieHelper; every other source opens in
                // Chrome.openUrl.
                when (adInfo.adSource) {
                    // 来自乐界的广告
                    0 -> {
                        LejieHelper.openLeloan(context, turnUrl)
                    }
                    else -> {
                        Chrome.openUrl(context, turnUrl)
                    }
                }
            }
            3 -> {
                Chrome.confirmOpen(context, turnUrl)
            }
        }
        // Also reached for an unknown turnType, which opens nothing but still continues.
        next()
    }

    /**
     * Banner clicks report even when turnType matches no branch, because reporting happens before
     * the turnType check.
     */
    fun clickBannerAd(context: Context, adInfo: BannerAdInfo?) {
        if (adInfo == null) {
            return
        }
        val turnUrl = adInfo.turnUrl.takeUnless { it.isNullOrEmpty() } ?: return
        // Source 1 reports only through the ad's clickUrl list and skips refreshClickNum; every
        // other source uses refreshClickNum.
        when (adInfo.source) {
            // source 为 1 时请求广告自带的点击上报地址
            1 -> {
                executeUrl(adInfo.clickUrl)
            }
            else -> {
                refreshClickNum(adInfo.advertConfigId)
            }
        }
        when (adInfo.turnType) {
            1 -> {
                startAppPage(context, turnUrl)
            }
            2 -> {
                Chrome.openUrl(context, turnUrl)
            }
            3 -> {
                Chrome.confirmOpen(context, turnUrl)
            }
        }
    }

    /**
     * Matches whole strings exactly, and the long and short forms lead to the same page. A URL
     * that matches nothing opens nothing but still calls next.
     */
    private fun startAppPage(context: Context, turnUrl: String, next: () -> Unit = {}) {
        when (turnUrl) {
            "ysb://app/activity/mine/setting",
            "ysb://mine/setting" -> {
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
            "ysb://app/activity/mine/merchant/main",
            "ysb://mine/merchant/main" -> {
                MerchantInfoSelectActivity.open(context)
            }
            "ysb://app/activity/mine/merchant/tradeAccount",
            "ysb://mine/merchant/tradeAccount" -> {
                context.startActivity(Intent(context, SettlementSettingActivity::class.java))
            }
            "ysb://app/activity/mine/merchant/tradeType",
            "ysb://mine/merchant/tradeType" -> {
                context.startActivity(Intent(context, SettleSettingActivity::class.java))
            }
            "ysb://app/activity/home/tradeList",
            "ysb://home/tradeList" -> {
                TradeListActivity.open(context)
            }
            "ysb://report/main" -> {
                // Opens the main screen on the FORM tab rather than a separate activity.
                MainActivity.startThis(context, BottomNaviTab.FORM.index)
            }
            "ysb://app/activity/mine/voiceManager",
            "ysb://mine/voiceManager" -> {
                PushSettingActivity.open(context)
            }
            "ysb://app/activity/mine/bankActivityDetail",
            "ysb://mine/bankActivityDetail" -> {
                BankSubsidyActivity.open(context)
            }
            "ysb://mine/bankActivityStep" -> {
                Chrome.openWeb(context, H5Const.H5_BANK_ACTIVITY_PROGRESS)
            }
            "ysb://mine/saasStore" -> {
                Chrome.openWeb(context, H5Const.H5_SAAS_MALL)
            }
            "ysb://mine/shopManager",
            "ysb://app/activity/mine/shopManager" -> {
                StoreManageActivity.openByLoad(context)
            }
            "ysb://home/scanOrder" -> {
                // next 由扫码状态回调调用
                startScanPage(context, next)
                return
            }
        }
        next()
    }

    /**
     * Only source 1 sends an impression; other sources do nothing.
     */
    fun showBannerAd(adInfo: BannerAdInfo?) {
        if (adInfo == null) {
            return
        }
        when (adInfo.source) {
            // source 为 1 时请求广告自带的曝光上报地址
            1 -> {
                executeUrl(adInfo.impressionUrl)
            }
            else -> Unit
        }
    }

    private fun startScanPage(context: Context, next: () -> Unit) {
        // Every branch of the callback calls next exactly once: a null status, an opened page, or
        // the toast.
        MainAppUtils.refreshScanStatus(context) {
            if (it == null) {
                next()
                return@refreshScanStatus
            }
            // Either flag being 1 is enough. For example, accessStatus 0 and openStatus 1 with a
            // non-empty remoteUrl opens the web page.
            if ((it.accessStatus == 1 || it.openStatus == 1) && !TextUtils.isEmpty(it.remoteUrl)) {
                Chrome.openWeb(context, it.remoteUrl)
            } else {
                ToastUtils.showShort("没开通扫码点餐")
            }
            next()
        }
    }

    /**
     * Sends a GET to each URL in order inside one coroutine. Each failure is swallowed, so later
     * URLs are still requested.
     */
    private fun executeUrl(urls: List<String>?) {
        if (urls.isNullOrEmpty()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            for (url in urls) {
                runCatching {
                    val request = Request.Builder().get().url(url).build()
                    // Closing the response releases its connection; the body is never read.
                    okHttpClient.newCall(request).execute().close()
                }
            }
        }
    }

    /**
     * A null or blank id sends nothing.
     */
    private fun refreshClickNum(advertConfigId: String?) {
        if (advertConfigId.isNullOrBlank()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // Posts a JSON body of the form {"advertConfigId": id}; the response is ignored.
                adService?.refreshClickNum(mapOf("advertConfigId" to advertConfigId).toJsonRequestBody())
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
