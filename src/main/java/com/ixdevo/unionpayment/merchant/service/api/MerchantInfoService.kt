package com.ixdevo.unionpayment.merchant.service.api

import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.unionpayment.merchant.model.merchant.BillCycleResp
import com.ixdevo.unionpayment.merchant.model.merchant.DepositOrderInfo
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantAuthResp
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantSignStatusResp
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo
import com.ixdevo.unionpayment.merchant.model.merchant.SignFaceVerifyReq
import com.ixdevo.unionpayment.merchant.model.merchant.SignUrlResp
import com.ixdevo.unionpayment.merchant.model.merchant.SimpleFaceVerify
import com.ixdevo.unionpayment.merchant.model.merchant.WxComplaintsResp
import com.ixdevo.unionpayment.merchant.model.merchant.XiangLongAuthResp
import com.ixdevo.unionpayment.merchant.model.merchant.XiangLongAuthStatusResp
import com.ixdevo.unionpayment.merchant.model.merchant.ZfbMerchantId
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Merchant information, authentication, signing and settlement account (JSON bodies). The common
 * parameters (merchantId, sessionId, username, version, appType) are added by
 * CommonParamInterceptorV1.
 */
interface MerchantInfoService {

    /** 商户认证信息 */
    @POST("uts-merchant/app/merchant/auth/getMerchantAuth")
    suspend fun getMerchantAuth(): BaseResp<MerchantAuthResp>

    /** 商户认证/签约状态(是否需要弹窗、签约状态、红点) */
    @POST("uts-merchant/app/merchant/auth/getMerchantAuthStatus")
    suspend fun getMerchantAuthStatus(): BaseResp<MerchantSignStatusResp>

    /** 认证弹窗已展示上报 */
    @POST("uts-merchant/app/merchant/auth/getMerchantAuthPopUp")
    suspend fun getMerchantAuthPopUp(): BaseResp<Any>

    /** 签约链接 */
    @POST("uts-merchant/app/merchant/sign/getMerchantSignAuthUrl")
    suspend fun getMerchantSignAuthUrl(): BaseResp<SignUrlResp>

    /** 复用已有签约 */
    @POST("uts-merchant/app/merchant/sign/copySign")
    suspend fun copySign(): BaseResp<Any>

    /** 签约人脸核验 */
    @POST("uts-merchant/app/merchant/sign/signFaceVerifyStatus")
    suspend fun signFaceVerifyStatus(@Body req: SignFaceVerifyReq): BaseResp<Any>

    /** 微信投诉弹窗 */
    @POST("uts-merchant/app/merchant/complaint/getWxComplaintPop")
    suspend fun getWxComplaintPop(): BaseResp<WxComplaintsResp>

    /** 翔龙认证弹窗 */
    @POST("uts-merchant/app/merchant/xianglong/getXiangLongAuthPop")
    suspend fun getXiangLongAuthPop(): BaseResp<XiangLongAuthResp>

    /** 翔龙认证状态 */
    @POST("uts-merchant/app/merchant/xianglong/getXiangLongAuthStatus")
    suspend fun getXiangLongAuthStatus(@Query("merchantId") merchantId: String?): BaseResp<XiangLongAuthStatusResp>

    /** 支付宝子商户号 */
    @POST("uts-merchant/app/merchant/getZfbSubMchId")
    suspend fun getZfbSubMchId(): BaseResp<ZfbMerchantId>

    /** 账期与结算周期是否匹配, body {"cycleStartTime", "cycleEndTime"} (可为空) */
    @POST("uts-merchant/app/merchant/settlement/checkBillingCycle")
    suspend fun checkBillingCycle(@Body map: Map<String, String>): BaseResp<BillCycleResp>

    /** 删除收银点, body {"cashierAreaNos": "no1,no2"} */
    @POST("uts-merchant/app/merchant/cashierArea/deleteCashierArea")
    suspend fun deleteCashSite(@Body map: Map<String, String>): BaseResp<Any>

    /** 简易实名(四要素)核验状态 */
    @POST("uts-merchant/app/merchant/verify/getSimpleActiveVerifyStatus")
    suspend fun getSimpleActiveVerifyStatus(): BaseResp<SimpleFaceVerify>

    /** 简易实名人脸核验, body {"url": 照片临时地址} */
    @POST("uts-merchant/app/merchant/verify/simpleFaceVerifyStatus")
    suspend fun simpleFaceVerifyStatus(@Body map: Map<String, String>): BaseResp<SimpleFaceVerify>

    /** 简易实名核验分享短链 */
    @POST("uts-merchant/app/merchant/verify/getSimpleActiveVerifyShortLink")
    suspend fun getSimpleActiveVerifyShortLink(): BaseResp<String>

    /** 修改结算账户 */
    @POST("uts-merchant/app/merchant/settleAccount/updateSettleAccount")
    suspend fun updateSettleAccount(@Body info: SettleAccountInfo): BaseResp<Any>

    /** 上次提交的结算账户修改内容 */
    @POST("uts-merchant/app/merchant/settleAccount/getLastUpdateSettleAccountContent")
    suspend fun getLastUpdateSettleAccountContent(): BaseResp<SettleAccountInfo>

    /** 设备押金订单支付状态, body {"qrCode": 码牌编号} */
    @POST("uts-merchant/app/merchant/deposit/getDepositOrder")
    suspend fun getDepositOrder(@Body map: Map<String, String>): BaseResp<DepositOrderInfo>
}
