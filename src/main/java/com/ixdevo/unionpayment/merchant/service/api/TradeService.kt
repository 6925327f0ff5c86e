/*
 * Declares suspend Retrofit endpoints for trade records, summaries, filter headers, settlement
 * details and ranges, cashier report ranges, device numbers and fixed amounts. All are POSTed
 * under the uts-merchant/app prefix, relative to the base URL of the Retrofit instance that builds
 * this interface. Typed request objects go as JSON bodies, Map bodies carry the one or two named
 * keys noted on each call, and getSettlementFailureTip takes a prebuilt RequestBody. Each call
 * returns BaseResp around its result type and must run inside a coroutine.
 */
package com.ixdevo.unionpayment.merchant.service.api

import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.unionpayment.merchant.model.CheckZFBResp
import com.ixdevo.unionpayment.merchant.model.SettlementTimeBean
import com.ixdevo.unionpayment.merchant.model.cashier.CashierReportRangeRsp
import com.ixdevo.unionpayment.merchant.model.cashier.UpdateCashierReportReq
import com.ixdevo.unionpayment.merchant.model.dev.FixAmountResp
import com.ixdevo.unionpayment.merchant.model.dev.UpdateFixAmountReq
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListReq
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListResp
import com.ixdevo.unionpayment.merchant.model.trade.SettleTimeRangeReq
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseReq
import com.ixdevo.unionpayment.merchant.model.trade.SettleUseResp
import com.ixdevo.unionpayment.merchant.model.trade.SettlementFailureResp
import com.ixdevo.unionpayment.merchant.model.trade.TradeOrderListBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeSumListResp
import com.ixdevo.unionpayment.merchant.model.trade.TransDetailListReq
import com.ixdevo.unionpayment.merchant.model.trade.TransFilterInfoReq
import com.ixdevo.unionpayment.merchant.model.trade.TransFilterInfoResp
import com.ixdevo.unionpayment.merchant.model.trade.TransRecordReq
import com.ixdevo.unionpayment.merchant.model.trade.TransRecordResp
import com.ixdevo.unionpayment.merchant.model.trade.TransSumListReq
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Trades, settlement and device amounts (JSON bodies). The common parameters (merchantId,
 * sessionId, username, version, appType) are added by CommonParamInterceptorV1.
 */
interface TradeService {

    /** 交易记录(分页) */
    @POST("uts-merchant/app/transaction/transRecordList")
    suspend fun transRecordList(@Body req: TransRecordReq): BaseResp<TransRecordResp>

    /** 交易汇总列表(按日/周/月) */
    @POST("uts-merchant/app/transaction/transSumList")
    suspend fun getTransSumList(@Body req: TransSumListReq): BaseResp<TradeSumListResp>

    /** 交易明细列表 */
    @POST("uts-merchant/app/transaction/transDetailList")
    suspend fun getTransDetailList(@Body req: TransDetailListReq): BaseResp<TradeOrderListBean>

    /** 筛选结果头部统计 */
    @POST("uts-merchant/app/transaction/transFilterInfo")
    suspend fun getTransFilterInfo(@Body req: TransFilterInfoReq): BaseResp<TransFilterInfoResp>

    /** 结算中心明细(按支付方式/设备/收银员) */
    @POST("uts-merchant/app/merchant/settlement/settleDetailList")
    suspend fun getSettleDetailList(@Body req: SettleDetailListReq): BaseResp<List<SettleDetailListResp>>

    /** 结算记录可查询的时间范围 */
    @POST("uts-merchant/app/merchant/settlement/settleTimeRange")
    suspend fun getSettleTimeRange(@Body req: SettleTimeRangeReq): BaseResp<SettlementTimeBean>

    /** 结算失败提示 */
    @POST("uts-merchant/app/merchant/settlement/settlementFailureTip")
    suspend fun getSettlementFailureTip(@Body body: RequestBody): BaseResp<SettlementFailureResp>

    /** 结算使用(扣款)记录 */
    @POST("uts-merchant/app/merchant/settlement/simUseList")
    suspend fun getSimUseList(@Body req: SettleUseReq): BaseResp<SettleUseResp>

    /** 收银员的报表范围, body {"cashierUsername": ...} */
    @POST("uts-merchant/app/cashier/getCashierReportRange")
    suspend fun getCashierReportRange(@Body map: Map<String, String>): BaseResp<CashierReportRangeRsp>

    /**
     * Writes the cashier's report range. It pairs with getCashierReportRange above, which reads
     * the range using a map keyed by cashierUsername, while this call takes a typed
     * UpdateCashierReportReq. The reply is declared as BaseResp<Any>, so it gives no payload
     * shape.
     */
    @POST("uts-merchant/app/cashier/updateCashierReportRange")
    suspend fun updateCashierReportRange(@Body req: UpdateCashierReportReq): BaseResp<Any>

    /** 商户的设备号列表, body {"subMerchantId": ...} */
    @POST("uts-merchant/app/merchant/device/loadDeviceNumber")
    suspend fun loadDeviceNumber(@Body map: Map<String, String>): BaseResp<List<String>>

    /** 设备是否支付宝如意设备, body {"tusn": ...} */
    @POST("uts-merchant/app/merchant/device/checkDeviceIsZFB")
    suspend fun checkDeviceIsZFB(@Body map: Map<String, String>): BaseResp<CheckZFBResp>

    /** 码牌的固定金额, body {"qrcodeNum": ...} */
    @POST("uts-merchant/app/merchant/qrcode/getFixAmount")
    suspend fun getDeviceFixAmount(@Body map: Map<String, String>): BaseResp<FixAmountResp>

    /**
     * Counterpart of getDeviceFixAmount: that read takes a map keyed by qrcodeNum, while this
     * update takes an UpdateFixAmountReq. The reply is declared as BaseResp<Any>, with no payload
     * type.
     */
    @POST("uts-merchant/app/merchant/qrcode/updateFixAmount")
    suspend fun updateDeviceFixAmount(@Body req: UpdateFixAmountReq): BaseResp<Any>
}
