/*
 * Supplies the face-verification flow with what it needs from the device details screen. It gives
 * the activity, the merchant id, session and user name from Repository, and the environment. It
 * routes the deposit check and the check-result upload through ApiHelper, and handles binding and
 * the return home.
 */
package com.ixdevo.unionpayment.merchant.service

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ixdevo.android.shoufubei.facewill.AddCheckResultRequestBody
import com.ixdevo.android.shoufubei.facewill.PosCheckDepositBean
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.facewill.CheckDepositRequestBody
import com.ixdevo.facewill.FaceVerifyRepository
import com.ixdevo.facewill.ResponseBean
import com.ixdevo.unionpayment.Constants
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.main.MainActivity
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.DeviceDetailsActivity
import retrofit2.Call

class FaceVerifyViewImpl(private val deviceManagerActivity: DeviceDetailsActivity) :
    FaceVerifyRepository() {

    override fun getActivity(): FragmentActivity =
        deviceManagerActivity

    /**
     * A verified device serial number is passed to the device details screen to bind.
     */
    override fun bindPos(sn: String?) {
        deviceManagerActivity.bindDepositPos(sn)
    }

    /**
     * homeActivityClass resolves through getHomeActivityClass to MainActivity. The false flag
     * finishes the activities above it but keeps MainActivity, and then MainActivity is started
     * again.
     */
    override fun backToHome() {
        ActivityUtils.finishToActivity(
            homeActivityClass, false
        )
        MainActivity.start(deviceManagerActivity)
    }

    override fun getUserId(): String {
        return Repository.getInstance().merchantId
    }

    override fun getAppType(): String {
        return Constants.APP_TYPE_ANDROID_LEPOS.toString()
    }

    override fun getSessionId(): String {
        return Repository.getInstance().sessionId
    }

    override fun getUserName(): String {
        return Repository.getInstance().userName
    }

    override fun getEnv(): Int {
        return AppEnvironment.getEnv()
    }

    /**
     * Of the request body, only the serial number is sent.
     */
    override fun checkDeposit(body: CheckDepositRequestBody): Call<ResponseBean<PosCheckDepositBean>> {
        return ApiHelper.checkDeposit(body.sn)
    }

    /**
     * The state is sent in string form along with the serial number, order number and face id.
     */
    override fun addCheckResult(body: AddCheckResultRequestBody): Call<ResponseBean<Any>> {
        return ApiHelper.addCheckResult(
            body.sn,
            body.orderNo,
            body.faceId,
            body.state.toString()
        )
    }

    override fun getAppId(): String =
        "YOUR_APP_ID"
    override fun getKeyLicense(): String =
        "YOUR_KEY_LICENSE"
    override fun getSourceApp(): String =
        "ysb_app"

    override fun signatureRequired(): Boolean {
        return true
    }

    /**
     * backToHome reads this value as homeActivityClass.
     */
    override fun getHomeActivityClass(): Class<out Activity> {
        return MainActivity::class.java
    }

}
