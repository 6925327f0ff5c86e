/*
 * Wraps the WeChat Open SDK behind IWxShare so the app can launch a mini program, forward a mini
 * program card, or share an image, a web page or text. One lazily created IWXAPI is shared by
 * every method. It is registered when the object is first loaded and again on each refresh
 * broadcast. Each share method fills a WXMediaMessage, wraps it with buildRequest (which adds the
 * scene and a transaction id) and hands it to api.sendReq. The two mini program paths go through
 * the private shareMiniProgram, which first checks that WeChat is installed and then sends from
 * the top activity's UI thread.
 */
package com.ixdevo.unionpayment.merchant.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.util.IWxShare
import com.ixdevo.util.YkAppUtils

import kotlin.jvm.JvmStatic

object WXPlatformManager : IWxShare {
    /**
     * The init block reads this, so the IWXAPI is built as soon as the object is first used, not
     * on the first share.
     */
    internal val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(Utils.getApp(),
            APP_ID, true)
    }

    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    init {
        // 将该app注册到微信
        api.registerApp(APP_ID)

        // The receiver is never unregistered, so re-registration keeps working for the life of the
        // process.
        LocalBroadcastManager.getInstance(Utils.getApp()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // 微信刷新时重新注册
                api.registerApp(APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override val isWXAppInstalled: Boolean
        get() = api.isWXAppInstalled

    @JvmStatic
    fun wxShareMiniProgramByStatic(appId: String?, path: String?) {
        wxShareMiniProgram(appId, path)
    }

    /**
     * 跳转到小程序
     */
    override fun wxShareMiniProgram(appId: String?, path: String?, startAction: (() -> Unit)) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = appId // 填小程序原始id
        req.path = path ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Env 1 gives miniprogramType 0; any other env value gives 2.
        req.miniprogramType = if(AppEnvironment.getEnv() == 1) 0 else 2//// // 可选打开 开发版，体验版和正式版
        shareMiniProgram(req, startAction)
    }

    /**
     * 转发微信小程序卡片
     *
     * @param username    要转发小程序的ghid
     * @param path        转发的页面路径
     * @param title       标题
     * @param description 描述
     */
    override fun shareMiniProgram(
        webUrl: String?,
        username: String?,
        path: String?,
        title: String?,
        description: String?,
        pic: ByteArray?
    ) {
        val miniProgramObject = WXMiniProgramObject()
        miniProgramObject.webpageUrl = webUrl; // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = if(AppEnvironment.getEnv() == 1) 0 else 2// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = username     // 小程序原始id
        miniProgramObject.path = path            //小程序页面路径
        val msg = WXMediaMessage(miniProgramObject)
        msg.title = title   // 小程序消息title
        msg.description = description         // 小程序消息desc
        msg.thumbData = pic       //小程序消息封面图片
        // Cards always go to WXSceneSession; callers cannot choose the scene.
        shareMiniProgram(buildRequest(msg,SendMessageToWX.Req.WXSceneSession))
    }


    /**
     * Returns silently if there is no top activity. The send and startAction run only inside the
     * callback given to YkAppUtils.gotoOtherApp, and startAction runs whatever sendReq returns.
     */
    private fun shareMiniProgram(req: BaseReq, startAction: (() -> Unit) = {}) {
        if (api.isWXAppInstalled) {
            val topActivity = ActivityUtils.getTopActivity()?:return
            topActivity.runOnUiThread {
                YkAppUtils.gotoOtherApp(topActivity) {
                    api.sendReq(req)
                    startAction()
                }
            }
        } else {
            ToastUtils.showShort("您还没有安装微信")

        }
    }

    /**
     * Sets no thumbnail and sends on the caller's thread, without the install check.
     */
    override fun sharePicture(scene: Int, bitmap: Bitmap) {
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        api.sendReq(buildRequest(msg, scene))
    }

    override fun shareWeb(scene: Int, title: String?, description: String?, url: String) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // The logo is decoded and re-encoded to bytes on every call to serve as the link
        // thumbnail.
        msg.thumbData = ConvertUtils.bitmap2Bytes(
            BitmapFactory.decodeResource(
                Utils.getApp().resources,
                R.mipmap.logo
            )
        )
        api.sendReq(buildRequest(msg, scene))
    }

    override fun shareText(scene: Int, text: String) {
        val textObj = WXTextObject()
        textObj.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        // The text is also used as the description.
        msg.description = text
        api.sendReq(buildRequest(msg, scene))
    }

    private fun buildRequest(msg: WXMediaMessage, scene: Int): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction(scene)
        req.message = msg
        req.scene = scene
        return req
    }

    /**
     * Appends millis and scene to the app name, so app "Pay", time 123456 and scene 0 give
     * "Pay123456wx0". Two sends of the same scene in the same millisecond share an id.
     */
    private fun buildTransaction(scene: Int): String {
        return AppUtils.getAppName() + System.currentTimeMillis() + "wx" + scene
    }
}
