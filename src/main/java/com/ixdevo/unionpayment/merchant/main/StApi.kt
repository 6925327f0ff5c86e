/*
 * Configures and drives a face-liveness SDK. create() writes credentials into the shared AiConfig
 * globals, builds an AppSetting from the app environment and the current Repository session, and
 * registers it with StApiFactory. sendRequest() fetches the API from that same factory and starts
 * an interactive liveness check whose result returns through a callback, so create() has to run
 * first.
 */
package com.ixdevo.unionpayment.merchant.main

import android.app.Activity
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.sensetime.action.InteractiveLiveness
import com.ixdevo.sensetime.api.StApiFactory
import com.ixdevo.sensetime.listener.SimpleStListener
import com.ixdevo.sensetime.tool.AiConfig
import com.ixdevo.sensetime.tool.AppSetting
import com.ixdevo.sensetime.tool.StConstants
import com.ixdevo.unionpayment.Constants
import com.ixdevo.unionpayment.merchant.func.Repository

object StApi {

    @JvmStatic
    fun create() {
        if (AppEnvironment.getEnv() == 3) {
            AiConfig.TENCENT_APP_ID = "YOUR_TENCENT_APP_ID"
            AiConfig.TENCENT_KEY_LICENSE = "YOUR_TENCENT_KEY_LICENSE"
        } else {
            AiConfig.TENCENT_APP_ID = "YOUR_TENCENT_APP_ID"
            AiConfig.TENCENT_KEY_LICENSE = "YOUR_TENCENT_KEY_LICENSE"
        }

        // SOURCE_CODE is assigned before the builder runs because setSourceCode reads it back from
        // AiConfig.
        AiConfig.SOURCE_CODE = "LIANHESHOUDAN_APP"
        AiConfig.ALI_SCENE_ID = "YOUR_ALI_SCENE_ID"

        val appSetting = AppSetting.Builder()
            .setAppType(Constants.APP_TYPE_ANDROID_LEPOS)
            .setAppVersion(20100002)
            .setDebug(AppEnvironment.isDebug())
            .setEnvironment(AppEnvironment.getEnv())
            .setSourceCode(AiConfig.SOURCE_CODE)
            .setSessionId(Repository.getInstance().getSessionId())
            .setUserName(Repository.getInstance().getUserName())
            .setMerchantId(Repository.getInstance().getMerchantId())
            .setChannelList(
                listOf(
                    StConstants.FaceChannel.CHANNEL_TENCENT,
                    StConstants.FaceChannel.CHANNEL_ALI,
                    StConstants.FaceChannel.CHANNEL_LESHUA
                ).joinToString(separator = ",") { it.channelName }
            )
            .build()
        StApiFactory.createStApi(appSetting)
    }

    @JvmStatic
    fun sendRequest(activity: Activity, onResult: (InteractiveLiveness.Resp?) -> Unit) {
        StApiFactory.getStApi().sendRequest(
            activity,
            InteractiveLiveness.Req(activity).apply {
                setSupportService(1)
            },
            object : SimpleStListener() {
                // resp may be null and is forwarded unchanged, so callers must handle null.
                override fun onLivenessResult(resp: InteractiveLiveness.Resp?) {
                    onResult(resp)
                }
            }
        )
    }
}
