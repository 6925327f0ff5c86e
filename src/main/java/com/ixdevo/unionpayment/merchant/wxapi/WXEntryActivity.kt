/*
 * Receives callbacks from the WeChat SDK: each launch or new intent is handed to an injected
 * IWXAPI, which calls back onReq or onResp on this activity. A mini-program launch response is
 * judged by its extMsg. The literal "success" posts a device-payment event, and JSON whose
 * businessType is "saasPay" posts a SaaS payment event carrying the raw message. Both onReq and
 * onResp end with finish(), so the activity lives only long enough to relay one callback.
 */
package com.ixdevo.unionpayment.merchant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil
import com.ixdevo.unionpayment.merchant.main.trade.event.PayDeviceSuccessEvent
import com.ixdevo.unionpayment.merchant.main.trade.event.SaasPaySuccessEvent
import java.io.Serializable
import org.koin.java.KoinJavaComponent

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private val apiLazy: Lazy<IWXAPI>

    init {
        AppMethodBeat.i(115)
        // Koin resolves IWXAPI only when apiLazy.value is first read, which happens at the first
        // handleIntent call rather than at construction.
        apiLazy = KoinJavaComponent.inject(IWXAPI::class.java)
        AppMethodBeat.o(115)
    }

    private val api: IWXAPI
        get() {
            AppMethodBeat.i(116)
            val result = apiLazy.value
            AppMethodBeat.o(116)
            return result
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(155)
        super.onCreate(savedInstanceState)
        // Any exception from handling the launch intent is printed and swallowed, so onCreate
        // still returns normally; onNewIntent has no such guard.
        try {
            api.handleIntent(this.intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppMethodBeat.o(155)
    }

    override fun onNewIntent(intent: Intent) {
        AppMethodBeat.i(157)
        super.onNewIntent(intent)

        // Replacing the stored intent makes getIntent return the newest launch before the SDK
        // dispatches it to onReq or onResp.
        setIntent(intent)
        this.api.handleIntent(intent, this)
        AppMethodBeat.o(157)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {
        AppMethodBeat.i(158)
        // Requests sent by WeChat are not processed; the activity just closes.
        finish()
        AppMethodBeat.o(158)
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        AppMethodBeat.i(161)

        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProgramResp: WXLaunchMiniProgram.Resp =
                resp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProgramResp.extMsg
            val msg = String.format(
                "openid=%s\nextMsg=%s\nerrStr=%s",
                launchMiniProgramResp.openId,
                extraData,
                launchMiniProgramResp.errStr
            )
            // The match ignores case, so "SUCCESS" also posts PayDeviceSuccessEvent. A null extMsg
            // fails here, and Gson then returns null, so nothing is posted.
            if ("success".equals(extraData, ignoreCase = true)) {
                EventEngineUtil.post(PayDeviceSuccessEvent())
            } else if (runCatching {
                    Gson().fromJson<MiniProgramParamBean>(
                        launchMiniProgramResp.extMsg,
                        MiniProgramParamBean::class.java
                    )
                }.getOrNull()?.businessType
                == "saasPay"
            ) {
                //saas
                val saasPaySuccessEvent = SaasPaySuccessEvent(launchMiniProgramResp.extMsg)
                EventEngineUtil.post(saasPaySuccessEvent)
            }
        }
        // Reached for every response type, including ones that are not mini-program launches.
        finish()
        AppMethodBeat.o(161)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Only businessType is read after parsing; the other fields are not used here.
     */
    inner class MiniProgramParamBean
        (
        val status: String, val leshuaOrderId: String,
        val businessType: String //saas=saasPay
    ) :
        Serializable

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
