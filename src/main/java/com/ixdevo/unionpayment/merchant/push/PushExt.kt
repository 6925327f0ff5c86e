/*
 * Handles a tap on a marketing push notification by reading the PushMarketData parcelable from the
 * intent and dropping it unless it targets the logged-in merchant. It then reports the click to
 * marketPushService in the background and routes the user. An http link opens in the LeLoan flow
 * with the merchant's roleType, and other links start the app.
 */
package com.ixdevo.unionpayment.merchant.push

import android.content.Context
import android.content.Intent
import android.os.Build

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.module.leloan.LeloanIml
import com.ixdevo.module.leloan.tool.LeLoanConfig
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.push.data.PushMarketData
import com.ixdevo.unionpayment.merchant.push.data.TrackClickMarketPush
import com.ixdevo.unionpayment.merchant.service.api.marketPushService
import com.ixdevo.unionpayment.merchant.utils.AppUtilsV1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun hangMarket(context: Context, intent: Intent) {
    AppMethodBeat.i(1815)
    // Android 13 and later use the typed getParcelableExtra, and older versions fall back to the
    // deprecated overload.
    val pushMarketData =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(NotificationActionReceiver.PARAM_MARKET, PushMarketData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PushMarketData>(NotificationActionReceiver.PARAM_MARKET)
        }
    if (pushMarketData?.targetId != Repository.getInstance().merchantId) {
        // Closes the trace opened above before the early return, so each i call has a matching o
        // call.
        AppMethodBeat.o(1815)
        return
    }
    // The tracking call runs fire-and-forget on IO, so navigation below never waits for it, and
    // any failure is only printed.
    CoroutineScope(Dispatchers.IO).launch {
        AppMethodBeat.i(1870)
        try {
            marketPushService
                .trackPushClick(
                    TrackClickMarketPush(
                        "1",
                        pushMarketData?.messageId ?: "",
                        pushMarketData?.pushNo ?: "",
                        pushMarketData?.targetId ?: "",
                        System.currentTimeMillis().toString(),
                    )
                )
        } catch (err: Throwable) {
            err.printStackTrace()
        }
        AppMethodBeat.o(1870)
    }


    if (!pushMarketData?.pushJump.isNullOrBlank()) {
        // An http jump opens only for type "marketing", and other http types lead to no
        // navigation.
        if (pushMarketData?.pushJump?.startsWith(("http")) == true) {
            if (pushMarketData.type == "marketing") {
                LeloanIml.startActivity(
                    context, LeLoanConfig.Builder()
                        .setBaseUrl(pushMarketData.pushJump)
                        .addParam("roleType", "${Repository.getInstance().merchantUserInfo.roleType}")
                        .addParam("utmMedium", "6")
                        .build()
                )
            }
        } else {
            // A jump that is not blank and not http also just launches the app.
            AppUtilsV1.startApp(context)
        }
    } else {
        // 点击推送，启动 App 主页
        AppUtilsV1.startApp(context)
    }
    AppMethodBeat.o(1815)
}
