/*
 * Runs a face-verification flow for one FaceVerifyView at a time, kept in instance, and acts as an
 * app-wide LifecycleOwner. Each public entry point first calls ensureInstance so the passed view
 * becomes the held one. checkDepositBeforeBind either binds right away or calls
 * startFaceWillCheck. That method opens the guide screen or calls checkSignatureExists, whose
 * result opens the guide or a signature screen. onFaceWillSignatureResult resumes from the
 * signature screen's extras with whatever view is held, and activity callbacks registered when the
 * object is first used drop that view once its activity is destroyed.
 */
package com.ixdevo.android.shoufubei.facewill.lifecycle

import android.app.Activity
import android.os.Bundle

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.blankj.utilcode.util.Utils
import com.ixdevo.android.shoufubei.facewill.FaceVerifyView
import com.ixdevo.android.shoufubei.facewill.ErrorType
import com.ixdevo.android.shoufubei.facewill.FaceVerifyConst
import com.ixdevo.android.shoufubei.facewill.FaceWillGuideActivity
import com.ixdevo.android.shoufubei.facewill.FaceWillResultYsbActivity
import com.ixdevo.android.shoufubei.facewill.FaceWillSignatureActivity
import com.ixdevo.android.shoufubei.facewill.FaceWillSignatureLrfActivity
import com.ixdevo.android.shoufubei.facewill.Loading
import com.ixdevo.android.shoufubei.facewill.PosCheckDepositBean

@RestrictTo(RestrictTo.Scope.LIBRARY)
object FaceVerifyLifecycleOwner : LifecycleOwner {
    /**
     * This is created before the instance delegate below, which adds its destroy observer to it
     * while it is still INITIALIZED; the init block then moves it to CREATED.
     */
    private val registry = LifecycleRegistry(this)

    /**
     * Cleared to null, after onDestroy receives it, when the current view's activity is destroyed.
     */
    var instance: FaceVerifyView? by LifecycleAwareVar<FaceVerifyView>(this, ::onDestroy)

    override val lifecycle: Lifecycle get() = registry

    init {
        // Observers added after this point are brought up to CREATED as soon as they are
        // registered.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        // These callbacks cover the whole application, so every activity's events arrive here and
        // are compared with the held view's activity.
        Utils.getApp().registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            private fun handleLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
                // Events from any other activity, or when no instance is set, are ignored. Only
                // create is forwarded, so the registry never goes past CREATED.
                if (instance?.activity == activity) {
                    registry.handleLifecycleEvent(event)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleLifecycleEvent(activity, Lifecycle.Event.ON_CREATE)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Cleared directly so the registry stays CREATED and keeps its observers for later views.
                if (instance?.activity == activity) {
                    onDestroy(instance)
                    instance = null
                }
            }
        })
    }

    /**
     * Passing the view already held does nothing; any other view first sends the previous one,
     * possibly null, to onDestroy and then replaces it.
     */
    private fun ensureInstance(view: FaceVerifyView) {
        if (instance == view) return
        onDestroy(instance)
        instance = null
        instance = view
    }

    private fun onDestroy(faceVerifyView: FaceVerifyView?) {
    }

    /**
     * The success callback gets the deposit bean: shouldCheck() true starts the face-will check,
     * false binds sn at once. The failure callback gets a Boolean: true shows the failure result
     * screen, false reports CHECK_DEPOSIT through the view.
     */
    fun checkDepositBeforeBind(view: FaceVerifyView, sn: String) {
        ensureInstance(view)
        view.checkDeposit(
            sn,
            {
                if (it.shouldCheck()) {
                    startFaceWillCheck(view, sn, it)
                } else {
                    view.bindPos(sn)
                }
            },
            {
                if (it) {
                    showFaceWillResultFailure(view)
                } else {
                    view.handleError(ErrorType.CHECK_DEPOSIT)
                }
            })
    }

    /**
     * 签署协议完成后,进入人脸采集引导
     */
    fun onFaceWillSignatureResult(extras: Bundle?) {
        // Nothing starts if no view is held, the extras are null, the sn extra is missing, or the
        // bean extra is absent or not a PosCheckDepositBean.
        val activity = instance?.activity ?: return
        if (extras == null) return
        val alipaySn = extras.getString(FaceVerifyConst.EXTRA_SN) ?: return
        val bean =
            extras.getSerializable(FaceVerifyConst.EXTRA_BEAN) as? PosCheckDepositBean ?: return

        FaceWillGuideActivity.start(activity, alipaySn, bean, sourceType = getGuideSourceType())
    }

    private fun getGuideSourceType(): Int {
        // A null instance or any source other than "ysb_app" gives TYPE_NORMAL.
        return if (instance?.sourceApp == "ysb_app") FaceWillGuideActivity.TYPE_YSB else FaceWillGuideActivity.TYPE_NORMAL
    }

    fun startFaceWillCheck(
        view: FaceVerifyView,
        sn: String, bean: PosCheckDepositBean
    ) {
        ensureInstance(view)

        // 需要签署协议且订单号与费用说明齐全时, 先检查协议是否已签署, 否则直接进入人脸采集引导
        if (view.signatureRequired()) {
            // takeIf turns an empty orderNo or feeExplain into null, so the check below treats
            // empty and missing the same way.
            val orderNo = bean.orderNo?.takeIf(String::isNotEmpty)
            var feeExplain = bean.feeExplain?.takeIf(String::isNotEmpty)
            // For "ysb_app", feeExplain is replaced by signatureDesc even when that is null. For
            // example, orderNo "A1" with signatureDesc null skips the signature check and opens
            // the guide.
            if (view.sourceApp == "ysb_app") {
                feeExplain = bean.signatureDesc
            }
            if (orderNo.isNullOrEmpty() || feeExplain.isNullOrEmpty()) {
                FaceWillGuideActivity.start(view.activity, sn, bean, sourceType = getGuideSourceType())
            } else {
                // The isNullOrEmpty check above smart-casts both values to non-null String here.
                checkSignatureExists(sn, bean, orderNo, feeExplain)
            }
        } else {
            FaceWillGuideActivity.start(view.activity, sn, bean, sourceType = getGuideSourceType())
        }
    }

    private fun checkSignatureExists(
        sn: String,
        bean: PosCheckDepositBean,
        orderNo: String,
        feeExplain: String
    ) {
        // This reads the held view instead of taking one; callers set it through ensureInstance
        // just before, and if it is null nothing starts.
        val view = instance ?: return
        val loading = Loading().apply {
            initOwnerActivity(view.activity)
            show()
        }
        // Both callbacks use the view captured here, not whatever instance holds when they run,
        // and both dismiss the loader first.
        view.checkSignatureExists(orderNo, {
            loading.dismiss()
            if (it) {
                FaceWillGuideActivity.start(view.activity, sn, bean, sourceType = getGuideSourceType())
            } else {
                // Only "lrf_app" gets the Lrf signature screen; "sfb_app" and any other source,
                // including null, get the standard one.
                when (view.sourceApp) {
                    "sfb_app" -> {
                        FaceWillSignatureActivity.start(view.activity, orderNo, feeExplain, sn, bean)
                    }
                    "lrf_app" -> {
                        FaceWillSignatureLrfActivity.start(view.activity, orderNo, feeExplain, sn, bean)
                    }
                    else -> {
                        FaceWillSignatureActivity.start(view.activity, orderNo, feeExplain, sn, bean)
                    }
                }
            }
        }, {
            loading.dismiss()
            view.handleError(ErrorType.CHECK_SIGNATURE)
        })
    }

    /**
     * 展示人脸采集结果(兼容收银宝)
     * @param result 0:成功，1:失败，2:拒绝，3:通过
     */
    private fun showFaceWillResult(
        view: FaceVerifyView,
        result: Int
    ) {
        // Each result wrapper below goes through here, so showing a result also makes the passed
        // view the held instance. The third argument is always null.
        ensureInstance(view)
        FaceWillResultYsbActivity.start(view.activity, result, null)
    }

    /**
     * 显示人脸采集拒绝结果
     */
    fun showFaceWillResultReject(view: FaceVerifyView) {
        showFaceWillResult(view, FaceWillResultYsbActivity.FaceWillResult.REJECT)
    }

    /**
     * 显示人脸采集失败结果
     */
    fun showFaceWillResultFailure(view: FaceVerifyView) {
        showFaceWillResult(view, FaceWillResultYsbActivity.FaceWillResult.FAILURE)
    }

    /**
     * 显示人脸采集通过结果
     */
    fun showFaceWillResultPass(view: FaceVerifyView) {
        showFaceWillResult(view, FaceWillResultYsbActivity.FaceWillResult.PASS)
    }

    /**
     * 显示人脸采集成功结果
     */
    fun showFaceWillResultSuccess(view: FaceVerifyView) {
        showFaceWillResult(view, FaceWillResultYsbActivity.FaceWillResult.SUCCESS)
    }

    /**
     * 将错误回调给当前实例
     * @param errorType 错误类型
     */
    fun handleError(errorType: Int) {
        // This is silently ignored when no view is held.
        instance?.handleError(errorType)
    }
}
