/*
 * Runs a merchant signing check: a tap on the start button asks for the live-certification
 * permission, then starts an interactive liveness check through the IStApi taken from
 * StApiFactory. The first captured image is uploaded through MerchantSignViewModel, and a
 * successful upload opens the merchant-sign H5 page. An app-wide lifecycle callback sets hasLive
 * when a FaceLivenessActivity is created, and onResume uses that flag to close the leftover
 * DispatchFragment. The count field decides whether a failed upload only shows a toast or ends the
 * flow on a failed result screen.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.ixdevo.liveness.FaceLivenessActivity
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.permission.PermissionScene
import com.ixdevo.permission.PermissionTool
import com.ixdevo.sensetime.action.IdCard
import com.ixdevo.sensetime.action.InteractiveLiveness
import com.ixdevo.sensetime.api.IStApi
import com.ixdevo.sensetime.api.StApiFactory
import com.ixdevo.sensetime.listener.SimpleStListener
import com.ixdevo.sensetime.ui.DispatchFragment
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantSignBinding
import com.ixdevo.unionpayment.merchant.main.StApi
import com.ixdevo.unionpayment.merchant.web.ShareWeChatWebActivity

class MerchantSignActivity : BaseKoinActivity() {

    companion object {
        fun starThis(context: Context) {
            AppMethodBeat.i(4315)
            context.startActivity(Intent(context, MerchantSignActivity::class.java))
            AppMethodBeat.o(4315)
        }
    }

    private val viewModel: MerchantSignViewModel by viewModels()

    private lateinit var dataBinding: ActivityMerchantSignBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4396)
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_merchant_sign)
        initToolbar()
        dataBinding.signStepLayout.visibility = View.VISIBLE
        dataBinding.allTaskOpenBtn.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            // The result is compared with true, so a false or null result starts nothing.
            PermissionTool.requestPermissions(this, PermissionScene.LIVE_CERTIFICATION1) {
                if (it == true) {
                    startLiveness()
                }
            }
        }
        // StApi.create() runs before the factory is asked for the API; the field stays nullable,
        // and startLiveness sends nothing if it is null.
        StApi.create()
        mFaceRecognizerApi = StApiFactory.getStApi()
        // Registered here and removed in onDestroy, so the flag is only tracked while this
        // activity exists.
        application.registerActivityLifecycleCallbacks(checkLive)
        AppMethodBeat.o(4396)
    }

    /**
     * Counts liveness attempts started, not uploads, and is never reset.
     */
    private var count = 0

    private var mFaceRecognizerApi: IStApi? = null

    private fun startLiveness() {
        AppMethodBeat.i(4398)
        count++
        val req = InteractiveLiveness.Req(this)
        req.setSupportService(1)
        mFaceRecognizerApi?.sendRequest(this, req, object : SimpleStListener() {
            override fun onLivenessResult(resp: InteractiveLiveness.Resp) {
                processLiveResp(resp)
            }

            // ID card scan results are ignored here.
            override fun onScanIdCardResult(resp: IdCard.Resp) {
            }
        })
        AppMethodBeat.o(4398)
    }

    private fun processLiveResp(resp: InteractiveLiveness.Resp) {
        AppMethodBeat.i(4399)
        // A result counts only when it is successful and has a non-empty image path; otherwise the
        // SDK message is shown as a toast.
        if (resp.isSuccessful && !TextUtils.isEmpty(resp.firstImagePath)) {
            val firstImagePath = resp.firstImagePath
            uploadResult(firstImagePath)
        } else {
            ToastUtils.showShort(resp.msg)
        }
        AppMethodBeat.o(4399)
    }

    /**
     * Set by checkLive when a FaceLivenessActivity is created, and cleared on every resume.
     */
    private var hasLive = false

    override fun onResume() {
        AppMethodBeat.i(4400)
        super.onResume()
        try {
            val stFragment: Fragment? = fragmentManager.findFragmentByTag(
                DispatchFragment::class.java.name
            )
            // The fragment is closed only if a liveness screen was created since the last resume,
            // and any exception is printed and swallowed. The flag is cleared either way, so a
            // later resume with no new liveness run leaves the fragment alone.
            if (stFragment is DispatchFragment && hasLive) {
                stFragment.finishUi()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        hasLive = false
        AppMethodBeat.o(4400)
    }

    private fun uploadResult(path: String) {
        AppMethodBeat.i(4401)
        showLoading()
        // On failure, the attempt count decides the outcome. With count 1 or 2, a toast shows msg,
        // or the fallback text if msg is null. With count 3 or more, the failed result screen
        // opens and this activity finishes 1000 ms later, posted on the button.
        viewModel.uploadResult(path) { success, msg ->
            dismissLoading()
            if (!success) {
                if (count >= 3) {
                    faceVerify(false)
                    dataBinding.allTaskOpenBtn.postDelayed({
                        finish()
                    }, 1000)
                } else {
                    ToastUtils.showShort(msg ?: "请求出错")
                }
            } else {
                // On success this activity stays open beneath the web page.
                ShareWeChatWebActivity.openWebByUrl(
                    this@MerchantSignActivity,
                    H5Const.H5_MERCHANT_SIGN,
                    5,
                )
            }
        }
        AppMethodBeat.o(4401)
    }

    private fun faceVerify(success: Boolean) {
        AppMethodBeat.i(4402)
        // The result route receives success and isSign=false as extras.
        ComposeMainActivity.startThis(this, "compose/Merchant/SignResult") {
            this["success"] = success
            this["isSign"] = false
        }
        AppMethodBeat.o(4402)
    }

    /**
     * Only onActivityCreated changes state; the other callbacks just hold trace markers.
     */
    private val checkLive = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppMethodBeat.i(4026)
            if (activity is FaceLivenessActivity) {
                hasLive = true
            }
            AppMethodBeat.o(4026)
        }

        override fun onActivityStarted(activity: Activity) {
            AppMethodBeat.i(4028)
            AppMethodBeat.o(4028)
        }

        override fun onActivityResumed(activity: Activity) {
            AppMethodBeat.i(4029)
            AppMethodBeat.o(4029)
        }

        override fun onActivityPaused(activity: Activity) {
            AppMethodBeat.i(4030)
            AppMethodBeat.o(4030)
        }

        override fun onActivityStopped(activity: Activity) {
            AppMethodBeat.i(4031)
            AppMethodBeat.o(4031)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppMethodBeat.i(4291)
            AppMethodBeat.o(4291)
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppMethodBeat.i(4292)
            AppMethodBeat.o(4292)
        }

    }

    override fun onDestroy() {
        AppMethodBeat.i(4404)
        super.onDestroy()
        // Unregistering drops the application's reference to this anonymous object, which holds
        // the activity.
        application.unregisterActivityLifecycleCallbacks(checkLive)
        AppMethodBeat.o(4404)
    }
}
